/*
 * In this stub the picker is a plain AlertDialog with fixed 取消 and 确定 buttons over NumberPicker
 * wheels; with no listener set, confirming only closes it.
 */
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.AlertDialog;

import com.github.gzuliyujiang.wheelpicker.contract.OnTimePickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;

/**
 * Stand-in for AndroidPicker's WheelPicker (not served by any registry): a dialog over a
 * TimeWheelLayout whose confirm button reports the picked hour, minute and second.
 */
public class TimePicker {
    private final TimeWheelLayout wheelLayout;
    private final AlertDialog dialog;
    private OnTimePickedListener listener;

    public TimePicker(Activity activity) {
        wheelLayout = new TimeWheelLayout(activity);
        dialog = new AlertDialog.Builder(activity)
                .setView(wheelLayout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> {
                    if (listener != null) {
                        listener.onTimePicked(wheelLayout.getHourWheelView().getValue(),
                                wheelLayout.getMinuteWheelView().getValue(),
                                wheelLayout.getSecondWheelView().getValue());
                    }
                })
                .create();
    }

    public TimeWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public void setOnTimePickedListener(OnTimePickedListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog.show();
    }
}
