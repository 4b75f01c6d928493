/*
 * Renders shop rows from GaoWenEntity into the item_tab_factory layout, with an optional selection
 * mark. convert reads the score, service count, cover, distance, name and area from each item. The
 * select icon appears only when ifShowSelect was true at construction, and each item's ifSelected
 * flag picks its image. Taps on ll_container reach the adapter's child click listener.
 */
package com.fenmerex.migratorybirds.android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.bean.GaoWenEntity;
import com.fenmerex.migratorybirds.utils.GlideUtils;

import java.math.BigDecimal;
import java.util.List;

/**
 * 高温门店列表
 *
 */
public class TabGaoWenFactoryListAdapter extends BaseQuickAdapter<GaoWenEntity, BaseViewHolder> {
    /**
     * Fixed by the constructor; when false, the select icon is GONE on every row.
     */
    private boolean ifShowSelect;

    public TabGaoWenFactoryListAdapter(List<GaoWenEntity> data, boolean ifShowSelect) {
        super(R.layout.item_tab_factory);
        this.ifShowSelect=ifShowSelect;
    }

    @Override
    protected void convert(BaseViewHolder holder, final GaoWenEntity item) {
        final ImageView ivSelect = (ImageView) holder.getView(R.id.item_factory_iv_select);
        holder.addOnClickListener(R.id.ll_container);
        ImageView ivFactory = (ImageView) holder.getView(R.id.item_factory_iv_factory);
        TextView tvName = (TextView) holder.getView(R.id.item_factory_tv_name);
        TextView tv_distance = (TextView) holder.getView(R.id.item_factory_distance);
        RatingBar ratingbar = (RatingBar) holder.getView(R.id.ratingbar);
        TextView tv_fac_score = (TextView) holder.getView(R.id.tv_fac_score);
        tv_fac_score.setText(item.getRepairFactoryTotalAvg() + "分");

        TextView tv_order_num = (TextView) holder.getView(R.id.tv_order_num);
        // The service count is shown exactly as returned, with no parsing or truncation.
        tv_order_num.setText(item.getRepairFactoryServiceNum()+"");
        // Appending "" turns the score into a string before parsing; a null object score would
        // become "null", which Float.parseFloat rejects with NumberFormatException.
        ratingbar.setRating(Float.parseFloat(item.getRepairFactoryTotalAvg()+""));


        TextView tvFunction = (TextView) holder.getView(R.id.item_factory_fuction);
        if (ifShowSelect) {
            ivSelect.setVisibility(View.VISIBLE);
            if (item.isIfSelected()) {
                ivSelect.setImageResource(R.drawable.register_icon_payselect);
            } else {
                ivSelect.setImageResource(R.drawable.register_icon_payunselect);
            }
        } else {
            ivSelect.setVisibility(View.GONE);
        }

        GlideUtils.showRound(ivFactory, item.getRepairFactoryCover(), R.drawable.def_list, 3);
        double distance = item.getDistance();
        // The cutoff is 5000: 7250.0 is divided by 1000 and rounded half up to 7.25km, while
        // 5000.0 or below is truncated to whole units, so 812.6 shows 812m.
        if (distance > 5000.0) {
            tv_distance.setText(new BigDecimal(distance / 1000.0).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "km");
        } else {
            tv_distance.setText((int) distance + "m");
        }
        String name = item.getRepairFactoryName();
        // An empty name or area clears the view's text.
        if (!StringUtils.isEmpty(name)) {
            tvName.setText(name);
        } else {
            tvName.setText("");
        }
        String function = item.getRepairFactoryArea();
        if (!StringUtils.isEmpty(function)) {
            tvFunction.setText(function);
        } else {
            tvFunction.setText("");
        }
    }
  }
