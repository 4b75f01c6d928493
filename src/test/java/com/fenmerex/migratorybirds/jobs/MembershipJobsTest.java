package com.fenmerex.migratorybirds.jobs;

import static com.fenmerex.migratorybirds.jobs.CarJobsTest.addCar;
import static com.fenmerex.migratorybirds.jobs.CarJobsTest.car;
import static com.fenmerex.migratorybirds.jobs.CarJobsTest.cars;
import static com.fenmerex.migratorybirds.jobs.CarJobsTest.choose;
import static com.fenmerex.migratorybirds.jobs.CarJobsTest.dialog;
import static com.fenmerex.migratorybirds.jobs.CarJobsTest.experience;
import static com.fenmerex.migratorybirds.jobs.CarJobsTest.listPick;
import static com.fenmerex.migratorybirds.jobs.CarJobsTest.login;
import static com.fenmerex.migratorybirds.jobs.CarJobsTest.openRow;
import static com.fenmerex.migratorybirds.jobs.CarJobsTest.row;
import static com.fenmerex.migratorybirds.jobs.CarJobsTest.sure;
import static com.fenmerex.migratorybirds.jobs.CarJobsTest.tap;
import static com.fenmerex.migratorybirds.jobs.CarJobsTest.text;
import static com.fenmerex.migratorybirds.jobs.CarJobsTest.uid;
import static com.fenmerex.migratorybirds.jobs.CarJobsTest.upload;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.ListView;
import android.widget.RadioButton;

import com.fenmerex.migratorybirds.AppTest;
import com.fenmerex.migratorybirds.MainActivity;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.activity.AppointmentActivity;
import com.fenmerex.migratorybirds.android.activity.AppointmentSuccessActivity;
import com.fenmerex.migratorybirds.android.activity.CarListActivity;
import com.fenmerex.migratorybirds.android.activity.ConfirmActivity2;
import com.fenmerex.migratorybirds.android.activity.JoinVipActivity;
import com.fenmerex.migratorybirds.android.activity.JoinVipSuccessActivity;
import com.fenmerex.migratorybirds.android.activity.PrepareVipActivity;
import com.fenmerex.migratorybirds.android.activity.PrepareVipSuccessActivity;
import com.fenmerex.migratorybirds.android.activity.SubmitSuccessActivity;
import com.fenmerex.migratorybirds.http.NetRequest;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;
import stubserver.StubServer;

/** Membership, prepare-VIP, appointment and self check jobs of issue 10. Phones 1390010xxxx. */
@org.robolectric.annotation.Config(shadows = CarJobsTest.NumericAddresses.class)
public class MembershipJobsTest extends AppTest {

    @Test
    public void vipWithPointsThenBindTheVirtualMembership() {
        // The virtual car's URLs start "//api/" (Constants.java:145-149), which the JDK server takes
        // only in a proxy's absolute form: the server is the proxy here.
        String port = System.getProperty("app.server").replaceAll(".*:(\\d+)/", "$1");
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", port);
        System.setProperty("http.nonProxyHosts", "");
        try {
            virtualMembership();
        } finally {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
            System.clearProperty("http.nonProxyHosts");
        }
    }

    private void virtualMembership() {
        MainActivity main = login("13900100101");
        String bought = addCar("LSVAB12C3D4567895", "京A10101");
        String bound = addCar("LSVAB12C3D4567896", "京A10102");
        experience(bound);
        Answer vm = new Answer();
        new NetRequest(app()).createVMCarPayOrder(uid(), vm);
        String vmId = vm.await().data.replaceAll(".*\"carInfoId\":\"([^\"]+)\".*", "$1");
        member(vmId, 2, 1);
        StubServer.store().points(user(), 1000, "1", "test");
        JoinVipActivity vip = joinVip(cars(main), 0);
        product(vip, 2);
        tap(vip, R.id.ll_check_jifen);
        agree(vip);
        JoinVipSuccessActivity done = next(JoinVipSuccessActivity.class);
        assertEquals(3, car(bought, "carInfoVipType"));
        assertEquals(1.0, (Double) user().get("points"), 0);
        assertTrue(done.findViewById(R.id.tv_start_confirm).isShown());
        tap(done, R.id.tv_start_confirm);
        CarListActivity type99 = next(CarListActivity.class);
        waitFor(() -> ((android.support.v7.widget.RecyclerView) type99.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 1);
        row(type99, 0).performClick();
        assertEquals("是否绑定京A10102", text(dialog(), R.id.msg));
        dialog().findViewById(R.id.negativeButton).performClick();
        assertEquals("绑定车辆成功", toast());
        assertEquals(2, car(bound, "carInfoVipType"));
        assertEquals(null, car(vmId, "carInfoId"));
    }

    @Test
    public void experienceMembershipIsFree() {
        MainActivity main = login("13900100102");
        String carId = addCar("LSVAB12C3D4567897", "京A10103");
        JoinVipActivity vip = joinVip(cars(main), 0);
        agree(vip);
        JoinVipSuccessActivity done = next(JoinVipSuccessActivity.class);
        assertTrue(done.findViewById(R.id.tv_finish).isShown());
        assertEquals(1, car(carId, "carInfoVipType"));
        assertFalse(Store.all(StubServer.store().vouchers, "carId", carId).isEmpty());
    }

    @Test
    public void paidMembershipShowsTheUnpaidPath() {
        MainActivity main = login("13900100103");
        String carId = addCar("LSVAB12C3D4567898", "京A10104");
        JoinVipActivity vip = joinVip(cars(main), 0);
        product(vip, 1);
        tap(vip, R.id.ll_check_alipay);
        agree(vip);
        assertEquals("取消支付", toast());
        tap(vip, R.id.ll_check_wechat);
        agree(vip);
        assertEquals("请先安装微信", toast());
        List<Map<String, Object>> records = Store.all(StubServer.store().payRecords, "recordCarId", carId);
        assertEquals(2, records.size());
        for (Map<String, Object> r : records) {
            assertEquals(6, r.get("recordType"));
            assertEquals(0, r.get("recordStatus"));
        }
        assertEquals(0, car(carId, "carInfoVipType"));
        assertFalse(vip.isFinishing());
    }

    @Test
    public void prepareVipSendsPolicyAndDate() throws IOException {
        MainActivity main = login("13900100104");
        String carId = addCar("LSVAB12C3D4567899", "京A10105");
        CarListActivity list = cars(main);
        JoinVipActivity vip = joinVip(list, 0);
        tap(vip, R.id.prepare_vip);
        Intent started = nextIntent();
        PrepareVipActivity prepare = open(started);
        tap(prepare, R.id.tv_commit);
        assertEquals("请选择生效日期", toast());
        tap(prepare, R.id.rl_img);
        choose(1);
        upload(prepare, ".png");
        tap(prepare, R.id.tv_time);
        sure(prepare, "startTime");
        tap(prepare, R.id.tv_commit);
        assertTrue(prepare.isFinishing());
        shadowOf(vip).receiveResult(started, shadowOf(prepare).getResultCode(), shadowOf(prepare).getResultIntent());
        assertEquals("预备会员信息保存成功!!!", toast());
        product(vip, 2);
        tap(vip, R.id.ll_check_alipay);
        agree(vip);
        assertEquals("取消支付", toast());
        Map<String, Object> record = Store.all(StubServer.store().payRecords, "recordCarId", carId).get(0);
        assertEquals(8, record.get("recordType"));
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()), record.get("prepareStartTime"));
        member(carId, 4, 1);
        StubServer.store().car(carId).put("carInfoPrepareVipIschecked", 1);
        openRow(cars(main), 0);
        tap(next(PrepareVipSuccessActivity.class), R.id.tv_commit);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void appointmentAtAShop() {
        Map<String, Object> dictionary = (Map<String, Object>) StubServer.store().seed.get("dictionary");
        dictionary.put("CHECK_TYPE", "0");
        try {
            placePhone();
            MainActivity main = login("13900100105");
            String carId = addCar("LSVAB12C3D4567900", "京A10106");
            member(carId, 3, 1);
            CarListActivity list = cars(main);
            openRow(list, 0);
            AppointmentActivity book = next(AppointmentActivity.class);
            tap(book, R.id.activity_appointment_ll_location); // the located position; the city picked by hand
            listPick(book, "北京市");
            waitFor(() -> ((android.support.v7.widget.RecyclerView) book.findViewById(R.id.activity_appointment_recycler)).getAdapter().getItemCount() == 3);
            ShadowToast.reset();
            tap(book, R.id.btn_right);
            assertEquals("请选择时间", toast());
            tap(book, R.id.select_time);
            sure(book, "Time");
            ((RadioButton) book.findViewById(R.id.rb_lift)).setChecked(true);
            ShadowToast.reset();
            tap(book, R.id.btn_right);
            assertEquals("请选择汽修厂", toast());
            row(book, R.id.activity_appointment_recycler, 0).findViewById(R.id.ll_container).performClick();
            tap(book, R.id.btn_right);
            AppointmentSuccessActivity booked = next(AppointmentSuccessActivity.class);
            assertEquals("到店验车", text(booked, R.id.tv_type));
            assertEquals("朝阳汽修服务中心", text(booked, R.id.tv_factory_name));
            Map<String, Object> order = Store.all(StubServer.store().orders, "carId", carId).get(0);
            assertEquals("F101", order.get("shopId"));
            tap(booked, R.id.toolbar_right_tv);
            assertEquals(carId, next(AppointmentActivity.class).getIntent().getStringExtra("car_id"));
            openRow(cars(main), 0);
            assertEquals("朝阳汽修服务中心", text(next(AppointmentSuccessActivity.class), R.id.tv_factory_name));
        } finally {
            dictionary.put("CHECK_TYPE", "1");
        }
    }

    @Test
    public void selfCheckSubmitsForReview() throws IOException {
        MainActivity main = login("13900100106");
        String carId = addCar("LSVAB12C3D4567901", "京A10107");
        member(carId, 3, 1);
        openRow(cars(main), 0);
        ConfirmActivity2 check = next(ConfirmActivity2.class);
        ShadowToast.reset();
        tap(check, R.id.tv_commit);
        assertEquals("请填写行驶公里数", toast());
        type(check, R.id.et_km, "23000");
        ShadowToast.reset();
        tap(check, R.id.tv_commit);
        assertEquals("请上传车辆视频", toast());
        tap(check, R.id.iv_upload);
        upload(check, ".mp4");
        waitFor(() -> check.findViewById(R.id.videoplayer).isShown());
        ShadowToast.reset();
        tap(check, R.id.tv_commit);
        assertEquals("请上传车辆正面照", toast());
        tap(check, R.id.iv_car_img);
        choose(1);
        upload(check, ".png");
        tap(check, R.id.tv_city_content);
        listPick(check, "北京市");
        tap(check, R.id.tv_commit);
        next(SubmitSuccessActivity.class);
        Map<String, Object> order = Store.all(StubServer.store().orders, "carId", carId).get(0);
        assertEquals(23000, order.get("checkOrderKm"));
        assertTrue(String.valueOf(order.get("checkOrderCarVideo")).contains("bird/video/"));
        assertEquals(1, car(carId, "carInfoPrepareVipIschecked"));
    }

    // ---- helpers ----

    /** Opens the car's next step from the list: JoinVipActivity, and waits for its products. */
    private static JoinVipActivity joinVip(CarListActivity list, int row) {
        openRow(list, row);
        JoinVipActivity vip = next(JoinVipActivity.class);
        waitFor(() -> ((ListView) vip.findViewById(R.id.list_view)).getAdapter() != null
                && ((ListView) vip.findViewById(R.id.list_view)).getAdapter().getCount() == 3);
        return vip;
    }

    private static void product(JoinVipActivity vip, int position) {
        ListView lv = vip.findViewById(R.id.list_view);
        lv.performItemClick(null, position, position);
    }

    /** Pay, then "同意" in the agreement dialog. */
    private static void agree(Activity vip) {
        ShadowToast.reset();
        tap(vip, R.id.tv_pay);
        dialog().findViewById(R.id.dialog_agreement_btn_pos).performClick();
    }

    private static Map<String, Object> user() {
        return StubServer.store().user(uid());
    }

    /** A membership as a paid order leaves it (the billing stand-in never pays). */
    private static void member(String carId, int type, int state) {
        synchronized (StubServer.store()) {
            Map<String, Object> c = StubServer.store().car(carId);
            c.put("member", true);
            c.put("carInfoVipType", type);
            c.put("carInfoState", state);
        }
    }

    /** The phone stands at the shop F101. */
    private static void placePhone() {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.9087);
        here.setLongitude(116.4605);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

}
