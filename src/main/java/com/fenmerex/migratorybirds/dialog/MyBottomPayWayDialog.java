/*
 * Bottom sheet for choosing WeChat or Alipay before paying an amount. onCreateView inflates the
 * full-width layout and finds its views; setUiBeforShow shows the amount from setPayMoney and
 * wires both option rows and the pay button. isCheckWechat is the only selection state: it starts
 * true, each row click swaps the two check icons and the flag, and the pay click dismisses the
 * dialog then reports the flag to the OnConfirmListener.
 */
package com.fenmerex.migratorybirds.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.fenmerex.migratorybirds.R;

public class MyBottomPayWayDialog extends BottomBaseDialog {

    private TextView tvPay;
    private Context mContext;
    private LinearLayout mLlCheckWeChat,mLlCheckAliPay;
    private ImageView mIvCheckWechat,mIvCheckAlipay;
    /**
     * true means WeChat is selected, false Alipay.
     */
    private boolean isCheckWechat=true;
    private String payMoney;
    private TextView mTvPayMoney;
    private OnConfirmListener mConfirmListener;

    /**
     * The value reaches the view only in setUiBeforShow, so a call after that does not change the
     * shown amount.
     */
    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public MyBottomPayWayDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public View onCreateView() {
        widthScale(1.0f);
        View inflate = View.inflate(mContext, R.layout.dialog_pay_way, null);
        mLlCheckWeChat = inflate.findViewById(R.id.ll_check_wechat);
        mLlCheckAliPay = inflate.findViewById(R.id.ll_check_alipay);
        mIvCheckWechat = inflate.findViewById(R.id.iv_check_wechat);
        mIvCheckAlipay = inflate.findViewById(R.id.iv_check_alipay);
        mTvPayMoney = inflate.findViewById(R.id.tv_pay_money);
        tvPay = inflate.findViewById(R.id.tv_pay);

        inflate.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#ffffff"), dp2px(5)));
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        mTvPayMoney.setText(payMoney);
        mLlCheckWeChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acts only on a real change; tapping the row already selected leaves icons and
                // flag as they are.
                if(!isCheckWechat){
                    mIvCheckWechat.setImageResource(R.drawable.register_icon_payselect);
                    mIvCheckAlipay.setImageResource(R.drawable.register_icon_payunselect);
                    isCheckWechat = true;
                }
            }
        });
        mLlCheckAliPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirror of the WeChat branch: runs only when WeChat is currently selected.
                if(isCheckWechat){
                    mIvCheckWechat.setImageResource(R.drawable.register_icon_payunselect);
                    mIvCheckAlipay.setImageResource(R.drawable.register_icon_payselect);
                    isCheckWechat = false;

                }
            }
        });

        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed first, then the listener gets true for WeChat or false
                // for Alipay.
                dismiss();
                mConfirmListener.confirm(isCheckWechat);
            }
        });

    }

    /**
     * Receives the chosen payment way when pay is tapped.
     */
    public interface OnConfirmListener {
        void confirm(boolean isWechat);
    }

    public void setConfirmListener(OnConfirmListener listener) {
        this.mConfirmListener = listener;
    }

}
