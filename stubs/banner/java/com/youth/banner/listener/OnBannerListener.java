// Stand-in for com.youth.banner.listener.OnBannerListener (library not served here).
package com.youth.banner.listener;

/** Told the index (in the list given to setImages) of a clicked banner image. */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
