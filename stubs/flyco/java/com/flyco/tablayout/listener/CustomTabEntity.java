// Stand-in for com.flyco.tablayout.listener.CustomTabEntity (library not served here): only the members the app calls.
package com.flyco.tablayout.listener;

/** One tab of a CommonTabLayout: its title and its icons (drawable ids, 0 for none). */
public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
