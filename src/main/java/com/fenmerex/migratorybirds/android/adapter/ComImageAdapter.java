/*
 * Shows picked media as cells built in code, plus one trailing add cell that exists only while the
 * count is below the limit. The list passed to setList is kept by reference, so a tap on a cell's
 * delete mark removes the item from that same list and the caller sees the change. Cell height is
 * fixed from the parent's width when a holder is created, and positions index straight into the
 * list.
 */
package com.fenmerex.migratorybirds.android.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenmerex.migratorybirds.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of picked photos with a trailing "add" cell while fewer than selectMax are picked. The add
 * cell calls onAddPicClick; a photo calls onItemClick with its index in the list; the corner "×"
 * removes the photo from the caller's list.
 */
public class ComImageAdapter extends RecyclerView.Adapter<ComImageAdapter.Holder> {

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    private final Context mContext;
    private final onAddPicClickListener mOnAddPicClickListener;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Once list.size() reaches this, no add cell is shown; 9 by default.
     */
    private int selectMax = 9;
    private OnItemClickListener mItemClickListener;

    public ComImageAdapter(Context context, onAddPicClickListener listener) {
        mContext = context;
        mOnAddPicClickListener = listener;
    }

    public void setList(List<LocalMedia> list) {
        // A null list becomes a new empty one, leaving just the add cell; nothing is notified
        // here, so the caller refreshes.
        this.list = list != null ? list : new ArrayList<LocalMedia>();
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    private boolean isAddCell(int position) {
        return position == list.size();
    }

    @Override
    public int getItemCount() {
        // Example: selectMax 9 with 3 photos gives 4 cells, with the add cell at index 3; with 9
        // photos it gives 9 cells and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context ctx = parent.getContext();
        // A quarter of the parent's width, e.g. 270px for a 1080px parent; before layout the width
        // is 0, so 80dp converted to pixels is used instead.
        int size = parent.getWidth() > 0 ? parent.getWidth() / 4 : (int) (80 * ctx.getResources().getDisplayMetrics().density);
        FrameLayout cell = new FrameLayout(ctx);
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        // Integer division: a 270px cell gets 16px padding.
        int pad = size / 16;
        cell.setPadding(pad, pad, pad, pad);
        ImageView iv = new ImageView(ctx);
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(iv, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView del = new TextView(ctx);
        del.setText("×");
        del.setTextColor(Color.WHITE);
        del.setBackgroundColor(Color.parseColor("#80000000"));
        del.setGravity(Gravity.CENTER);
        cell.addView(del, new FrameLayout.LayoutParams(size / 4, size / 4, Gravity.TOP | Gravity.END));
        return new Holder(cell, iv, del);
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        if (isAddCell(position)) {
            // Holders are recycled between photo and add cells, so each branch sets the image, the
            // delete mark's visibility and the click listener afresh.
            holder.ivImg.setImageResource(R.drawable.photo_btn01);
            holder.tvDel.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnAddPicClickListener != null) mOnAddPicClickListener.onAddPicClick();
                }
            });
            return;
        }
        LocalMedia media = list.get(position);
        // Prefers the compressed file when there is one, else the original path.
        String path = TextUtils.isEmpty(media.getCompressPath()) ? media.getPath() : media.getCompressPath();
        Glide.with(mContext).load(path).into(holder.ivImg);
        holder.tvDel.setVisibility(View.VISIBLE);
        holder.tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Takes the position at click time because earlier removals shift indexes; a
                // detached holder gives -1, which fails the range check.
                int index = holder.getAdapterPosition();
                if (index >= 0 && index < list.size()) {
                    list.remove(index);
                    // A full refresh, because a removal can also bring back the add cell.
                    notifyDataSetChanged();
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) mItemClickListener.onItemClick(holder.getAdapterPosition(), v);
            }
        });
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final ImageView ivImg;
        final TextView tvDel;

        Holder(View itemView, ImageView ivImg, TextView tvDel) {
            super(itemView);
            this.ivImg = ivImg;
            this.tvDel = tvDel;
        }
    }
}
