// Stand-in for com.flyco.tablayout.listener.OnTabSelectListener (library not served here): only the members the app calls.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
