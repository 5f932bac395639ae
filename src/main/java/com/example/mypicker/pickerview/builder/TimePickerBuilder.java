/*
 * Concrete builder for TimePickerView: the setters of TimePickerBuilderBase fill its
 * PickerOptions, with the listener stored as timeSelectListener, and build() makes the picker from
 * them.
 */
package com.example.mypicker.pickerview.builder;

import android.content.Context;

import com.example.mypicker.pickerview.listener.OnTimeSelectListener;
import com.example.mypicker.pickerview.view.TimePickerView;

/**
 * Gathers the settings of a time picker; build() makes it.
 */
public class TimePickerBuilder extends TimePickerBuilderBase<TimePickerBuilder> {

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        super(context, listener);
    }

    public TimePickerView build() {
        return new TimePickerView(options);
    }
}
