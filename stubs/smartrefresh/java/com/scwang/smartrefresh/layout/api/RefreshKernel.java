// Stand-in for com.scwang.smartrefresh.layout.api.RefreshKernel (library not served here): only the members the app calls.
package com.scwang.smartrefresh.layout.api;

/** Handed to a header in onInitialized so it can act on the layout. */
public interface RefreshKernel {
    /** Paints the header's area in the given colour (library spelling). */
    RefreshKernel requestDrawBackgoundForHeader(int backgroundColor);
}
