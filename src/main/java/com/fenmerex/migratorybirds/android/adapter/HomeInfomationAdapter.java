/*
 * Fills one item_home_infomation row per news item: the base adapter inflates the layout and calls
 * convert once for each item it binds. convert loads the news photo into the rounded image view
 * with an animation, then writes the title and the update time. The Context given to the
 * constructor is kept in a field for the adapter's lifetime.
 */
package com.fenmerex.migratorybirds.android.adapter;

import android.content.Context;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.bean.ActiveNewsBean;
import com.fenmerex.migratorybirds.utils.GlideUtils;
import com.fenmerex.migratorybirds.widget.RCImageView;

import java.util.List;

public class HomeInfomationAdapter extends BaseQuickAdapter<ActiveNewsBean.DataBean, BaseViewHolder>
{
    private Context myContext;

    public HomeInfomationAdapter(List<ActiveNewsBean.DataBean> list, Context myContext)
    {
        super(R.layout.item_home_infomation, list);

        this.myContext = myContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, ActiveNewsBean.DataBean item)
    {
        RCImageView img = helper.getView(R.id.iv_img);
        TextView titleText = helper.getView(R.id.tv_title);
        TextView tabText = helper.getView(R.id.tv_tab);
        TextView timeText = helper.getView(R.id.tv_time);

        // The def_list drawable is passed to GlideUtils as the fallback image for this row.
        GlideUtils.showAnimation(img , item.getNewsPhoto() , R.drawable.def_list);
        // A null or empty title is written as an empty string.
        titleText.setText(StringUtils.isEmpty(item.getNewsTitle()) ? "" : item.getNewsTitle());
        // The update time is shown exactly as the bean holds it, with no formatting.
        timeText.setText(item.getNewsUpdateTime());
    }
}
