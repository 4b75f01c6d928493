package com.fenmerex.migratorybirds.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenmerex.migratorybirds.AppTest;
import com.fenmerex.migratorybirds.MainActivity;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.activity.MaintainActivity;
import com.fenmerex.migratorybirds.android.activity.MaintainSendCarActivity;
import com.fenmerex.migratorybirds.android.activity.MaintainedActivity;
import com.fenmerex.migratorybirds.android.activity.MaintainedNormalPaidActivity;
import com.fenmerex.migratorybirds.android.activity.MaintainedSendCarActivity;
import com.fenmerex.migratorybirds.android.activity.MonitorActivity;
import com.fenmerex.migratorybirds.android.activity.OrderSuccessActivity;
import com.fenmerex.migratorybirds.android.activity.RescueActivity;
import com.fenmerex.migratorybirds.android.fragment.ServeFragment;
import com.fenmerex.migratorybirds.android.fragment.ServeListFragment;
import com.jzxiang.pickerview.TimePickerDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;
import stubserver.StubServer;

/** Repair, maintenance, safety check and rescue orders, from the Serve tab to the success page. */
@Config(shadows = RepairOrderJobsTest.BeijingGeocoder.class)
public class RepairOrderJobsTest extends AppTest {

    /** The device's geocoder: every position is in 北京市. */
    @Implements(Geocoder.class)
    public static class BeijingGeocoder {
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            Address a = new Address(Locale.CHINA);
            a.setLocality("北京市");
            return Collections.singletonList(a);
        }
    }

    // ---- helpers shared by the order job tests ----

    /** Registers PHONE, gives it a car (membership VIP, 0 = none), grants location near 朝阳 F101, saves the login. */
    static Map<String, Object> owner(String phone, int vip) {
        register(phone, "secret1");
        Map<String, Object> car = car(phone, vip);
        shadowOf((Application) app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.9080);
        here.setLongitude(116.4590);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        saveLogin(phone, "secret1");
        return car;
    }

    /** A car of the user with PHONE, as the car screens leave it on the server. */
    static Map<String, Object> car(String phone, int vip) {
        Store st = StubServer.store();
        Map<String, Object> c = Store.rec("carInfoId", st.id("C"), "carInfoUid", st.userByPhone(phone).get("userId"),
                "carInfoNumber", "京A" + phone.substring(7), "carInfoVipType", vip, "member", vip > 0, "carPrice", 120000.0,
                "carInfoImage", "", "carInfoRepairNum", 0, "virtual", false);
        st.cars.add(c);
        return c;
    }

    static List<Map<String, Object>> orders(String kind, Map<String, Object> car) {
        return Store.all(Store.all(StubServer.store().orders, "kind", kind), "carId", car.get("carInfoId"));
    }

    /** Starts the app with the saved login and taps a shortcut of the Serve tab. */
    static ServeFragment serve(int shortcut) {
        launch();
        MainActivity main = to(MainActivity.class);
        ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(1).performClick();
        ServeFragment[] serve = new ServeFragment[1];
        waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments())
                if (f instanceof ServeFragment && f.getView() != null) serve[0] = (ServeFragment) f;
            return serve[0] != null;
        });
        if (shortcut != 0) {
            serve[0].getView().findViewById(shortcut).performClick();
            waitFor(() -> true);
        }
        return serve[0];
    }

    /** Clicks a view once the main looper has run what is pending (ButterKnife re-enables clicks there). */
    static void tap(Activity a, int id) {
        ShadowLooper.idleMainLooper();
        click(a, id);
        ShadowLooper.idleMainLooper();
    }

    /** Clicks a view and returns the toast the click shows. */
    static String says(Activity a, int id) {
        ShadowToast.reset();
        tap(a, id);
        return toast();
    }

    /** Waits for the next screen the app starts (skipping the system's permission prompts) and opens it. */
    static <T extends Activity> T to(Class<T> expected) {
        Intent i;
        do {
            i = nextIntent();
        } while (i.getComponent() == null || !i.getComponent().getPackageName().equals(app().getPackageName()));
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return open(i);
    }

    /** Row POS of a list, once the list has it, laid out. */
    static View row(Activity a, int list, int pos) {
        return row(a.getWindow().getDecorView(), list, pos);
    }

    static View row(View root, int list, int pos) {
        RecyclerView rv = root.findViewById(list);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > pos);
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 720, Math.max(rv.getMeasuredHeight(), 1));
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Shows the order list of a Serve tab (typeTag 1-7) and returns its page. */
    static ServeListFragment tab(ServeFragment f, int typeTag) {
        ((ViewPager) f.getView().findViewById(R.id.viewpager)).setCurrentItem(typeTag - 1, false);
        ServeListFragment[] page = new ServeListFragment[1];
        waitFor(() -> {
            for (Fragment p : f.getChildFragmentManager().getFragments())
                if (p.getArguments().getInt("typeTag") == typeTag && p.getView() != null) page[0] = (ServeListFragment) p;
            return page[0] != null;
        });
        return page[0];
    }

    /** Marks centre POS in a centre list (its ll_container). */
    static void centre(Activity a, int list, int pos) {
        row(a, list, pos).findViewById(R.id.ll_container).performClick();
    }

    /** Opens the time picker and takes the first time it offers. */
    static void pickTime(Activity a) {
        tap(a, R.id.select_time);
        TimePickerDialog[] d = new TimePickerDialog[1];
        waitFor(() -> {
            for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments())
                if (f instanceof TimePickerDialog && f.getView() != null) d[0] = (TimePickerDialog) f;
            return d[0] != null;
        });
        ((ViewGroup) ((ViewGroup) d[0].getView()).getChildAt(0)).getChildAt(2).performClick();
        waitFor(() -> ((TextView) a.findViewById(R.id.select_time)).getText().toString().matches("\\d{4}-.*"));
    }

    /** Taps the add-photo cell of a photo list and answers the picker with a small PNG. */
    static void photo(Activity a, int list) throws Exception {
        row(a, list, 0).performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        File png = File.createTempFile("car", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
    }

    static void carShown(Activity a) {
        waitFor(() -> ((TextView) a.findViewById(R.id.tv_car_num)).getText().length() > 0);
    }

    // ---- jobs ----

    @Test
    public void repairOrderWithPhotosAndTowGoesToSuccess() throws Exception {
        Map<String, Object> car = owner("13900110001", 0);
        serve(R.id.tv_maintain);
        MaintainActivity m = to(MaintainActivity.class);
        carShown(m);
        assertEquals("请选择维修类型", says(m, R.id.tv_next));
        row(m, R.id.recycler_view, 0).performClick();
        assertEquals("请填写问题描述", says(m, R.id.tv_next));
        type(m, R.id.limit_scroll_et, "刹车异响");
        tap(m, R.id.rg_need);
        assertEquals("拖车请添加车辆图片", says(m, R.id.tv_next));
        photo(m, R.id.rv_photo);
        type(m, R.id.et_phone, "1390011");
        assertEquals("请输入 正确的电话号码", says(m, R.id.tv_next));
        type(m, R.id.et_phone, "13900110001");
        tap(m, R.id.tv_next); // uploads again, then goes on
        MaintainSendCarActivity s = to(MaintainSendCarActivity.class);
        assertEquals("请选择服务中心", says(s, R.id.tv_commit));
        centre(s, R.id.activity_maintain_send_car_recycler, 0);
        assertEquals("请选择时间", says(s, R.id.tv_commit));
        pickTime(s);
        tap(s, R.id.visit_out);
        tap(s, R.id.tv_commit);
        OrderSuccessActivity ok = to(OrderSuccessActivity.class);
        assertEquals("取车", ((TextView) ok.findViewById(R.id.tv_type)).getText().toString());
        Map<String, Object> o = orders("repair", car).get(0);
        assertEquals("F101", o.get("shopId"));
        assertEquals("1", o.get("trailer"));
        assertEquals("1", o.get("bespeakWay"));
        assertEquals("P1", o.get("typeIds"));
        assertTrue(o.get("remark").toString().startsWith("刹车异响") && o.get("remark").toString().endsWith("13900110001"));
        assertEquals(1, o.get("url").toString().split(",").length);
        assertEquals(o.get("id"), ok.getIntent().getStringExtra("objectId"));
    }

    /**
     * The maintenance screen. The Serve tab opens it once GET_IS_MAINTAIN answers "true", but that
     * URL ("//api/...") is refused by the JDK server before any handler runs, so it is opened here
     * as the tab would open it.
     */
    static MaintainedActivity maintained() {
        serve(0);
        return open(new Intent(app(), MaintainedActivity.class));
    }

    @Test
    public void vipMaintenanceWithAllItemsGoesToSuccess() {
        Map<String, Object> car = owner("13900110002", 3);
        MaintainedActivity m = maintained();
        waitFor(() -> ((TextView) m.findViewById(R.id.tv_maintain_num)).getText().toString().equals("免费汽车保养二次，现剩余2次"));
        row(m, R.id.recycler_view, 3);
        tap(m, R.id.tv_commit);
        MaintainedSendCarActivity s = to(MaintainedSendCarActivity.class);
        pickTime(s);
        centre(s, R.id.activity_maintained_send_car_recycler, 1);
        tap(s, R.id.rb_sendcar);
        tap(s, R.id.tv_commit);
        OrderSuccessActivity ok = to(OrderSuccessActivity.class);
        assertEquals("送车", ((TextView) ok.findViewById(R.id.tv_type)).getText().toString());
        Map<String, Object> o = orders("maintain", car).get(0);
        assertEquals("P1,P2,P3,P4", o.get("typeIds"));
        assertEquals("F103", o.get("shopId"));
        assertEquals("2", o.get("bespeakWay"));
        assertTrue(m.isFinishing()); // closed by the order's event
        tap(ok, R.id.tv_check_order);
        Intent web = nextIntent();
        assertEquals(7, web.getIntExtra("fromType", 0));
        assertEquals(o.get("id"), web.getStringExtra("objectId"));
    }

    @Test
    public void memberMaintenanceItemIsOrderedThenPaidUnpaid() {
        Map<String, Object> car = owner("13900110003", 2);
        MaintainedActivity m = maintained();
        assertEquals("请选择保养类型", says(m, R.id.tv_commit));
        row(m, R.id.recycler_view, 1).performClick(); // 大保养
        tap(m, R.id.tv_commit);
        MaintainedSendCarActivity s = to(MaintainedSendCarActivity.class);
        assertFalse(s.findViewById(R.id.rg_type).isShown());
        pickTime(s);
        centre(s, R.id.activity_maintained_send_car_recycler, 0);
        tap(s, R.id.tv_commit);
        MaintainedNormalPaidActivity pay = to(MaintainedNormalPaidActivity.class);
        assertEquals("请先安装微信", says(pay, R.id.tv_commit));
        Map<String, Object> o = orders("regular", car).get(0);
        assertEquals("RM2", o.get("infoId"));
        assertEquals(698.0, Store.num(o.get("price")), 0);
        Map<String, Object> rec = Store.find(StubServer.store().payRecords, "recordCarId", car.get("carInfoId"));
        assertEquals(9, rec.get("recordType"));
        assertEquals(698, rec.get("recordMonye"));
        assertEquals(0, rec.get("recordStatus"));
        assertFalse(pay.isFinishing());
    }

    @Test
    public void safetyCheckGoesToSuccess() {
        Map<String, Object> car = owner("13900110004", 0);
        serve(R.id.tv_monitor);
        MonitorActivity m = to(MonitorActivity.class);
        carShown(m);
        assertEquals("请选择时间", says(m, R.id.tv_commit));
        pickTime(m);
        assertEquals("请选择汽修厂", says(m, R.id.tv_commit));
        centre(m, R.id.activity_monitor_recycler, 0);
        tap(m, R.id.tv_commit);
        OrderSuccessActivity ok = to(OrderSuccessActivity.class);
        assertEquals("取车", ((TextView) ok.findViewById(R.id.tv_type)).getText().toString());
        Map<String, Object> o = orders("safety", car).get(0);
        assertEquals("F101", o.get("shopId"));
        assertTrue(o.get("bespeakMakeTime").toString().endsWith(":00"));
        tap(ok, R.id.tv_check_order);
        assertEquals(9, nextIntent().getIntExtra("fromType", 0));
    }

    @Test
    public void rescueGoesToSuccessWithTheNearestCentre() {
        Map<String, Object> car = owner("13900110005", 0);
        serve(R.id.tv_rescue);
        RescueActivity r = to(RescueActivity.class);
        carShown(r);
        type(r, R.id.et_phone, "139001");
        assertEquals("请输入正确手机号", says(r, R.id.tv_commit));
        type(r, R.id.et_phone, "13900110005");
        type(r, R.id.limitScrollEditText, "爆胎");
        tap(r, R.id.tv_commit);
        OrderSuccessActivity ok = to(OrderSuccessActivity.class);
        assertEquals("开始救援", ((TextView) ok.findViewById(R.id.tv_type)).getText().toString());
        assertEquals("朝阳汽修服务中心", ((TextView) ok.findViewById(R.id.tv_fac_name)).getText().toString());
        Map<String, Object> o = orders("rescue", car).get(0);
        assertEquals("F101", o.get("shopId"));
        assertEquals("13900110005", o.get("phone"));
        assertEquals("爆胎", o.get("remark"));
        assertEquals("0", o.get("trailer"));
    }

    @Test
    public void memberCarsMayNotOrderChecksOrRescue() {
        Map<String, Object> car = owner("13900110006", 2);
        serve(R.id.tv_monitor);
        MonitorActivity m = to(MonitorActivity.class);
        carShown(m);
        pickTime(m);
        centre(m, R.id.activity_monitor_recycler, 0);
        assertEquals("该车辆为会员，升级vip后方可下", says(m, R.id.tv_commit));
        serve(R.id.tv_rescue);
        RescueActivity r = to(RescueActivity.class);
        carShown(r);
        assertEquals("该车辆为会员，升级vip后方可下单", says(r, R.id.tv_commit));
        assertTrue(orders("safety", car).isEmpty() && orders("rescue", car).isEmpty());
    }
}
