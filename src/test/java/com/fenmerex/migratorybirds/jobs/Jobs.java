package com.fenmerex.migratorybirds.jobs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.fenmerex.migratorybirds.AppTest;
import com.fenmerex.migratorybirds.MainActivity;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.activity.CarListActivity;
import com.fenmerex.migratorybirds.http.NetRequest;
import com.jzxiang.pickerview.TimePickerDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;
import java.util.stream.Stream;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;
import stubserver.StubServer;

/** What the job tests share: signing in through the start, the "my" tab, pickers, lists, dialogs. */
public abstract class Jobs extends AppTest {

    static final String PW = "secret1";

    /** Registers a user (with an inviter's code, or "") through the app's own requests; the user's own code. */
    static String user(String phone, String invite) {
        Answer sms = new Answer();
        new NetRequest(app()).sendCode(phone, 1, sms);
        sms.await();
        Answer reg = new Answer();
        new NetRequest(app()).register(phone, PW, invite, StubServer.smsCode(phone), reg);
        assertNotNull("register refused: " + reg.await().code, reg.data);
        return Store.str(StubServer.store().userByPhone(phone).get("userInvitationCode"));
    }

    /** Registers PHONE if new, saves its login as the app does and starts the app up to its main screen. */
    static MainActivity signIn(String phone) {
        shadowOf((Application) app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        if (StubServer.store().userByPhone(phone) == null) {
            user(phone, "");
        }
        saveLogin(phone, PW);
        launch();
        MainActivity main = next(MainActivity.class);
        waitFor(() -> !uid().isEmpty());
        return main;
    }

    /** Taps an entry of the "my" tab. */
    static void my(MainActivity main, int entry) {
        ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(3).performClick();
        waitFor(() -> main.findViewById(entry) != null && main.findViewById(entry).isShown());
        click(main, entry);
    }

    /** Opens "my cars" from the "my" tab. */
    static CarListActivity cars(MainActivity main) {
        my(main, R.id.rl_carinfo);
        return next(CarListActivity.class);
    }

    static String uid() {
        return app().getSharedPreferences("migratorybirds", Context.MODE_PRIVATE).getString("userId", "");
    }

    static String uid(String phone) {
        return Store.str(StubServer.store().userByPhone(phone).get("userId"));
    }

    /** A car of the user, created through the app's own request; its id. */
    static String addCar(String uid, String vin, String plate) {
        Answer a = new Answer();
        new NetRequest(app()).createCarInfo("0", uid, "110100", "1000", "", plate, "大众", vin, "", "车主", "非营运", "",
                "", "2020-01-01", "", "120000", "", "", "", a);
        assertNotNull(a.await().code, a.data);
        return a.data;
    }

    /** The free experience membership (which issues vouchers), through the app's own request. */
    static void experience(String uid, String carId) {
        Answer a = new Answer();
        new NetRequest(app()).createMember(uid, carId, a);
        assertNotNull(a.await().code, a.data);
    }

    /** The server's car by id or VIN. */
    static Map<String, Object> car(String idOrVin) {
        Map<String, Object> c = Store.find(StubServer.store().cars, "carInfoId", idOrVin);
        return c != null ? c : Store.find(StubServer.store().cars, "carInfoVin", idOrVin);
    }

    /** The phone placed elsewhere than where AppTest puts it. */
    static void locateNear(double lat, double lng) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, l);
    }

    /** Runs the main looper's next 100 ms (layout passes, delayed posts). */
    static void layout() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Clicks a view and returns the toast the click shows. */
    static String says(Activity a, int id) {
        return toastOf(() -> click(a, id));
    }

    static String toastOf(Runnable action) {
        ShadowToast.reset();
        action.run();
        return toast();
    }

    static String text(Object owner, int id) {
        View v = owner instanceof Activity ? ((Activity) owner).findViewById(id)
                : owner instanceof Dialog ? ((Dialog) owner).findViewById(id) : ((View) owner).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    /** The view showing exactly the text. */
    static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the row that shows the text, as a finger on it would, once the screen's loading is done. */
    static void tapText(Activity a, String text) {
        waitFor(() -> find(a.getWindow().getDecorView(), text) != null && !loading());
        View v = find(a.getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** Opens the list screen the activity started, taps the row with the text and hands back its result. */
    static void listPick(Activity caller, String item) {
        Intent started = nextIntent();
        Activity child = open(started);
        tapText(child, item);
        assertTrue(child.isFinishing());
        shadowOf(caller).receiveResult(started, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** Taps the view that opens the date/time picker and takes what the picker offers. */
    static void date(Activity a, int id) {
        click(a, id);
        TimePickerDialog[] d = new TimePickerDialog[1];
        waitFor(() -> {
            for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments())
                if (f instanceof TimePickerDialog && f.getView() != null) d[0] = (TimePickerDialog) f;
            return d[0] != null;
        });
        ((ViewGroup) ((ViewGroup) d[0].getView()).getChildAt(0)).getChildAt(2).performClick(); // its bar: cancel, title, sure
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** A (progress) dialog shows. */
    static boolean loading() {
        return dialog() != null && dialog().isShowing();
    }

    /** Waits for a dialog whose title starts with the text. */
    static Dialog titled(String start) {
        waitFor(() -> dialog().findViewById(R.id.tv_title) != null && text(dialog(), R.id.tv_title).startsWith(start));
        return dialog();
    }

    /** Taps an entry of the bottom list dialog shown last ("拍照", "相册"). */
    static void choose(int position) {
        ListView lv = first(dialog().getWindow().getDecorView(), ListView.class);
        lv.performItemClick(null, position, position);
    }

    private static <T> T first(View v, Class<T> cls) {
        if (cls.isInstance(v)) {
            return cls.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = first(((ViewGroup) v).getChildAt(i), cls);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Answers the picker that the activity started with a small file (.png or a video). */
    static void pick(Activity a, String suffix) throws IOException {
        Intent request = nextIntent();
        File f = File.createTempFile("job", suffix);
        try (FileOutputStream out = new FileOutputStream(f)) {
            if (suffix.equals(".png")) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            } else {
                out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
            }
        }
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
    }

    /** Picks a file and waits until the server holds it and the screen's progress dialog is gone. */
    static void upload(Activity a, String suffix) throws IOException {
        int before = uploads();
        pick(a, suffix);
        waitFor(() -> uploads() > before && !loading());
    }

    private static int uploads() {
        try (Stream<java.nio.file.Path> s = Files.walk(StubServer.store().uploads)) {
            return (int) s.filter(Files::isRegularFile).count();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Row POS of a list, once the list has it, laid out. */
    static View row(Activity a, int list, int pos) {
        return row(a.getWindow().getDecorView(), list, pos);
    }

    static View row(View root, int list, int pos) {
        RecyclerView rv = root.findViewById(list);
        waitFor(() -> {
            if (rv.getAdapter() == null || rv.getAdapter().getItemCount() <= pos) {
                return false;
            }
            rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            rv.layout(0, 0, 720, Math.max(rv.getMeasuredHeight(), 1));
            return rv.findViewHolderForAdapterPosition(pos) != null;
        });
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    static int count(Activity a, int list) {
        RecyclerView.Adapter<?> ad = ((RecyclerView) a.findViewById(list)).getAdapter();
        return ad == null ? -1 : ad.getItemCount();
    }

    static void openRow(Activity a, int pos) {
        openRow(a, R.id.recyclerView, pos);
    }

    /** Taps a row of a list until it starts a screen (a list refresh or an answer not yet in makes a tap miss). */
    static void openRow(Activity a, int list, int pos) {
        waitFor(() -> {
            Intent started = shadowOf((Application) app()).peekNextStartedActivity();
            if (started != null && started.getComponent() == null) {
                shadowOf((Application) app()).getNextStartedActivity(); // a permission request, not a screen
            } else if (started == null) {
                row(a, list, pos).performClick();
            }
            started = shadowOf((Application) app()).peekNextStartedActivity();
            return started != null && started.getComponent() != null;
        });
    }
}
