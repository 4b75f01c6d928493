/*
 * Presents an inner adapter behind a run of header rows. Positions below the header count are
 * headers; the rest are shifted down by that count and handed to the inner adapter. Headers use
 * their layout id as view type so creation can recognise them, and each is built as the selectcity
 * ViewHolder before the subclass fills it in onBindHeaderHolder.
 */
package com.fenmerex.migratorybirds.android.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.fenmerex.migratorybirds.widget.selectcity.ViewHolder;

/**
 * Wraps an adapter and puts header rows before its items. Each header is inflated from its layout
 * id and filled by onBindHeaderHolder with the data given to setHeaderView.
 */
public abstract class HeaderRecyclerAndFooterWrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final RecyclerView.Adapter mInnerAdapter;
    /** Header position -> {layoutId, data}, ordered by position. */
    private final SparseArray<Object[]> mHeaders = new SparseArray<>();

    public HeaderRecyclerAndFooterWrapperAdapter(RecyclerView.Adapter innerAdapter) {
        mInnerAdapter = innerAdapter;
    }

    public void setHeaderView(int position, int layoutId, Object data) {
        // Putting the same position again replaces that header rather than adding another.
        mHeaders.put(position, new Object[]{layoutId, data});
    }

    public int getHeaderViewCount() {
        return mHeaders.size();
    }

    protected abstract void onBindHeaderHolder(ViewHolder holder, int headerPos, int layoutId, Object o);

    private boolean isHeaderLayout(int viewType) {
        for (int i = 0; i < mHeaders.size(); i++) {
            if ((Integer) mHeaders.valueAt(i)[0] == viewType) return true;
        }
        return false;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderViewCount()) {
            // Looks the header up by its index in key order, not by its key, so headers registered
            // at positions 0, 1 and 2 line up with rows 0, 1 and 2.
            return (Integer) mHeaders.valueAt(position)[0];
        }
        return mInnerAdapter.getItemViewType(position - getHeaderViewCount());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (isHeaderLayout(viewType)) {
            // The view type doubles as the layout id to inflate.
            return ViewHolder.get(parent.getContext(), null, parent, viewType, -1);
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position < getHeaderViewCount()) {
            Object[] header = mHeaders.valueAt(position);
            onBindHeaderHolder((ViewHolder) holder, position, (Integer) header[0], header[1]);
        } else {
            // Example: with 2 headers, row 5 binds inner item 3.
            mInnerAdapter.onBindViewHolder(holder, position - getHeaderViewCount());
        }
    }

    @Override
    public int getItemCount() {
        return getHeaderViewCount() + mInnerAdapter.getItemCount();
    }
}
