/*
 * Shows an editable list of CarScarBean rows, each with a text field, a photo and a delete icon.
 * The rows are backed by the caller's list, which the delete icon changes directly. Text edits and
 * photo taps are not written back into the beans here; each is reported with its row position
 * through onTextChangeListener or OnSelectPhotoListener. Both listeners are called without null
 * checks, so they must be set before the user types or taps a photo. setData swaps the backing
 * list and redraws every row.
 */
package com.fenmerex.migratorybirds.android.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.bean.CarScarBean;
import com.fenmerex.migratorybirds.utils.GlideUtils;
import com.fenmerex.migratorybirds.utils.LogUtil;

import java.util.List;

public class RvCarScarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<CarScarBean> mList;

    public RvCarScarAdapter(Context context, List<CarScarBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_car_scar_new, parent, false);
        return new ItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ItemHolder itemHolder = (ItemHolder) holder;
        itemHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes by the position captured at bind time. notifyDataSetChanged then rebinds
                // every row, so each listener captures its new position: deleting row 1 of 3 makes
                // the old row 2 rebind as position 1.
                mList.remove(position);
                LogUtil.showLog("NEW", "mList.SIZE==" + mList.size());
                notifyDataSetChanged();
            }
        });
        itemHolder.ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSelectPhotoListener.onSelect(position);
            }
        });
        // The holder's previous watcher is detached before setText. Otherwise, loading this row's
        // text into a recycled field would fire the old row's watcher and report that row's
        // position.
        itemHolder.etContent.removeTextChangedListener(itemHolder.watcher);
        itemHolder.etContent.setText(mList.get(position).getCarScarRecordContent());
        GlideUtils.showPlaceholder(mContext, itemHolder.ivPhoto, mList.get(position).getCarScarRecordPhoto(), R.drawable.photo_btn01);
        // Edits are forwarded only while the field has focus, so text set by code never reaches
        // mTextListener.
        final TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (itemHolder.etContent.hasFocus()) {
                    mTextListener.onTextChanged(position, itemHolder.etContent.getText().toString());
                }
            }
        };

        // The watcher is attached when the field gains focus and detached when it loses focus;
        // each bind replaces this focus listener.
        itemHolder.etContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    itemHolder.etContent.addTextChangedListener(watcher);
                } else {
                    itemHolder.etContent.removeTextChangedListener(watcher);
                }
            }
        });
        // The watcher is kept on the holder so the next bind can detach it. A field that already
        // has focus when it is rebound gets the watcher at once, because no focus change will fire
        // to attach it.
        itemHolder.watcher = watcher;
        if (itemHolder.etContent.hasFocus()) {
            itemHolder.etContent.addTextChangedListener(watcher);
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 for both a null list and an empty one.
        if (mList != null && mList.size() > 0) {
            return mList.size();
        }
        return 0;
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        EditText etContent;
        ImageView ivPhoto, ivDelete;
        TextWatcher watcher;

        public ItemHolder(View itemView) {
            super(itemView);
            etContent = itemView.findViewById(R.id.et_content);
            ivPhoto = itemView.findViewById(R.id.iv_scar_photo);
            ivDelete = itemView.findViewById(R.id.iv_delete);
        }
    }

    private onTextChangeListener mTextListener;

    public void setOnTextChangeListener(onTextChangeListener textListener) {
        mTextListener = textListener;
    }


    public interface onTextChangeListener {
        void onTextChanged(int position, String content);
    }

    private OnSelectPhotoListener mSelectPhotoListener;

    public void setSelectPhotoListener(OnSelectPhotoListener selectPhotoListener) {
        mSelectPhotoListener = selectPhotoListener;
    }

    public interface OnSelectPhotoListener {
        void onSelect(int position);
    }

    public void setData(List<CarScarBean> data) {
        mList = data;
        notifyDataSetChanged();
    }
}
