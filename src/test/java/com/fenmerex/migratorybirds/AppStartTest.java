/*
 * Drives the app's real start from a test. Each test starts the app with launch, takes the
 * activity that next returns for an expected class, and calls screenshot at each stage. The first
 * test goes through the first-run guide to the main screen; the second registers an account and
 * saves its login so the start logs in; the third walks the bottom tabs. The "migratorybirds"
 * shared preferences hold the first-run flag and the login state that the app and the tests both
 * read.
 */
package com.fenmerex.migratorybirds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.fenmerex.migratorybirds.android.activity.GuidePageActivity;
import com.fenmerex.migratorybirds.android.activity.LoginActivity;
import com.fenmerex.migratorybirds.android.fragment.FactoryFragment;
import com.fenmerex.migratorybirds.android.fragment.HomeFragment;
import com.fenmerex.migratorybirds.android.fragment.MyFragment;

import org.junit.Test;

/**
 * The start, as a user starts the app: launcher, guide on a first run, then the four tabs; with a
 * saved login, the login through the server. Also README's start command: it runs this class and
 * writes target/screens/*.png; -Daccount=PHONE:PASSWORD picks the saved account.
 */
public class AppStartTest extends AppTest {

    @Test
    public void firstRunGoesFromGuideToMain() {
        screenshot(launch(), "01-start");
        GuidePageActivity guide = next(GuidePageActivity.class);
        ViewPager pager = guide.findViewById(R.id.guide_page);
        // Jumps straight to page index 3 without animation before clicking tv_start.
        pager.setCurrentItem(3, false);
        screenshot(guide, "02-guide");
        click(guide, R.id.tv_start);
        MainActivity main = next(MainActivity.class);
        waitFor(() -> visible(main) instanceof HomeFragment);
        screenshot(main, "03-main-home");
        // The guide must be finishing and the isFirst flag saved; the third test sets the same
        // flag so that its start goes straight to MainActivity.
        assertTrue(guide.isFinishing());
        assertTrue(prefs().getBoolean("isFirst", false));
    }

    @Test
    public void savedLoginLogsInThroughTheServer() {
        // Splits at the first colon only, so a password may contain colons; without the property,
        // a default account is used.
        String[] account = System.getProperty("account", "13900000001:secret1").split(":", 2);
        register(account[0], account[1]);
        saveLogin(account[0], account[1]);
        launch();
        MainActivity main = next(MainActivity.class);
        screenshot(main, "04-main-logged-in");
        assertEquals(account[0], prefs().getString("userTel", ""));
        assertFalse(prefs().getString("userId", "").isEmpty());
    }

    @Test
    public void eachTabOpensItsFragment() {
        // Marks the first run as done, so the start goes to MainActivity rather than the guide.
        prefs().edit().putBoolean("isFirst", true).commit();
        launch();
        MainActivity main = next(MainActivity.class);
        ViewGroup tabs = main.findViewById(R.id.tab_layout);
        // Tabs are addressed by child index: 2 shows the shop list, 3 the My page, and 1 opens the
        // login.
        tabs.getChildAt(2).performClick();
        waitFor(() -> visible(main) instanceof FactoryFragment);
        RecyclerView shops = visible(main).getView().findViewById(R.id.rv_factory);
        // Waits until the shop list has at least one item before the screenshot.
        waitFor(() -> shops.getAdapter() != null && shops.getAdapter().getItemCount() > 0);
        screenshot(main, "05-tab-shops");
        tabs.getChildAt(3).performClick();
        waitFor(() -> visible(main) instanceof MyFragment);
        screenshot(main, "06-tab-my");
        // Tab 1 opens LoginActivity instead of switching fragments, so MyFragment is still the
        // visible one afterwards.
        tabs.getChildAt(1).performClick();
        next(LoginActivity.class);
        assertTrue(visible(main) instanceof MyFragment);
    }

    private static SharedPreferences prefs() {
        return app().getSharedPreferences("migratorybirds", Context.MODE_PRIVATE);
    }

    /**
     * Returns the first fragment that is not hidden, which is the tab on show; returns null if
     * there are none or all are hidden.
     */
    private static Fragment visible(Activity main) {
        for (Fragment f : ((MainActivity) main).getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) {
                return f;
            }
        }
        return null;
    }
}
