// Stand-in for com.jzxiang.pickerview.listener.OnDateSetListener (library not served here): only the members the app calls.
package com.jzxiang.pickerview.listener;

import com.jzxiang.pickerview.TimePickerDialog;

public interface OnDateSetListener {
    void onDateSet(TimePickerDialog timePickerView, long millseconds);
}
