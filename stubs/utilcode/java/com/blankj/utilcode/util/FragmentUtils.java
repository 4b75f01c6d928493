// Stand-in for com.blankj.utilcode.util.FragmentUtils (library served here only in androidx builds): only the members the app calls.
// Works on the support-library FragmentManager.
package com.blankj.utilcode.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.List;

public final class FragmentUtils {
    private FragmentUtils() {
    }

    /** Adds all fragments to the container; only the one at showIndex stays shown. */
    public static void add(FragmentManager fm, List<Fragment> fragments, int containerId, int showIndex) {
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (!fragment.isAdded()) {
                ft.add(containerId, fragment, fragment.getClass().getName() + i);
            }
            if (i == showIndex) {
                ft.show(fragment);
            } else {
                ft.hide(fragment);
            }
        }
        commit(ft);
    }

    /** Shows the fragment at showIndex and hides the others. */
    public static void showHide(int showIndex, List<Fragment> fragments) {
        FragmentManager fm = null;
        for (Fragment fragment : fragments) {
            if (fragment.getFragmentManager() != null) {
                fm = fragment.getFragmentManager();
                break;
            }
        }
        if (fm == null) {
            return;
        }
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            if (i == showIndex) {
                ft.show(fragments.get(i));
            } else {
                ft.hide(fragments.get(i));
            }
        }
        commit(ft);
    }

    private static void commit(FragmentTransaction ft) {
        try {
            ft.commitNowAllowingStateLoss();
        } catch (IllegalStateException e) {
            // Inside another transaction: run it with the next one.
            ft.commitAllowingStateLoss();
        }
    }
}
