/*
 * Binds FactoryMapActivity's MapView, title and navigation text, and routes clicks on the
 * navigation text to onViewClicked() with no arguments. unbind() clears the three fields and the
 * listener, once.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.fenmerex.migratorybirds.R;

/**
 * Binds FactoryMapActivity's views; the ids listed in @OnClick call onViewClicked().
 */
public class FactoryMapActivity_ViewBinding implements Unbinder {
  private FactoryMapActivity target;

  private View tvNagivationView;

  public FactoryMapActivity_ViewBinding(FactoryMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FactoryMapActivity_ViewBinding(final FactoryMapActivity target, View source) {
    this.target = target;

    View view;
    // Ids here carry an activity_factorymap_ prefix, unlike the shared toolbar_title.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.activity_factorymap_mapView, "field 'mapView'", MapView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The field tvNagivation is bound to the id activity_factorymap_tv_navigation.
    view = Utils.findRequiredView(source, R.id.activity_factorymap_tv_navigation, "field 'tvNagivation' and method 'onViewClicked'");
    target.tvNagivation = Utils.castView(view, R.id.activity_factorymap_tv_navigation, "field 'tvNagivation'", TextView.class);
    tvNagivationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FactoryMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling mapView only drops the activity's reference; no MapView lifecycle method is called
    // here.
    target.mapView = null;
    target.toolbarTitle = null;
    target.tvNagivation = null;

    tvNagivationView.setOnClickListener(null);
    tvNagivationView = null;
  }
}
