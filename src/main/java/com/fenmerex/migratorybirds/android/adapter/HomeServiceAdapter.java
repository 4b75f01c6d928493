/*
 * Shows one home-screen service tile for each integer code from 1 to 4. Until setImage supplies a
 * list, each code shows its built-in drawable. After that, convert loads the image at a fixed list
 * index with rounded corners and keeps the same drawable as the fallback. setImage only replaces
 * the field, so tiles already drawn keep their old picture until they are bound again.
 */
package com.fenmerex.migratorybirds.android.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.bean.HomeImageBean;
import com.fenmerex.migratorybirds.utils.GlideUtils;
import com.fenmerex.migratorybirds.utils.LogUtil;

import java.util.List;

public class HomeServiceAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    /**
     * This is null until setImage is called. Once set, it needs at least six entries, because
     * convert reads indices 2 to 5. For example, code 1 reads index 2 and code 4 reads index 5.
     */
    private List<HomeImageBean> mImage;

    public HomeServiceAdapter(List<Integer> list) {
        super(R.layout.item_home_service, list);


    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {


        final ImageView iv_item = (ImageView) helper.getView(R.id.iv_tiem);
        // Each code maps to index code + 1. A code outside 1 to 4 leaves the ImageView as it was,
        // so a recycled view would keep its previous picture.
        if (item == 1) {
            if (mImage == null) {
                iv_item.setImageResource(R.drawable.home_pic_repair);
            } else {
                GlideUtils.showRound(iv_item, mImage.get(2).getDictionaryValue(), R.drawable.home_pic_repair, 3);
            }

        } else if (item == 2) {
            if (mImage == null) {
                iv_item.setImageResource(R.drawable.home_pic_maintain);
            } else {
                GlideUtils.showRound(iv_item, mImage.get(3).getDictionaryValue(), R.drawable.home_pic_maintain, 3);
            }

        } else if (item == 3) {
            if (mImage == null) {
                iv_item.setImageResource(R.drawable.home_pic_safety);
            } else {
                GlideUtils.showRound(iv_item, mImage.get(4).getDictionaryValue(), R.drawable.home_pic_safety, 3);
            }

        } else if (item == 4) {
            if (mImage == null) {
                iv_item.setImageResource(R.drawable.home_pic_rescue);
            } else {
                // This logs the list size before index 5 is read, the highest index convert uses.
                LogUtil.showLog("mImage", "mImage==" + mImage.size());
                GlideUtils.showRound(iv_item, mImage.get(5).getDictionaryValue(), R.drawable.home_pic_rescue, 3);
            }
        }
    }

    /**
     * This does not notify the adapter, so visible tiles change only when they are bound again.
     */
    public void setImage(List<HomeImageBean> mImage) {
        this.mImage = mImage;
    }
}
