/*
 * Fills TowButtonCarInfoDialog's ten view fields by id and nulls all of them again on unbind.
 * These are two buttons, a container, a title and six text views for car details. The binding
 * keeps the dialog as target until unbind, which throws if called a second time.
 */
package com.fenmerex.migratorybirds.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmerex.migratorybirds.R;

/**
 * Binds the views of dialog_carinfo_layout into TowButtonCarInfoDialog.
 */
public class TowButtonCarInfoDialog_ViewBinding implements Unbinder {
  private TowButtonCarInfoDialog target;

  public TowButtonCarInfoDialog_ViewBinding(TowButtonCarInfoDialog target) {
    // Looks views up under the window's decor view, which holds them only once the dialog has its
    // content set.
    this(target, target.getWindow().getDecorView());
  }

  public TowButtonCarInfoDialog_ViewBinding(TowButtonCarInfoDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view has another type, so the
    // layout must hold all ten ids.
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.llLogout = Utils.findRequiredViewAsType(source, R.id.ll_logout, "field 'llLogout'", LinearLayout.class);
    target.mTvCarKm = Utils.findRequiredViewAsType(source, R.id.tv_car_km, "field 'mTvCarKm'", TextView.class);
    target.mTvCarRegisherTime = Utils.findRequiredViewAsType(source, R.id.tv_car_regisher_time, "field 'mTvCarRegisherTime'", TextView.class);
    target.mTvUsingNature = Utils.findRequiredViewAsType(source, R.id.tv_using_nature, "field 'mTvUsingNature'", TextView.class);
    target.mTvVin = Utils.findRequiredViewAsType(source, R.id.tv_vin, "field 'mTvVin'", TextView.class);
    target.tv_car_typesuv = Utils.findRequiredViewAsType(source, R.id.tv_car_typesuv, "field 'tv_car_typesuv'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
  }

  @Override
  public void unbind() {
    TowButtonCarInfoDialog target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvConfirm = null;
    target.llLogout = null;
    target.mTvCarKm = null;
    target.mTvCarRegisherTime = null;
    target.mTvUsingNature = null;
    target.mTvVin = null;
    target.tv_car_typesuv = null;
    target.tvTitle = null;
    target.mTvCity = null;
  }
}
