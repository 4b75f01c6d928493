/*
 * Connects a ServeFragment to its layout's views and later disconnects them. The constructor
 * assigns seven typed fields on the fragment, including a SlidingTabLayout and a ViewPager. It
 * routes clicks from six text views through debounced listeners to the fragment's single
 * onViewClicked(View). Those six views are also held here, two of them only here, so unbind can
 * detach their listeners after clearing the fragment's fields. unbind works once and throws on a
 * second call.
 */
package com.fenmerex.migratorybirds.android.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.fenmerex.migratorybirds.R;

public class ServeFragment_ViewBinding implements Unbinder {
  private ServeFragment target;

  private View tvMaintainView;

  private View tvMaintainedView;

  private View tvRescueView;

  private View tvMonitorView;

  private View tvXicheView;

  private View tvPenqiView;

  /**
   * Every id below must exist under source, or Utils throws IllegalStateException carrying the
   * quoted description. A view of the wrong class fails the cast in the same way.
   */
  public ServeFragment_ViewBinding(final ServeFragment target, View source) {
    this.target = target;

    View view;
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_maintain, "field 'tvMaintain' and method 'onViewClicked'");
    target.tvMaintain = Utils.castView(view, R.id.tv_maintain, "field 'tvMaintain'", TextView.class);
    tvMaintainView = view;
    // The listener holds target, and unbind removes it so the view no longer keeps the fragment
    // reachable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_maintained, "field 'tvMaintained' and method 'onViewClicked'");
    target.tvMaintained = Utils.castView(view, R.id.tv_maintained, "field 'tvMaintained'", TextView.class);
    tvMaintainedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rescue, "field 'tvRescue' and method 'onViewClicked'");
    target.tvRescue = Utils.castView(view, R.id.tv_rescue, "field 'tvRescue'", TextView.class);
    tvRescueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_monitor, "field 'tvMonitor' and method 'onViewClicked'");
    target.tvMonitor = Utils.castView(view, R.id.tv_monitor, "field 'tvMonitor'", TextView.class);
    tvMonitorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tabLayout and viewPager get no listener, so unbind only nulls these fields.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    // tv_xiche and tv_penqi have no fragment field. They are found but never cast, and they are
    // kept only in tvXicheView and tvPenqiView.
    view = Utils.findRequiredView(source, R.id.tv_xiche, "method 'onViewClicked'");
    tvXicheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_penqi, "method 'onViewClicked'");
    tvPenqiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ServeFragment target = this.target;
    // A null target means unbind already ran. The check also stops the listener removal below from
    // reaching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitle = null;
    target.tvMaintain = null;
    target.tvMaintained = null;
    target.tvRescue = null;
    target.tvMonitor = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Listeners are cleared through the fields kept in this class because the fragment's own
    // fields were nulled above and two of these views never had one.
    tvMaintainView.setOnClickListener(null);
    tvMaintainView = null;
    tvMaintainedView.setOnClickListener(null);
    tvMaintainedView = null;
    tvRescueView.setOnClickListener(null);
    tvRescueView = null;
    tvMonitorView.setOnClickListener(null);
    tvMonitorView = null;
    tvXicheView.setOnClickListener(null);
    tvXicheView = null;
    tvPenqiView.setOnClickListener(null);
    tvPenqiView = null;
  }
}
