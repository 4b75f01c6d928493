// Stand-in for com.jzxiang.pickerview.TimePickerDialog (library not served here): only the members the app calls.
package com.jzxiang.pickerview;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

/**
 * A bottom dialog with number wheels for year, month, day (and hour, minute for Type.ALL). The
 * value is kept within the min and max given; the sure button hands it to the callback in millis.
 */
public class TimePickerDialog extends DialogFragment {

    private Builder mConfig = new Builder();
    private final Calendar mValue = Calendar.getInstance();
    private NumberPicker[] mWheels;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        final Builder c = mConfig;
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(getContext());
        bar.setBackgroundColor(c.themeColor);
        TextView cancel = barText(c.cancelString, Gravity.CENTER);
        TextView title = barText(c.titleString, Gravity.CENTER);
        TextView sure = barText(c.sureString, Gravity.CENTER);
        bar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        bar.addView(sure, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));

        LinearLayout wheels = new LinearLayout(getContext());
        wheels.setGravity(Gravity.CENTER);
        String[] units = {c.yearText, c.monthText, c.dayText, c.hourText, c.minuteText};
        mWheels = new NumberPicker[c.type == Type.ALL ? 5 : 3];
        for (int i = 0; i < mWheels.length; i++) {
            NumberPicker wheel = new NumberPicker(getContext());
            wheel.setWrapSelectorWheel(c.cyclic);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            // NumberPicker has setTextColor and setTextSize only from API 29, so on older devices
            // this stub's wheels ignore the selected colour and text size; the library draws its
            // own wheels and applies both on every version.
            if (Build.VERSION.SDK_INT >= 29) {
                wheel.setTextColor(c.wheelItemTextSelectorColor);
                wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, c.wheelItemTextSize,
                        getResources().getDisplayMetrics()));
            }
            wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    readWheels();
                }
            });
            mWheels[i] = wheel;
            wheels.addView(wheel);
            TextView unit = new TextView(getContext());
            unit.setText(units[i]);
            unit.setTextColor(c.wheelItemTextNormalColor);
            unit.setTextSize(TypedValue.COMPLEX_UNIT_SP, c.wheelItemTextSize);
            wheels.addView(unit);
        }
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mValue.setTimeInMillis(c.currentMillseconds);
        setValue(mValue.getTimeInMillis());

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (c.callBack != null) {
                    c.callBack.onDateSet(TimePickerDialog.this, mValue.getTimeInMillis());
                }
                dismiss();
            }
        });
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    private TextView barText(String text, int gravity) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setGravity(gravity);
        view.setPadding(dp(16), 0, dp(16), 0);
        return view;
    }

    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    /** Takes what the wheels show, keeps the day within the month, then clamps to min and max. */
    private void readWheels() {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(mValue.getTimeInMillis());
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.YEAR, mWheels[0].getValue());
        cal.set(Calendar.MONTH, mWheels[1].getValue() - 1);
        cal.set(Calendar.DAY_OF_MONTH, Math.min(mWheels[2].getValue(), cal.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (mWheels.length > 3) {
            cal.set(Calendar.HOUR_OF_DAY, mWheels[3].getValue());
            cal.set(Calendar.MINUTE, mWheels[4].getValue());
        }
        setValue(cal.getTimeInMillis());
    }

    private void setValue(long millis) {
        long max = mConfig.maxMillseconds > 0 ? mConfig.maxMillseconds : Long.MAX_VALUE;
        mValue.setTimeInMillis(Math.max(mConfig.minMillseconds, Math.min(max, millis)));
        Calendar min = Calendar.getInstance();
        min.setTimeInMillis(mConfig.minMillseconds);
        int maxYear = mConfig.maxMillseconds > 0 ? yearOf(mConfig.maxMillseconds) : min.get(Calendar.YEAR) + 100;
        setWheel(0, min.get(Calendar.YEAR), maxYear, mValue.get(Calendar.YEAR));
        setWheel(1, 1, 12, mValue.get(Calendar.MONTH) + 1);
        setWheel(2, 1, mValue.getActualMaximum(Calendar.DAY_OF_MONTH), mValue.get(Calendar.DAY_OF_MONTH));
        if (mWheels.length > 3) {
            setWheel(3, 0, 23, mValue.get(Calendar.HOUR_OF_DAY));
            setWheel(4, 0, 59, mValue.get(Calendar.MINUTE));
        }
    }

    private static int yearOf(long millis) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(millis);
        return cal.get(Calendar.YEAR);
    }

    private void setWheel(int index, int min, int max, int value) {
        NumberPicker wheel = mWheels[index];
        wheel.setMaxValue(max);
        wheel.setMinValue(min);
        wheel.setValue(value);
    }

    /** Collects the settings, then build() makes the dialog. */
    public static class Builder {
        private OnDateSetListener callBack;
        private String cancelString = "";
        private String sureString = "";
        private String titleString = "";
        private String yearText = "";
        private String monthText = "";
        private String dayText = "";
        private String hourText = "";
        private String minuteText = "";
        private boolean cyclic = true;
        private long minMillseconds;
        private long maxMillseconds;
        private long currentMillseconds = System.currentTimeMillis();
        private int themeColor = Color.parseColor("#01BB70");
        private int wheelItemTextNormalColor = Color.parseColor("#999999");
        private int wheelItemTextSelectorColor = Color.parseColor("#333333");
        private int wheelItemTextSize = 12;
        private Type type = Type.ALL;

        public Builder setCallBack(OnDateSetListener listener) {
            callBack = listener;
            return this;
        }

        public Builder setCancelStringId(String text) {
            cancelString = text;
            return this;
        }

        public Builder setSureStringId(String text) {
            sureString = text;
            return this;
        }

        public Builder setTitleStringId(String text) {
            titleString = text;
            return this;
        }

        public Builder setYearText(String text) {
            yearText = text;
            return this;
        }

        public Builder setMonthText(String text) {
            monthText = text;
            return this;
        }

        public Builder setDayText(String text) {
            dayText = text;
            return this;
        }

        public Builder setHourText(String text) {
            hourText = text;
            return this;
        }

        public Builder setMinuteText(String text) {
            minuteText = text;
            return this;
        }

        public Builder setCyclic(boolean value) {
            cyclic = value;
            return this;
        }

        public Builder setMinMillseconds(long millis) {
            minMillseconds = millis;
            return this;
        }

        public Builder setMaxMillseconds(long millis) {
            maxMillseconds = millis;
            return this;
        }

        public Builder setCurrentMillseconds(long millis) {
            currentMillseconds = millis;
            return this;
        }

        public Builder setThemeColor(int color) {
            themeColor = color;
            return this;
        }

        public Builder setWheelItemTextNormalColor(int color) {
            wheelItemTextNormalColor = color;
            return this;
        }

        public Builder setWheelItemTextSelectorColor(int color) {
            wheelItemTextSelectorColor = color;
            return this;
        }

        public Builder setWheelItemTextSize(int size) {
            wheelItemTextSize = size;
            return this;
        }

        public Builder setType(Type value) {
            type = value;
            return this;
        }

        public TimePickerDialog build() {
            TimePickerDialog dialog = new TimePickerDialog();
            dialog.mConfig = this;
            return dialog;
        }
    }
}
