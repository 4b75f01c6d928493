/*
 * Binds each message to an item_message_list row. It fills the time, content and title views, and
 * shows or hides the detail label depending on the message's info type.
 */
package com.fenmerex.migratorybirds.android.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.bean.MessageBean;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<MessageBean.DataBean, BaseViewHolder> {


    public MessageAdapter(List<MessageBean.DataBean> list) {
        super(R.layout.item_message_list, list);
    }


    @Override
    protected void convert(BaseViewHolder helper, MessageBean.DataBean item) {

        TextView tv_time = helper.getView(R.id.tv_time);

        TextView tv_content = helper.getView(R.id.tv_content);

        TextView tv_title = helper.getView(R.id.item_activity_message_list_tv_title);

        TextView tv_detail = helper.getView(R.id.tv_detail);

        // Info types 5 and 6 set the detail label to GONE, so it takes no space. Every other type
        // shows it. The visibility is set on every bind, so a recycled row always reflects the
        // current message.
        tv_detail.setVisibility(item.getInfoType() == 5 || item.getInfoType() == 6 ? View.GONE:View.VISIBLE);

        // The creation time is displayed as the string the bean returns.
        tv_time.setText(item.getInfoCreatetime());
        tv_content.setText(item.getInfoContent());
        tv_title.setText(item.getInfoContent());
    }


}
