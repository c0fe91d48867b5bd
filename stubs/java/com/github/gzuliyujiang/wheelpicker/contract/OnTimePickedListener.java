package com.github.gzuliyujiang.wheelpicker.contract;

/**
 * Stand-in for AndroidPicker's WheelPicker (not served by any registry): the confirmed time.
 */
public interface OnTimePickedListener {
    void onTimePicked(int hour, int minute, int second);
}
