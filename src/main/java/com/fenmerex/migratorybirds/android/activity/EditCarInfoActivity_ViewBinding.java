/*
 * Connects the views of the car-info screen to the fields of EditCarInfoActivity, and routes
 * clicks from four of those views to the activity's single onViewClicked method. The constructor
 * looks up every view under a root view and assigns it to the activity. For the clickable views it
 * keeps its own reference and sets a Butter Knife debouncing listener. unbind must come after
 * construction and may run only once: it clears the activity's fields, detaches the listeners, and
 * drops the target.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmerex.migratorybirds.R;

public class EditCarInfoActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It is non-null while the bindings are live, and unbind sets it to null
     * so that a second unbind can be detected.
     */
    private EditCarInfoActivity target;

    /**
     * These four references exist only so that unbind can detach the click listeners. The activity
     * holds no field for the fl_edit_image or btn_submit views.
     */
    private View tvUsingNatureView;
    private View tvCarRegisherTimeView;
    private View flEditImageView;
    private View btnSubmitView;

    /**
     * Uses the window's decor view as the lookup root. The activity's content view must therefore
     * already be set, or the required lookups below throw.
     */
    public EditCarInfoActivity_ViewBinding(EditCarInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EditCarInfoActivity_ViewBinding(final EditCarInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not a TextView. The
        // quoted description is used in that error message.
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.mIvCarImg = Utils.findRequiredViewAsType(source, R.id.iv_car_img, "field 'mIvCarImg'", ImageView.class);
        target.mEdtCarNum = Utils.findRequiredViewAsType(source, R.id.edt_car_num, "field 'mEdtCarNum'", EditText.class);
        // This view needs both a field and a click handler, so it is fetched once as a plain View
        // and then cast for the field.
        view = Utils.findRequiredView(source, R.id.tv_using_nature, "field 'mTvUsingNature' and method 'onViewClicked'");
        target.mTvUsingNature = Utils.castView(view, R.id.tv_using_nature, "field 'mTvUsingNature'", TextView.class);
        tvUsingNatureView = view;
        // All four handlers forward to the same onViewClicked, so the activity must tell them
        // apart by the clicked view's id. The debouncing listener drops rapid repeated taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEdtCarVin = Utils.findRequiredViewAsType(source, R.id.edt_car_vin, "field 'mEdtCarVin'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_car_regisher_time, "field 'mTvCarRegisherTime' and method 'onViewClicked'");
        target.mTvCarRegisherTime = Utils.castView(view, R.id.tv_car_regisher_time, "field 'mTvCarRegisherTime'", TextView.class);
        tvCarRegisherTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvCarNumTag = Utils.findRequiredViewAsType(source, R.id.tv_car_num_tag, "field 'mTvCarNumTag'", TextView.class);
        target.mTvUsingNatureTag = Utils.findRequiredViewAsType(source, R.id.tv_using_nature_tag, "field 'mTvUsingNatureTag'", TextView.class);
        target.mTvCarVinTag = Utils.findRequiredViewAsType(source, R.id.tv_car_vin_tag, "field 'mTvCarVinTag'", TextView.class);
        target.mTvRegisherTimeTag = Utils.findRequiredViewAsType(source, R.id.tv_regisher_time_tag, "field 'mTvRegisherTimeTag'", TextView.class);
        // This view has a click handler but no field, so it is fetched without a cast.
        view = Utils.findRequiredView(source, R.id.fl_edit_image, "method 'onViewClicked'");
        flEditImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
        btnSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The field is copied and nulled before any view work. A second call then finds null and
        // throws instead of repeating the teardown.
        EditCarInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding the views after unbinding.
        target.mToolbarTitle = null;
        target.mIvCarImg = null;
        target.mEdtCarNum = null;
        target.mTvUsingNature = null;
        target.mEdtCarVin = null;
        target.mTvCarRegisherTime = null;
        target.mTvCarNumTag = null;
        target.mTvUsingNatureTag = null;
        target.mTvCarVinTag = null;
        target.mTvRegisherTimeTag = null;

        // Each anonymous listener captures target, so removing the listeners drops the views'
        // references back to the activity.
        tvUsingNatureView.setOnClickListener(null);
        tvUsingNatureView = null;
        tvCarRegisherTimeView.setOnClickListener(null);
        tvCarRegisherTimeView = null;
        flEditImageView.setOnClickListener(null);
        flEditImageView = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
    }

}
