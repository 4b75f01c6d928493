/*
 * A title bar view that inflates its own layout and binds the back icon and title text with
 * ButterKnife. It reads two styleable attributes to set the back icon's visibility and the initial
 * title. Clicking the back icon finishes the hosting activity, and setTitleName replaces the title
 * later.
 */
package com.fenmerex.migratorybirds.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenmerex.migratorybirds.R;

public class TitleBarView extends RelativeLayout {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    private Context mContext;


    public TitleBarView(Context context) {
        this(context, null);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // Inflation must come before ButterKnife.bind, which looks up iv_back and tv_title among
        // the inflated children.
        LayoutInflater.from(context).inflate(R.layout.title_bar_layout, this, true);
        ButterKnife.bind(this, this);

        // With attrs null, as from the one-argument constructor, the defaults apply: the back icon
        // is shown and the title keeps the layout's text.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TitleBarView);
        // 0: 是否显示返回按钮, 1: 标题文字
        boolean isShow = ta.getBoolean(0, true);
        String titleName = ta.getString(1);
        if (isShow) {
            mIvBack.setVisibility(VISIBLE);
        } else {
            mIvBack.setVisibility(GONE);
        }
        // A missing or empty title attribute keeps whatever text the layout defines.
        if (!TextUtils.isEmpty(titleName)) {
            mTvTitle.setText(titleName);

        }

        // Recycled after both values are read; the TypedArray must not be touched afterwards.
        ta.recycle();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // The cast requires the view to be created with an Activity context.
        if (view.getId() == R.id.iv_back) {//返回
            ((Activity) mContext).finish();
        }
    }


    /**
     * 提供了公共的对外方法，用于设置 TitleBar 的标题
     */
    public void setTitleName(String title) {
        mTvTitle.setText(title);
    }
}
