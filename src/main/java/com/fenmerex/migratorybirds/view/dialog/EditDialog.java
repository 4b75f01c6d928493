/*
 * A modal dialog with a text field and two buttons, built by builder and shown by show. When the
 * positive button is clicked, the field's text is copied into the static youhui before the
 * caller's listener runs. The caller can therefore read the entered value from EditDialog.youhui.
 */
package com.fenmerex.migratorybirds.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.fenmerex.migratorybirds.R;

public class EditDialog {
    private Context context;
    private Dialog dialog;
    private RelativeLayout rlTitle;
    private Button btnNegivative, btnPositive;
    private EditText editText;
    /**
     * Static, so it is shared by every instance; it holds the text from the latest positive click
     * until the next one.
     */
    public static String youhui;

    public EditDialog(Context context) {
        this.context = context;
    }

    public EditDialog builder(String title) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_edit, null);
        // 获取自定义Dialog 布局中的控件
        rlTitle = (RelativeLayout) view.findViewById(R.id.dialog_agreement_rl_title);
        editText = (EditText) view.findViewById(R.id.edit);
        btnNegivative = (Button) view.findViewById(R.id.dialog_agreement_btn_neg);
        btnPositive = (Button) view.findViewById(R.id.dialog_agreement_btn_pos);

        // The dialog body is 70% of the screen in both width and height, e.g. 720×1280 gives
        // 504×896 px.
        view.setLayoutParams(new LinearLayout.LayoutParams((int) (ScreenUtils.getScreenWidth() * 0.7), (int) (ScreenUtils.getScreenHeight() * 0.7)));
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        //设置点击外部不消失
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        return this;
    }

    public EditDialog setNegivativeBtn(String content, final View.OnClickListener clickListener) {
        if (!StringUtils.isEmpty(content)) {
            btnNegivative.setText(content);
        }
        // With a null listener this method attaches no click handler, so clicking the button does
        // not dismiss the dialog.
        if (clickListener != null) {
            btnNegivative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListener.onClick(btnPositive);
                    dialog.dismiss();
                }
            });
        }
        return this;
    }

    public EditDialog setPositiveBtn(String content, final View.OnClickListener clickListener) {
        if (!StringUtils.isEmpty(content)) {
            btnPositive.setText(content);
        }
        if (clickListener != null) {
            btnPositive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The text is captured before the listener runs, so the listener already sees
                    // the new value.
                    youhui = editText.getText().toString();
                    clickListener.onClick(btnNegivative);
                    dialog.dismiss();
                }
            });
        }
        return this;
    }

    public EditDialog show() {
        dialog.show();
        return null;
    }

}
