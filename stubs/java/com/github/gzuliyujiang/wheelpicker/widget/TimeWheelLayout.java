/*
 * Here the wheels are platform NumberPickers showing two digits, hours 0–23 and minutes and
 * seconds 0–59, and setTimeMode only hides the second wheel and zeroes it.
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

/**
 * Stand-in for AndroidPicker's WheelPicker (not served by any registry): hour, minute and second
 * wheels side by side.
 */
public class TimeWheelLayout extends LinearLayout {
    /** The modes the app uses: 24 hours, with or without the second wheel. */
    public static final int HOUR_24_NO_SECOND = 0;
    public static final int HOUR_24_HAS_SECOND = 1;

    private final NumberPicker hour;
    private final NumberPicker minute;
    private final NumberPicker second;

    public TimeWheelLayout(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        hour = wheel(context, 23);
        minute = wheel(context, 59);
        second = wheel(context, 59);
    }

    private NumberPicker wheel(Context context, int max) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(0);
        picker.setMaxValue(max);
        picker.setFormatter(value -> String.format("%02d", value));
        addView(picker);
        return picker;
    }

    public void setTimeMode(int mode) {
        second.setVisibility(mode == HOUR_24_HAS_SECOND ? View.VISIBLE : View.GONE);
        if (mode != HOUR_24_HAS_SECOND) second.setValue(0);
    }

    public NumberPicker getHourWheelView() {
        return hour;
    }

    public NumberPicker getMinuteWheelView() {
        return minute;
    }

    public NumberPicker getSecondWheelView() {
        return second;
    }
}
