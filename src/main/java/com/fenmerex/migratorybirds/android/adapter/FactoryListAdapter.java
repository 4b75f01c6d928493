/*
 * Binds each repair-factory entry to an item_factory row: a cover image, name, area, score, rating
 * stars, service count and a formatted distance. A flag fixed in the constructor decides whether
 * each row also shows a select indicator that follows the item's own selected state.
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
import com.fenmerex.migratorybirds.android.bean.FactoryEntity;
import com.fenmerex.migratorybirds.utils.GlideUtils;

import java.math.BigDecimal;
import java.util.List;

public class FactoryListAdapter extends BaseQuickAdapter<FactoryEntity.DataEntity, BaseViewHolder> {
    /**
     * Fixed for the adapter's life; when false the select image is hidden on every row.
     */
    private boolean ifShowSelect;

    public FactoryListAdapter(List<FactoryEntity.DataEntity> data, boolean ifShowSelect) {
        super(R.layout.item_factory, data);
        this.ifShowSelect = ifShowSelect;
    }


    @Override
    protected void convert(BaseViewHolder helper, FactoryEntity.DataEntity item) {
        ImageView mIvSelect = helper.getView(R.id.item_factory_iv_select);
        // Taps on the row container go to the adapter's child-click listener.
        helper.addOnClickListener(R.id.ll_container);
        ImageView mIvFactory = helper.getView(R.id.item_factory_iv_factory);
        TextView mTvName = helper.getView(R.id.item_factory_tv_name);
        TextView mTvDistance = helper.getView(R.id.item_factory_distance);
        RatingBar ratingBar = helper.getView(R.id.ratingbar);
        TextView tv_score = helper.getView(R.id.tv_fac_score);
        // The score string is shown with a suffix and also parsed as a float for the rating bar,
        // so it must hold a numeric value.
        tv_score.setText(item.getRepairFactoryTotalAvg() + "分");
        TextView tv_order_num = helper.getView(R.id.tv_order_num);
        // The service count is parsed as a double and truncated to an int, so "12.0" displays as
        // 12; the string must be numeric.
        tv_order_num.setText((int) Double.parseDouble(item.getRepairFactoryServiceNum()) + "");
        ratingBar.setRating(Float.parseFloat(item.getRepairFactoryTotalAvg()));
        TextView tv_fuction = helper.getView(R.id.item_factory_fuction);

        // The selected or unselected image follows item.isIfSelected(), so changing that flag
        // needs a rebind to show.
        if (ifShowSelect) {
            mIvSelect.setVisibility(View.VISIBLE);
            if (item.isIfSelected()) {
                mIvSelect.setImageResource(R.drawable.register_icon_payselect);
            }else {
                mIvSelect.setImageResource(R.drawable.register_icon_payunselect);
            }
        }else {
            mIvSelect.setVisibility(View.GONE);
        }

        GlideUtils.showRound(mIvFactory, item.getRepairFactoryCover(), R.drawable.def_list, 3);

        double distance = item.getDistance();
        // Above 5000 the value is shown in km rounded half-up to two decimals, for example 6543.2
        // gives 6.54km; 5000 and below are cast to int metres, so 4999.9 shows as 4999m.
        mTvDistance.setText("距离" + (distance > 5000 ?
                (new BigDecimal(distance / 1000).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "km") :
                ((int) distance + "m")));
        String name = item.getRepairFactoryName();
        // An empty name or area clears the view's text.
        if (!StringUtils.isEmpty(name)) {
            mTvName.setText(name);
        } else {
            mTvName.setText("");
        }
        String area = item.getRepairFactoryArea();
        if (!StringUtils.isEmpty(area)) {
            tv_fuction.setText(area);
        } else {
            tv_fuction.setText("");
        }
    }

}
