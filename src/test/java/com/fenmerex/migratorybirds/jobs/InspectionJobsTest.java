package com.fenmerex.migratorybirds.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.InetAddresses;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brisaria.takephotovideolib.dialog.VideoDemoActivity;
import com.brisaria.takephotovideolib.support.TakePhotoVideoActivity;
import com.fenmerex.migratorybirds.AppTest;
import com.fenmerex.migratorybirds.MainActivity;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.activity.CheckCarListActivity;
import com.fenmerex.migratorybirds.android.activity.CheckCarOrderSuccessActivity;
import com.fenmerex.migratorybirds.android.activity.CheckCarOrderTaskActivity;
import com.fenmerex.migratorybirds.android.activity.CheckedResultActivity;
import com.fenmerex.migratorybirds.android.activity.FixLossActivity;
import com.fenmerex.migratorybirds.dialog.ImageInfoDialog;
import com.fenmerex.migratorybirds.http.NetRequest;
import com.fenmerex.migratorybirds.utils.MyOSSUtils;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;
import stubserver.StubServer;

/**
 * The inspector's jobs: the check orders of the owners who registered with his invitation code,
 * a check with a video, the km and damage rows, and the result of a finished check.
 */
@Config(shadows = InspectionJobsTest.NumericAddress.class)
public class InspectionJobsTest extends AppTest {

    /**
     * ButterKnife drops a click that comes before the main looper ran the one before it (a test may
     * end there). The OSS client puts an IP endpoint's object at "//key", which the stub server's
     * HTTP parser refuses: uploads go to the server by its name.
     */
    @Before
    public void setUp() throws Exception {
        clicksEnabled();
        java.lang.reflect.Field f = MyOSSUtils.class.getDeclaredField("P_ENDPOINT");
        f.setAccessible(true);
        f.set(MyOSSUtils.getInstance(), System.getProperty("app.server").replace("127.0.0.1", "localhost") + "oss");
    }

    static void clicksEnabled() throws Exception {
        java.lang.reflect.Field f = DebouncingOnClickListener.class.getDeclaredField("enabled");
        f.setAccessible(true);
        f.set(null, true);
    }

    /** Robolectric's InetAddresses takes every host name for a numeric address (a name is not one). */
    @Implements(value = InetAddresses.class, minSdk = 29)
    public static class NumericAddress {
        @Implementation
        protected static boolean isNumericAddress(String address) {
            return address.matches("[0-9.]+|.*:.*");
        }
    }

    @Test
    public void inspectorChecksACarAndSeesTheResult() throws Exception {
        String order = ownerWithCheck("13900130001", "13900130002", "京H13001");
        CheckCarListActivity list = openList("13900130001");
        row(list, R.id.rv_check_list, 0).findViewById(R.id.tv_start_check).performClick();
        CheckCarOrderTaskActivity task = go(CheckCarOrderTaskActivity.class);
        record(task, 45000);
        type(task, R.id.et_km, "12345");
        tap(task, R.id.tv_next);

        FixLossActivity fix = go(FixLossActivity.class);
        View damage = row(fix, R.id.rv_exception, 0);
        EditText text = damage.findViewById(R.id.et_content);
        text.requestFocus();
        text.setText("左前门划痕");
        damage.findViewById(R.id.iv_scar_photo).performClick();
        ShadowActivity.IntentForResult camera = forResult(fix);
        Files.write(new File(((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()).toPath(), new byte[]{1, 2, 3});
        shadowOf(fix).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        tap(fix, R.id.tv_commit);
        go(CheckCarOrderSuccessActivity.class);
        assertTrue(task.isFinishing());

        Map<String, Object> o = Store.find(StubServer.store().orders, "id", order);
        assertEquals(2, Store.num(o.get("checkOrderIschecked")), 0);
        assertEquals(12345, Store.num(o.get("checkOrderKm")), 0);
        assertTrue(Store.str(o.get("checkOrderCarVideo")).contains("bird/video/"));
        Map<String, Object> scar = scars(order).get(0);
        assertEquals("左前门划痕", scar.get("carScarRecordContent"));
        assertTrue(Store.str(scar.get("carScarRecordPhoto")).contains("bird/image/"));

        // The list reloads on the finished check; the finished one opens its result.
        waitFor(() -> !row(list, R.id.rv_check_list, 0).findViewById(R.id.tv_start_check).isShown());
        row(list, R.id.rv_check_list, 0).performClick();
        CheckedResultActivity result = go(CheckedResultActivity.class);
        waitFor(() -> "12345".equals(text(result, R.id.tv_km)));
        assertEquals("京H13001", text(result, R.id.tv_car_num));
        assertEquals("左前门划痕", ((TextView) row(result, R.id.rv_exception, 0).findViewById(R.id.tv_info)).getText().toString());
    }

    @Test
    public void checksNotFinishedShowTheirStateInADialog() {
        String rejected = ownerWithCheck("13900130003", "13900130004", "京H13004");
        String checking = ownerWithCheck("13900130003", "13900130005", "京H13005");
        Store.find(StubServer.store().orders, "id", rejected).put("checkOrderIschecked", 3);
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
        CheckCarOrderTaskActivity task = go(CheckCarOrderTaskActivity.class);
        assertEquals("请上传视频", toastOf(() -> tap(task, R.id.tv_next)));
        assertEquals("拍摄时间需大于30秒,请重新拍摄", toastOf(() -> answerRecorder(task, 29000)));
        assertFalse(task.findViewById(R.id.iv_player).isShown());
        record(task, 30000);
        assertEquals("请输入公里数", toastOf(() -> tap(task, R.id.tv_next)));

        tap(task, R.id.iv_player);
        VideoDemoActivity player = go(VideoDemoActivity.class);
        assertTrue(player.getIntent().getStringExtra("url").contains("bird/video/"));
        player.onBackPressed();
        assertTrue(player.isFinishing());

        tap(task, R.id.iv_delete);
        assertTrue(task.findViewById(R.id.iv_checkOrderCarVideo).isShown());
        assertEquals("请上传视频", toastOf(() -> tap(task, R.id.tv_next)));
    }

    // ---- helpers ----

    /** The inspector (registered if new) and an owner bound to his code, whose car has a check order. */
    private static String ownerWithCheck(String inspector, String owner, String carNumber) {
        String code = StubServer.store().userByPhone(inspector) == null ? user(inspector, "")
                : Store.str(StubServer.store().userByPhone(inspector).get("userInvitationCode"));
        user(owner, code);
        String uid = Store.str(StubServer.store().userByPhone(owner).get("userId")), carId = car(uid, carNumber);
        Answer check = new Answer() { };
        new NetRequest(app()).createCheckOrder(carId, uid, 1, "2030-01-01 10:00:00", "", "", "", check);
        check.await();
        return Store.str(Store.find(StubServer.store().orders, "carId", carId).get("id"));
    }

    /** Registers a user (with an inviter's code, or none) and returns the user's own invitation code. */
    static String user(String phone, String invite) {
        Answer sms = new Answer() { };
        new NetRequest(app()).sendCode(phone, 1, sms);
        sms.await();
        Answer reg = new Answer() { };
        new NetRequest(app()).register(phone, "secret13", invite, StubServer.smsCode(phone), reg);
        reg.await();
        return Store.str(StubServer.store().userByPhone(phone).get("userInvitationCode"));
    }

    /** Adds a car through the app's own request and returns its id. */
    static String car(String uid, String number) {
        String city = Store.str(StubServer.store().list("cities").get(0).get("cityId"));
        Answer car = new Answer() { };
        new NetRequest(app()).createCarInfo("1", uid, city, "0", "", number, "大众", "LSVH" + Math.abs(number.hashCode()) + "1300000", "", "车主", "非营运",
                "", "", "2018-01-01", "", "100000", "", "", "", car);
        car.await();
        return Store.str(Store.find(StubServer.store().cars, "carInfoNumber", number).get("carInfoId"));
    }

    private static CheckCarListActivity openList(String inspector) {
        saveLogin(inspector, "secret13");
        launch();
        MainActivity main = go(MainActivity.class);
        ((android.view.ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(3).performClick();
        waitFor(() -> main.findViewById(R.id.rl_check_car) != null);
        tap(main, R.id.rl_check_car);
        return go(CheckCarListActivity.class);
    }

    /** Records a video of the given length: the recorder's answer, then the upload. */
    private static void record(CheckCarOrderTaskActivity task, int ms) throws Exception {
        answerRecorder(task, ms);
        waitFor(() -> task.findViewById(R.id.iv_player).isShown());
    }

    private static void answerRecorder(CheckCarOrderTaskActivity task, int ms) {
        shadowOf((android.app.Application) app()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.CAMERA", "android.permission.RECORD_AUDIO");
        tap(task, R.id.iv_checkOrderCarVideo);
        ShadowActivity.IntentForResult started = forResult(task);
        assertEquals(TakePhotoVideoActivity.class.getName(), started.intent.getComponent().getClassName());
        try {
            File video = File.createTempFile("VID_", ".mp4", app().getCacheDir());
            Files.write(video.toPath(), new byte[2048]);
            ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(ms));
            shadowOf(task).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("RESULT_DATA", video.getPath()));
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The next activity the app starts, past the system's permission requests. */
    static <T extends Activity> T go(Class<T> expected) {
        Intent i;
        do {
            i = nextIntent();
        } while (i.getComponent() == null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(i.getAction()));
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return open(i);
    }

    /** The newest activity started for a result; the ones started before are open already. */
    private static ShadowActivity.IntentForResult forResult(Activity a) {
        ShadowActivity.IntentForResult last = null;
        for (ShadowActivity.IntentForResult r; (r = shadowOf(a).getNextStartedActivityForResult()) != null; ) {
            last = last == null && (r.intent.getComponent() != null || r.intent.getAction().endsWith("CAPTURE")) ? r : last;
        }
        while (shadowOf((android.app.Application) app()).getNextStartedActivity() != null) {
            continue;
        }
        return last;
    }

    /** The row at a position of a list, once the list shows it. */
    private static View row(Activity a, int listId, int position) {
        RecyclerView rv = a.findViewById(listId);
        View[] found = new View[1];
        waitFor(() -> {
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
            return h != null && (found[0] = h.itemView) != null;
        });
        return found[0];
    }

    private static String dialogTitle(CheckCarListActivity list, int position) {
        row(list, R.id.rv_check_list, position).performClick();
        ImageInfoDialog[] d = new ImageInfoDialog[1];
        waitFor(() -> (d[0] = dialog(list)) != null && d[0].getView() != null);
        String title = ((TextView) d[0].getView().findViewById(R.id.tv_title)).getText().toString();
        d[0].getView().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> dialog(list) == null);
        return title;
    }

    private static ImageInfoDialog dialog(CheckCarListActivity list) {
        for (android.support.v4.app.Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (f instanceof ImageInfoDialog) {
                return (ImageInfoDialog) f;
            }
        }
        return null;
    }

    /** Clicks after the main looper ran what is due, so ButterKnife takes the click. */
    static void tap(Activity a, int id) {
        ShadowLooper.idleMainLooper();
        click(a, id);
    }

    static String toastOf(Runnable action) {
        ShadowToast.reset();
        action.run();
        String text = toast();
        ShadowLooper.idleMainLooper();
        return text;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static List<Map<String, Object>> scars(String order) {
        Object car = Store.find(StubServer.store().orders, "id", order).get("carId");
        return Store.all(StubServer.store().scars, "carScarRecordCarId", car);
    }
}
