/*
 * Confirmation alert showing a car's details (VIN, usage type, registration time, city, mileage
 * and one further text) above cancel and confirm buttons. onCreateView binds the views from the
 * car info layout with ButterKnife; setUiBeforShow rounds the panel and makes cancel grey and
 * dismissing. setContent and setConfirmListener write into those bound views.
 */
package com.fenmerex.migratorybirds.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.internal.BaseAlertDialog;
import com.fenmerex.migratorybirds.R;

public class TowButtonCarInfoDialog extends BaseAlertDialog<TowButtonCarInfoDialog> {
    TextView tvCancel;
    TextView tvConfirm;
    LinearLayout llLogout;
    TextView mTvCarKm;
    TextView mTvCarRegisherTime;
    TextView mTvUsingNature;
    TextView mTvVin;
    /**
     * Shows the content argument of setContent.
     */
    TextView tv_car_typesuv;
    TextView tvTitle;
    TextView mTvCity;

    protected int mBgColor = Color.parseColor("#ffffff");

    public TowButtonCarInfoDialog(Context context) {
        super(context);

    }

    @Override
    public View onCreateView() {
        widthScale(0.85f);
        View inflate = View.inflate(mContext, R.layout.dialog_carinfo_layout, null);
        ButterKnife.bind(this, inflate);
        inflate.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#FFFFFF"), dp2px(5)));
        return inflate;
    }

    @Override
    public void setUiBeforShow() {

        float radius = dp2px(mCornerRadius);
        // mCornerRadius is converted from dp to pixels before the panel is rounded.
        llLogout.setBackgroundDrawable(CornerUtils.cornerDrawable(mBgColor, radius));
        tvCancel.setTextColor(Color.parseColor("#999999"));
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public void setConfirmListener(View.OnClickListener listener) {
        tvConfirm.setOnClickListener(listener);
    }

    /**
     * Each argument goes to its own text view; km gets the kilometre unit appended, so "1200"
     * shows as "1200公里", and a null km shows as "null公里".
     */
    public void setContent(String carVin
            , String carType
            , String carRegisherTime
            , String city
            , String km
            , String content) {
        mTvVin.setText(carVin);
        mTvUsingNature.setText(carType);
        mTvCarRegisherTime.setText(carRegisherTime);
        mTvCity.setText(city);
        mTvCarKm.setText(km + "公里");
        tv_car_typesuv.setText(content);
    }
}
