package com.fenmerex.migratorybirds.android.adapter;

import com.fenmerex.migratorybirds.android.bean.MaintainTypeBean;

import java.util.HashMap;
import java.util.List;

/**
 * MultiAdapter for the repair screen: every item starts ticked, and the ticks live in the static
 * isSelected, which callers reach through the class.
 */
public class MultiAdapter1 extends MultiAdapter {
    public static HashMap<Integer, Boolean> isSelected = new HashMap<>();

    public void setData(List<MaintainTypeBean> list) {
        super.setData(list, 0);
        isSelected.clear();
        for (int i = 0; i < mList.size(); i++) {
            isSelected.put(i, true);
        }
        notifyDataSetChanged();
    }

    @Override
    protected boolean isChecked(int position) {
        Boolean b = isSelected.get(position);
        return b != null && b;
    }
}
