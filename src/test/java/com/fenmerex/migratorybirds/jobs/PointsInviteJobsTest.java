/*
 * Drives the points and invite screens through Robolectric against the stub server, then checks
 * what the screens show and what the stub store recorded. Each test registers users under its own
 * phone numbers and reaches a screen the way a user would, from the "my" tab. State a screen
 * depends on, such as personal information or a withdrawal password, is set up with the app's own
 * NetRequest calls. Those helpers block on an Answer until the reply arrives, so later steps see
 * the server state they produced. The QR tests read the shown bitmap back with ZXing and compare
 * it to the share link.
 */
package com.fenmerex.migratorybirds.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.activity.GiveJFActivity;
import com.fenmerex.migratorybirds.android.activity.InviteActivity;
import com.fenmerex.migratorybirds.android.activity.JifenActivity;
import com.fenmerex.migratorybirds.android.activity.MyQRCodeActivity;
import com.fenmerex.migratorybirds.android.activity.TiXianActivity;
import com.fenmerex.migratorybirds.android.activity.TiXianPwActivity;
import com.fenmerex.migratorybirds.android.activity.TiXianSecondActivity;
import com.fenmerex.migratorybirds.http.Constants;
import com.fenmerex.migratorybirds.http.NetRequest;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.File;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import stubserver.Store;
import stubserver.StubServer;

/** Points (totals, giving, withdrawal password, withdrawal) and the invite QR code, from the "my" tab. */
public class PointsInviteJobsTest extends Jobs {

    @Test
    public void pointsShowTotalsRecordsAndReferralProgress() {
        // user returns this user's code, and registering the second user with it gives the one
        // invite record and the 5 points asserted below.
        String code = user("13900130011", "");
        user("13900130012", code);
        JifenActivity jifen = jifen("13900130011");
        assertEquals("5", text(jifen, R.id.tv_yue));
        assertEquals("5", text(jifen, R.id.tv_zongjifen));
        // Both labels read 1, matching the single user registered with the code.
        assertEquals("1", text(jifen, R.id.tv_pgup_02));
        assertEquals("1", text(jifen, R.id.tv_pb_02));
        assertEquals("邀请用户13900130012", text(row(jifen, R.id.rv_jf, 0), R.id.tv_content));
        assertEquals(1, count(jifen, R.id.rv_jf));
        // Withdrawing needs the personal information first.
        click(jifen, R.id.tv_tx);
        assertEquals("请设置个人信息", text(dialog(), R.id.msg));
    }

    @Test
    public void givingPointsMovesThemToTheReceiver() {
        String code = user("13900130013", "");
        user("13900130014", code);
        JifenActivity jifen = jifen("13900130013");
        // tv_zs opens the gift screen, and the balance there loads from the server.
        click(jifen, R.id.tv_zs);
        GiveJFActivity give = next(GiveJFActivity.class);
        // The amount check compares against this balance, so it must read 5 before typing: 6 > 5
        // shows llWrongInput and disables submit, while 3 ≤ 5 enables it.
        waitFor(() -> "5".equals(text(give, R.id.tvYue)));
        type(give, R.id.etWithdraw, "6");
        assertTrue(give.findViewById(R.id.llWrongInput).isShown());
        assertFalse(give.findViewById(R.id.btnSubmit).isEnabled());
        type(give, R.id.etWithdraw, "3");
        assertTrue(give.findViewById(R.id.btnSubmit).isEnabled());
        assertEquals("请输入对方账号", says(give, R.id.btnSubmit));
        type(give, R.id.tvAccount, "13900130014");
        assertEquals("请输入验证码", says(give, R.id.btnSubmit));
        // Tapping tv_getcode asks the stub server for an SMS code for the giver.
        assertEquals("验证码发送成功！", says(give, R.id.tv_getcode));
        // A code that does not match the server's makes the gift fail and moves no points.
        type(give, R.id.edt_name, "000000");
        assertEquals("赠送失败！", toastOf(() -> confirmGift(give)));
        type(give, R.id.edt_name, StubServer.smsCode("13900130013"));
        assertEquals("赠送成功！", toastOf(() -> confirmGift(give)));
        assertTrue(give.isFinishing());
        // Giver 5 − 3 = 2 and receiver 0 + 3 = 3; the failed attempt with the wrong code changed
        // neither balance.
        assertEquals(2, Store.num(StubServer.store().userByPhone("13900130013").get("points")), 0);
        assertEquals(3, Store.num(StubServer.store().userByPhone("13900130014").get("points")), 0);
    }

    @Test
    public void theWithdrawalPasswordIsSetWithACaptcha() {
        user("13900130015", "");
        // With personal information set, tv_tx opens the password screen instead of the "请设置个人信息"
        // dialog, and the points screen finishes.
        personal("13900130015");
        JifenActivity jifen = jifen("13900130015");
        click(jifen, R.id.tv_tx);
        TiXianActivity set = next(TiXianActivity.class);
        assertTrue(jifen.isFinishing());
        assertEquals("请输入密码与验证码", says(set, R.id.btn_next));
        type(set, R.id.edt_pw, "123456");
        // Mismatched passwords are reported only once a captcha is typed too; until then the
        // button asks for both.
        type(set, R.id.edt_repw, "654321");
        type(set, R.id.edt_name, "1");
        assertEquals("请密码不相同", says(set, R.id.btn_next));
        assertEquals("验证码发送成功！", says(set, R.id.tv_getcode));
        type(set, R.id.edt_repw, "123456");
        // The real SMS code plus matching passwords is what the server accepts.
        type(set, R.id.edt_name, StubServer.smsCode("13900130015"));
        assertEquals("密码设置成功！", says(set, R.id.btn_next));
        assertEquals("123456", StubServer.store().userByPhone("13900130015").get("withdrawPwd"));
    }

    @Test
    public void withoutALinkedAlipayAccountTheSignInIsRefused() {
        user("13900130016", "");
        withdrawReady("13900130016");
        // second waits for a balance of 10, the points that personal information gives.
        TiXianSecondActivity second = second("13900130016");
        assertEquals("请输入支付宝账号！", says(second, R.id.btnSubmit));
        // Tapping tvAccount tries an Alipay authorization, which fails here and leaves the account
        // field empty.
        assertEquals("支付宝授权失败！", says(second, R.id.tvAccount));
        assertEquals("", text(second, R.id.tvAccount));
    }

    @Test
    public void withdrawalGoesToTheLinkedAccountWithTheRightPassword() {
        user("13900130018", "");
        withdrawReady("13900130018");
        Map<String, Object> u = StubServer.store().userByPhone("13900130018");
        // Writing aliUserId and userName into the store before the screen opens is what makes
        // tvAccount show the linked name.
        u.put("aliUserId", "2088000013");
        u.put("userName", "小明");
        TiXianSecondActivity second = second("13900130018");
        waitFor(() -> "小明".equals(text(second, R.id.tvAccount)));
        // 11 exceeds the balance of 10.
        type(second, R.id.etWithdraw, "11");
        assertEquals("提现金额大于总金额！", says(second, R.id.btnSubmit));
        // An empty amount and a lone "." are both treated as no amount.
        type(second, R.id.etWithdraw, "");
        assertEquals("请输入支付宝账号，或者输入提现金额！", says(second, R.id.btnSubmit));
        type(second, R.id.etWithdraw, ".");
        assertEquals("请输入支付宝账号，或者输入提现金额！", says(second, R.id.btnSubmit));
        type(second, R.id.etWithdraw, "2");
        click(second, R.id.btnSubmit);
        TiXianPwActivity pw = next(TiXianPwActivity.class);
        // The wrong password gives no success toast; only the second entry withdraws.
        type(pw, R.id.piwPass, "111111");
        assertEquals("提现成功", toastOf(() -> type(pw, R.id.piwPass, "123456")));
        assertEquals(8, Store.num(u.get("points")), 0); // one withdrawal: the wrong password moved nothing
        assertEquals(2, Store.num(u.get("extracted")), 0);
    }

    @Test
    public void myQrCodeHoldsTheShareLinkAndIsSaved() throws Exception {
        user("13900130020", "");
        String uid = uid("13900130020");
        experience(uid, addCar(uid, "LSVH1390013002013", "京H13020"));
        my(signIn("13900130020"), R.id.ll_invite_code);
        MyQRCodeActivity qr = next(MyQRCodeActivity.class);
        // The name is the phone number with its middle four digits masked.
        assertEquals("139****0020", text(qr, R.id.tv_name));
        assertEquals(Constants.Http_Url_H5 + "/brid/share.html?uid=" + uid, decode(qr.findViewById(R.id.iv_invite_code)));
        String saved = toastOf(() -> find(qr.getWindow().getDecorView(), "保存图片").performClick());
        // The toast is "图片已保存：" followed by the file path; substring(6) drops those six prefix
        // characters so the file's size can be checked.
        assertTrue(saved, saved.startsWith("图片已保存：") && new File(saved.substring(6)).length() > 0);
        assertShareBoard(qr, R.id.toolbar_right_tv);
    }

    @Test
    public void theInviteScreenNothingOpensShowsTheSameLink() throws Exception {
        user("13900130021", "");
        String uid = uid("13900130021");
        // InviteActivity reads the user id from these preferences, so it is written here before
        // the screen is opened directly.
        app().getSharedPreferences("migratorybirds", 0).edit().putString("userId", uid).commit();
        InviteActivity invite = open(new Intent(app(), InviteActivity.class));
        assertEquals(Constants.Http_Url_H5 + "/brid/share.html?uid=" + uid, decode(invite.findViewById(R.id.iv_invite_code)));
        assertShareBoard(invite, R.id.iv_invite);
    }

    // ---- helpers ----

    /** The personal information (the app's own request), which gives 10 points too. */
    private static void personal(String phone) {
        // await blocks until the request's callback fires.
        Answer a = new Answer();
        new NetRequest(app()).setPseronal(uid(phone), "张三", phone, "110101199001011234", a);
        a.await();
    }

    /** Personal information and the withdrawal password 123456, through the app's own requests. */
    private static void withdrawReady(String phone) {
        personal(phone);
        // The captcha request must come first so that StubServer.smsCode has a code for setPwd to
        // send.
        Answer captcha = new Answer();
        new NetRequest(app()).getCaptcha(uid(phone), captcha);
        captcha.await();
        Answer set = new Answer();
        new NetRequest(app()).setPwd(uid(phone), "123456", StubServer.smsCode(phone), set);
        set.await();
    }

    private static JifenActivity jifen(String phone) {
        // Opens the points screen from the signed-in user's "my" tab.
        my(signIn(phone), R.id.rl_Jifen);
        JifenActivity jifen = next(JifenActivity.class);
        // Both answers (records and level) are in once the balance and the bars show.
        waitFor(() -> !"0".equals(text(jifen, R.id.tv_yue)) && ((ProgressBar) jifen.findViewById(R.id.progressBar)).getProgress() > 0);
        return jifen;
    }

    private static TiXianSecondActivity second(String phone) {
        click(jifen(phone), R.id.tv_tx);
        TiXianSecondActivity second = next(TiXianSecondActivity.class);
        // 10 is the balance that personal() gives, so this also waits for the balance reply.
        waitFor(() -> "10".equals(text(second, R.id.tvYue)));
        return second;
    }

    /** The confirm dialog's gift button (the negative one gives). */
    private static void confirmGift(Activity give) {
        click(give, R.id.btnSubmit);
        dialog().findViewById(R.id.negativeButton).performClick();
    }

    private static void assertShareBoard(Activity a, int button) {
        // The share board is a list dialog with two entries; clicking the first and idling the
        // main looper runs whatever that click posts.
        click(a, button);
        AlertDialog board = (AlertDialog) dialog();
        assertEquals(2, board.getListView().getAdapter().getCount());
        shadowOf(board).clickOnItem(0);
        ShadowLooper.idleMainLooper();
    }

    private static String decode(View image) throws Exception {
        // The invite code must be a BitmapDrawable on an ImageView, or the casts throw.
        Bitmap b = ((BitmapDrawable) ((ImageView) image).getDrawable()).getBitmap();
        int[] pixels = new int[b.getWidth() * b.getHeight()];
        // Copies ARGB pixels row by row with stride equal to the width, filling the width × height
        // array.
        b.getPixels(pixels, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        // QRCodeReader throws when no code is found, which fails the test with that exception.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(b.getWidth(), b.getHeight(), pixels)))).getText();
    }
}
