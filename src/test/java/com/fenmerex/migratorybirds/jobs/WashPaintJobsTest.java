/*
 * Checks car wash and paint ordering for members who own a car. It uses helpers imported
 * statically from RepairOrderJobsTest or inherited from Jobs to tap rows, pick dates and service
 * centres, and read the message each commit gives. Orders and pay records are then checked in the
 * StubServer store, and the paint part also pays through the service tab's order list.
 */
package com.fenmerex.migratorybirds.jobs;

import static com.fenmerex.migratorybirds.jobs.RepairOrderJobsTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.activity.OrderSuccessActivity;
import com.fenmerex.migratorybirds.android.activity.PenQiActivity;
import com.fenmerex.migratorybirds.android.activity.PenQiPayActivity;
import com.fenmerex.migratorybirds.android.activity.PenQiShopActivity;
import com.fenmerex.migratorybirds.android.activity.XiCheActivity;
import com.fenmerex.migratorybirds.android.activity.XiCheGaoWenShopActivity;
import com.fenmerex.migratorybirds.android.activity.XiCheShopActivity;

import java.util.List;
import java.util.Map;

import org.junit.Test;

import stubserver.Store;
import stubserver.StubServer;

/** Car wash and paint orders of member cars, and paying a paint order from its list. */
public class WashPaintJobsTest extends Jobs {

    /**
     * The first free wash is ordered and uses up one count. A second wash, even of another kind,
     * is refused while the first stays open, and the store keeps one order.
     */
    @Test
    public void washOrderThenASecondOpenOneIsRefused() {
        Map<String, Object> car = owner("13900110011", 2);
        serve(R.id.tv_xiche);
        XiCheActivity x = next(XiCheActivity.class);
        // The counts come from the member's package. The wash screen is only used once they have
        // loaded.
        waitFor(() -> text(x, R.id.tv_maintain_num).equals("免费高温蒸汽洗车:2次 普通洗车4次"));
        row(x, R.id.recycler_view, 0).performClick(); // 洗车
        click(x, R.id.tv_commit);
        XiCheShopActivity s = next(XiCheShopActivity.class);
        assertEquals("请选择时间", says(s, R.id.tv_commit));
        date(s, R.id.select_time);
        assertEquals("请选择服务中心", says(s, R.id.tv_commit));
        // Tapping the same centre toggles it. The first tap chooses it, the second clears it, and
        // the third chooses it again before commit.
        centre(s, R.id.activity_maintained_send_car_recycler, 0);
        centre(s, R.id.activity_maintained_send_car_recycler, 0); // tapped again: not chosen
        assertEquals("请选择服务中心", says(s, R.id.tv_commit));
        centre(s, R.id.activity_maintained_send_car_recycler, 0);
        click(s, R.id.tv_commit);
        OrderSuccessActivity ok = next(OrderSuccessActivity.class);
        assertEquals("送车", text(ok, R.id.tv_type));
        // A successful order also finishes the wash screen that led to it.
        assertTrue(x.isFinishing());
        Map<String, Object> o = orders("wash", car).get(0);
        // The wash was taken from the free counts, so the order is stored as a gift at price 0.
        assertEquals(1, o.get("isGiveProduct"));
        assertEquals(0.0, Store.num(o.get("price")), 0);

        serve(R.id.tv_xiche);
        XiCheActivity again = next(XiCheActivity.class);
        // The ordinary wash count has dropped from 4 to 3 after the first order.
        waitFor(() -> text(again, R.id.tv_maintain_num).endsWith("普通洗车3次"));
        row(again, R.id.recycler_view, 1).performClick(); // 蒸汽大清洗
        click(again, R.id.tv_commit);
        XiCheGaoWenShopActivity hot = next(XiCheGaoWenShopActivity.class);
        date(hot, R.id.select_time);
        centre(hot, R.id.activity_maintained_send_car_recycler, 0);
        assertEquals("有未完成的洗车单，无法继续下单", says(hot, R.id.tv_commit));
        assertEquals(1, orders("wash", car).size());
    }

    /**
     * A paint order at the third centre closes the paint screens. It is then paid from the order
     * list, where it is shown unpaid first and later as paid.
     */
    @Test
    public void paintOrderClosesThePaintScreensAndIsPaidFromItsList() {
        Map<String, Object> car = owner("13900110012", 2);
        serve(R.id.tv_penqi);
        PenQiActivity p = next(PenQiActivity.class);
        assertEquals("请选择时间", says(p, R.id.tv_commit));
        date(p, R.id.select_time);
        assertEquals("请选择服务中心", says(p, R.id.tv_commit));
        centre(p, R.id.activity_maintained_send_car_recycler, 2);
        click(p, R.id.tv_commit);
        PenQiShopActivity shop = next(PenQiShopActivity.class);
        waitFor(() -> text(shop, R.id.tv_maintain_num).equals("优惠车辆喷漆三次，现剩余3次"));
        // Row 3 is only fetched, not clicked, so no paint type is chosen yet.
        row(shop, R.id.recycler_view, 3);
        assertEquals("请选择喷漆类型", says(shop, R.id.tv_commit));
        row(shop, R.id.recycler_view, 2).performClick(); // 车门
        click(shop, R.id.tv_commit);
        next(OrderSuccessActivity.class);
        assertTrue(p.isFinishing()); // closed by the paint order's event
        Map<String, Object> o = orders("paint", car).get(0);
        // Centre index 2 is the shop F102, and the door panel costs 280.
        assertEquals("F102", o.get("shopId"));
        assertEquals(280.0, Store.num(o.get("price")), 0);

        // Opens the order list on tab 5 of the service screen and presses pay on the first order.
        row(tab(serve(0), 5).getView(), R.id.recyclerView, 0).findViewById(R.id.tv_submit).performClick();
        PenQiPayActivity pay = next(PenQiPayActivity.class);
        // With no WeChat installed, the pay screen refuses to commit. Opening it has already
        // written a pay record for the car.
        assertEquals("请先安装微信", says(pay, R.id.tv_commit));
        List<Map<String, Object>> recs = Store.all(StubServer.store().payRecords, "recordCarId", car.get("carInfoId"));
        assertEquals(10, recs.get(0).get("recordType"));
        // The unpaid record (status 0) has the order's price, 280, as its amount.
        assertEquals(280, recs.get(0).get("recordMonye"));
        assertEquals(0, recs.get(0).get("recordStatus"));

        o.put("status", 4); // paid: its 已支付 button opens no second payment
        // The list is built again, so it reads the status changed in the store.
        View paid = row(tab(serve(0), 5).getView(), R.id.recyclerView, 0).findViewById(R.id.tv_submit);
        assertEquals("已支付", ((TextView) paid).getText().toString());
        paid.performClick();
        // Drains every activity started since. Any intent with a component would be a screen such
        // as a second payment.
        for (Intent i; (i = shadowOf((Application) app()).getNextStartedActivity()) != null; ) {
            assertNull(i.getComponent()); // permission requests only
        }
    }
}
