/*
 * Walks the Serve tab's order flows (repair, maintenance, safety check, rescue) through their form
 * checks to the success or payment page, then checks the order records the stub server stored.
 * owner writes a car straight into the stub store with a chosen VIP level and saves the login, so
 * launch() starts signed in; serve and maintained then navigate from the main screen to the wanted
 * form. Each form is exercised in its validation order: says taps the button and returns the
 * message it shows, and later steps fill what that message asked for. orders() reads the stored
 * orders for one car and kind afterwards.
 */
package com.fenmerex.migratorybirds.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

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

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Store;
import stubserver.StubServer;

/** Repair, maintenance, safety check and rescue orders, from the Serve tab to the success page. */
public class RepairOrderJobsTest extends Jobs {

    @Test
    public void repairOrderWithPhotosAndTowGoesToSuccess() throws Exception {
        Map<String, Object> car = owner("13900110001", 0);
        serve(R.id.tv_maintain);
        MaintainActivity m = next(MaintainActivity.class);
        carShown(m);
        // The messages come in a fixed order: type, description, a photo when towing, then a valid
        // phone.
        assertEquals("请选择维修类型", says(m, R.id.tv_next));
        row(m, R.id.recycler_view, 0).performClick();
        assertEquals("请填写问题描述", says(m, R.id.tv_next));
        type(m, R.id.limit_scroll_et, "刹车异响");
        // Turning on rg_need asks for a tow, which makes a car photo required and later stores
        // trailer "1".
        click(m, R.id.rg_need);
        assertEquals("拖车请添加车辆图片", says(m, R.id.tv_next));
        row(m, R.id.rv_photo, 0).performClick();
        // Fills the first photo slot with a picked .png file.
        pick(m, ".png");
        type(m, R.id.et_phone, "1390011");
        // A seven-digit number is refused.
        assertEquals("请输入 正确的电话号码", says(m, R.id.tv_next));
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the upload dialog closes, so the number can be fixed
        type(m, R.id.et_phone, "13900110001");
        click(m, R.id.tv_next); // uploads again, then goes on
        MaintainSendCarActivity s = next(MaintainSendCarActivity.class);
        assertEquals("请选择服务中心", says(s, R.id.tv_commit));
        // Centre 0 in the list is F101, as the stored order's shopId confirms.
        centre(s, R.id.activity_maintain_send_car_recycler, 0);
        assertEquals("请选择时间", says(s, R.id.tv_commit));
        date(s, R.id.select_time);
        // visit_out is the pick-up choice: the success page shows 取车 and the order stores
        // bespeakWay "1".
        click(s, R.id.visit_out);
        click(s, R.id.tv_commit);
        OrderSuccessActivity ok = next(OrderSuccessActivity.class);
        assertEquals("取车", text(ok, R.id.tv_type));
        Map<String, Object> o = orders("repair", car).get(0);
        assertEquals("F101", o.get("shopId"));
        assertEquals("1", o.get("trailer"));
        assertEquals("1", o.get("bespeakWay"));
        assertEquals("P5", o.get("typeIds")); // the first repair item (maintenance items are P1-P4)
        // The stored remark begins with the description and ends with the contact phone.
        assertTrue(o.get("remark").toString().startsWith("刹车异响") && o.get("remark").toString().endsWith("13900110001"));
        // The single picked photo gives a single uploaded URL.
        assertEquals(1, o.get("url").toString().split(",").length);
        assertEquals(o.get("id"), ok.getIntent().getStringExtra("objectId"));
    }

    @Test
    public void vipMaintenanceWithAllItemsGoesToSuccess() {
        // With VIP level 3, the screen shows two free services, both still unused.
        Map<String, Object> car = owner("13900110002", 3);
        MaintainedActivity m = maintained();
        waitFor(() -> text(m, R.id.tv_maintain_num).equals("免费汽车保养二次，现剩余2次"));
        row(m, R.id.recycler_view, 3);
        click(m, R.id.tv_commit);
        MaintainedSendCarActivity s = next(MaintainedSendCarActivity.class);
        date(s, R.id.select_time);
        // Centre 1 is F103; rb_sendcar is drop-off, stored as bespeakWay "2" and shown as 送车.
        centre(s, R.id.activity_maintained_send_car_recycler, 1);
        click(s, R.id.rb_sendcar);
        click(s, R.id.tv_commit);
        OrderSuccessActivity ok = next(OrderSuccessActivity.class);
        assertEquals("送车", text(ok, R.id.tv_type));
        Map<String, Object> o = orders("maintain", car).get(0);
        // Only a commit was tapped on the maintenance screen, and all four maintenance items are
        // stored.
        assertEquals("P1,P2,P3,P4", o.get("typeIds"));
        assertEquals("F103", o.get("shopId"));
        assertEquals("2", o.get("bespeakWay"));
        assertTrue(m.isFinishing()); // closed by the order's event
        click(ok, R.id.tv_check_order);
        Intent web = nextIntent();
        // The check-order button sends the order id with fromType 7.
        assertEquals(7, web.getIntExtra("fromType", 0));
        assertEquals(o.get("id"), web.getStringExtra("objectId"));
        MaintainedActivity again = maintained();
        // The booked order used one of the two free services, so 2 becomes 1.
        waitFor(() -> text(again, R.id.tv_maintain_num).equals("免费汽车保养二次，现剩余1次"));
    }

    @Test
    public void memberMaintenanceItemIsOrderedThenPaidUnpaid() {
        // VIP level 2 is a member car, which orders one item and pays for it.
        Map<String, Object> car = owner("13900110003", 2);
        MaintainedActivity m = maintained();
        assertEquals("请选择保养类型", says(m, R.id.tv_commit));
        row(m, R.id.recycler_view, 1).performClick(); // 大保养
        click(m, R.id.tv_commit);
        MaintainedSendCarActivity s = next(MaintainedSendCarActivity.class);
        // The type choice is hidden for this flow, so no send or pick-up option is set.
        assertFalse(s.findViewById(R.id.rg_type).isShown());
        date(s, R.id.select_time);
        centre(s, R.id.activity_maintained_send_car_recycler, 0);
        click(s, R.id.tv_commit);
        MaintainedNormalPaidActivity pay = next(MaintainedNormalPaidActivity.class);
        // Without WeChat the pay button only reports that, and the pay screen stays open.
        assertEquals("请先安装微信", says(pay, R.id.tv_commit));
        Map<String, Object> o = orders("regular", car).get(0);
        assertEquals("RM2", o.get("infoId"));
        assertEquals(698.0, Store.num(o.get("price")), 0);
        // The order and an unpaid pay record (status 0, type 9, 698) already exist before any
        // payment.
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
        MonitorActivity m = next(MonitorActivity.class);
        carShown(m);
        // The safety check asks for a time first, then a repair shop.
        assertEquals("请选择时间", says(m, R.id.tv_commit));
        date(m, R.id.select_time);
        assertEquals("请选择汽修厂", says(m, R.id.tv_commit));
        centre(m, R.id.activity_monitor_recycler, 0);
        click(m, R.id.tv_commit);
        OrderSuccessActivity ok = next(OrderSuccessActivity.class);
        assertEquals("取车", text(ok, R.id.tv_type));
        Map<String, Object> o = orders("safety", car).get(0);
        assertEquals("F101", o.get("shopId"));
        assertTrue(text(m, R.id.select_time).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d")); // booked to the minute
        // The booked minute is stored with ":00" seconds appended.
        assertEquals(text(m, R.id.select_time) + ":00", o.get("bespeakMakeTime"));
        click(ok, R.id.tv_check_order);
        // Safety orders open their details with fromType 9.
        assertEquals(9, nextIntent().getIntExtra("fromType", 0));
    }

    @Test
    public void rescueGoesToSuccessWithTheNearestCentre() {
        Map<String, Object> car = owner("13900110005", 0);
        serve(R.id.tv_rescue);
        RescueActivity r = next(RescueActivity.class);
        carShown(r);
        type(r, R.id.et_phone, "139001");
        // A six-digit number is refused.
        assertEquals("请输入正确手机号", says(r, R.id.tv_commit));
        type(r, R.id.et_phone, "13900110005");
        type(r, R.id.limitScrollEditText, "爆胎");
        click(r, R.id.tv_commit);
        OrderSuccessActivity ok = next(OrderSuccessActivity.class);
        assertEquals("开始救援", text(ok, R.id.tv_type));
        // Rescue chooses no centre on the form, and the success page names the nearest one, F101.
        assertEquals("朝阳汽修服务中心", text(ok, R.id.tv_fac_name));
        Map<String, Object> o = orders("rescue", car).get(0);
        assertEquals("F101", o.get("shopId"));
        assertEquals("13900110005", o.get("phone"));
        assertEquals("爆胎", o.get("remark"));
        // No tow was asked for, so trailer is "0".
        assertEquals("0", o.get("trailer"));
    }

    @Test
    public void memberCarsMayNotOrderChecksOrRescue() {
        Map<String, Object> car = owner("13900110006", 2);
        serve(R.id.tv_monitor);
        MonitorActivity m = next(MonitorActivity.class);
        carShown(m);
        date(m, R.id.select_time);
        centre(m, R.id.activity_monitor_recycler, 0);
        // The message is compared exactly as this screen shows it.
        assertEquals("该车辆为会员，升级vip后方可下", says(m, R.id.tv_commit));
        serve(R.id.tv_rescue);
        RescueActivity r = next(RescueActivity.class);
        carShown(r);
        assertEquals("该车辆为会员，升级vip后方可下单", says(r, R.id.tv_commit));
        // Neither refusal stored an order.
        assertTrue(orders("safety", car).isEmpty() && orders("rescue", car).isEmpty());
    }

    // ---- helpers (WashPaintJobsTest and OrderListJobsTest use them too) ----

    /** Registers PHONE, gives it a car as the car screens leave it (membership VIP, 0 = none) and saves the login. */
    static Map<String, Object> owner(String phone, int vip) {
        // The user is registered without a referral code.
        user(phone, "");
        Store st = StubServer.store();
        // The plate takes the phone's digits from index 7, e.g. 13900110001 gives 京A0001; member
        // is true for any VIP level above 0.
        Map<String, Object> c = Store.rec("carInfoId", st.id("C"), "carInfoUid", uid(phone), "carInfoNumber", "京A" + phone.substring(7),
                "carInfoVipType", vip, "member", vip > 0, "carPrice", 120000.0, "carInfoImage", "", "carInfoRepairNum", 0, "virtual", false);
        st.cars.add(c);
        // Saving the login lets launch() start signed in.
        saveLogin(phone, PW);
        return c;
    }

    static List<Map<String, Object>> orders(String kind, Map<String, Object> car) {
        // Filters the stored orders by kind first, then by this car's id.
        return Store.all(Store.all(StubServer.store().orders, "kind", kind), "carId", car.get("carInfoId"));
    }

    /** Starts the app with the saved login and taps a shortcut of the Serve tab (0: none). */
    static ServeFragment serve(int shortcut) {
        launch();
        // Tab child 1 is the Serve tab.
        MainActivity main = next(MainActivity.class);
        ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(1).performClick();
        // A one-element array lets the lambda hand the fragment out.
        ServeFragment[] serve = new ServeFragment[1];
        // Waits until the fragment is attached and its view exists, so findViewById on it works.
        waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments())
                if (f instanceof ServeFragment && f.getView() != null) serve[0] = (ServeFragment) f;
            return serve[0] != null;
        });
        // 0 returns the tab without tapping anything.
        if (shortcut != 0) {
            serve[0].getView().findViewById(shortcut).performClick();
        }
        return serve[0];
    }

    /** The maintenance screen, from the home tab's tile, which opens it once the server lets the user book (a bound car). */
    private static MaintainedActivity maintained() {
        launch();
        // Row 1 of the home service list opens the maintenance screen.
        openRow(next(MainActivity.class), R.id.recyclerviewService, 1);
        MaintainedActivity m = next(MaintainedActivity.class);
        // Waiting for the car number means the car reply arrived before the caller reads the
        // screen.
        carShown(m);
        return m;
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
        // The tap goes to the row's ll_container, not the row itself.
        row(a, list, pos).findViewById(R.id.ll_container).performClick();
    }

    static void carShown(Activity a) {
        // The car number fills in once the car reply is shown.
        waitFor(() -> text(a, R.id.tv_car_num).length() > 0);
    }
}
