package com.example.mypicker.pickerview.view;

import com.example.mypicker.pickerview.configure.PickerOptions;

/**
 * The time picker of the chat screen; it works as TimePickerView.
 */
public class TimePickerViewLiao extends TimePickerView {

    public TimePickerViewLiao(PickerOptions options) {
        super(options);
    }
}
