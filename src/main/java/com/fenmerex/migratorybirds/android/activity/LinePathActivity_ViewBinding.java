/*
 * Connects LinePathActivity's @BindView fields and its click handler to the views of its layout,
 * and undoes this in unbind. The two-argument constructor searches the given source view, and the
 * one-argument form passes the activity's window decor view. Each of the three clickable views is
 * also kept in a field here so unbind can remove its listener.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.utils.LinePathView;

public class LinePathActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private LinePathActivity target;

    private View toolbarRightTvView;
    private View tvClearView;
    private View tvSaveView;

    @UiThread
    public LinePathActivity_ViewBinding(LinePathActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LinePathActivity_ViewBinding(final LinePathActivity target, View source) {
        this.target = target;

        // findRequiredView and findRequiredViewAsType throw when an id is missing or has the wrong
        // type, and the quoted description goes into the message. A layout that drops any of these
        // ids therefore fails here, at bind time.
        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.toolbar_right_tv, "field 'toolbarRightTv' and method 'onViewClicked'");
        target.toolbarRightTv = Utils.castView(view, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
        toolbarRightTvView = view;
        // DebouncingOnClickListener drops further clicks until a re-enable task posted to the main
        // thread runs. Every tap goes to the single onViewClicked, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mPathView = Utils.findRequiredViewAsType(source, R.id.view, "field 'mPathView'", LinePathView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tv_clear' and method 'onViewClicked'");
        target.tv_clear = Utils.castView(view, R.id.tv_clear, "field 'tv_clear'", TextView.class);
        tvClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onViewClicked'");
        target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
        tvSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_qianming = Utils.findRequiredViewAsType(source, R.id.ll_qianming, "field 'll_qianming'", LinearLayout.class);
        target.ll_save = Utils.findRequiredViewAsType(source, R.id.ll_save, "field 'll_save'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is copied and nulled first, so a second call throws IllegalStateException. Every
        // bound field and the three listeners are then cleared so that neither object keeps
        // references to the other's views.
        LinePathActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbarRightTv = null;
        target.mPathView = null;
        target.webView = null;
        target.tv_clear = null;
        target.tv_save = null;
        target.ll_qianming = null;
        target.ll_save = null;

        toolbarRightTvView.setOnClickListener(null);
        toolbarRightTvView = null;
        tvClearView.setOnClickListener(null);
        tvClearView = null;
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;
    }
}
