/*
 * Runs the inspector's check flow: an owner registered with the inspector's invitation code gets a
 * car and a check order, and the inspector opens the list from the my tab. He records a video,
 * enters the km, reports a damage with a photo and commits. The store is then read for the order's
 * state, km, video and scar record, and the finished row must open its result. ownerWithCheck
 * prepares the data through the app's own requests, while answerRecorder and forResult answer the
 * recorder and camera activities that Robolectric only records as started.
 */
package com.fenmerex.migratorybirds.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.brisaria.takephotovideolib.dialog.VideoDemoActivity;
import com.brisaria.takephotovideolib.support.TakePhotoVideoActivity;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.activity.CheckCarListActivity;
import com.fenmerex.migratorybirds.android.activity.CheckCarOrderSuccessActivity;
import com.fenmerex.migratorybirds.android.activity.CheckCarOrderTaskActivity;
import com.fenmerex.migratorybirds.android.activity.CheckedResultActivity;
import com.fenmerex.migratorybirds.android.activity.FixLossActivity;
import com.fenmerex.migratorybirds.dialog.ImageInfoDialog;
import com.fenmerex.migratorybirds.http.NetRequest;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import stubserver.Store;
import stubserver.StubServer;

/**
 * The inspector's jobs: the check orders of the owners who registered with his invitation code,
 * a check with a video, the km and damage rows, and the result of a finished check.
 */
public class InspectionJobsTest extends Jobs {

    @Test
    public void inspectorChecksACarAndSeesTheResult() throws Exception {
        String order = ownerWithCheck("13900130001", "13900130002", "京H13001");
        CheckCarListActivity list = openList("13900130001");
        row(list, R.id.rv_check_list, 0).findViewById(R.id.tv_start_check).performClick();
        CheckCarOrderTaskActivity task = next(CheckCarOrderTaskActivity.class);
        // 45000 ms is over the 30 second minimum checked in the video test.
        record(task, 45000);
        type(task, R.id.et_km, "12345");
        click(task, R.id.tv_next);

        FixLossActivity fix = next(FixLossActivity.class);
        View damage = row(fix, R.id.rv_exception, 0);
        EditText text = damage.findViewById(R.id.et_content);
        text.requestFocus();
        text.setText("左前门划痕");
        damage.findViewById(R.id.iv_scar_photo).performClick();
        ShadowActivity.IntentForResult camera = forResult(fix);
        // The camera's EXTRA_OUTPUT file is filled with three bytes so the photo exists when the
        // result is delivered.
        Files.write(new File(((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()).toPath(), new byte[]{1, 2, 3});
        shadowOf(fix).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        // Waits for the dialog shown during the photo step to close before committing.
        waitFor(() -> !dialog().isShowing());
        click(fix, R.id.tv_commit);
        next(CheckCarOrderSuccessActivity.class);
        assertTrue(task.isFinishing());

        Map<String, Object> o = Store.find(StubServer.store().orders, "id", order);
        // The committed order is expected at state 2 with km 12345 and an uploaded video path.
        assertEquals(2, Store.num(o.get("checkOrderIschecked")), 0);
        assertEquals(12345, Store.num(o.get("checkOrderKm")), 0);
        assertTrue(Store.str(o.get("checkOrderCarVideo")).contains("bird/video/"));
        Map<String, Object> scar = scars(order).get(0);
        assertEquals("左前门划痕", scar.get("carScarRecordContent"));
        assertTrue(Store.str(scar.get("carScarRecordPhoto")).contains("bird/image/"));

        // The list reloads on the finished check; the finished one opens its result.
        waitFor(() -> !row(list, R.id.rv_check_list, 0).findViewById(R.id.tv_start_check).isShown());
        row(list, R.id.rv_check_list, 0).performClick();
        CheckedResultActivity result = next(CheckedResultActivity.class);
        waitFor(() -> "12345".equals(text(result, R.id.tv_km)));
        assertEquals("京H13001", text(result, R.id.tv_car_num));
        assertEquals("左前门划痕", text(row(result, R.id.rv_exception, 0), R.id.tv_info));
    }

    @Test
    public void checksNotFinishedShowTheirStateInADialog() {
        String rejected = ownerWithCheck("13900130003", "13900130004", "京H13004");
        String checking = ownerWithCheck("13900130003", "13900130005", "京H13005");
        Store.find(StubServer.store().orders, "id", rejected).put("checkOrderIschecked", 3);
        // States 3 and 1 are set directly in the store, so the list shows two unfinished checks.
        Store.find(StubServer.store().orders, "id", checking).put("checkOrderIschecked", 1);
        CheckCarListActivity list = openList("13900130003");
        RecyclerView rv = list.findViewById(R.id.rv_check_list);
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        // Newest first: the checking one, then the rejected one (its title is the owner's contact).
        assertEquals("车辆正在审核中，请耐心等待", dialogTitle(list, 0));
        assertEquals("13900130004", dialogTitle(list, 1));
    }

    @Test
    public void aCheckNeedsAVideoOfThirtySecondsAndTheKm() throws Exception {
        ownerWithCheck("13900130006", "13900130007", "京H13007");
        CheckCarListActivity list = openList("13900130006");
        row(list, R.id.rv_check_list, 0).findViewById(R.id.tv_start_check).performClick();
        CheckCarOrderTaskActivity task = next(CheckCarOrderTaskActivity.class);
        assertEquals("请上传视频", says(task, R.id.tv_next));
        // 29000 ms is refused with this toast and no player appears, while 30000 passes below.
        assertEquals("拍摄时间需大于30秒,请重新拍摄", toastOf(() -> answerRecorder(task, 29000)));
        assertFalse(task.findViewById(R.id.iv_player).isShown());
        record(task, 30000);
        assertEquals("请输入公里数", says(task, R.id.tv_next));

        click(task, R.id.iv_player);
        VideoDemoActivity player = next(VideoDemoActivity.class);
        // The player gets the uploaded video's URL.
        assertTrue(player.getIntent().getStringExtra("url").contains("bird/video/"));
        player.onBackPressed();
        assertTrue(player.isFinishing());

        // Deleting the video brings back the record button and the video requirement.
        click(task, R.id.iv_delete);
        assertTrue(task.findViewById(R.id.iv_checkOrderCarVideo).isShown());
        assertEquals("请上传视频", says(task, R.id.tv_next));
    }

    // ---- helpers ----

    /** The inspector (registered if new) and an owner bound to his code, whose car has a check order. */
    private static String ownerWithCheck(String inspector, String owner, String carNumber) {
        // An unknown inspector is registered by user(), whose result is used as his code; a known
        // one's userInvitationCode is read.
        String code = StubServer.store().userByPhone(inspector) == null ? user(inspector, "")
                : Store.str(StubServer.store().userByPhone(inspector).get("userInvitationCode"));
        user(owner, code);
        // The VIN is LSVH, the owner phone and 13, for example LSVH1390013000213.
        String uid = uid(owner), carId = addCar(uid, "LSVH" + owner + "13", carNumber);
        Answer check = new Answer();
        new NetRequest(app()).createCheckOrder(carId, uid, 1, "2030-01-01 10:00:00", "", "", "", check);
        check.await();
        // The order id is looked up by the car, so each car has one check order here.
        return Store.str(Store.find(StubServer.store().orders, "carId", carId).get("id"));
    }

    private static CheckCarListActivity openList(String inspector) {
        my(signIn(inspector), R.id.rl_check_car);
        return next(CheckCarListActivity.class);
    }

    /** Records a video of the given length: the recorder's answer, then the upload. */
    private static void record(CheckCarOrderTaskActivity task, int ms) throws Exception {
        answerRecorder(task, ms);
        waitFor(() -> task.findViewById(R.id.iv_player).isShown());
    }

    private static void answerRecorder(CheckCarOrderTaskActivity task, int ms) {
        click(task, R.id.iv_checkOrderCarVideo);
        ShadowActivity.IntentForResult started = forResult(task);
        // The video button must start TakePhotoVideoActivity.
        assertEquals(TakePhotoVideoActivity.class.getName(), started.intent.getComponent().getClassName());
        try {
            File video = File.createTempFile("VID_", ".mp4", app().getCacheDir());
            Files.write(video.toPath(), new byte[2048]);
            // The file is 2048 zero bytes; the length the app reads comes from metadata registered
            // for its path.
            ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(ms));
            // The path goes back as the RESULT_DATA extra.
            shadowOf(task).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("RESULT_DATA", video.getPath()));
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The newest activity started for a result; the ones started before are open already. */
    private static ShadowActivity.IntentForResult forResult(Activity a) {
        ShadowActivity.IntentForResult last = null;
        for (ShadowActivity.IntentForResult r; (r = shadowOf(a).getNextStartedActivityForResult()) != null; ) {
            last = last == null && (r.intent.getComponent() != null || r.intent.getAction().endsWith("CAPTURE")) ? r : last;
        }
        // Then empties the application's list of started activities, so later checks see only what
        // starts after this point.
        while (shadowOf((android.app.Application) app()).getNextStartedActivity() != null) {
            continue;
        }
        return last;
    }

    private static String dialogTitle(CheckCarListActivity list, int position) {
        row(list, R.id.rv_check_list, position).performClick();
        // The one-element array lets the wait lambda keep the dialog it found.
        ImageInfoDialog[] d = new ImageInfoDialog[1];
        waitFor(() -> (d[0] = dialog(list)) != null && d[0].getView() != null);
        String title = text(d[0].getView(), R.id.tv_title);
        d[0].getView().findViewById(R.id.tv_confirm).performClick();
        // Waiting for the dialog to leave stops the next call from finding this one.
        waitFor(() -> dialog(list) == null);
        return title;
    }

    private static ImageInfoDialog dialog(CheckCarListActivity list) {
        // The first ImageInfoDialog among the list's fragments, or null.
        for (android.support.v4.app.Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (f instanceof ImageInfoDialog) {
                return (ImageInfoDialog) f;
            }
        }
        return null;
    }

    private static List<Map<String, Object>> scars(String order) {
        // Scars are stored per car, so the order's carId selects them.
        Object car = Store.find(StubServer.store().orders, "id", order).get("carId");
        return Store.all(StubServer.store().scars, "carScarRecordCarId", car);
    }
}
