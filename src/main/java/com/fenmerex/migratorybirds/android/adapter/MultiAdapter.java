/*
 * Binds a list of maintenance items into inflated rows showing a name, an optional member mark, a
 * reference price and a tick image. Clicks and long clicks are forwarded with the holder's current
 * position to an OnItemClickListener. Ticks are kept in a public map keyed by position, which
 * setData rebuilds for each new list; a subclass can read ticks from elsewhere by overriding
 * isChecked.
 */
package com.fenmerex.migratorybirds.android.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.bean.MaintainTypeBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Multi-select grid of maintenance items. isSelected holds the tick of each position (all false
 * after setData); the caller toggles it in its item click and calls notifyItemChanged. Items
 * marked productVipShow "1" carry a member label when the car is a VIP car (productVip 3).
 */
public class MultiAdapter extends RecyclerView.Adapter<MultiAdapter.Holder> {
    /**
     * Public so the caller can flip ticks directly; keys are list positions, so they only match
     * the list passed to the last setData.
     */
    public HashMap<Integer, Boolean> isSelected = new HashMap<>();
    protected List<MaintainTypeBean> mList = new ArrayList<>();
    private int mProductVip;
    private OnItemClickListener mOnItemClickListener;

    public void setData(List<MaintainTypeBean> list, int productVip) {
        // A null list becomes empty, giving zero rows.
        mList = list != null ? list : new ArrayList<MaintainTypeBean>();
        mProductVip = productVip;
        isSelected.clear();
        for (int i = 0; i < mList.size(); i++) {
            isSelected.put(i, false);
        }
        notifyDataSetChanged();
    }

    /** The tick shown at a position. */
    protected boolean isChecked(int position) {
        // A missing entry counts as unticked rather than throwing when a null is unboxed.
        Boolean b = isSelected.get(position);
        return b != null && b;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_maintain_type_normal, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        MaintainTypeBean item = mList.get(position);
        holder.tvName.setText(item.getProductName());
        // Comparing with "1".equals means a null productVipShow just hides the mark instead of
        // throwing.
        boolean vipMark = mProductVip == 3 && "1".equals(item.getProductVipShow());
        holder.tvMark.setVisibility(vipMark ? View.VISIBLE : View.GONE);
        holder.tvMark.setText("会员");
        // A null or empty price leaves the text blank instead of showing the label with nothing
        // after it.
        holder.tvPrice.setText(TextUtils.isEmpty(item.getProductPrice()) ? "" : "参考价 : ￥" + item.getProductPrice());
        holder.ivCheck.setImageResource(isChecked(position) ? R.drawable.is_check : R.drawable.register_icon_payunselect);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position at click time, which can be -1 if the row was removed before
                // the click is handled.
                if (mOnItemClickListener != null) mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnItemClickListener != null) mOnItemClickListener.onItemLongClick(v, holder.getAdapterPosition());
                // Returning true consumes the long click, so a normal click does not follow it.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView tvName, tvMark, tvPrice;
        final ImageView ivCheck;

        Holder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_maintain_tag);
            tvMark = itemView.findViewById(R.id.tv_money_normal);
            tvPrice = itemView.findViewById(R.id.tv_money_paid);
            ivCheck = itemView.findViewById(R.id.iv_check);
        }
    }
}
