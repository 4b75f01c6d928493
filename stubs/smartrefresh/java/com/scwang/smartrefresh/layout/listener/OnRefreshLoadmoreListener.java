// Stand-in for com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener (library not served here): only the members the app calls.
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadmoreListener extends OnRefreshListener, OnLoadmoreListener {
}
