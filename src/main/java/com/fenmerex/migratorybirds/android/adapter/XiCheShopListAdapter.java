/*
 * Lists shops from XiCheShopsEntity in item_factory rows so one can be picked, showing a distance,
 * an efficiency score and a service count. convert fills the views from each item. ifShowSelect,
 * set in the constructor, shows or hides the select icon, and each item's selected flag picks its
 * image. Taps on ll_container reach the host through BaseQuickAdapter's child click listener.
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
import com.fenmerex.migratorybirds.android.bean.XiCheShopsEntity;
import com.fenmerex.migratorybirds.utils.GlideUtils;

import java.math.BigDecimal;
import java.util.List;

/**
 * 洗车店铺列表
 *
 */
public class XiCheShopListAdapter extends BaseQuickAdapter<XiCheShopsEntity, BaseViewHolder> {
    /**
     * Set only in the constructor; when false, every row hides the select icon.
     */
    private boolean ifShowSelect;

    public XiCheShopListAdapter(List<XiCheShopsEntity> data, boolean ifShowSelect) {
        super(R.layout.item_factory);
        this.ifShowSelect=ifShowSelect;
    }

    @Override
    protected void convert(BaseViewHolder holder, final XiCheShopsEntity item) {
        final ImageView ivSelect = (ImageView) holder.getView(R.id.item_factory_iv_select);
        holder.addOnClickListener(R.id.ll_container);
        ImageView ivFactory = (ImageView) holder.getView(R.id.item_factory_iv_factory);
        TextView tvName = (TextView) holder.getView(R.id.item_factory_tv_name);
        TextView tvDistance = (TextView) holder.getView(R.id.item_factory_distance);
        RatingBar ratingbar = (RatingBar) holder.getView(R.id.ratingbar);
        TextView tv_fac_score = (TextView) holder.getView(R.id.tv_fac_score);
        tv_fac_score.setText(item.getRepairFactoryEfficiencyAvgScore() + "分");

        TextView tv_order_num = (TextView) holder.getView(R.id.tv_order_num);
        // Appending "" turns the count into text before parsing, and the parsed double is
        // truncated, so 15.0 shows 15; a value that does not parse as a number throws
        // NumberFormatException.
        tv_order_num.setText((int)Double.parseDouble(item.getRepairFactoryServiceNum() + "") + "");
        // The efficiency average drives both the score label and the rating bar, so it must parse
        // as a float.
        ratingbar.setRating(Float.parseFloat(item.getRepairFactoryEfficiencyAvgScore()+""));
        TextView tvFunction = (TextView) holder.getView(R.id.item_factory_fuction);
        if (ifShowSelect) {
            ivSelect.setVisibility(View.VISIBLE);
            if (item.getIfSelected()) {
                ivSelect.setImageResource(R.drawable.register_icon_payselect);
            } else {
                ivSelect.setImageResource(R.drawable.register_icon_payunselect);
            }
        } else {
            ivSelect.setVisibility(View.GONE);
        }
        GlideUtils.showRound(ivFactory, item.getRepairFactoryCover(), R.drawable.def_list, 3);
        double distance = item.getDistance();
        // The text is prefixed with 距离. 4999.7 is truncated to 4999m, while 7500.0 becomes 7.5km,
        // because rounding to two places is followed by doubleValue, which drops the trailing
        // zero.
        tvDistance.setText("距离" + (distance > 5000.0 ? new BigDecimal(distance / 1000.0).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue() + "km" : (int) distance + "m"));
        String name = item.getRepairFactoryName();
        // An empty name or area clears the text on recycled rows.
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
