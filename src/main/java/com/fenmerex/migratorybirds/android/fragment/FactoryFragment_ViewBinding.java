/*
 * Looks up the five views FactoryFragment uses in the inflated layout and assigns them to its
 * package-private fields; unbind later clears those fields and the target.
 */
package com.fenmerex.migratorybirds.android.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenmerex.migratorybirds.R;

public class FactoryFragment_ViewBinding implements Unbinder {
    private FactoryFragment target;

    public FactoryFragment_ViewBinding(FactoryFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or its view has another type; the
        // field-name string only labels that error.
        target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
        target.mRvFactory = Utils.findRequiredViewAsType(source, R.id.rv_factory, "field 'mRvFactory'", RecyclerView.class);
        target.mRlNoData = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'mRlNoData'", RelativeLayout.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner_simple, "field 'spinner'", Spinner.class);
    }

    @Override
    public void unbind() {
        FactoryFragment target = this.target;
        // A second unbind throws, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCity = null;
        target.mRvFactory = null;
        target.mRlNoData = null;
        target.mRefreshLayout = null;
        target.spinner = null;
    }
}
