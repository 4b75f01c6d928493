// Stand-in for com.scwang.smartrefresh.layout.constant.RefreshState (library not served here): only the members the app calls.
package com.scwang.smartrefresh.layout.constant;

/** States a SmartRefreshLayout reports to its header through onStateChanged. */
public enum RefreshState {
    None, PullDownToRefresh, PullUpToLoad, Refreshing, Loading
}
