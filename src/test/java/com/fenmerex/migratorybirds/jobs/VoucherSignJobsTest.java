/*
 * Runs the app in Robolectric against StubServer to check the vouchers list under My, each
 * voucher's detail, shop, map and route screens, and the contract signature pad. The tests seed
 * members with helpers inherited from Jobs, then use waitFor on view state because each screen
 * fills in only after its request answers. Finally they compare what is shown against what the
 * StubServer store holds or serves.
 */
package com.fenmerex.migratorybirds.jobs;

import static com.fenmerex.migratorybirds.jobs.ShopMapJobsTest.route;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.activity.DaiJinActivity;
import com.fenmerex.migratorybirds.android.activity.DaiJinDetailActivity;
import com.fenmerex.migratorybirds.android.activity.FactoryInfoDetailActivity;
import com.fenmerex.migratorybirds.android.activity.LinePathActivity;
import com.fenmerex.migratorybirds.android.activity.MapOneFactoryActivity;
import com.fenmerex.migratorybirds.android.activity.NavigationActivity;
import com.fenmerex.migratorybirds.http.Constants;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.net.URL;
import java.util.Map;

import org.junit.Test;

import stubserver.StubServer;

/** Vouchers (My tab) with their shop, map and route, and the contract sign pad. */
public class VoucherSignJobsTest extends Jobs {

    /**
     * A member with an experience membership sees two vouchers and can follow the first voucher to
     * its detail, its navigation route, its map and its shop, each showing the same shop and
     * distance.
     */
    @Test
    public void voucherShowsItsShopRouteMapAndDetail() {
        String uid = experienceMember("13900120011");
        // Takes this member's first voucher from the server store, so its number can be compared
        // with what the detail screen shows.
        Map<String, Object> voucher = StubServer.store().vouchers.stream().filter(v -> uid.equals(v.get("uid"))).findFirst().get();
        RecyclerView rv = vouchers("13900120011");
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        SmartRefreshLayout refresh = ((Activity) rv.getContext()).findViewById(R.id.refreshLayout);
        // The footer is the last child of the refresh layout. Once loading more has finished, the
        // footer is hidden.
        View footer = refresh.getChildAt(refresh.getChildCount() - 1);
        refresh.autoLoadmore();
        waitFor(() -> footer.getVisibility() == View.GONE);
        assertEquals(2, rv.getAdapter().getItemCount()); // the answer is the whole list, not a next page
        // Lays the list out so that child 0 exists as a view before it is clicked.
        layout();
        rv.getChildAt(0).performClick();
        DaiJinDetailActivity detail = next(DaiJinDetailActivity.class);
        // The detail text is the voucher type name, a newline, then the number that the store gave
        // the voucher.
        assertEquals("体验保养券\n" + voucher.get("number"), text(detail, R.id.tv_content));
        waitFor(() -> "朝阳汽修服务中心".equals(text(detail, R.id.tv_fac_name)));
        assertEquals("907m", text(detail, R.id.tv_distance));
        click(detail, R.id.tv_distance);
        // The route screen must be aimed at this latitude and longitude, the shop's position as
        // used by route.
        route(next(NavigationActivity.class), 39.9087, 116.4605);

        // Navigating did not close the detail screen, so it is clicked again here to open the map.
        click(detail, R.id.ll_fac_content);
        MapOneFactoryActivity map = next(MapOneFactoryActivity.class);
        waitFor(() -> "朝阳汽修服务中心".equals(text(map, R.id.tv_fac_name)));
        assertEquals("907m", text(map, R.id.tv_distance));
        click(map, R.id.tv_factory_detail);
        FactoryInfoDetailActivity shop = next(FactoryInfoDetailActivity.class);
        assertEquals("907m", text(shop, R.id.tv_distance));
        waitFor(() -> "朝阳汽修服务中心".equals(text(shop, R.id.tv_fac_name)));
    }

    /**
     * The member from vouchers() gets no experience membership, so the list stays empty and the
     * no-data view shows.
     */
    @Test
    public void userWithoutVouchersSeesNoData() {
        RecyclerView rv = vouchers("13900120012");
        Activity list = (Activity) rv.getContext();
        waitFor(() -> list.findViewById(R.id.rl_no_data).getVisibility() == View.VISIBLE);
        assertEquals(0, rv.getAdapter().getItemCount());
    }

    /** LinePathActivity: nothing opens it; its own extras (is_update, jump_H5), as the code reads them. */
    @Test
    public void signPadAsksForASignatureThenUploadsItAndReloadsThePage() throws Exception {
        // LinePathActivity is opened straight from an Intent. jump_H5 names the page, which is
        // loaded under Constants.Http_PHPUrl.
        signIn("13900120013");
        String uid = uid();
        LinePathActivity sign = open(new Intent(app(), LinePathActivity.class).putExtra("is_update", "0").putExtra("jump_H5", "contract.html"));
        WebView web = sign.findViewById(R.id.webView);
        assertEquals(Constants.Http_PHPUrl + "contract.html", shadowOf(web).getLastLoadedUrl());
        // The toolbar's right text reveals the signing panel ll_qianming. Saving with no stroke
        // only raises a toast.
        click(sign, R.id.toolbar_right_tv);
        assertEquals(View.VISIBLE, sign.findViewById(R.id.ll_qianming).getVisibility());
        click(sign, R.id.tv_save);
        assertEquals("您还没有签名呦！！", toast());

        View pad = sign.findViewById(R.id.view);
        long t = SystemClock.uptimeMillis();
        // One stroke of four points. The first becomes ACTION_DOWN and the last ACTION_UP, with
        // MOVE events between. Each point is 10 ms after the one before, so (160,70) is the UP at
        // t+30.
        float[][] stroke = {{20, 30}, {60, 50}, {120, 40}, {160, 70}};
        for (int i = 0; i < stroke.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == stroke.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, action, stroke[i][0], stroke[i][1], 0));
        }
        click(sign, R.id.tv_save);
        // Saving uploads the drawn picture, then reloads the page with sign_pic_url. The wait
        // lasts until that reload is seen.
        waitFor(() -> shadowOf(web).getLastLoadedUrl().contains("sign_pic_url="));
        String url = shadowOf(web).getLastLoadedUrl();
        String prefix = Constants.Http_PHPUrl + "contract.html?sign_pic_url=";
        // The reloaded URL is prefix + picture URL + "&uid=" + the signed-in uid, with result code
        // 100.
        assertTrue(url, url.startsWith(prefix) && url.endsWith("&uid=" + uid));
        assertEquals(100, shadowOf(sign).getResultCode());
        assertTrue(toast().startsWith("签名保存成功"));
        // The picture's URL is where the server serves the object that the upload stored.
        byte[] png;
        // Cuts the picture URL out from between the prefix and the uid suffix, then fetches it
        // over HTTP.
        try (java.io.InputStream in = new URL(url.substring(prefix.length(), url.length() - ("&uid=" + uid).length())).openStream()) {
            png = in.readAllBytes();
        }
        // Bytes 1 to 3 of any PNG file read "PNG", which shows the fetched object is the uploaded
        // image.
        assertEquals("PNG", new String(png, 1, 3, "US-ASCII"));
    }

    /** A car and its experience membership (which issues vouchers), through the app's own requests. */
    private static String experienceMember(String phone) {
        user(phone, "");
        // Car numbers come from the phone. For 13900120011 the VIN is LSV13900120011123, 17
        // characters, and the plate is 京A20011, from substring(6).
        experience(uid(phone), addCar(uid(phone), "LSV" + phone + "123", "京A" + phone.substring(6)));
        return uid(phone);
    }

    /** Signs in near the seed shops and opens My -> vouchers. */
    private static RecyclerView vouchers(String phone) {
        // The position is set before signing in, so the voucher screens later measure distances
        // from it.
        locateNear(39.91, 116.45);
        my(signIn(phone), R.id.rl_daijin);
        return next(DaiJinActivity.class).findViewById(R.id.rv_check_list);
    }
}
