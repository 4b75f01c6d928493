/*
 * Builds a modal message dialog from dialog_ads with a content line and two buttons. builder must
 * be called first: it inflates the layout, finds the child views and creates the Dialog that
 * setContent, the button setters and show all use. Each setter returns this so calls can be
 * chained. A button click runs the caller's listener and then dismisses the dialog.
 */
package com.fenmerex.migratorybirds.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.fenmerex.migratorybirds.R;

/**
 * @des: 弹框对话框
 */

public class ADsDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout linearLayout;
    private ImageView imageView;
    private TextView tvContent;
    private Button btnNegivative, btnPositive;

    public ADsDialog(Context context) {
        this.context = context;
    }

    //获得Dialog实例
    public ADsDialog builder() {
        // Inflated with a null parent, so the root gets its layout params only from the explicit
        // setLayoutParams call below.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_ads, null);
        // 获取自定义Dialog 布局中的控件
        linearLayout = (LinearLayout) view.findViewById(R.id.dialog_agreement_linearLayout);
        imageView = (ImageView) view.findViewById(R.id.dialog_message_iv);
        tvContent = (TextView) view.findViewById(R.id.dialog_message_tv_conntent);
        btnNegivative = (Button) view.findViewById(R.id.dialog_message_btn_neg);
        btnPositive = (Button) view.findViewById(R.id.dialog_message_btn_pos);

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        //设置点击外部不消失
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        // Width is 70% of the screen, e.g. 1080 px gives 756 px, and height wraps content. This is
        // set after setContentView so it applies inside the dialog's content frame.
        linearLayout.setLayoutParams(new FrameLayout.LayoutParams((int) (ScreenUtils.getScreenWidth() * 0.7), ViewGroup.LayoutParams.WRAP_CONTENT));

        return this;
    }


    public ADsDialog setContent(String content) {
        // Null or empty content leaves the layout's text unchanged.
        if (!StringUtils.isEmpty(content)) {
            tvContent.setText(content);
        }
        return this;
    }

    /**
     * Always replaces the click listener. onClickListener must not be null, since each click calls
     * it before dismissing.
     */
    public ADsDialog setBtnNegitive(String text, final View.OnClickListener onClickListener) {
        if (!StringUtils.isEmpty(text)) {
            btnNegivative.setText(text);
        }
        btnNegivative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The caller's listener runs first, so it still sees the dialog showing; dismiss
                // follows.
                onClickListener.onClick(view);
                dialog.dismiss();
            }
        });
        return this;
    }

    public ADsDialog setPositive(String text, final View.OnClickListener onClickListener) {
        if (!StringUtils.isEmpty(text)) {
            btnPositive.setText(text);
        }
        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onClick(view);
                dialog.dismiss();
            }
        });
        return this;
    }

    public void show() {
        // The isShowing guard keeps a repeated show call from acting on an already visible dialog.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
}
