package com.fenmerex.migratorybirds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.InetAddresses;
import android.view.View;
import android.widget.TextView;

import com.fenmerex.migratorybirds.android.activity.StartPageActivity;
import com.fenmerex.migratorybirds.http.Interface.HttpGetPostCommonCallback;
import com.fenmerex.migratorybirds.http.NetRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * Base of the job tests: the stub server runs on 127.0.0.1 and the setting app.server points the
 * app at it; the app starts from its launcher intent and each screen is opened from the intent
 * that the screen before it started.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {AppTest.NumericAddress.class, AppTest.BeijingGeocoder.class})
public abstract class AppTest {

    /** The server by name: the OSS client sends objects for an endpoint given by address to "//key". */
    @BeforeClass
    public static void startServer() throws Exception {
        int port = StubServer.start(0);
        System.setProperty("app.server", "http://localhost:" + port + "/");
    }

    /** ButterKnife takes no click until the main looper ran the one before, which a test may end on. */
    @Before
    public void enableClicks() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    /** The phone stands in Beijing, near the server's shops, with location allowed. */
    @Before
    public void locatePhone() {
        shadowOf((Application) app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.9087);
        here.setLongitude(116.4605);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    /** The address of where the phone stands (every Geocoder the app makes answers it). */
    @Implements(Geocoder.class)
    public static class BeijingGeocoder {
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            Address city = new Address(Locale.CHINA);
            city.setLocality("北京市");
            return Collections.singletonList(city);
        }
    }

    /** Robolectric's InetAddresses takes every host name for a numeric address (a name is not one). */
    @Implements(value = InetAddresses.class, minSdk = 29)
    public static class NumericAddress {
        @Implementation
        protected static boolean isNumericAddress(String address) {
            return address.matches("[0-9.]+|.*:.*");
        }
    }

    protected static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The intent of the launcher activity, as the manifest declares it. */
    protected static Activity launch() {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertNotNull("no launcher activity", intent);
        assertEquals(StartPageActivity.class.getName(), intent.getComponent().getClassName());
        return open(intent);
    }

    /** Saves a login as the app does after a successful login, so the start logs in again. */
    protected static void saveLogin(String account, String password) {
        app().getSharedPreferences("migratorybirds", Context.MODE_PRIVATE).edit()
                .putString("account", account).putString("password", password)
                .putBoolean("loginState", true).putBoolean("isFirst", true).commit();
    }

    /** Registers an account on the server through the app's own requests (SMS code, register). */
    protected static void register(String phone, String password) {
        Answer code = new Answer();
        new NetRequest(app()).sendCode(phone, 1, code);
        code.await();
        Answer done = new Answer();
        new NetRequest(app()).register(phone, password, "", StubServer.smsCode(phone), done);
        assertNotNull("register refused: " + done.await().code, done.data);
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the next activity that the app starts, checks its class and opens it. */
    protected static <T extends Activity> T next(Class<T> expected) {
        Intent intent = nextIntent();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return open(intent);
    }

    protected static Intent nextIntent() {
        ShadowApplication shadow = shadowOf(RuntimeEnvironment.getApplication());
        Intent[] found = new Intent[1];
        do {
            waitFor(() -> (found[0] = shadow.getNextStartedActivity()) != null);
        } while (found[0].getComponent() == null
                && "android.content.pm.action.REQUEST_PERMISSIONS".equals(found[0].getAction()));
        return found[0];
    }

    protected static void waitFor(BooleanSupplier done) {
        TestSupport.waitFor(done);
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected static void click(Activity a, int id) {
        View v = a.findViewById(id);
        assertNotNull("no view " + a.getResources().getResourceEntryName(id), v);
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Waits for a toast and returns its text. */
    protected static String toast() {
        waitFor(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Records what one request answered. */
    public static class Answer implements HttpGetPostCommonCallback {
        public String data;
        public String code;
        private boolean finished;

        @Override public void onStart() { }
        @Override public void onFinish() { finished = true; }
        @Override public void onMessageRequest(String s) { data = s; }
        @Override public void onMessageCode(String c) { code = c; }

        public Answer await() {
            waitFor(() -> finished && (data != null || code != null));
            return this;
        }
    }

    /** Writes a PNG of what the activity shows to target/screens/NAME.png. */
    protected static void screenshot(Activity a, String name) {
        View root = a.getWindow().getDecorView();
        if (root.getWidth() == 0) {
            return;
        }
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
