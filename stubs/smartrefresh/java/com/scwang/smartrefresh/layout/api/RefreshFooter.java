// Stand-in for com.scwang.smartrefresh.layout.api.RefreshFooter (library not served here): only the members the app calls.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/** A view shown under the content while a load-more runs. */
public interface RefreshFooter {
    View getView();
}
