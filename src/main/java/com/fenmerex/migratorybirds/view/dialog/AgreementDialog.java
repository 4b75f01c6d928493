/*
 * Shows a modal dialog whose body is a WebView loading the given url, with an optional title bar
 * and two buttons. builder(url) must run first: it inflates the layout, configures the WebView and
 * starts loading it, sizes the content and creates the Dialog. The setters and show all rely on
 * that Dialog. Setters return this for chaining, and a button with a listener reports the click
 * and then dismisses the dialog.
 */
package com.fenmerex.migratorybirds.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.fenmerex.migratorybirds.R;

public class AgreementDialog {
    private Context context;
    private Dialog dialog;
    private RelativeLayout rlTitle;
    private TextView tvTitle;
    private WebView webView;
    private Button btnNegivative, btnPositive;

    public AgreementDialog(Context context) {
        this.context = context;
    }

    //获得Dialog实例
    public AgreementDialog builder(String url) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_agreement, null);
        // 获取自定义Dialog 布局中的控件
        rlTitle = (RelativeLayout) view.findViewById(R.id.dialog_agreement_rl_title);
        tvTitle = (TextView) view.findViewById(R.id.dialog_agreement_tv_title);
        webView = (WebView) view.findViewById(R.id.dialog_agreement_webview);
        btnNegivative = (Button) view.findViewById(R.id.dialog_agreement_btn_neg);
        btnPositive = (Button) view.findViewById(R.id.dialog_agreement_btn_pos);
        WebSettings webSettings = webView.getSettings();
        //优先使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        //设置支持Js
        webSettings.setJavaScriptEnabled(true);

        // DOM storage lets pages that use localStorage or sessionStorage work inside the WebView.
        webSettings.setDomStorageEnabled(true);

        // Loading starts here, before the dialog is shown, so the page may already be rendered
        // when show is called.
        webView.loadUrl(url);
        // Both sides are 70% of the screen, e.g. a 1080×1920 screen gives 756×1344 px.
        view.setLayoutParams(new LinearLayout.LayoutParams((int) (ScreenUtils.getScreenWidth() * 0.7), (int) (ScreenUtils.getScreenHeight() * 0.7)));
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        //设置点击外部不消失
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);

        return this;
    }

    public AgreementDialog setTitle(String title) {
        // The title bar becomes visible only when a non-empty title is given; otherwise its layout
        // visibility is kept.
        if (!StringUtils.isEmpty(title)) {
            tvTitle.setText(title);
            rlTitle.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public AgreementDialog setNegivativeBtn(String content, final View.OnClickListener clickListener) {
        if (!StringUtils.isEmpty(content)) {
            btnNegivative.setText(content);
        }
        // With a null listener this method attaches no click handler, so the button does not
        // dismiss the dialog.
        if (clickListener != null) {
            btnNegivative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener receives the button field rather than the view passed to
                    // onClick; both refer to the same button.
                    clickListener.onClick(btnNegivative);
                    dialog.dismiss();
                }
            });
        }
        return this;
    }

    public AgreementDialog setPositiveBtn(String content, final View.OnClickListener clickListener) {
        if (!StringUtils.isEmpty(content)) {
            btnPositive.setText(content);
        }
        if (clickListener != null) {
            btnPositive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListener.onClick(btnPositive);
                    dialog.dismiss();
                }
            });
        }
        return this;
    }

    public void show() {
        // builder must have run first, since it creates the dialog.
        dialog.show();
    }


}
