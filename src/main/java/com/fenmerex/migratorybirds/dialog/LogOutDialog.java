/*
 * Two-button confirmation alert on the flyco BaseAlertDialog. onCreateView inflates the logout
 * layout at 85% of screen width and fills the view fields with ButterKnife; setUiBeforShow rounds
 * the inner panel and makes cancel dismiss. The confirm action comes from the caller through
 * setConfirmListener, which uses the bound tvConfirm.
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

public class LogOutDialog extends BaseAlertDialog<LogOutDialog> {
    TextView tvCancel;
    TextView tvConfirm;
    LinearLayout llLogout;

    /**
     * Fill colour for the rounded inner panel; protected, so a subclass can change it before
     * setUiBeforShow reads it.
     */
    protected int mBgColor = Color.parseColor("#ffffff");

    public LogOutDialog(Context context) {
        super(context);

    }

    @Override
    public View onCreateView() {
        widthScale(0.85f);
        View inflate = View.inflate(mContext, R.layout.dialog_logout, null);
        ButterKnife.bind(this, inflate);
        // The outer view gets a white background with 5 dp rounded corners.
        inflate.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#FFFFFF"), dp2px(5)));
        return inflate;
    }

    @Override
    public void setUiBeforShow() {

        // mCornerRadius from the base dialog is in dp and is converted to pixels here.
        float radius = dp2px(mCornerRadius);
        llLogout.setBackgroundDrawable(CornerUtils.cornerDrawable(mBgColor, radius));
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public void setConfirmListener(View.OnClickListener listener){
        tvConfirm.setOnClickListener(listener);
    }
}
