/*
 * Connects the fragment's fields and click handling to views in an already inflated layout, and
 * undoes that connection on request. The constructor looks up each resource id under `source`,
 * casts the view to the field's declared type and stores it on `target`. Every clickable view gets
 * a debouncing listener that forwards to the single `target.onViewClicked(v)`, so that handler has
 * to tell the views apart by `v`. The binding also keeps each clickable view in its own private
 * field, which lets `unbind()` detach the listeners later. `unbind()` may run only once per
 * binding; a second call throws.
 */
package com.fenmerex.migratorybirds.android.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.view.AutoVerticalScrollTextView;
import com.fenmerex.migratorybirds.view.ObservableScrollView;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views. It is non-null from construction until `unbind()` sets
   * it to null, and that null is how a repeated `unbind()` is detected.
   */
  private HomeFragment target;

  /**
   * The binding's own references to clickable views, kept only so `unbind()` can remove their
   * listeners. Four of these (`joinVipView`, `joinTryView`, `joinNormalView`, `ivH5FacView`) have
   * no matching field on the fragment, so this is the only place they are held.
   */
  private View ivMemberView;
  private View ivVipView;
  private View tvInfomationRightView;
  private View tvCityView;
  private View ivMessageView;
  private View ivBigImageView;
  private View tvFactoryRightView;
  private View ivFabView;
  private View llFacContentView;
  private View ivTiem01View;
  private View ivTiem02View;
  private View joinVipView;
  private View joinTryView;
  private View joinNormalView;
  private View ivH5FacView;

  /**
   * `source` must be the root of a hierarchy that contains every id used below. A missing id, or a
   * view of the wrong class, makes the lookup fail with an exception and stops construction at
   * that point. Fields assigned before the failing lookup stay set on `target`.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // A scratch variable reused for each view that needs both a field and a listener. Each value
    // is copied into its own field before the next lookup overwrites it.
    View view;
    // The lookup and the cast are separate steps here because the same uncast view is also needed
    // for the listener and for `ivMemberView`. The description string names both the field and the
    // method, so a failure message points at both bindings.
    view = Utils.findRequiredView(source, R.id.iv_member, "field 'iv01' and method 'onViewClicked'");
    target.iv01 = Utils.castView(view, R.id.iv_member, "field 'iv01'", ImageView.class);
    ivMemberView = view;
    // ButterKnife's debouncing listener drops a click that arrives too soon after one it has just
    // handled. This keeps a fast double tap from calling the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All clickable views in this class share this one handler. Adding a new clickable id
        // therefore also needs a new branch in `HomeFragment.onViewClicked` that checks `v`.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_vip, "field 'iv02' and method 'onViewClicked'");
    target.iv02 = Utils.castView(view, R.id.iv_vip, "field 'iv02'", ImageView.class);
    ivVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click binding are found and cast in one call. They are not stored on the
    // binding, because `unbind()` has no listener to remove from them.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.autoTextview = Utils.findRequiredViewAsType(source, R.id.autoTextview, "field 'autoTextview'", AutoVerticalScrollTextView.class);
    target.llNotice = Utils.findRequiredViewAsType(source, R.id.ll_notice, "field 'llNotice'", LinearLayout.class);
    target.recyclerviewService = Utils.findRequiredViewAsType(source, R.id.recyclerviewService, "field 'recyclerviewService'", RecyclerView.class);
    target.tvInfomationLeft = Utils.findRequiredViewAsType(source, R.id.tv_infomation_left, "field 'tvInfomationLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_infomation_right, "field 'tvInfomationRight' and method 'onViewClicked'");
    target.tvInfomationRight = Utils.castView(view, R.id.tv_infomation_right, "field 'tvInfomationRight'", TextView.class);
    tvInfomationRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlInfomationTitle = Utils.findRequiredViewAsType(source, R.id.rl_infomation_title, "field 'rlInfomationTitle'", RelativeLayout.class);
    target.recyclerviewInfomation = Utils.findRequiredViewAsType(source, R.id.recyclerviewInfomation, "field 'recyclerviewInfomation'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    tvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onViewClicked'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.mObservableScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mObservableScrollView'", ObservableScrollView.class);
    target.mRgMemberType = Utils.findRequiredViewAsType(source, R.id.rg_member_type, "field 'mRgMemberType'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.iv_big_image, "field 'mIvBigImage' and method 'onViewClicked'");
    target.mIvBigImage = Utils.castView(view, R.id.iv_big_image, "field 'mIvBigImage'", ImageView.class);
    ivBigImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBuyerNum = Utils.findRequiredViewAsType(source, R.id.tv_buyer_num, "field 'tvBuyerNum'", TextView.class);
    // The field name is used exactly as the fragment declares it. Renaming it on the fragment also
    // means changing this assignment and its null-out in `unbind()`.
    target.tv_fuwu_num = Utils.findRequiredViewAsType(source, R.id.tv_fuwu_num, "field 'tv_fuwu_num'", TextView.class);
    target.autoTvBuyerInfo = Utils.findRequiredViewAsType(source, R.id.autoTextview_buyer_info, "field 'autoTvBuyerInfo'", AutoVerticalScrollTextView.class);
    target.llFactory = Utils.findRequiredViewAsType(source, R.id.ll_factory, "field 'llFactory'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_factory_right, "field 'tvFactoryRight' and method 'onViewClicked'");
    target.tvFactoryRight = Utils.castView(view, R.id.tv_factory_right, "field 'tvFactoryRight'", TextView.class);
    tvFactoryRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'mLlEmptyView'", LinearLayout.class);
    target.mIvFacImg = Utils.findRequiredViewAsType(source, R.id.iv_fac_img, "field 'mIvFacImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_fab, "field 'ivFab' and method 'onViewClicked'");
    target.ivFab = Utils.castView(view, R.id.iv_fab, "field 'ivFab'", ImageView.class);
    ivFabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvFacName = Utils.findRequiredViewAsType(source, R.id.tv_fac_name, "field 'mTvFacName'", TextView.class);
    target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mTvDistance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fac_content, "field 'mLlFacContent' and method 'onViewClicked'");
    target.mLlFacContent = Utils.castView(view, R.id.ll_fac_content, "field 'mLlFacContent'", LinearLayout.class);
    llFacContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The id, the field name and the binding field all keep the same `tiem` spelling. Renaming any
    // one of them requires matching edits in the layout, the fragment and `unbind()`.
    view = Utils.findRequiredView(source, R.id.iv_tiem01, "field 'iv_tiem01' and method 'onViewClicked'");
    target.iv_tiem01 = Utils.castView(view, R.id.iv_tiem01, "field 'iv_tiem01'", ImageView.class);
    ivTiem01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tiem02, "field 'iv_tiem02' and method 'onViewClicked'");
    target.iv_tiem02 = Utils.castView(view, R.id.iv_tiem02, "field 'iv_tiem02'", ImageView.class);
    ivTiem02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view is bound only for its click, not to a field. The description therefore mentions
    // only the method, and the view is kept just in `joinVipView`.
    view = Utils.findRequiredView(source, R.id.join_vip, "method 'onViewClicked'");
    joinVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.join_try, "method 'onViewClicked'");
    joinTryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.join_normal, "method 'onViewClicked'");
    joinNormalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is the last lookup. If construction gets past it, every private view field is non-null,
    // which the unconditional calls in `unbind()` rely on.
    view = Utils.findRequiredView(source, R.id.iv_H5_fac, "method 'onViewClicked'");
    ivH5FacView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copy to a local variable first so the fields can still be cleared through it after
    // `this.target` is nulled.
    HomeFragment target = this.target;
    // A second `unbind()` on the same binding fails here, before anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each fragment field drops the fragment's references to views of a hierarchy it no
    // longer uses. Any fragment code that reads these fields after unbinding sees null.
    target.iv01 = null;
    target.iv02 = null;
    target.banner = null;
    target.autoTextview = null;
    target.llNotice = null;
    target.recyclerviewService = null;
    target.tvInfomationLeft = null;
    target.tvInfomationRight = null;
    target.rlInfomationTitle = null;
    target.recyclerviewInfomation = null;
    target.tvCity = null;
    target.tvTitleName = null;
    target.ivMessage = null;
    target.rlTitle = null;
    target.mObservableScrollView = null;
    target.mRgMemberType = null;
    target.mIvBigImage = null;
    target.tvBuyerNum = null;
    target.tv_fuwu_num = null;
    target.autoTvBuyerInfo = null;
    target.llFactory = null;
    target.tvFactoryRight = null;
    target.mLlEmptyView = null;
    target.mIvFacImg = null;
    target.ivFab = null;
    target.mTvFacName = null;
    target.mTvDistance = null;
    target.mLlFacContent = null;
    target.iv_tiem01 = null;
    target.iv_tiem02 = null;

    // For each stored view, the listener is removed before the reference is dropped. This detaches
    // the anonymous listener, which holds the fragment, from the view.
    ivMemberView.setOnClickListener(null);
    ivMemberView = null;
    ivVipView.setOnClickListener(null);
    ivVipView = null;
    tvInfomationRightView.setOnClickListener(null);
    tvInfomationRightView = null;
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    ivBigImageView.setOnClickListener(null);
    ivBigImageView = null;
    tvFactoryRightView.setOnClickListener(null);
    tvFactoryRightView = null;
    ivFabView.setOnClickListener(null);
    ivFabView = null;
    llFacContentView.setOnClickListener(null);
    llFacContentView = null;
    ivTiem01View.setOnClickListener(null);
    ivTiem01View = null;
    ivTiem02View.setOnClickListener(null);
    ivTiem02View = null;
    joinVipView.setOnClickListener(null);
    joinVipView = null;
    joinTryView.setOnClickListener(null);
    joinTryView = null;
    joinNormalView.setOnClickListener(null);
    joinNormalView = null;
    ivH5FacView.setOnClickListener(null);
    ivH5FacView = null;
  }
}
