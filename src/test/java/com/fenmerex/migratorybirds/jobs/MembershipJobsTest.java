/*
 * Walks the membership, prepare-VIP, appointment and self-check flows end to end against the stub
 * server. Each test signs in its own phone, creates cars through the app's own requests and opens
 * the first car from "my cars". It then drives the screens and checks what the server's store
 * holds: VIP type, points, pay records, vouchers and orders. Where a payment would never complete,
 * member() writes the membership straight onto the store's car map, so the next tap on the car row
 * takes the paid-member branch.
 */
package com.fenmerex.migratorybirds.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.RadioButton;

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

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import stubserver.Store;
import stubserver.StubServer;

/** Membership, prepare-VIP, appointment and self check jobs. Phones 1390010xxxx. */
public class MembershipJobsTest extends Jobs {

    @Test
    public void vipWithPointsThenBindTheVirtualMembership() {
        MainActivity main = signIn("13900100101");
        String bought = addCar(uid(), "LSVAB12C3D4567895", "京A10101");
        String bound = addCar(uid(), "LSVAB12C3D4567896", "京A10102");
        experience(uid(), bound);
        Answer vm = new Answer();
        new NetRequest(app()).createVMCarPayOrder(uid(), vm);
        // The whole response collapses to the captured carInfoId value, so a reply containing
        // "carInfoId":"C7" yields "C7". If the pattern does not match, the string comes back
        // unchanged.
        String vmId = vm.await().data.replaceAll(".*\"carInfoId\":\"([^\"]+)\".*", "$1");
        // Makes the virtual car a type-2 member, so it is the one row that the list opened from
        // the success screen shows.
        member(vmId, 2);
        // 1000 points go in and 1.0 is expected afterwards, so paying for product 2 with points
        // deducts 999 here.
        StubServer.store().points(StubServer.store().user(uid()), 1000, "1", "test");
        JoinVipActivity vip = joinVip(main);
        product(vip, 2);
        click(vip, R.id.ll_check_jifen);
        agree(vip);
        JoinVipSuccessActivity done = next(JoinVipSuccessActivity.class);
        // The purchase lands on the first car, "bought", as type 3. The virtual membership is
        // bound to the other car afterwards.
        assertEquals(3, car(bought).get("carInfoVipType"));
        assertEquals(1.0, Store.num(StubServer.store().user(uid()).get("points")), 0);
        click(done, R.id.tv_start_confirm);
        CarListActivity type99 = next(CarListActivity.class);
        // The list may fill in asynchronously, so the test waits for exactly one row before
        // tapping row 0.
        waitFor(() -> count(type99, R.id.recyclerView) == 1);
        row(type99, R.id.recyclerView, 0).performClick();
        assertEquals("是否绑定京A10102", text(dialog(), R.id.msg));
        // In this dialog the negativeButton carries out the binding. The bound car then takes the
        // virtual membership's type 2, and the virtual car record is removed from the store.
        dialog().findViewById(R.id.negativeButton).performClick();
        assertEquals("绑定车辆成功", toast());
        assertEquals(2, car(bound).get("carInfoVipType"));
        assertNull(car(vmId));
    }

    @Test
    public void experienceMembershipIsFree() {
        MainActivity main = signIn("13900100102");
        String carId = addCar(uid(), "LSVAB12C3D4567897", "京A10103");
        // No product or payment channel is chosen: the default selection with the agreement
        // accepted yields the free experience membership.
        agree(joinVip(main));
        assertTrue(next(JoinVipSuccessActivity.class).findViewById(R.id.tv_finish).isShown());
        assertEquals(1, car(carId).get("carInfoVipType"));
        assertFalse(Store.all(StubServer.store().vouchers, "carId", carId).isEmpty());
    }

    @Test
    public void paidMembershipShowsTheUnpaidPath() {
        MainActivity main = signIn("13900100103");
        String carId = addCar(uid(), "LSVAB12C3D4567898", "京A10104");
        JoinVipActivity vip = joinVip(main);
        product(vip, 1);
        // Both channels fail in their own way, Alipay as cancelled and WeChat as not installed.
        // Each attempt still leaves one unpaid record, hence two records with status 0.
        click(vip, R.id.ll_check_alipay);
        assertEquals("取消支付", toastOf(() -> agree(vip)));
        click(vip, R.id.ll_check_wechat);
        assertEquals("请先安装微信", toastOf(() -> agree(vip)));
        List<Map<String, Object>> records = Store.all(StubServer.store().payRecords, "recordCarId", carId);
        assertEquals(2, records.size());
        for (Map<String, Object> r : records) {
            assertEquals(6, r.get("recordType"));
            assertEquals(199, r.get("recordMonye")); // the 普通会员 card's price
            assertEquals(0, r.get("recordStatus"));
        }
        // Neither failed payment changes the car's type, and the screen stays open for another
        // try.
        assertEquals(0, car(carId).get("carInfoVipType"));
        assertFalse(vip.isFinishing());
    }

    @Test
    public void prepareVipSendsPolicyAndDate() throws Exception {
        MainActivity main = signIn("13900100104");
        String carId = addCar(uid(), "LSVAB12C3D4567899", "京A10105");
        JoinVipActivity vip = joinVip(main);
        click(vip, R.id.prepare_vip);
        Intent started = nextIntent();
        PrepareVipActivity prepare = open(started);
        // An empty form is refused with the effective-date prompt before anything is uploaded.
        assertEquals("请选择生效日期", says(prepare, R.id.tv_commit));
        click(prepare, R.id.rl_img);
        // Position 1 of the bottom list dialog is the album entry, which starts the picker that
        // upload() then answers.
        choose(1);
        upload(prepare, ".png");
        date(prepare, R.id.tv_time);
        click(prepare, R.id.tv_commit);
        assertTrue(prepare.isFinishing());
        // The prepare screen's result is delivered to JoinVipActivity by hand. The expected toast
        // comes from JoinVipActivity's handling of that result.
        assertEquals("预备会员信息保存成功!!!", toastOf(() ->
                shadowOf(vip).receiveResult(started, shadowOf(prepare).getResultCode(), shadowOf(prepare).getResultIntent())));
        product(vip, 2);
        click(vip, R.id.ll_check_alipay);
        assertEquals("取消支付", toastOf(() -> agree(vip)));
        Map<String, Object> record = Store.all(StubServer.store().payRecords, "recordCarId", carId).get(0);
        assertEquals(8, record.get("recordType"));
        // date() accepts what the picker offers, and the record's start date is expected to be
        // today in yyyy-MM-dd form.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), record.get("prepareStartTime"));
        member(carId, 4);
        // A type-4 member with the prepare check flag set to 1 makes the car row open
        // PrepareVipSuccessActivity.
        car(carId).put("carInfoPrepareVipIschecked", 1);
        openRow(cars(main), 0);
        click(next(PrepareVipSuccessActivity.class), R.id.tv_commit);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void appointmentAtAShop() {
        // The seed dictionary is shared through the store. CHECK_TYPE "0" is set only for this
        // test, and the finally block puts back "1" so later tests see the usual value.
        Map<String, Object> dictionary = (Map<String, Object>) StubServer.store().seed.get("dictionary");
        dictionary.put("CHECK_TYPE", "0");
        try {
            MainActivity main = signIn("13900100105");
            String carId = addCar(uid(), "LSVAB12C3D4567900", "京A10106");
            member(carId, 3);
            openRow(cars(main), 0);
            AppointmentActivity book = next(AppointmentActivity.class);
            click(book, R.id.activity_appointment_ll_location); // the located position; the city picked by hand
            listPick(book, "北京市");
            // Picking 北京市 is expected to list exactly three shops.
            waitFor(() -> count(book, R.id.activity_appointment_recycler) == 3);
            // Validation runs in this order: the time is checked before the shop.
            assertEquals("请选择时间", says(book, R.id.btn_right));
            date(book, R.id.select_time);
            ((RadioButton) book.findViewById(R.id.rb_lift)).setChecked(true);
            assertEquals("请选择汽修厂", says(book, R.id.btn_right));
            // Tapping the row's ll_container selects the shop. Row 0 is shop F101, whose name the
            // success screen shows.
            row(book, R.id.activity_appointment_recycler, 0).findViewById(R.id.ll_container).performClick();
            click(book, R.id.btn_right);
            AppointmentSuccessActivity booked = next(AppointmentSuccessActivity.class);
            assertEquals("到店验车", text(booked, R.id.tv_type));
            assertEquals("朝阳汽修服务中心", text(booked, R.id.tv_factory_name));
            assertEquals("F101", Store.all(StubServer.store().orders, "carId", carId).get(0).get("shopId"));
            click(booked, R.id.toolbar_right_tv);
            // The toolbar's right button reopens the booking screen for the same car id.
            assertEquals(carId, next(AppointmentActivity.class).getIntent().getStringExtra("car_id"));
            openRow(cars(main), 0);
            // Once the car has an order, its row opens the success screen instead of the booking
            // screen.
            assertEquals("朝阳汽修服务中心", text(next(AppointmentSuccessActivity.class), R.id.tv_factory_name));
        } finally {
            dictionary.put("CHECK_TYPE", "1");
        }
    }

    @Test
    public void selfCheckSubmitsForReview() throws Exception {
        MainActivity main = signIn("13900100106");
        String carId = addCar(uid(), "LSVAB12C3D4567901", "京A10107");
        member(carId, 3);
        openRow(cars(main), 0);
        ConfirmActivity2 check = next(ConfirmActivity2.class);
        // Each missing field is reported in turn: kilometres, then the video, then the front
        // photo.
        assertEquals("请填写行驶公里数", says(check, R.id.tv_commit));
        type(check, R.id.et_km, "23000");
        assertEquals("请上传车辆视频", says(check, R.id.tv_commit));
        click(check, R.id.iv_upload);
        upload(check, ".mp4");
        // The player becomes visible only once the uploaded video is set on the screen.
        waitFor(() -> check.findViewById(R.id.videoplayer).isShown());
        assertEquals("请上传车辆正面照", says(check, R.id.tv_commit));
        click(check, R.id.iv_car_img);
        choose(1);
        upload(check, ".png");
        click(check, R.id.tv_city_content);
        listPick(check, "北京市");
        click(check, R.id.tv_commit);
        next(SubmitSuccessActivity.class);
        Map<String, Object> order = Store.all(StubServer.store().orders, "carId", carId).get(0);
        // The typed kilometres are stored as the number 23000. The video path carries the server's
        // bird/video/ folder, and the car is flagged as checked.
        assertEquals(23000, order.get("checkOrderKm"));
        assertTrue(String.valueOf(order.get("checkOrderCarVideo")).contains("bird/video/"));
        assertEquals(1, car(carId).get("carInfoPrepareVipIschecked"));
    }

    /** The first car's next step from "my cars": JoinVipActivity, once its products are in. */
    private static JoinVipActivity joinVip(MainActivity main) {
        openRow(cars(main), 0);
        JoinVipActivity vip = next(JoinVipActivity.class);
        // Tests pick products by positions 0 to 2, so the wait lasts until the adapter holds all
        // three.
        waitFor(() -> ((ListView) vip.findViewById(R.id.list_view)).getAdapter() != null
                && ((ListView) vip.findViewById(R.id.list_view)).getAdapter().getCount() == 3);
        return vip;
    }

    private static void product(JoinVipActivity vip, int position) {
        ((ListView) vip.findViewById(R.id.list_view)).performItemClick(null, position, position);
    }

    /** Pay, then "同意" in the agreement dialog. */
    private static void agree(Activity vip) {
        // Pay first opens the agreement dialog. Its positive button is what carries on into the
        // chosen payment.
        click(vip, R.id.tv_pay);
        dialog().findViewById(R.id.dialog_agreement_btn_pos).performClick();
    }

    /** A membership as a paid order leaves it (the billing stand-in never pays). */
    private static void member(String carId, int type) {
        // Edits the store's own car map in place, so the change applies without any request.
        Map<String, Object> c = car(carId);
        c.put("member", true);
        c.put("carInfoVipType", type);
        c.put("carInfoState", 1);
    }
}
