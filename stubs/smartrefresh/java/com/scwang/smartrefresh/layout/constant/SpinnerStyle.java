// Stand-in for com.scwang.smartrefresh.layout.constant.SpinnerStyle (library not served here): only the members the app calls.
package com.scwang.smartrefresh.layout.constant;

/** How a header moves while pulled; this layout always moves it with the content. */
public enum SpinnerStyle {
    Translate
}
