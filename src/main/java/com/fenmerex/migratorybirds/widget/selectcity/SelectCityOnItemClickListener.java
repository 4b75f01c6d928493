package com.fenmerex.migratorybirds.widget.selectcity;

import android.view.View;
import android.view.ViewGroup;

/**
 * Click callbacks of the city-picker adapters; {@code o} is the clicked item's data.
 */
public interface SelectCityOnItemClickListener {
    void onItemClick(ViewGroup parent, View view, Object o, int position);

    boolean onItemLongClick(ViewGroup parent, View view, Object o, int position);
}
