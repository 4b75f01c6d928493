/*
 * Drives the account and settings screens end to end against the shared stub server: each test
 * registers or logs in, opens a screen, types into fields, taps buttons, and checks toasts, saved
 * preferences and the server's stored users. Start-up is chained by the helpers: startMain or
 * login grant permissions, set preferences, launch the start screen and open the MainActivity it
 * starts; openFromMy then selects the fourth tab and opens the screen that one of its rows starts.
 * Each test uses its own phone numbers, so users created on the server, which outlives a single
 * test, never collide.
 */
package com.fenmerex.migratorybirds.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.fenmerex.migratorybirds.AppTest;
import com.fenmerex.migratorybirds.MainActivity;
import com.fenmerex.migratorybirds.MyApp;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.activity.ChangePasswordActivity;
import com.fenmerex.migratorybirds.android.activity.EditUserInfoActivity;
import com.fenmerex.migratorybirds.android.activity.EditUserNameActivity;
import com.fenmerex.migratorybirds.android.activity.FeedbackActivity;
import com.fenmerex.migratorybirds.android.activity.JifenActivity;
import com.fenmerex.migratorybirds.android.activity.LoginActivity;
import com.fenmerex.migratorybirds.android.activity.PersonalinforActivity;
import com.fenmerex.migratorybirds.android.activity.RegisterActivity;
import com.fenmerex.migratorybirds.android.activity.SettingActivity;
import com.fenmerex.migratorybirds.android.activity.SettingPasswordActivity;
import com.fenmerex.migratorybirds.android.fragment.MyFragment;
import com.fenmerex.migratorybirds.http.NetRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;

/** Account and settings jobs and the server's users and logins. Phones 1390009xxxx. */
public class AccountJobsTest extends AppTest {

    @Test
    public void netRequestRegisterLoginAndCodes() {
        register("13900090001", "secret1");
        Answer ok = answer();
        new NetRequest(app()).login("13900090001", "secret1", ok);
        // The assertion message is the raw answer data, so a failure shows what the server sent.
        assertTrue(ok.await().data, ok.data.contains("\"userPhone\":\"13900090001\""));
        Answer wrong = answer();
        new NetRequest(app()).login("13900090001", "secret2", wrong);
        assertEquals("40001", wrong.await().code);
        Answer sent = answer();
        new NetRequest(app()).sendCode("13900090002", 1, sent);
        sent.await();
        Answer badCode = answer();
        // Picks a code that surely differs from the one sent: 111111 if the sent code is 000000,
        // otherwise 000000.
        new NetRequest(app()).validateCode("13900090002", "000000".equals(StubServer.smsCode("13900090002")) ? "111111" : "000000", badCode);
        assertEquals("40003", badCode.await().code);
        Answer refused = answer();
        // The leading "0" makes the code one digit longer than the sent one, so it can never
        // match; the refused register must leave no user behind.
        new NetRequest(app()).register("13900090002", "secret2", "", "0" + StubServer.smsCode("13900090002"), refused);
        assertEquals("40003", refused.await().code);
        assertNull(StubServer.store().userByPhone("13900090002"));
    }

    @Test
    public void loginFromMyTab() {
        register("13900090011", "secret11");
        // While logged out, the settings row leads to the login screen, as the expected class
        // checks.
        Activity login = openFromMy(startMain(), R.id.rl_setting, LoginActivity.class);
        type(login, R.id.edt_account, "13900090011");
        // With only the account typed the button stays disabled, so click is used rather than tap,
        // which asserts the view is enabled; the toast shows the click still reaches the screen's
        // handler.
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
        // click, unlike tap, does not clear old toasts, so this reset makes toast() wait for the
        // one this click produces.
        ShadowToast.reset();
        click(login, R.id.btn_login);
        ShadowLooper.idleMainLooper();
        assertEquals("请输入账号或者密码", toast());
        type(login, R.id.edt_password, "wrong11");
        tap(login, R.id.btn_login);
        assertEquals("密码错误", toast());
        type(login, R.id.edt_password, "secret11");
        tap(login, R.id.btn_login);
        // A successful login finishes the screen; by then the server's user id is in preferences
        // and set as the push alias.
        waitFor(login::isFinishing);
        String uid = (String) StubServer.store().userByPhone("13900090011").get("userId");
        assertEquals(uid, prefs().getString("userId", ""));
        assertTrue(prefs().getBoolean("loginState", false));
        assertEquals(uid, PushServiceFactory.getCloudPushService().getAlias());
    }

    /** The register screen, once it knows whether an invite code is required. */
    private static Activity registerScreen() {
        Activity reg = next(RegisterActivity.class);
        TextView invite = reg.findViewById(R.id.edt_invitation_code);
        // Polls because the hint is set from an HTTP answer that is handled on the main looper.
        waitFor(() -> invite.getHint() != null && invite.getHint().toString().startsWith("邀请码("));
        return reg;
    }

    @Test
    public void registerFromLoginThenMain() {
        Activity login = openFromMy(startMain(), R.id.iv_head, LoginActivity.class);
        tap(login, R.id.tv_register);
        Activity reg = registerScreen();
        // Ten digits, which the screen rejects before sending any request.
        type(reg, R.id.edt_phone, "1390009002");
        tap(reg, R.id.tv_getcode);
        assertEquals("请填写正确的手机号码", toast());
        type(reg, R.id.edt_phone, "13900090021");
        tap(reg, R.id.tv_getcode);
        TextView getCode = reg.findViewById(R.id.tv_getcode);
        // The button is disabled once the countdown starts, which shows the code request went
        // through.
        waitFor(() -> !getCode.isEnabled());
        assertTrue(getCode.getText().toString().endsWith("秒后重新获取"));
        String code = StubServer.smsCode("13900090021");
        type(reg, R.id.edt_code, code.equals("123456") ? "654321" : "123456");
        // The toasts below show the order of checks: agreement first, then the phone against the
        // one the code was sent to, then the code itself; each later step still carries the
        // earlier wrong values.
        tap(reg, R.id.btn_next);
        assertEquals("请阅读协议并同意", toast());
        ((CheckBox) reg.findViewById(R.id.cb_agreement)).setChecked(true);
        type(reg, R.id.edt_phone, "13900090022");
        tap(reg, R.id.btn_next);
        assertEquals("获取验证码手机号与当前输入手机号不匹配", toast());
        type(reg, R.id.edt_phone, "13900090021");
        tap(reg, R.id.btn_next);
        assertEquals("验证码错误", toast());
        type(reg, R.id.edt_code, code);
        tap(reg, R.id.btn_next);
        Activity pw = next(SettingPasswordActivity.class);
        type(pw, R.id.edt_password, "secret21");
        type(pw, R.id.edt_password_again, "secret22");
        tap(pw, R.id.btn_submit);
        assertEquals("两次密码不相同", toast());
        type(pw, R.id.edt_password_again, "secret21");
        tap(pw, R.id.btn_submit);
        // Submitting matching passwords registers the user and opens MainActivity, finishing both
        // the register and password screens.
        next(MainActivity.class);
        Map<String, Object> user = StubServer.store().userByPhone("13900090021");
        assertEquals("secret21", user.get("password"));
        assertEquals(user.get("userId"), prefs().getString("userId", ""));
        assertTrue(reg.isFinishing() && pw.isFinishing());
    }

    @Test
    public void registerNeedsTheInviteCodeWhenTheServerAsks() {
        // This first user's invite code is the one the new user must bind.
        register("13900090031", "secret31");
        String invite = (String) StubServer.store().userByPhone("13900090031").get("userInvitationCode");
        Map<String, Object> dict = dictionary();
        // Setting the seeded INVITATION_CODE to "1" makes the register screen require the code;
        // the old value is restored in finally because the server's store is shared with later
        // tests.
        Object before = dict.put("INVITATION_CODE", "1");
        try {
            Activity login = openFromMy(startMain(), R.id.iv_head, LoginActivity.class);
            tap(login, R.id.tv_register);
            Activity reg = registerScreen();
            // Waits for the exact hint of the required case, not only the common prefix that
            // registerScreen checks.
            waitFor(() -> "邀请码(必填)".equals(((EditText) reg.findViewById(R.id.edt_invitation_code)).getHint().toString()));
            type(reg, R.id.edt_phone, "13900090032");
            tap(reg, R.id.tv_getcode);
            waitFor(() -> !reg.findViewById(R.id.tv_getcode).isEnabled());
            type(reg, R.id.edt_code, StubServer.smsCode("13900090032"));
            ((CheckBox) reg.findViewById(R.id.cb_agreement)).setChecked(true);
            tap(reg, R.id.btn_next);
            // With a valid code and the agreement ticked, submitting is still refused while the
            // invite field is empty.
            assertEquals("请填写邀请码", toast());
            type(reg, R.id.edt_invitation_code, invite);
            tap(reg, R.id.btn_next);
            Activity pw = next(SettingPasswordActivity.class);
            type(pw, R.id.edt_password, "secret32");
            type(pw, R.id.edt_password_again, "secret32");
            tap(pw, R.id.btn_submit);
            next(MainActivity.class);
            // The code the new user entered is stored as its userBindCode on the server.
            assertEquals(invite, StubServer.store().userByPhone("13900090032").get("userBindCode"));
        } finally {
            dict.put("INVITATION_CODE", before);
        }
    }

    @Test
    public void changePasswordFromSettingsLogsOut() {
        Activity setting = openFromMy(loggedIn("13900090041", "secret41"), R.id.rl_setting, SettingActivity.class);
        tap(setting, R.id.rl_change_password);
        Activity change = next(ChangePasswordActivity.class);
        // The phone field is prefilled with the logged-in account.
        assertEquals("13900090041", ((TextView) change.findViewById(R.id.edt_phone)).getText().toString());
        tap(change, R.id.tv_getcode);
        View getCode = change.findViewById(R.id.tv_getcode);
        waitFor(() -> !getCode.isEnabled()); // the code is sent: the countdown runs
        type(change, R.id.edt_code, StubServer.smsCode("13900090041"));
        // 21 characters, one over the 6-20 range the toast states.
        type(change, R.id.edt_new_password, "123456789012345678901");
        tap(change, R.id.btn_submit);
        assertEquals("密码长度范围6-20", toast());
        type(change, R.id.edt_new_password, "secret42");
        // A phone that differs from the one the code was sent to is refused; this check comes
        // after the length check.
        type(change, R.id.edt_phone, "13900090042");
        tap(change, R.id.btn_submit);
        assertEquals("当前手机号与获取验证码手机号不匹配!", toast());
        type(change, R.id.edt_phone, "13900090041");
        tap(change, R.id.btn_submit);
        assertEquals("修改成功", toast());
        // A successful change finishes both screens, stores the new password on the server and
        // clears loginState.
        assertTrue(change.isFinishing() && setting.isFinishing());
        assertEquals("secret42", StubServer.store().userByPhone("13900090041").get("password"));
        assertFalse(prefs().getBoolean("loginState", true));
    }

    @Test
    public void logOutThroughTheDialog() {
        Activity setting = openFromMy(loggedIn("13900090051", "secret51"), R.id.rl_setting, SettingActivity.class);
        String uid = prefs().getString("userId", "");
        assertEquals(uid, PushServiceFactory.getCloudPushService().getAlias());
        // Logging out is confirmed through a dialog; the test presses the dialog's tv_confirm
        // view.
        tap(setting, R.id.btn_logout);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_confirm).performClick();
        next(MainActivity.class);
        // The default "x" tells an empty stored value apart from a missing key: the result is "",
        // so the key is still present but blank.
        assertEquals("", prefs().getString("userId", "x"));
        assertFalse(prefs().getBoolean("loginState", true));
        assertNull(PushServiceFactory.getCloudPushService().getAlias());
        assertFalse(dialog.isShowing());
    }

    /** Logging out finishes the screens that MyApp keeps; a screen already destroyed is no longer kept. */
    @Test
    public void aDestroyedScreenLeavesMyAppsList() throws Exception {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        login.pause().stop().destroy();
        Field screens = MyApp.class.getDeclaredField("activity");
        screens.setAccessible(true);
        // MyApp's list is a private static field, read by reflection with a null instance; the
        // login screen, having run its whole lifecycle up to destroy, must not be in it.
        assertFalse(((List<?>) screens.get(null)).contains(login.get()));
    }

    @Test
    public void avatarPickedUploadedAndStored() throws Exception {
        Activity info = openFromMy(loggedIn("13900090061", "secret61"), R.id.rl_userinfo, EditUserInfoActivity.class);
        tap(info, R.id.rl_head);
        // The choice list is found by type in the dialog's view tree; position 1 is the choice
        // that starts the content picker checked on the next lines.
        ListView choices = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        choices.performItemClick(choices.getChildAt(1), 1, 1);
        Intent pick = nextIntent();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File png = new File(app().getCacheDir(), "head61.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        }
        // The written file's Uri is handed back to the screen as the successful result of the pick
        // intent, which starts the upload.
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        Map<String, Object> user = StubServer.store().userByPhone("13900090061");
        // Upload and profile update run in the background; this waits until the screen stores a
        // head URL in preferences.
        waitFor(() -> !prefs().getString("userHead", "").isEmpty());
        assertTrue(user.get("userHead").toString().contains(png.getPath()));
        assertEquals(user.get("userHead"), prefs().getString("userHead", ""));
        java.net.HttpURLConnection head = (java.net.HttpURLConnection) new java.net.URL(user.get("userHead").toString()).openConnection();
        // The stored URL contains the uploaded file's path, and the stub server answers a request
        // for it with status 200.
        assertEquals(200, head.getResponseCode());
        // Only the head changed; the user's name is still the empty one set at registration.
        assertEquals("", user.get("userName"));
    }

    @Test
    public void nicknameAndInviteCodeFromUserInfo() {
        register("13900090071", "secret71");
        String invite = (String) StubServer.store().userByPhone("13900090071").get("userInvitationCode");
        // A second user logs in so that the first user's invite code can be bound to it.
        EditUserInfoActivity info = openFromMy(loggedIn("13900090072", "secret72"), R.id.rl_userinfo, EditUserInfoActivity.class);
        tap(info, R.id.rl_name);
        Activity name = next(EditUserNameActivity.class);
        // A single space counts as no nickname.
        type(name, R.id.edt_name, " ");
        tap(name, R.id.toolbar_right_tv);
        assertEquals("请填写昵称", toast());
        type(name, R.id.edt_name, "Bird72");
        tap(name, R.id.toolbar_right_tv);
        waitFor(name::isFinishing);
        // The finished screen's result code and intent are handed back to info for a request whose
        // type extra is 1; info then shows the new nickname.
        shadowOf(info).receiveResult(new Intent(info, EditUserNameActivity.class).putExtra("type", 1), shadowOf(name).getResultCode(), shadowOf(name).getResultIntent());
        assertEquals("Bird72", ((TextView) info.findViewById(R.id.tv_nickname)).getText().toString());
        assertEquals("Bird72", StubServer.store().userByPhone("13900090072").get("userName"));

        tap(info, R.id.rl_invitation_coded);
        Activity code = next(EditUserNameActivity.class);
        type(code, R.id.edt_name, (String) StubServer.store().userByPhone("13900090072").get("userInvitationCode"));
        tap(code, R.id.toolbar_right_tv);
        // Binding the user's own invite code is refused.
        assertEquals("不能绑定自己的邀请码", toast());
        type(code, R.id.edt_name, invite);
        tap(code, R.id.toolbar_right_tv);
        waitFor(code::isFinishing);
        // Same hand-back as for the nickname, with type 2 for the invite code.
        shadowOf(info).receiveResult(new Intent(info, EditUserNameActivity.class).putExtra("type", 2), shadowOf(code).getResultCode(), shadowOf(code).getResultIntent());
        assertEquals(invite, ((TextView) info.findViewById(R.id.tv_invitation_coded)).getText().toString());
        assertEquals(invite, StubServer.store().userByPhone("13900090072").get("userBindCode"));
        Activity again = open(new Intent(app(), EditUserNameActivity.class).putExtra("type", 2));
        android.support.v7.widget.RecyclerView history = again.findViewById(R.id.rv_code_history);
        // A fresh invite screen lists the code just bound as the only history entry.
        waitFor(() -> history.getAdapter().getItemCount() == 1);
    }

    @Test
    public void personalInfoFromPoints() {
        MainActivity main = loggedIn("13900090081", "secret81");
        Activity points = openFromMy(main, R.id.rl_Jifen, JifenActivity.class);
        tap(points, R.id.tv_xinxi);
        Activity person = next(PersonalinforActivity.class);
        TextView name = person.findViewById(R.id.edt_name);
        // The "-" shows when the screen's saved-info answer arrives: it empties the field; the
        // loop waits up to 3 seconds for that, then the field is cleared either way, so the checks
        // below run alike.
        name.setText("-"); // the saved info (none yet) empties it when it comes, unless it came already
        for (long end = System.currentTimeMillis() + 3000; name.length() > 0 && System.currentTimeMillis() < end; ) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }
        name.setText("");
        tap(person, R.id.btn_login);
        assertEquals("请输入姓名", toast());
        type(person, R.id.edt_name, "张三");
        // Ten digits, refused by the length check.
        type(person, R.id.edt_phone, "1390009008");
        tap(person, R.id.btn_login);
        assertEquals("请输入11位手机号", toast());
        // Eleven digits, so the length check passes; this number is refused later, when the full
        // form is submitted.
        type(person, R.id.edt_phone, "23900090081");
        tap(person, R.id.btn_login);
        assertEquals("请输入身份证号", toast());
        type(person, R.id.edt_zheng, "110101199001011234");
        tap(person, R.id.btn_login);
        assertEquals("提交失败！请检查手机号码或者身份证号！", toast());
        type(person, R.id.edt_phone, "13900090081");
        tap(person, R.id.btn_login);
        assertEquals("提交成功！", toast());
        assertTrue(person.isFinishing());
        // The server stores the ID number in the user's personal map under id_num.
        assertEquals("110101199001011234", ((Map<?, ?>) StubServer.store().userByPhone("13900090081").get("personal")).get("id_num"));
    }

    @Test
    public void feedbackWithContactPhone() {
        Activity feedback = openFromMy(loggedIn("13900090091", "secret91"), R.id.rl_feedback, FeedbackActivity.class);
        // The contact field is prefilled with the logged-in account.
        assertEquals("13900090091", ((TextView) feedback.findViewById(R.id.activity_feed_back_edt_phone)).getText().toString());
        tap(feedback, R.id.activity_feed_back_btn_submit);
        assertEquals("请填写内容", toast());
        type(feedback, R.id.activity_feed_back_edt_content, "洗车排队太久");
        // Five digits are refused as a contact.
        type(feedback, R.id.activity_feed_back_edt_phone, "12345");
        tap(feedback, R.id.activity_feed_back_btn_submit);
        assertEquals("请填写正确的联系方式", toast());
        type(feedback, R.id.activity_feed_back_edt_phone, "13900090092");
        tap(feedback, R.id.activity_feed_back_btn_submit);
        waitFor(feedback::isFinishing);
        // The last feedback entry on the server is this test's, sent with the logged-in user id as
        // uid.
        Map<String, Object> sent = StubServer.store().feedback.get(StubServer.store().feedback.size() - 1);
        assertEquals("洗车排队太久", sent.get("content"));
        assertEquals("13900090092", sent.get("phone"));
        assertEquals(prefs().getString("userId", ""), sent.get("uid"));
    }

    // ---- helpers ----

    private static Answer answer() {
        return new Answer() { };
    }

    private static SharedPreferences prefs() {
        // The same preferences file that AppTest.saveLogin writes and the app reads.
        return app().getSharedPreferences("migratorybirds", Context.MODE_PRIVATE);
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> dictionary() {
        // The dictionary is a live map in the stub server's seed data, so a change affects later
        // requests until it is put back.
        return (Map<String, Object>) StubServer.store().seed.get("dictionary");
    }

    /** Starts the app past the guide, logged out, with the permissions the start asks for granted. */
    static MainActivity startMain() {
        grant();
        prefs().edit().putBoolean("isFirst", true).commit();
        launch();
        return next(MainActivity.class);
    }

    /** Registers, saves the login and starts the app, which logs in through the server. */
    static MainActivity loggedIn(String phone, String password) {
        register(phone, password);
        return login(phone, password);
    }

    /** Saves the login of a registered account and starts the app, which logs in through the server. */
    static MainActivity login(String phone, String password) {
        grant();
        saveLogin(phone, password);
        launch();
        MainActivity main = next(MainActivity.class);
        // The start logs in in the background; a non-empty userId in preferences shows that the
        // login answer was handled.
        waitFor(() -> !prefs().getString("userId", "").isEmpty());
        return main;
    }

    /** Opens the "my" tab, taps one of its rows and opens the screen that starts. */
    static <T extends Activity> T openFromMy(MainActivity main, int row, Class<T> expected) {
        ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(3).performClick();
        // The click on the line above selects the fourth tab (index 3); its MyFragment view is
        // then waited for until shown before a row is clicked.
        View my = fragment(main, MyFragment.class).getView();
        waitFor(() -> my.isShown());
        my.findViewById(row).performClick();
        ShadowLooper.idleMainLooper();
        return next(expected);
    }

    static void grant() {
        // The permissions are granted on the application before launch, so the start screen does
        // not stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Depth-first search that returns the first view of the class, the root included, or null if
     * none is found.
     */
    static <T extends View> T find(View v, Class<T> cls) {
        if (cls.isInstance(v)) {
            return cls.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static Fragment fragment(MainActivity main, Class<? extends Fragment> cls) {
        // Returns the first attached fragment of the class and fails the test if none is found.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** A user's tap: only on an enabled view; toasts shown before it are forgotten. */
    static void tap(Activity a, int id) {
        // The message names the view's resource entry, so a failure shows which control was
        // disabled.
        assertTrue(a.getResources().getResourceEntryName(id) + " disabled", a.findViewById(id).isEnabled());
        ShadowToast.reset();
        click(a, id);
        // click has already idled the looper once; this second idle runs work posted during that
        // first run.
        ShadowLooper.idleMainLooper();
    }
}
