/*
 * Base RecyclerView adapter for lists of CityListBean.DataBean rows. Subclasses supply only
 * convert, which fills one row. This class inflates mLayoutId through ViewHolder.get, forwards
 * clicks and long clicks to a SelectCityOnItemClickListener, and offers list-editing helpers that
 * refresh the whole list. onCreateViewHolder records the first parent as mRv, and the click
 * handlers pass that parent to the callback together with the row's bean and position. isEnabled
 * lets a subclass turn off click handling for a view type.
 */
package com.fenmerex.migratorybirds.android.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenmerex.migratorybirds.android.bean.CityListBean;
import com.fenmerex.migratorybirds.widget.selectcity.SelectCityOnItemClickListener;
import com.fenmerex.migratorybirds.widget.selectcity.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义适配器
 */
public abstract class SelectCityCommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected Context mContext;
    protected int mLayoutId;
    protected List<CityListBean.DataBean> mDatas;
    protected LayoutInflater mInflater;
    protected ViewGroup mRv;
    private SelectCityOnItemClickListener mOnItemClickListener;

    public SelectCityCommonAdapter(Context context, int layoutId, List<CityListBean.DataBean> datas) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mLayoutId = layoutId;
        mDatas = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The holder is created with no recycled convert view and a position of -1;
        // onBindViewHolder later sets the real position through updatePosition.
        ViewHolder holder = ViewHolder.get(mContext, null, parent, mLayoutId, -1);

        // Only the first parent is kept, so callbacks get the same ViewGroup for every row.
        if (mRv == null) {
            mRv = parent;
        }
        return holder;
    }

    protected int getPosition(RecyclerView.ViewHolder viewHolder) {
        return viewHolder.getAdapterPosition();
    }

    public SelectCityCommonAdapter setOnItemClickListener(SelectCityOnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
        return this;
    }

    public SelectCityOnItemClickListener getmOnItemClickListener() {

        return mOnItemClickListener;
    }

    /**
     * Unlike the position-based overload, both handlers here read the position from
     * getAdapterPosition at click time and report the parent passed in.
     */
    @Deprecated
    protected void setListener(final ViewGroup parent, final ViewHolder viewHolder, int viewType) {
        if (!isEnabled(viewType)) {
            return;
        }
        viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    int position = getPosition(viewHolder);
                    mOnItemClickListener.onItemClick(parent, v, mDatas.get(position), position);
                }
            }
        });

        viewHolder.getConvertView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnItemClickListener != null) {
                    int position = getPosition(viewHolder);
                    return mOnItemClickListener.onItemLongClick(parent, v, mDatas.get(position), position);
                }
                return false;
            }
        });

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.updatePosition(position);
        // Listeners are set again on every bind, replacing those left from the holder's earlier
        // row.
        setListener(position, holder);
        convert(holder, mDatas.get(position));
    }

    protected void setListener(final int position, final ViewHolder viewHolder) {
        if (!isEnabled(getItemViewType(position))) return;
        viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click reports the position captured at bind time, while the long click below
                // asks getAdapterPosition at the moment of the press.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(mRv, v, mDatas.get(position), position);
                }
            }
        });

        viewHolder.getConvertView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnItemClickListener != null) {
                    int position = getPosition(viewHolder);
                    return mOnItemClickListener.onItemLongClick(mRv, v, mDatas.get(position), position);
                }
                return false;
            }
        });
    }

    protected boolean isEnabled(int viewType) {
        return true;
    }

    @Override
    public int getItemCount() {
        return mDatas != null ? mDatas.size() : 0;
    }

    public abstract void convert(ViewHolder holder, CityListBean.DataBean t);

    /**
     * 重置添加全部数据
     */
    public void setDatas(List<CityListBean.DataBean> datas) {
        // The incoming items are copied to temp before mDatas is cleared, because datas may be
        // mDatas itself. Clearing first and then adding would empty it: a held list of 5 passed
        // back in would end with 0 items instead of 5. When no list is held yet, the caller's list
        // is adopted as it is, without a copy.
        if (mDatas != null) {
            if (datas != null) {
                List<CityListBean.DataBean> temp = new ArrayList<>();
                temp.addAll(datas);
                mDatas.clear();
                mDatas.addAll(temp);
            } else {
                mDatas.clear();
            }
        } else {
            mDatas = datas;
        }
        notifyDataSetChanged();
    }

    public void remove(int position) {
        // Any position outside 0 to size-1 is ignored, so remove(-1) or remove(size) does nothing
        // and triggers no refresh.
        if (mDatas != null && mDatas.size() > position && position > -1) {
            mDatas.remove(position);
            notifyDataSetChanged();
        }
    }

    /**
     * 添加数据
     */
    public void addDatas(List<CityListBean.DataBean> datas) {
        // A null argument does nothing and triggers no refresh. Otherwise a new ArrayList copy is
        // appended, or becomes the list when none is held, so later changes to the caller's list
        // don't reach the adapter.
        if (datas != null) {
            List<CityListBean.DataBean> temp = new ArrayList<>();
            temp.addAll(datas);
            if (mDatas != null) {
                mDatas.addAll(temp);
            } else {
                mDatas = temp;
            }
            notifyDataSetChanged();
        }
    }

    public List<CityListBean.DataBean> getDatas() {
        return mDatas;
    }

    public CityListBean.DataBean getItem(int position) {
        // Returns null instead of throwing when the position is negative or too large, or when no
        // list is held.
        if (position > -1 && mDatas != null && mDatas.size() > position) {
            return mDatas.get(position);
        }
        return null;
    }
}
