/*
 * Wraps a row view for the city-picker lists and inflates one when none is supplied. Child views
 * are looked up by id once, after which getView answers from a SparseArray cache. setText builds
 * on getView and returns the holder, so calls can be chained.
 */
package com.fenmerex.migratorybirds.widget.selectcity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Holder of the city-picker lists: inflates a row from a layout id and caches its child views.
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    /**
     * Cache of child views by id; a failed lookup stores null, so the next call searches again.
     */
    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;
    private int mPosition;

    public ViewHolder(View itemView, int position) {
        super(itemView);
        mConvertView = itemView;
        mPosition = position;
    }

    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        if (convertView == null) {
            // Inflating against the parent gives the row the parent's layout params; false leaves
            // attaching to the RecyclerView.
            Context ctx = parent != null ? parent.getContext() : context;
            convertView = LayoutInflater.from(ctx).inflate(layoutId, parent, false);
        }
        // Builds a new holder on every call, even for a reused convertView, so its cache starts
        // empty.
        return new ViewHolder(convertView, position);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public View getConvertView() {
        return mConvertView;
    }

    public void updatePosition(int position) {
        mPosition = position;
    }

    public ViewHolder setText(int viewId, String text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }
}
