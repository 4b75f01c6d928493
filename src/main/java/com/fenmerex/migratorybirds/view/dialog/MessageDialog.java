/*
 * A modal message dialog from dialog_message showing an image, an identifier line, a content line
 * and two buttons. builder must be called first to inflate the layout, look up the views and
 * create the Dialog. The chained setters then fill the views, with the image loaded through
 * GlideUtils. Each button click calls the caller's listener and then dismisses the dialog.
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
import com.fenmerex.migratorybirds.utils.GlideUtils;

public class MessageDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout linearLayout;
    private ImageView imageView;
    private TextView tvCarId, tvContent;
    private Button btnNegivative, btnPositive;

    public MessageDialog(Context context) {
        this.context = context;
    }

    //获得Dialog实例
    public MessageDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_message, null);
        // 获取自定义Dialog 布局中的控件
        linearLayout = (LinearLayout) view.findViewById(R.id.dialog_agreement_linearLayout);
        imageView = (ImageView) view.findViewById(R.id.dialog_message_iv);
        tvCarId = (TextView) view.findViewById(R.id.dialog_message_tv_carid);
        tvContent = (TextView) view.findViewById(R.id.dialog_message_tv_conntent);
        btnNegivative = (Button) view.findViewById(R.id.dialog_message_btn_neg);
        btnPositive = (Button) view.findViewById(R.id.dialog_message_btn_pos);

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        //设置点击外部不消失
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        // Width is 70% of the screen, e.g. 720 px gives 504 px, and height wraps content. This is
        // applied after setContentView to the linear layout inside the content.
        linearLayout.setLayoutParams(new FrameLayout.LayoutParams((int) (ScreenUtils.getScreenWidth() * 0.7), ViewGroup.LayoutParams.WRAP_CONTENT));

        return this;
    }

    public MessageDialog setImage(String img) {
        // The image is passed to GlideUtils.showCircle with def_list as the default drawable; the
        // call is made even when img is null or empty.
        GlideUtils.showCircle(imageView, img, R.drawable.def_list);
        return this;
    }

    public MessageDialog setCarId(String carId) {
        // Null or empty values leave the text view unchanged, so any earlier text stays.
        if (!StringUtils.isEmpty(carId)) {
            tvCarId.setText(carId);
        }
        return this;
    }

    public MessageDialog setContent(String content) {
        if (!StringUtils.isEmpty(content)) {
            tvContent.setText(content);
        }
        return this;
    }

    /**
     * onClickListener must not be null, because every click calls it before dismiss.
     */
    public MessageDialog setBtnNegitive(String text, final View.OnClickListener onClickListener) {
        if (!StringUtils.isEmpty(text)) {
            btnNegivative.setText(text);
        }
        btnNegivative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onClick(view);
                dialog.dismiss();
            }
        });
        return this;
    }

    public MessageDialog setPositive(String text, final View.OnClickListener onClickListener) {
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
        // builder must have run first; no check is made for a dialog that is already showing.
        dialog.show();
    }


}
