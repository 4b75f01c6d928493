package com.fenmerex.migratorybirds.view;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.fenmerex.migratorybirds.R;

/**
 * 自定义头部刷新控件
 */
public class MyRefreshHeader extends LinearLayout implements RefreshHeader {
    /**
     * Kept from onInitialized so the header can drive the refresh layout's state later.
     */
    private RefreshKernel mRefreshKernel;

    public MyRefreshHeader(Context context) {
        super(context);
        LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates into this view, so the layout's root children become direct children of this
        // LinearLayout.
        inflate.inflate(R.layout.my_refresh_header, this);
    }

    /**
     * 返回视图
     *
     * @return
     */
    @NonNull
    @Override
    public View getView() {
        // The header is its own view; the refresh layout adds this object to its hierarchy.
        return this;
    }

    /**
     * 获取真实的显示风格
     *
     * @return 样式
     */
    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate moves the header down with the content instead of scaling or fixing it in
        // place.
        return SpinnerStyle.Translate;
    }

    /**
     * 设置主题颜色
     *
     * @param colors
     */
    @Override
    public void setPrimaryColors(@ColorInt int... colors) {

    }

    /**
     * 手指拖动下拉（会连续被调用）
     *
     * @param percent          下拉的百分比 值 = offset/footerHeight (如果仍然下拉，超过最大拉伸，百分比继续增加)
     * @param offset           下拉的像素偏移量  0 -> footerHeight*maxDragRate
     * @param headerHeight     HeaderHeight
     * @param extendHeight     HeaderHeight*maxDragRate
     */
    @Override
    public void onPullingDown(float percent, int offset, int headerHeight, int extendHeight) {

    }

    /**
     * 释放后开始执行动画了，同时会执行刷新的回调
     *
     * @param refreshLayout     RefreshLayout
     * @param height            HeaderHeight
     * @param extendHeight      HeaderHeight*maxDragRate
     */
    @Override
    public void onRefreshReleased(RefreshLayout refreshLayout, int height, int extendHeight) {
    }

    /**
     * 释放时（会连续被调用）
     *
     * @param percent          下拉的百分比 值 = offset/footerHeight (如果仍然下拉，超过最大拉伸，百分比继续增加)
     * @param offset           下拉的像素偏移量  0 -> footerHeight*maxDragRate
     * @param headerHeight     HeaderHeight
     * @param extendHeight     HeaderHeight*maxDragRate
     */
    @Override
    public void onReleasing(float percent, int offset, int headerHeight, int extendHeight) {

    }

    /**
     * 释放后开始动画执行收起
     *
     * @param refreshLayout     RefreshLayout
     * @param headerHeight      HeaderHeight
     * @param extendHeight      HeaderHeight*maxDragRate
     */
    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int headerHeight, int extendHeight) {

    }

    /**
     * 动画结束
     *
     * @param refreshLayout     RefreshLayout
     * @param success           是否加载成功
     * @return 完成动画所需时间
     */
    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // Zero means the layout collapses the header straight away, with no delay for a finish
        // animation.
        return 0;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        // With false here, onHorizontalDrag receives nothing useful, so it is left empty.
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }

    /**
     * 初始化方法，会返回一个 RefreshKernel 用于操作 SmartRefreshLayout 的 Sate
     *
     * @param kernel           RefreshKernel
     * @param headerHeight     HeaderHeight
     * @param extendHeight     HeaderHeight*maxDragRate
     */
    @Override
    public void onInitialized(@NonNull RefreshKernel kernel,int headerHeight,int extendHeight) {
        mRefreshKernel = kernel;
        // Paints the area behind the header opaque light grey (#FFF4F4F4) so the background is
        // uniform during the pull.
        kernel.requestDrawBackgoundForHeader(Color.parseColor("#FFF4F4F4"));
    }
}
