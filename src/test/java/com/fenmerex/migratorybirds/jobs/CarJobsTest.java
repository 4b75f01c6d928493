package com.fenmerex.migratorybirds.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.InetAddresses;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.fenmerex.migratorybirds.AppTest;
import com.fenmerex.migratorybirds.MainActivity;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.activity.AddCarInfoActivity;
import com.fenmerex.migratorybirds.android.activity.AddCarSendCardActivity;
import com.fenmerex.migratorybirds.android.activity.CarListActivity;
import com.fenmerex.migratorybirds.android.activity.EditCarInfoActivity;
import com.fenmerex.migratorybirds.android.activity.JoinVipActivity;
import com.fenmerex.migratorybirds.http.NetRequest;
import com.fenmerex.migratorybirds.utils.MyOSSUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Car jobs of issue 10: the car list, adding, editing and deleting a car. Phones 1390010xxxx. */
@Config(shadows = CarJobsTest.NumericAddresses.class)
public class CarJobsTest extends AppTest {

    /**
     * Robolectric's InetAddresses takes any host name for a numeric address, and the OSS client
     * sends no Host header to a numeric endpoint: with this and the endpoint by name, uploads work.
     */
    @Implements(InetAddresses.class)
    public static class NumericAddresses {
        @Implementation
        protected static boolean isNumericAddress(String address) {
            return address.matches("[0-9.]+|.*:.*");
        }
    }

    @Test
    public void addCarFromLicencePhotoToMembership() throws IOException {
        CarListActivity list = carList("13900100001");
        waitFor(() -> list.findViewById(R.id.rl_no_data).isShown());
        tap(list, R.id.tv_add_car);
        AddCarSendCardActivity send = next(AddCarSendCardActivity.class);
        tap(send, R.id.rl_img);
        choose(1);
        upload(send, ".png");
        assertEquals("重新上传", text(send, R.id.tv_bottom_hint));
        tap(send, R.id.btn_next);
        AddCarInfoActivity info = next(AddCarInfoActivity.class);
        assertEquals("", text(info, R.id.edt_car_vin)); // nothing recognised: the user types
        fillCar(info, "lsvab12c3d4567890", "12000");
        tap(info, R.id.iv_car_img);
        choose(1);
        upload(info, ".png");
        waitFor(() -> info.findViewById(R.id.im_car_img_del).isShown());
        tap(info, R.id.btn_submit);
        assertEquals("12000公里", ((TextView) dialog().findViewById(R.id.tv_car_km)).getText().toString());
        dialog().findViewById(R.id.tv_confirm).performClick();
        JoinVipActivity vip = next(JoinVipActivity.class);
        Map<String, Object> car = car("LSVAB12C3D4567890");
        assertEquals(vip.getIntent().getStringExtra("carId"), car.get("carInfoId"));
        assertEquals("非营运", car.get("carInfoUseProperty"));
        assertEquals("0", car.get("carShapetype"));
        assertEquals("120000", String.valueOf(car.get("carPrice")).replace(".0", ""));
        assertEquals("110100", car.get("cityId"));
        assertEquals(12000, car.get("carInfoKm"));
        assertTrue(String.valueOf(car.get("carInfoCardPath")).contains("bird/image/"));
        assertTrue(info.isFinishing() && send.isFinishing());
    }

    @Test
    public void addCarChecksKmAndUnknownVin() throws IOException {
        CarListActivity list = carList("13900100002");
        tap(list, R.id.tv_add_car);
        tap(next(AddCarSendCardActivity.class), R.id.btn_next);
        AddCarInfoActivity info = next(AddCarInfoActivity.class);
        ShadowToast.reset();
        tap(info, R.id.btn_submit);
        assertEquals("请输入使用性质", toast());
        fillCar(info, "LFVAB12C3D4567891", "400000");
        submit(info);
        assertEquals("超过本城市限定最大公里数", toast());
        assertNull(car("LFVAB12C3D4567891"));
        type(info, R.id.edt_car_km, "5000");
        type(info, R.id.edt_car_vin, "XYZAB12C3D4567891");
        submit(info);
        titled("请再次确认VIN码是否正确").findViewById(R.id.tv_confirm).performClick();
        titled("车辆信息异常,请联系客服");
        assertNotNull(car("XYZAB12C3D4567891"));
        dialog().findViewById(R.id.tv_cancel).performClick();
        assertTrue(info.isFinishing());
    }

    @Test
    public void editCarSavesOnTheServer() throws IOException {
        MainActivity main = login("13900100003");
        String carId = addCar("LBVAB12C3D4567892", "京A10003");
        experience(carId);
        CarListActivity list = cars(main);
        View row = row(list, 0);
        row.findViewById(R.id.iv_edit).performClick();
        EditCarInfoActivity edit = next(EditCarInfoActivity.class);
        assertTrue(edit.findViewById(R.id.edt_car_num).isEnabled());
        type(edit, R.id.edt_car_num, "京B20003");
        tap(edit, R.id.tv_using_nature);
        listPick(edit, "营运");
        tap(edit, R.id.tv_car_regisher_time);
        sure(edit, "startTime");
        tap(edit, R.id.fl_edit_image);
        choose(1);
        upload(edit, ".png");
        tap(edit, R.id.btn_submit);
        waitFor(edit::isFinishing);
        Map<String, Object> car = car("LBVAB12C3D4567892");
        assertEquals("京B20003", car.get("carInfoNumber"));
        assertEquals("营运", car.get("carInfoUseProperty"));
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()), car.get("carInfoRegisterTime"));
        assertTrue(String.valueOf(car.get("carInfoImage")).contains("bird/image/"));
    }

    @Test
    public void deleteCarAfterConfirmUnlessOrdered() {
        MainActivity main = login("13900100004");
        String kept = addCar("LSVAB12C3D4567893", "京A10004");
        String gone = addCar("LSVAB12C3D4567894", "京A10005");
        experience(kept);
        experience(gone);
        Answer order = new Answer();
        new NetRequest(app()).createCheckOrder(kept, uid(), 4, "2030-01-01 10:00", "", "", "", order);
        assertNotNull(order.await().code, order.data);
        CarListActivity list = cars(main);
        waitFor(() -> ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 2);
        for (int i = 0; i < 2; i++) {
            View row = row(list, i);
            assertTrue(row.findViewById(R.id.iv_delete).isShown());
            ShadowToast.reset();
            row.findViewById(R.id.iv_delete).performClick();
            titled("确认删除此车").findViewById(R.id.tv_confirm).performClick();
            if (text(row, R.id.tv_car_num).equals("京A10004")) {
                assertEquals("该车辆已下单无法删除", toast());
            } else {
                waitFor(() -> car(gone, "carInfoId") == null);
            }
        }
        waitFor(() -> ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 1);
        assertNotNull(car(kept, "carInfoId"));
    }

    // ---- helpers (MembershipJobsTest uses them too) ----

    /** Registers, logs in through the start and opens "my cars" from the "my" tab. */
    static CarListActivity carList(String phone) {
        return cars(login(phone));
    }

    static MainActivity login(String phone) {
        clicksOn();
        shadowOf((Application) app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ossByName();
        register(phone, "secret");
        saveLogin(phone, "secret");
        launch();
        MainActivity main = next(MainActivity.class);
        waitFor(() -> !uid().isEmpty());
        return main;
    }

    static CarListActivity cars(MainActivity main) {
        ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(3).performClick();
        waitFor(() -> main.findViewById(R.id.rl_carinfo) != null && main.findViewById(R.id.rl_carinfo).isShown());
        main.findViewById(R.id.rl_carinfo).performClick();
        return next(CarListActivity.class);
    }

    /**
     * ButterKnife ignores taps until a runnable it posted after the last tap has run; one posted at
     * the end of an earlier test never runs, so its static flag is set back here.
     */
    private static void clicksOn() {
        try {
            java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The OSS endpoint by name (see NumericAddresses). */
    private static void ossByName() {
        try {
            java.lang.reflect.Field endpoint = MyOSSUtils.class.getDeclaredField("P_ENDPOINT");
            endpoint.setAccessible(true);
            endpoint.set(MyOSSUtils.getInstance(), System.getProperty("app.server").replace("127.0.0.1", "localhost") + "oss");
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A tap after the main looper ran (ButterKnife ignores a second tap in the same frame). */
    static void tap(Activity a, int id) {
        ShadowLooper.idleMainLooper();
        click(a, id);
    }

    static String uid() {
        return app().getSharedPreferences("migratorybirds", Context.MODE_PRIVATE).getString("userId", "");
    }

    /** A car of the logged-in user, created through the app's own request. */
    static String addCar(String vin, String plate) {
        Answer a = new Answer();
        new NetRequest(app()).createCarInfo("0", uid(), "110100", "1000", "", plate, "大众", vin, "", "车主", "非营运", "",
                "", "2020-01-01", "", "120000", "", "", "", a);
        assertNotNull(a.await().code, a.data);
        return a.data;
    }

    /** The free experience membership, taken through the app's own request. */
    static void experience(String carId) {
        Answer a = new Answer();
        new NetRequest(app()).createMember(uid(), carId, a);
        assertNotNull(a.await().code, a.data);
    }

    static Map<String, Object> car(String vin) {
        synchronized (StubServer.store()) {
            for (Map<String, Object> c : StubServer.store().cars) {
                if (vin.equals(c.get("carInfoVin"))) {
                    return c;
                }
            }
        }
        return null;
    }

    static Object car(String carId, String field) {
        synchronized (StubServer.store()) {
            for (Map<String, Object> c : StubServer.store().cars) {
                if (carId.equals(c.get("carInfoId"))) {
                    return c.get(field);
                }
            }
        }
        return null;
    }

    /** Files the server holds (uploads and OSS objects). */
    static int uploads() {
        try (java.util.stream.Stream<java.nio.file.Path> s = java.nio.file.Files.walk(StubServer.store().uploads)) {
            return (int) s.filter(java.nio.file.Files::isRegularFile).count();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Picks a file and waits until the server holds it and the screen's progress dialog is gone. */
    static void upload(Activity a, String suffix) throws IOException {
        int before = uploads();
        pick(a, suffix);
        waitFor(() -> uploads() > before && !dialog().isShowing());
    }

    /** Fills the car form: nature, VIN, registration date, owner, city, type and km. */
    private static void fillCar(AddCarInfoActivity info, String vin, String km) {
        tap(info, R.id.tv_using_nature);
        listPick(info, "非营运");
        type(info, R.id.edt_car_vin, vin);
        type(info, R.id.edt_car_num, "京A" + vin.substring(12));
        tap(info, R.id.tv_car_regisher_time);
        sure(info, "startTime");
        type(info, R.id.edt_car_owner, "张三");
        type(info, R.id.edt_car_km, km);
        tap(info, R.id.tv_city_content);
        listPick(info, "北京市");
        tap(info, R.id.tv_car_type01);
        listPick(info, "轿车");
    }

    private static void submit(AddCarInfoActivity info) {
        ShadowToast.reset();
        tap(info, R.id.btn_submit);
        dialog().findViewById(R.id.tv_confirm).performClick();
    }

    /** Opens the list screen the activity started, taps the row with the text and hands back its result. */
    static void listPick(Activity caller, String item) {
        Intent started = nextIntent();
        Activity child = open(started);
        waitFor(() -> find(child.getWindow().getDecorView(), item) != null);
        View v = find(child.getWindow().getDecorView(), item);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        assertTrue(child.isFinishing());
        shadowOf(caller).receiveResult(started, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** Taps the sure button of the date picker shown with the tag. */
    static void sure(Activity a, String tag) {
        waitFor(() -> picker(a, tag) != null && picker(a, tag).getView() != null);
        find(picker(a, tag).getView(), "确定").performClick();
    }

    private static Fragment picker(Activity a, String tag) {
        return ((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Waits for a dialog whose title starts with the text. */
    static Dialog titled(String start) {
        waitFor(() -> dialog().findViewById(R.id.tv_title) != null && text(dialog(), R.id.tv_title).startsWith(start));
        return dialog();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Taps an entry of the bottom list dialog shown last ("拍照", "相册"). */
    static void choose(int position) {
        ListView lv = first(dialog().getWindow().getDecorView(), ListView.class);
        lv.performItemClick(null, position, position);
    }

    /** Answers the picker that the PictureSelector stand-in started with a small file. */
    static void pick(Activity a, String suffix) throws IOException {
        Intent request = nextIntent();
        File f = File.createTempFile("h10", suffix);
        try (FileOutputStream out = new FileOutputStream(f)) {
            if (suffix.equals(".png")) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            } else {
                out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
            }
        }
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
    }

    /** The item view of a row of the activity's RecyclerView, once laid out. */
    static View row(Activity a, int position) {
        return row(a, R.id.recyclerView, position);
    }

    static View row(Activity a, int list, int position) {
        RecyclerView rv = a.findViewById(list);
        waitFor(() -> {
            layout(a);
            RecyclerView.ViewHolder vh = rv.findViewHolderForAdapterPosition(position);
            return vh != null && vh.getAdapterPosition() == position && !rv.hasPendingAdapterUpdates();
        });
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a row until it starts a screen (a list refresh in between makes a tap miss its row). */
    static void openRow(Activity a, int position) {
        ShadowApplication shadow = shadowOf((Application) app());
        waitFor(() -> {
            if (shadow.peekNextStartedActivity() == null) {
                row(a, position).performClick();
            }
            return shadow.peekNextStartedActivity() != null;
        });
    }

    static void layout(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
    }

    static String text(Object owner, int id) {
        View v = owner instanceof Activity ? ((Activity) owner).findViewById(id)
                : owner instanceof Dialog ? ((Dialog) owner).findViewById(id) : ((View) owner).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static <T> T first(View v, Class<T> cls) {
        if (cls.isInstance(v)) {
            return cls.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = first(((ViewGroup) v).getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
