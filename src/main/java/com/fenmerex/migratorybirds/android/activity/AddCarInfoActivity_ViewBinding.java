/*
 * Fills AddCarInfoActivity's view fields from the layout and sends clicks on eight of those views
 * to onViewClicked, passing the clicked view so the activity can tell them apart by id. Each
 * clickable view is also kept in a private field here so unbind can strip its listener. Every
 * lookup is required, so a missing id or a widget of the wrong type throws during construction.
 * unbind must run at most once, and after it every bound field in the activity is null.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmerex.migratorybirds.R;

/**
 * Binds AddCarInfoActivity's views; the ids listed in @OnClick call onViewClicked(View).
 */
public class AddCarInfoActivity_ViewBinding implements Unbinder {
  private AddCarInfoActivity target;

  /**
   * These eight views are kept only so unbind can remove their listeners; each one matches an
   * activity field set at the same time.
   */
  private View btnSubmitView;
  private View toolbarRightTvView;
  private View tvCityContentView;
  private View tvUsingNatureView;
  private View tvCarRegisherTimeView;
  private View tvGetCardTimeView;
  private View ivCarImgView;
  private View tv_car_type01View;

  public AddCarInfoActivity_ViewBinding(AddCarInfoActivity target) {
    // Binding against the decor view means the activity's content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can call back into it.
   */
  public AddCarInfoActivity_ViewBinding(final AddCarInfoActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into the activity field, stored here
    // and then given its listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The description string only appears in the exception message if the id is absent or the cast
    // fails.
    view = Utils.findRequiredView(source, R.id.toolbar_right_tv, "field 'toolbarRightTv' and method 'onViewClicked'");
    target.toolbarRightTv = Utils.castView(view, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    toolbarRightTvView = view;
    // DebouncingOnClickListener ignores clicks that follow each other too quickly, so a fast
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbarRightImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_img, "field 'toolbarRightImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_using_nature, "field 'tvUsingNature' and method 'onViewClicked'");
    target.tvUsingNature = Utils.castView(view, R.id.tv_using_nature, "field 'tvUsingNature'", TextView.class);
    tvUsingNatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Text inputs are plain lookups with no listener; the activity reads them itself.
    target.edtCarAddress = Utils.findRequiredViewAsType(source, R.id.edt_car_address, "field 'edtCarAddress'", EditText.class);
    target.edtCarVin = Utils.findRequiredViewAsType(source, R.id.edt_car_vin, "field 'edtCarVin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_car_regisher_time, "field 'tvCarRegisherTime' and method 'onViewClicked'");
    target.tvCarRegisherTime = Utils.castView(view, R.id.tv_car_regisher_time, "field 'tvCarRegisherTime'", TextView.class);
    tvCarRegisherTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_card_time, "field 'tvGetCardTime' and method 'onViewClicked'");
    target.tvGetCardTime = Utils.castView(view, R.id.tv_get_card_time, "field 'tvGetCardTime'", TextView.class);
    tvGetCardTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edtCarOwner = Utils.findRequiredViewAsType(source, R.id.edt_car_owner, "field 'edtCarOwner'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_city_content, "field 'tvCityContent' and method 'onViewClicked'");
    target.tvCityContent = Utils.castView(view, R.id.tv_city_content, "field 'tvCityContent'", TextView.class);
    tvCityContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edtCarBrandIdea = Utils.findRequiredViewAsType(source, R.id.edt_car_brand_idea, "field 'edtCarBrandIdea'", EditText.class);
    // The submit button goes through the same onViewClicked as the pickers, told apart only by
    // view id.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edtCarNum = Utils.findRequiredViewAsType(source, R.id.edt_car_num, "field 'edtCarNum'", EditText.class);
    target.edtCarType = Utils.findRequiredViewAsType(source, R.id.edt_car_type, "field 'edtCarType'", EditText.class);
    target.edtCarKm = Utils.findRequiredViewAsType(source, R.id.edt_car_km, "field 'edtCarKm'", EditText.class);
    target.edtCarEngineNum = Utils.findRequiredViewAsType(source, R.id.edt_car_engine_num, "field 'edtCarEngineNum'", EditText.class);
    // The car photo is clickable, while the delete icon bound right after it gets no listener
    // here.
    view = Utils.findRequiredView(source, R.id.iv_car_img, "field 'ivCarImg' and method 'onViewClicked'");
    target.ivCarImg = Utils.castView(view, R.id.iv_car_img, "field 'ivCarImg'", ImageView.class);
    ivCarImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imCarImgDel = Utils.findRequiredViewAsType(source, R.id.im_car_img_del, "field 'imCarImgDel'", ImageView.class);
    // The last clickable view, wired like the others to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_car_type01, "field 'tv_car_type01' and method 'onViewClicked'");
    target.tv_car_type01 = Utils.castView(view, R.id.tv_car_type01, "field 'tv_car_type01'", TextView.class);
    tv_car_type01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Taking a local copy lets the field be nulled first, so any later unbind sees null and
    // throws.
    AddCarInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no references into its view tree, and code that touches these
    // fields gets null.
    target.toolbar = null;
    target.toolbarTitle = null;
    target.toolbarRightTv = null;
    target.toolbarRightImg = null;
    target.tvUsingNature = null;
    target.edtCarAddress = null;
    target.edtCarVin = null;
    target.tvCarRegisherTime = null;
    target.tvGetCardTime = null;
    target.edtCarOwner = null;
    target.tvCityContent = null;
    target.edtCarBrandIdea = null;
    target.btnSubmit = null;
    target.edtCarNum = null;
    target.edtCarType = null;
    target.edtCarKm = null;
    target.edtCarEngineNum = null;
    target.ivCarImg = null;
    target.imCarImgDel = null;
    target.tv_car_type01 = null;

    // Each listener holds the activity, so it is removed before the stored view is dropped. The
    // order here differs from binding order and has no effect.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    toolbarRightTvView.setOnClickListener(null);
    toolbarRightTvView = null;
    tvCityContentView.setOnClickListener(null);
    tvCityContentView = null;
    tvUsingNatureView.setOnClickListener(null);
    tvUsingNatureView = null;
    tvCarRegisherTimeView.setOnClickListener(null);
    tvCarRegisherTimeView = null;
    tvGetCardTimeView.setOnClickListener(null);
    tvGetCardTimeView = null;
    ivCarImgView.setOnClickListener(null);
    ivCarImgView = null;
    tv_car_type01View.setOnClickListener(null);
    tv_car_type01View = null;
  }
}
