/*
 * Generic two-button prompt reusing the logout layout: a title, cancel and confirm. onCreateView
 * binds the views with ButterKnife; setUiBeforShow rounds the panel and gives cancel a dismissing
 * click. setTitleContent, setConfirmListener and setCancelListener write into the bound views.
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

public class TowButtonDialog extends BaseAlertDialog<TowButtonDialog> {
    TextView tvCancel;
    TextView tvConfirm;
    LinearLayout llLogout;
    TextView tvTitle;

    protected int mBgColor = Color.parseColor("#ffffff");

    public TowButtonDialog(Context context) {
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

        float radius = dp2px(mCornerRadius);
        llLogout.setBackgroundDrawable(CornerUtils.cornerDrawable(mBgColor, radius));
        // A view holds one click listener, so this dismissing listener replaces any set earlier
        // through setCancelListener if it runs later.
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

    public void setTitleContent(String title) {
        // A null or empty title falls back to the default text 提示.
        tvTitle.setText(StringUtils.isEmpty(title) ? "提示" : title);
    }

    /**
     * Replaces cancel's click listener; the dialog then closes only if this listener calls dismiss
     * itself.
     */
    public void setCancelListener(View.OnClickListener listener) {
        tvCancel.setOnClickListener(listener);
    }
}
