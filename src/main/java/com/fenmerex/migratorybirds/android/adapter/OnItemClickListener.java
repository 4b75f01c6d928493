/*
 * A callback contract for a tap and a long press on a list item, passing the pressed view and its
 * position.
 */
package com.fenmerex.migratorybirds.android.adapter;

import android.view.View;

public interface OnItemClickListener {
    public void onItemClick(View view, int position);

    public void onItemLongClick(View view, int position);
}
