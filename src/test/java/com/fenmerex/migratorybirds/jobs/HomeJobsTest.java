/*
 * Exercises the home and my tabs of the main screen against the StubServer store: city choice,
 * news, unread messages, login-gated rows and tiles, the web screen's JavaScript-facing methods,
 * member pages, banner, notices, the buyer scroller, the invite code row and the update download.
 * Tests start logged out through startMain or logged in through loggedIn, both taken from
 * AccountJobsTest, and after each tap next(...) yields the screen of the given class that was
 * opened. Most assertions read the store back to see that a screen's request reached the server.
 * The helpers at the end lay out RecyclerViews by hand, read loaded web pages over HTTP and find
 * views by their text.
 */
package com.fenmerex.migratorybirds.jobs;

import static com.fenmerex.migratorybirds.jobs.AccountJobsTest.dictionary;
import static com.fenmerex.migratorybirds.jobs.AccountJobsTest.find;
import static com.fenmerex.migratorybirds.jobs.AccountJobsTest.fragment;
import static com.fenmerex.migratorybirds.jobs.AccountJobsTest.loggedIn;
import static com.fenmerex.migratorybirds.jobs.AccountJobsTest.openFromMy;
import static com.fenmerex.migratorybirds.jobs.AccountJobsTest.startMain;
import static com.fenmerex.migratorybirds.jobs.AccountJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.fenmerex.migratorybirds.AppTest;
import com.fenmerex.migratorybirds.MainActivity;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.activity.CarListActivity;
import com.fenmerex.migratorybirds.android.activity.CityActivity;
import com.fenmerex.migratorybirds.android.activity.ComplaintsActivity;
import com.fenmerex.migratorybirds.android.activity.DaiJinActivity;
import com.fenmerex.migratorybirds.android.activity.EditUserInfoActivity;
import com.fenmerex.migratorybirds.android.activity.FeedbackActivity;
import com.fenmerex.migratorybirds.android.activity.JifenActivity;
import com.fenmerex.migratorybirds.android.activity.JoinVipActivity;
import com.fenmerex.migratorybirds.android.activity.LoginActivity;
import com.fenmerex.migratorybirds.android.activity.MaintainActivity;
import com.fenmerex.migratorybirds.android.activity.MessageActivity;
import com.fenmerex.migratorybirds.android.activity.MonitorActivity;
import com.fenmerex.migratorybirds.android.activity.MyQRCodeActivity;
import com.fenmerex.migratorybirds.android.activity.NewsActivity;
import com.fenmerex.migratorybirds.android.activity.PenQiActivity;
import com.fenmerex.migratorybirds.android.activity.RescueActivity;
import com.fenmerex.migratorybirds.android.activity.SettingActivity;
import com.fenmerex.migratorybirds.android.activity.WebActivity;
import com.fenmerex.migratorybirds.android.activity.WebMemberActivity;
import com.fenmerex.migratorybirds.android.activity.XiCheActivity;
import com.fenmerex.migratorybirds.android.fragment.HomeFragment;
import com.fenmerex.migratorybirds.android.fragment.MyFragment;
import com.fenmerex.migratorybirds.http.NetRequest;
import com.fenmerex.migratorybirds.utils.UpdataService;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import stubserver.StubServer;

/** The home tab, the "my" tab's rows, the web screens and the update check. Phones 1390009xxxx. */
public class HomeJobsTest extends AppTest {

    @Test
    public void cityPickedFromHomeIsStoredAndShown() {
        MainActivity main = loggedIn("13900090101", "secret101");
        View home = fragment(main, HomeFragment.class).getView();
        home.findViewById(R.id.tv_city).performClick();
        Activity city = next(CityActivity.class);
        // The city list is matched by its visible text, so the tap reaches the row's clickable
        // ancestor rather than the label.
        clickText(city.getWindow().getDecorView(), "上海市");
        waitFor(city::isFinishing);
        // The pick must be stored on the user record, 310100 for 上海市, before the home label is
        // checked.
        assertEquals("310100", StubServer.store().userByPhone("13900090101").get("userCtiyId"));
        waitFor(() -> "上海市".equals(((TextView) home.findViewById(R.id.tv_city)).getText().toString()));
    }

    @Test
    public void newsFromHomeAndTheNewsList() throws Exception {
        MainActivity main = loggedIn("13900090111", "secret111");
        View home = fragment(main, HomeFragment.class).getView();
        RecyclerView news = home.findViewById(R.id.recyclerviewInfomation);
        clickRow(news, 0);
        WebActivity web = next(WebActivity.class);
        // page() downloads the URL the web screen loaded, so this checks the served article and
        // not the screen's own text.
        assertTrue(page(web).contains("冬季用车保养小常识"));
        home.findViewById(R.id.tv_infomation_right).performClick();
        Activity list = next(NewsActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // rows() gives -1 until the adapter exists, so this waits for the full news list of the
        // store, not merely an attached adapter.
        waitFor(() -> rows(rows) == StubServer.store().list("news").size());
        clickRow(rows, 1);
        assertTrue(page(next(WebActivity.class)).contains((String) StubServer.store().list("news").get(1).get("newsTitle")));
    }

    @Test
    public void firstUnreadMessageShownMarkedReadAndListed() throws Exception {
        register("13900090121", "secret121");
        String uid = (String) StubServer.store().userByPhone("13900090121").get("userId");
        // Eleven messages, object ids O120 to O1210, so the list needs one load-more after the
        // first ten rows.
        for (int i = 0; i < 11; i++) {
            StubServer.store().message(uid, 1, "O12" + i, "您的订单已提交" + i, null, "1");
        }
        MainActivity main = AccountJobsTest.login("13900090121", "secret121");
        // The wait is for a dialog that carries the message dialog's positive button, not just any
        // latest dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message_btn_pos) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The login dialog shows the last message added, the one ending in 10.
        assertEquals("您的订单已提交10", ((TextView) dialog.findViewById(R.id.dialog_message_tv_conntent)).getText().toString());
        dialog.findViewById(R.id.dialog_message_btn_pos).performClick();
        Intent detail = nextIntent();
        // Tapping the button opens the detail with fromType 6 and that message's object id.
        assertEquals(6, detail.getIntExtra("fromType", 0));
        assertEquals("O1210", detail.getStringExtra("objectId"));
        Map<String, Object> first = StubServer.store().messages.get(0);
        // The store's first message record is expected to become read once the dialog's button is
        // tapped.
        waitFor(() -> Integer.valueOf(1).equals(first.get("infoRead")));

        fragment(main, HomeFragment.class).getView().findViewById(R.id.iv_message).performClick();
        Activity messages = next(MessageActivity.class);
        RecyclerView rows = messages.findViewById(R.id.recyclerView);
        waitFor(() -> rows(rows) == 10);
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) messages.findViewById(R.id.refreshLayout)).autoLoadmore();
        waitFor(() -> rows(rows) == 11);
        clickRow(rows, 10);
        WebActivity web = next(WebActivity.class);
        // The eleventh row opens the order O120, so the list runs newest first.
        assertTrue(loadedUrl(web).contains("orderId=O120"));
    }

    @Test
    public void myRowsAskForLoginThenOpenTheirScreens() {
        MainActivity out = startMain();
        // These six rows need a login; the screens array further down is matched to them index by
        // index, so both must change together.
        int[] loginRows = {R.id.iv_head, R.id.rl_userinfo, R.id.rl_carinfo, R.id.rl_daijin, R.id.rl_feedback, R.id.rl_setting};
        for (int row : loginRows) {
            openFromMy(out, row, LoginActivity.class);
        }
        TextView name = fragment(out, MyFragment.class).getView().findViewById(R.id.tv_name);
        assertTrue(name.getText().toString().startsWith("登录/注册"));
        // The points and about-us rows open without logging in; about us opens the web screen with
        // fromType 1.
        openFromMy(out, R.id.rl_Jifen, JifenActivity.class);
        assertEquals(1, openFromMy(out, R.id.rl_about_us, WebActivity.class).getIntent().getIntExtra("fromType", 0));

        MainActivity in = loggedIn("13900090131", "secret131");
        Class<?>[] screens = {EditUserInfoActivity.class, EditUserInfoActivity.class, CarListActivity.class, DaiJinActivity.class,
                FeedbackActivity.class, SettingActivity.class};
        for (int i = 0; i < loginRows.length; i++) {
            openFromMy(in, loginRows[i], screens[i].asSubclass(Activity.class));
        }
    }

    @Test
    public void inviteShareReportsTheShareAnswer() {
        MainActivity main = loggedIn("13900090141", "secret141");
        ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(3).performClick();
        ShadowLog.clear();
        // xUtils debug logging is turned on so the share failure text reaches ShadowLog, where
        // logged() looks for it.
        org.xutils.x.Ext.setDebug(true);
        fragment(main, MyFragment.class).getView().findViewById(R.id.rl_invite).performClick();
        android.app.AlertDialog board = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        // Picking the first share target with no app able to share leaves this message in the log.
        board.getListView().performItemClick(null, 0, 0);
        waitFor(() -> logged("没有安装可分享的应用"));
    }

    @Test
    public void webPageJsCalls() throws Exception {
        MainActivity main = loggedIn("13900090151", "secret151");
        WebActivity web = openFromMy(main, R.id.rl_about_us, WebActivity.class);
        assertTrue(page(web).contains("aboutUs"));

        // callPhone takes number_label; the dialog and the dial intent use only the number, so
        // 4008001234_客服 dials tel:4008001234.
        web.callPhone("4008001234_客服");
        Dialog call = ShadowDialog.getLatestDialog();
        assertEquals("确定拨号4008001234？", ((TextView) call.findViewById(R.id.tv_title)).getText().toString());
        call.findViewById(R.id.tv_confirm).performClick();
        Intent dial = nextIntent();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008001234", dial.getDataString());

        // goTousu splits on the underscore: O151_2 becomes order O151 of type 2.
        web.goTousu("O151_2");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Activity complaint = next(ComplaintsActivity.class);
        assertEquals("O151", complaint.getIntent().getStringExtra("orderId"));
        assertEquals("2", complaint.getIntent().getStringExtra("orderType"));

        String carId = addCar("13900090151");
        // The id of a real car goes in as orderId, and the new pay record is expected to carry it
        // as recordCarId.
        web.payOrder("{\"payType\":\"3\",\"orderId\":\"" + carId + "\",\"payMoney\":\"298\"}");
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_pay) != null);
        Dialog pay = ShadowDialog.getLatestDialog();
        assertEquals("¥298", ((TextView) pay.findViewById(R.id.tv_pay_money)).getText().toString());
        pay.findViewById(R.id.ll_check_alipay).performClick();
        org.robolectric.shadows.ShadowToast.reset();
        pay.findViewById(R.id.tv_pay).performClick();
        // The Alipay path is expected to end with 取消支付 and leave the newest pay record at status
        // 0.
        assertEquals("取消支付", toast());
        Map<String, Object> record = StubServer.store().payRecords.get(StubServer.store().payRecords.size() - 1);
        assertEquals(carId, record.get("recordCarId"));
        assertEquals(0, ((Number) record.get("recordStatus")).intValue());

        // jsCallOCFunction closes the web screen.
        web.jsCallOCFunction();
        assertTrue(web.isFinishing());
    }

    @Test
    public void memberPageFromHomeOpensJoinVip() throws Exception {
        MainActivity main = loggedIn("13900090161", "secret161");
        fragment(main, HomeFragment.class).getView().findViewById(R.id.iv_vip).performClick();
        Activity member = next(WebMemberActivity.class);
        assertTrue(loadedUrl(member).contains("member"));
        tap(member, R.id.rl_open);
        next(JoinVipActivity.class);
        // Opening JoinVip from the member page also closes the member page.
        assertTrue(member.isFinishing());
    }

    @Test
    public void newerVersionOnTheServerIsDownloaded() throws Exception {
        // The APP_YH entry of dictionary() is replaced with a version 99 description and restored
        // in finally, so other tests see the original.
        Map<String, Object> dict = dictionary();
        Object before = dict.get("APP_YH");
        byte[] apk = "PK-new-version".getBytes("UTF-8");
        // The apk bytes are written as app99.apk in the store's uploads, the file the edtionUrl
        // {base}files/app99.apk points to.
        Files.write(StubServer.store().uploads.resolve("app99.apk"), apk);
        try {
            dict.put("APP_YH", "{\"editionCode\":\"99\",\"editionContent\":\"修复问题\",\"edtionUrl\":\"{base}files/app99.apk\",\"mandatory\":\"0\"}");
            MainActivity main = startMain();
            // The update offer is a DialogFragment tagged MainActivity, added once the version
            // answer arrives.
            waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("MainActivity") != null);
            DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("MainActivity");
            waitFor(() -> dialog.getView() != null);
            assertNotNull(findText(dialog.getView(), "发现新版本:V99"));
            clickText(dialog.getView(), "立即升级");
            // The tap only queues UpdataService; the test runs it by hand through handleIntent and
            // then expects an install intent.
            Intent service = shadowOf(main.getApplication()).getNextStartedService();
            assertEquals(UpdataService.class.getName(), service.getComponent().getClassName());
            Robolectric.buildIntentService(UpdataService.class, service).create().handleIntent();
            Intent install = nextIntent();
            assertEquals("application/vnd.android.package-archive", install.getType());
            // The installed file must hold exactly the bytes written above.
            assertEquals(new String(apk, "UTF-8"), new String(Files.readAllBytes(new File(install.getData().getPath()).toPath()), "UTF-8"));

            // With mandatory set to 1 the dialog can't be cancelled and the service starts without
            // any tap.
            dict.put("APP_YH", "{\"editionCode\":\"99\",\"editionContent\":\"修复问题\",\"edtionUrl\":\"{base}files/app99.apk\",\"mandatory\":\"1\"}");
            MainActivity forced = startMain();
            waitFor(() -> forced.getSupportFragmentManager().findFragmentByTag("MainActivity") != null);
            DialogFragment must = (DialogFragment) forced.getSupportFragmentManager().findFragmentByTag("MainActivity");
            assertTrue(!must.isCancelable());
            assertNotNull(shadowOf(forced.getApplication()).getNextStartedService());
        } finally {
            dict.put("APP_YH", before);
        }
    }

    @Test
    public void homeLocatesTheCityAndFillsTheBannerFromTheServer() throws Exception {
        MainActivity main = startMain();
        View home = fragment(main, HomeFragment.class).getView();
        // Started without login, the home is expected to locate 北京市 on its own.
        waitFor(() -> "北京市".equals(((TextView) home.findViewById(R.id.tv_city)).getText().toString()));
        android.support.v4.view.ViewPager pages = ((com.youth.banner.Banner) home.findViewById(R.id.banner)).getViewPager();
        waitFor(() -> {
            // The ViewPager has no children until it is measured, so each poll measures it at 720
            // by 360.
            pages.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY));
            return pages.getAdapter() != null && pages.getChildCount() > 0;
        });
        assertEquals(StubServer.store().list("banners").size(), pages.getAdapter().getCount());
        pages.getChildAt(0).performClick();
        WebActivity web = next(WebActivity.class);
        // The first banner opens the web screen with fromType 13 on the member page.
        assertEquals(13, web.getIntent().getIntExtra("fromType", 0));
        assertTrue(loadedUrl(web).endsWith("h5/brid/member.html"));
    }

    @Test
    public void serviceTilesOpenTheirScreensAskingForLoginWhereNeeded() {
        MainActivity out = startMain();
        View home = fragment(out, HomeFragment.class).getView();
        RecyclerView tiles = home.findViewById(R.id.recyclerviewService);
        // Tile order matters: tile 1 asks for login when logged out, and logged in it shows the
        // service phone dialog instead.
        Class<?>[] screens = {MaintainActivity.class, LoginActivity.class, MonitorActivity.class, RescueActivity.class};
        for (int i = 0; i < screens.length; i++) {
            clickRow(tiles, i);
            next(screens[i].asSubclass(Activity.class));
        }
        press(home, R.id.iv_tiem01);
        next(XiCheActivity.class);
        press(home, R.id.iv_tiem02);
        next(PenQiActivity.class);
        press(home, R.id.iv_member);
        next(LoginActivity.class);

        View in = fragment(loggedIn("13900090171", "secret171"), HomeFragment.class).getView();
        clickRow(in.findViewById(R.id.recyclerviewService), 1);
        assertEquals("如想了解保养详情请拨打客服电话：4000000000",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.msg)).getText().toString());
        press(in, R.id.iv_member);
        next(JoinVipActivity.class);
    }

    @Test
    public void memberCardsOpenTheMemberPageOfTheCheckedType() {
        View home = fragment(startMain(), HomeFragment.class).getView();
        // Each card is pressed before the big image, which opens the member page with remarks 1, 2
        // and 3 for join_try, join_normal and join_vip.
        int[] cards = {R.id.join_try, R.id.join_normal, R.id.join_vip};
        for (int i = 0; i < cards.length; i++) {
            press(home, cards[i]);
            press(home, R.id.iv_big_image);
            assertEquals(i + 1, next(WebMemberActivity.class).getIntent().getIntExtra("remarks", 0));
        }
    }

    @Test
    public void noticesScrollAndOpenTheirPage() throws Exception {
        View home = fragment(startMain(), HomeFragment.class).getView();
        android.widget.TextSwitcher notices = home.findViewById(R.id.autoTextview);
        Map<String, Object> first = StubServer.store().list("notices").get(0);
        // Waits until the switcher's current view shows the first notice of the store.
        waitFor(() -> first.get("syntheticalTitle").equals(((TextView) notices.getCurrentView()).getText().toString()));
        notices.performClick();
        WebActivity web = next(WebActivity.class);
        assertEquals(first.get("syntheticalUuid"), web.getIntent().getStringExtra("objectId"));
        assertTrue(page(web).contains((String) first.get("syntheticalContent")));
    }

    @Test
    public void buyerScrollerCountsAndShowsTheMembers() {
        registerMember("13900090181", "secret181");
        View home = fragment(startMain(), HomeFragment.class).getView();
        // The counter must equal the number of store cars flagged member.
        long members = StubServer.store().cars.stream().filter(c -> Boolean.TRUE.equals(c.get("member"))).count();
        TextView count = home.findViewById(R.id.tv_buyer_num);
        waitFor(() -> String.valueOf(members).equals(count.getText().toString()));
        android.widget.TextSwitcher buyers = home.findViewById(R.id.autoTextview_buyer_info);
        java.util.Set<String> shown = new java.util.HashSet<>();
        // Each pass reads the shown buyer and advances the main looper ten seconds, once per
        // member, to collect the texts the switcher cycles through.
        for (int i = 0; i < members; i++) {
            shown.add(((TextView) buyers.getCurrentView()).getText().toString());
            org.robolectric.shadows.ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
        }
        // The registered member appears masked as 139****0181.
        assertTrue(shown.toString(), shown.contains("139****0181"));
    }

    @Test
    public void myTabShowsTheInviteCodeRowToMembersOnly() {
        registerMember("13900090192", "secret192");
        MainActivity main = startMain();
        View invite = myTab(main).findViewById(R.id.ll_invite_code);
        // Logged out, the invite row starts hidden.
        waitFor(() -> invite.getVisibility() == View.GONE);
        Activity login = openFromMy(main, R.id.rl_setting, LoginActivity.class);
        type(login, R.id.edt_account, "13900090192");
        type(login, R.id.edt_password, "secret192");
        tap(login, R.id.btn_login);
        // Logging in as a member through the settings row makes the row visible.
        waitFor(() -> invite.getVisibility() == View.VISIBLE);
        press(invite.getRootView(), R.id.ll_invite_code);
        next(MyQRCodeActivity.class);

        View row = myTab(loggedIn("13900090191", "secret191")).findViewById(R.id.ll_invite_code);
        // A non-member account keeps the row hidden.
        waitFor(() -> row.getVisibility() == View.GONE);
    }

    // ---- helpers ----

    /** Registers an account whose car holds a trial membership, through the app's own requests. */
    private static void registerMember(String phone, String password) {
        // The membership goes on a car made by addCar, and await blocks until the member request
        // is answered.
        register(phone, password);
        Answer a = new Answer() { };
        new NetRequest(app()).createMember((String) StubServer.store().userByPhone(phone).get("userId"), addCar(phone), a);
        a.await();
    }

    private static View myTab(MainActivity main) {
        ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(3).performClick();
        return fragment(main, MyFragment.class).getView();
    }

    private static void press(View root, int id) {
        root.findViewById(id).performClick();
        // Idling the main looper lets work posted by the click run before the caller goes on.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /**
     * True when any ShadowLog entry's message contains the text.
     */
    private static boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (String.valueOf(item.msg).contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** The car the user adds (as the car screens do), through the app's own request. */
    private static String addCar(String phone) {
        String uid = (String) StubServer.store().userByPhone(phone).get("userId");
        Answer a = new Answer() { };
        new NetRequest(app()).createCarInfo("0", uid, "110100", "1000", "", "京A" + phone.substring(6), "大众", "LSVAA4182E2" + phone.substring(5), "", "车主", "非营运", "",
                "", "2020-01-01", "", "120000", "", "", "", a);
        a.await();
        java.util.List<Map<String, Object>> cars = stubserver.Store.all(StubServer.store().cars, "carInfoUid", uid);
        return (String) cars.get(cars.size() - 1).get("carInfoId");
    }

    private static String loadedUrl(Activity a) {
        WebView web = find(a.getWindow().getDecorView(), WebView.class);
        // Waits until the WebView's shadow records a loaded URL.
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        return shadowOf(web).getLastLoadedUrl();
    }

    /** The page the web screen loaded, fetched from the server. */
    private static String page(Activity a) throws Exception {
        // The \A delimiter makes one token of the whole body; an empty body gives "".
        try (InputStream in = new URL(loadedUrl(a)).openStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return s.hasNext() ? s.next() : "";
        }
    }

    private static int rows(RecyclerView rv) {
        // -1 without an adapter keeps a wait on any count, even 0, from passing before the adapter
        // is set.
        return rv.getAdapter() == null ? -1 : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    private static void clickRow(RecyclerView rv, int position) {
        // Waits until the adapter holds the row.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > position);
        rv.scrollToPosition(position);
        waitFor(() -> {
            // Rows get no view holder until laid out, so each poll measures 720 wide and up to
            // 1280 high, then lays out.
            rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
            rv.layout(0, 0, 720, rv.getMeasuredHeight());
            return rv.findViewHolderForAdapterPosition(position) != null;
        });
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Depth-first search for the first TextView whose text equals the given text; null if none.
     */
    static TextView findText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits for a text to show and taps the nearest view around it that takes clicks. */
    static void clickText(View root, String text) {
        waitFor(() -> findText(root, text) != null);
        View v = findText(root, text);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }
}
