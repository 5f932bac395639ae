package com.example.mypicker.pickerview.builder;

import android.content.Context;

import com.example.mypicker.pickerview.listener.OnTimeSelectListener;
import com.example.mypicker.pickerview.view.TimePickerViewLiao;

/**
 * Gathers the settings of a time picker for the chat screen; build() makes it. The chat screen
 * also passes px, of which the code says no more, so it is not used.
 */
public class TimePickerBuilderLiao extends TimePickerBuilderBase<TimePickerBuilderLiao> {

    public TimePickerBuilderLiao(Context context, int px, OnTimeSelectListener listener) {
        super(context, listener);
    }

    public TimePickerViewLiao build() {
        return new TimePickerViewLiao(options);
    }
}
