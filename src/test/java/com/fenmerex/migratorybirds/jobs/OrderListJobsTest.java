/*
 * Exercises the Serve tab's order lists by writing orders straight into the store and then reading
 * the pager's list pages. The tests cover the first and next page, row texts, the detail intent,
 * delete with confirmation, list reloads after a new rescue order and a confirmed wash, and a
 * complaint raised from an order's web page. Newest orders sit first in the store, so row 0 is
 * always the order created last. The tests check the title at pager position n−1 before opening
 * tab n.
 */
package com.fenmerex.migratorybirds.jobs;

import static com.fenmerex.migratorybirds.jobs.RepairOrderJobsTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.activity.ComplaintsActivity;
import com.fenmerex.migratorybirds.android.activity.OrderSuccessActivity;
import com.fenmerex.migratorybirds.android.activity.RescueActivity;
import com.fenmerex.migratorybirds.android.activity.WebActivity;
import com.fenmerex.migratorybirds.android.fragment.ServeFragment;
import com.fenmerex.migratorybirds.android.fragment.ServeListFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Map;

import org.junit.Test;

import stubserver.Store;
import stubserver.StubServer;

/** The Serve tab's order lists: loading, paging, row details, delete, reloads on order events; complaints. */
public class OrderListJobsTest extends Jobs {

    /** An order of a kind as the order screens leave it on the server (placed: status 1; a wash not yet done: 0). */
    private static Map<String, Object> order(String kind, Map<String, Object> car) {
        Store st = StubServer.store();
        // The id prefix is the kind's first two letters in upper case, so "repair" becomes "RE"
        // and "safety" becomes "SA".
        Map<String, Object> o = Store.rec("id", st.id(kind.substring(0, 2).toUpperCase()), "orderNumber", "NO" + st.nextId(), "kind", kind,
                "userId", car.get("carInfoUid"), "carId", car.get("carInfoId"), "shopId", "F101", "status", kind.equals("wash") ? 0 : 1, "createTime", Store.now(),
                "bespeakMakeTime", "2030-01-02 09:00", "bespeakWay", "2", "typeIds", "P1", "price", 0.0, "products", new java.util.ArrayList<>());
        // Inserting at index 0 keeps the store newest-first, which is the order the lists show.
        st.orders.add(0, o);
        return o;
    }

    private static int rows(ServeListFragment page) {
        RecyclerView rv = page.getView().findViewById(R.id.recyclerView);
        // Counts adapter items, not laid-out rows, so it can run before any layout pass.
        return rv.getAdapter().getItemCount();
    }

    @Test
    public void listsPageShowTheirKindAndDeleteAfterConfirming() {
        Map<String, Object> car = owner("13900110021", 0);
        // Twelve repair orders give a first page of 10 and, after a load-more, all 12.
        for (int i = 0; i < 11; i++) order("repair", car);
        Map<String, Object> repair = order("repair", car);
        Map<String, Object> safety = order("safety", car);
        order("rescue", car);
        Map<String, Object> rescue = order("rescue", car);
        ServeFragment f = serve(0);
        ServeListFragment repairs = tab(f, 1);
        waitFor(() -> rows(repairs) == 10);
        ((SmartRefreshLayout) repairs.getView().findViewById(R.id.refreshLayout)).autoLoadmore();
        waitFor(() -> rows(repairs) == 12);
        View delete = row(repairs.getView(), R.id.recyclerView, 0).findViewById(R.id.tv_order_delete);
        assertTrue(delete.isShown());
        delete.performClick();
        dialog().findViewById(R.id.tv_confirm).performClick();
        // After deleting, 11 orders remain, and the reload shows the first page of 10 again.
        waitFor(() -> Store.find(StubServer.store().orders, "id", repair.get("id")) == null && rows(repairs) == 10);

        ViewPager pager = f.getView().findViewById(R.id.viewpager);
        assertEquals("安全检测", pager.getAdapter().getPageTitle(5));
        ServeListFragment checks = tab(f, 6);
        View check = row(checks.getView(), R.id.recyclerView, 0);
        assertEquals(safety.get("createTime"), text(check, R.id.tv_time));
        assertEquals("已下单", text(check, R.id.tv_type_tag));
        check.performClick();
        Intent detail = nextIntent();
        // A safety order's row opens its detail with fromType 9 and the order's id as objectId.
        assertEquals(9, detail.getIntExtra("fromType", 0));
        assertEquals(safety.get("id"), detail.getStringExtra("objectId"));

        assertEquals("救援", pager.getAdapter().getPageTitle(6));
        ServeListFragment rescues = tab(f, 7);
        waitFor(() -> rows(rescues) == 2);
        View help = row(rescues.getView(), R.id.recyclerView, 0);
        assertEquals(rescue.get("createTime"), text(help, R.id.tv_time));
        assertEquals("已下单", text(help, R.id.tv_type_tag));
        // The rescue row shows the name of shop F101 set by order().
        assertEquals("朝阳汽修服务中心", text(help, R.id.tv_conten_left));
    }

    @Test
    public void newOrdersAndFinishedWashesReloadTheirLists() {
        Map<String, Object> car = owner("13900110022", 0);
        Map<String, Object> wash = order("wash", car);
        ServeFragment f = serve(0);
        tab(f, 1);
        ServeListFragment rescues = tab(f, 7);
        // With no rescue orders, the page shows its empty placeholder instead of rows.
        waitFor(() -> rescues.getView().findViewById(R.id.rl_no_data).isShown());
        assertEquals("您目前还没有救援单哦~", text(rescues.getView(), R.id.tv_no_data));
        f.getView().findViewById(R.id.tv_rescue).performClick();
        RescueActivity r = next(RescueActivity.class);
        carShown(r);
        click(r, R.id.tv_commit);
        next(OrderSuccessActivity.class);
        waitFor(() -> rows(rescues) == 1); // event 8210

        ServeListFragment washes = tab(f, 4);
        TextView done = row(washes.getView(), R.id.recyclerView, 0).findViewById(R.id.tv_submit);
        // Checks the wash row's own delete button, found through the submit button's parent.
        assertFalse(((View) done.getParent()).findViewById(R.id.tv_order_delete).isShown()); // no delete for washes
        assertEquals("确认完成", done.getText().toString());
        done.performClick(); // event 8224: only the wash list reloads
        waitFor(() -> "已完成".equals(text(row(washes.getView(), R.id.recyclerView, 0), R.id.tv_submit)));
        // Confirming writes status 1 onto the same map that order() created.
        assertEquals(1, wash.get("status"));
    }

    @Test
    public void complaintAboutAnOrderWithAPhoto() throws Exception {
        Map<String, Object> car = owner("13900110023", 0);
        Map<String, Object> rescue = order("rescue", car);
        ServeListFragment rescues = tab(serve(0), 7);
        row(rescues.getView(), R.id.recyclerView, 0).performClick();
        WebActivity web = next(WebActivity.class);
        // The "_3" suffix is what ends up as the feedback's orderType "3".
        web.goTousu(rescue.get("id") + "_3"); // as the order's H5 page calls it
        dialog().findViewById(R.id.tv_confirm).performClick();
        ComplaintsActivity c = next(ComplaintsActivity.class);
        assertEquals("请填写投诉内容", says(c, R.id.btn_submit));
        type(c, R.id.edt_content, "师傅迟到");
        // Row 0 of the photo grid starts the picker that pick() answers.
        row(c, R.id.rv_photo, 0).performClick();
        pick(c, ".png");
        assertEquals("反馈成功", says(c, R.id.btn_submit));
        assertEquals(Activity.RESULT_OK, shadowOf(c).getResultCode());
        Map<String, Object> fb = Store.find(StubServer.store().feedback, "orderId", rescue.get("id"));
        assertEquals("3", fb.get("orderType"));
        assertEquals("师傅迟到", fb.get("orderRemark"));
        // The stored URL ends in .jpg even though a .png file was picked.
        assertTrue(fb.get("orderUrl").toString().endsWith(".jpg"));
    }
}
