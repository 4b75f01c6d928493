/*
 * Hands a fixed list of prebuilt ImageViews to a ViewPager. Each page adds the view at its index
 * to the container and removes it again on destroy, so the same views are reused rather than
 * created per page.
 */
package com.fenmerex.migratorybirds.android.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * Pages of the first-start guide: one full-page ImageView per page.
 */
public class GuidePageAdapter extends PagerAdapter {
    private final List<ImageView> mViews;

    public GuidePageAdapter(Context context, List<ImageView> views) {
        mViews = views;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages.
        return mViews == null ? 0 : mViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page is the view itself, so an identity comparison matches them.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView view = mViews.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
