/*
 * Two-button prompt like TowButtonDialog, except that setUiBeforShow only rounds the panel and
 * gives cancel no default action. A listener from setCancelListener is therefore never
 * overwritten, and nothing closes the dialog unless a given listener does.
 */
package com.fenmerex.migratorybirds.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.internal.BaseAlertDialog;
import com.fenmerex.migratorybirds.R;

public class TowButtonDialogReCancle extends BaseAlertDialog<TowButtonDialogReCancle> {
    TextView tvCancel;
    TextView tvConfirm;
    LinearLayout llLogout;
    TextView tvTitle;

    protected int mBgColor = Color.parseColor("#ffffff");

    public TowButtonDialogReCancle(Context context) {
        super(context);

    }

    @Override
    public View onCreateView() {
        widthScale(0.85f);
        View inflate = View.inflate(mContext, R.layout.dialog_logout, null);
        ButterKnife.bind(this, inflate);
        inflate.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#FFFFFF"), dp2px(5)));
        return inflate;
    }

    @Override
    public void setUiBeforShow() {

        // mCornerRadius is converted from dp to pixels for the panel background.
        float radius = dp2px(mCornerRadius);
        llLogout.setBackgroundDrawable(CornerUtils.cornerDrawable(mBgColor, radius));
    }

    public void setConfirmListener(View.OnClickListener listener) {
        tvConfirm.setOnClickListener(listener);
    }

    /**
     * A null or empty title falls back to the default text 提示.
     */
    public void setTitleContent(String title) {
        tvTitle.setText(StringUtils.isEmpty(title) ? "提示" : title);
    }

    /**
     * Cancel's only click handling; without a call here the cancel button does nothing.
     */
    public void setCancelListener(View.OnClickListener listener) {
        tvCancel.setOnClickListener(listener);
    }
}
