/*
 * Connects PenQiShopActivity's fields to views in its layout and routes clicks to its
 * onViewClicked. The constructor looks up each required view by id through ButterKnife's Utils. It
 * assigns the view to the matching field and attaches debounced click listeners to the car-picker
 * row and the commit button. unbind reverses this by nulling the fields and removing the
 * listeners.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmerex.migratorybirds.R;

public class PenQiShopActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value marks bindings as already cleared.
     */
    private PenQiShopActivity target;

    /**
     * The click views are kept so unbind can detach their listeners.
     */
    private View llSelectCarClickView;
    private View tvCommitClickView;

    public PenQiShopActivity_ViewBinding(PenQiShopActivity target) {
        // Without an explicit root, views are looked up from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public PenQiShopActivity_ViewBinding(final PenQiShopActivity target, View source) {
        this.target = target;

        View view;
        // The error label names both the field and the method, so a missing view reports which
        // binding failed.
        view = Utils.findRequiredView(source, R.id.ll_select_car, "field 'llSelectCar' and method 'onViewClicked'");
        target.llSelectCar = Utils.castView(view, R.id.ll_select_car, "field 'llSelectCar'", LinearLayout.class);
        llSelectCarClickView = view;
        // Both click views forward to the same onViewClicked, which branches on the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onViewClicked'");
        target.mTvCommit = Utils.castView(view, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
        tvCommitClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mTvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'mTvCarNum'", TextView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
        target.tvMaintainNum = Utils.findRequiredViewAsType(source, R.id.tv_maintain_num, "field 'tvMaintainNum'", TextView.class);
        target.toolbarRightImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_img, "field 'toolbarRightImg'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        PenQiShopActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llSelectCar = null;
        target.mTvCommit = null;
        target.mRecyclerView = null;
        target.mTvCarNum = null;
        target.toolbarTitle = null;
        target.toolbarRightTv = null;
        target.tvMaintainNum = null;
        target.toolbarRightImg = null;
        target.toolbar = null;

        // Removing listeners drops the anonymous classes that reference the activity.
        llSelectCarClickView.setOnClickListener(null);
        llSelectCarClickView = null;
        tvCommitClickView.setOnClickListener(null);
        tvCommitClickView = null;
    }
}
