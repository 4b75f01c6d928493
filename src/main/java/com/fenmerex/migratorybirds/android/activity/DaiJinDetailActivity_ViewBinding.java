/*
 * Binds DaiJinDetailActivity's view fields for Butter Knife. The constructor looks up each
 * required view by id in the given source view, casts it to the field's type, and writes it into
 * the activity's package-visible field. The one-argument constructor uses the window's decor view
 * as that source. unbind clears the target reference first and then nulls every bound field, so
 * the activity no longer holds its views.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmerex.migratorybirds.R;

public class DaiJinDetailActivity_ViewBinding implements Unbinder {
    private DaiJinDetailActivity target;

    public DaiJinDetailActivity_ViewBinding(DaiJinDetailActivity target) {
        // Looks views up in the whole window, so the activity's layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public DaiJinDetailActivity_ViewBinding(DaiJinDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws, with a message naming the field, if the id is absent or the view has
        // another type.
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.tvTiltle = Utils.findRequiredViewAsType(source, R.id.tv_tiltle, "field 'tvTiltle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvFactoryLeft = Utils.findRequiredViewAsType(source, R.id.tv_factory_left, "field 'tvFactoryLeft'", TextView.class);
        target.ivFacImg = Utils.findRequiredViewAsType(source, R.id.iv_fac_img, "field 'ivFacImg'", ImageView.class);
        target.tvFacName = Utils.findRequiredViewAsType(source, R.id.tv_fac_name, "field 'tvFacName'", TextView.class);
        target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
        target.llFacContent = Utils.findRequiredViewAsType(source, R.id.ll_fac_content, "field 'llFacContent'", LinearLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_Time, "field 'tvTime'", TextView.class);
        target.llAppointmentime = Utils.findRequiredViewAsType(source, R.id.ll_appointmentime, "field 'llAppointmentime'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DaiJinDetailActivity target = this.target;
        // A second unbind fails fast instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbarTitle = null;
        target.tvTiltle = null;
        target.tvContent = null;
        target.tvFactoryLeft = null;
        target.ivFacImg = null;
        target.tvFacName = null;
        target.tvDistance = null;
        target.llFacContent = null;
        target.tvTime = null;
        target.llAppointmentime = null;
    }
}
