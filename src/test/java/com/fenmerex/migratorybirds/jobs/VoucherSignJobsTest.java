package com.fenmerex.migratorybirds.jobs;

import static com.fenmerex.migratorybirds.jobs.ShopMapJobsTest.layout;
import static com.fenmerex.migratorybirds.jobs.ShopMapJobsTest.locateNear;
import static com.fenmerex.migratorybirds.jobs.ShopMapJobsTest.route;
import static com.fenmerex.migratorybirds.jobs.ShopMapJobsTest.tap;
import static com.fenmerex.migratorybirds.jobs.ShopMapJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.InetAddresses;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.fenmerex.migratorybirds.AppTest;
import com.fenmerex.migratorybirds.MainActivity;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.activity.DaiJinActivity;
import com.fenmerex.migratorybirds.android.activity.DaiJinDetailActivity;
import com.fenmerex.migratorybirds.android.activity.FactoryInfoDetailActivity;
import com.fenmerex.migratorybirds.android.activity.LinePathActivity;
import com.fenmerex.migratorybirds.android.activity.MapOneFactoryActivity;
import com.fenmerex.migratorybirds.android.activity.NavigationActivity;
import com.fenmerex.migratorybirds.http.Constants;
import com.fenmerex.migratorybirds.http.NetRequest;
import com.fenmerex.migratorybirds.utils.MyOSSUtils;

import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import stubserver.StubServer;

/** Vouchers (My tab) with their shop, map and route, and the contract sign pad. */
@Config(shadows = VoucherSignJobsTest.NumericAddress.class)
public class VoucherSignJobsTest extends AppTest {

    /**
     * The OSS client sends no Host header to a numeric endpoint, and Robolectric's InetAddresses
     * takes every name for a numeric address: with this and the endpoint by name, uploads work.
     */
    @Implements(value = InetAddresses.class, minSdk = 29)
    public static class NumericAddress {
        @Implementation
        protected static boolean isNumericAddress(String address) {
            return address.matches("[0-9.]+|.*:.*");
        }
    }

    @Before
    public void setUp() throws Exception {
        ShopMapJobsTest.enableButterKnifeClicks();
        Field endpoint = MyOSSUtils.class.getDeclaredField("P_ENDPOINT");
        endpoint.setAccessible(true);
        endpoint.set(MyOSSUtils.getInstance(), System.getProperty("app.server").replace("127.0.0.1", "localhost") + "oss");
    }

    @Test
    public void voucherShowsItsShopRouteMapAndDetail() {
        String uid = experienceMember("13900120011");
        Map<String, Object> voucher = StubServer.store().vouchers.stream().filter(v -> uid.equals(v.get("uid"))).findFirst().get();
        RecyclerView rv = vouchers("13900120011");
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        layout();
        rv.getChildAt(0).performClick();
        DaiJinDetailActivity detail = next(DaiJinDetailActivity.class);
        assertEquals("体验保养券\n" + voucher.get("number"), text(detail, R.id.tv_content));
        waitFor(() -> "朝阳汽修服务中心".equals(text(detail, R.id.tv_fac_name)));
        assertEquals("907m", text(detail, R.id.tv_distance));
        click(detail, R.id.tv_distance);
        route(next(NavigationActivity.class), 39.9087, 116.4605);

        click(detail, R.id.ll_fac_content);
        MapOneFactoryActivity map = next(MapOneFactoryActivity.class);
        waitFor(() -> "朝阳汽修服务中心".equals(text(map, R.id.tv_fac_name)));
        assertEquals("907m", text(map, R.id.tv_distance));
        tap(map, R.id.tv_factory_detail);
        FactoryInfoDetailActivity shop = next(FactoryInfoDetailActivity.class);
        assertEquals("907m", text(shop, R.id.tv_distance));
        waitFor(() -> "朝阳汽修服务中心".equals(text(shop, R.id.tv_fac_name)));
    }

    @Test
    public void userWithoutVouchersSeesNoData() {
        register("13900120012", "secret1");
        RecyclerView rv = vouchers("13900120012");
        Activity list = (Activity) rv.getContext();
        waitFor(() -> list.findViewById(R.id.rl_no_data).getVisibility() == View.VISIBLE);
        assertEquals(0, rv.getAdapter().getItemCount());
    }

    /** LinePathActivity: nothing opens it; its own extras (is_update, jump_H5), as the code reads them. */
    @Test
    public void signPadAsksForASignatureThenUploadsItAndReloadsThePage() throws Exception {
        register("13900120013", "secret1");
        saveLogin("13900120013", "secret1");
        locateNear(39.91, 116.45);
        launch();
        next(MainActivity.class);
        String uid = (String) StubServer.store().userByPhone("13900120013").get("userId");
        LinePathActivity sign = open(new Intent(app(), LinePathActivity.class).putExtra("is_update", "0").putExtra("jump_H5", "contract.html"));
        WebView web = sign.findViewById(R.id.webView);
        assertEquals(Constants.Http_PHPUrl + "contract.html", shadowOf(web).getLastLoadedUrl());
        tap(sign, R.id.toolbar_right_tv);
        assertEquals(View.VISIBLE, sign.findViewById(R.id.ll_qianming).getVisibility());
        tap(sign, R.id.tv_save);
        assertEquals("您还没有签名呦！！", toast());

        View pad = sign.findViewById(R.id.view);
        long t = SystemClock.uptimeMillis();
        float[][] stroke = {{20, 30}, {60, 50}, {120, 40}, {160, 70}};
        for (int i = 0; i < stroke.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == stroke.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, action, stroke[i][0], stroke[i][1], 0));
        }
        tap(sign, R.id.tv_save);
        waitFor(() -> shadowOf(web).getLastLoadedUrl().contains("sign_pic_url="));
        String url = shadowOf(web).getLastLoadedUrl();
        String prefix = Constants.Http_PHPUrl + "contract.html?sign_pic_url=";
        assertTrue(url, url.startsWith(prefix) && url.endsWith("&uid=" + uid));
        assertEquals(100, shadowOf(sign).getResultCode());
        assertTrue(toast().startsWith("签名保存成功"));
        // The picture's URL names the object that the upload stored on the server.
        String pic = new URL(url.substring(prefix.length(), url.length() - ("&uid=" + uid).length())).getPath();
        byte[] png = Files.readAllBytes(StubServer.store().uploads.resolve("oss" + pic));
        assertEquals("PNG", new String(png, 1, 3, "US-ASCII"));
    }

    /** Test setup through the app's own requests: a car and its experience membership, which issues vouchers. */
    private static String experienceMember(String phone) {
        register(phone, "secret1");
        String uid = (String) StubServer.store().userByPhone(phone).get("userId");
        Answer car = new Answer();
        new NetRequest(app()).createCarInfo("0", uid, "110100", "1000", "", "京A" + phone.substring(6), "大众", "LSV" + phone + "123",
                "朗逸", "车主", "非营运", "", "", "2019-01-01", "", "120000", "", "", "", car);
        Answer member = new Answer();
        new NetRequest(app()).createMember(uid, car.await().data, member);
        member.await();
        return uid;
    }

    /** Logs in, starts the app near the seed shops and opens My -> vouchers. */
    private static RecyclerView vouchers(String phone) {
        saveLogin(phone, "secret1");
        locateNear(39.91, 116.45);
        launch();
        MainActivity main = next(MainActivity.class);
        ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(3).performClick();
        layout();
        tap(main, R.id.rl_daijin);
        return next(DaiJinActivity.class).findViewById(R.id.rv_check_list);
    }
}
