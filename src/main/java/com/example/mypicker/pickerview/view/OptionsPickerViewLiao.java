package com.example.mypicker.pickerview.view;

import com.example.mypicker.pickerview.configure.PickerOptions;

/**
 * The options picker of the chat screen; it works as OptionsPickerView.
 */
public class OptionsPickerViewLiao<T> extends OptionsPickerView<T> {

    public OptionsPickerViewLiao(PickerOptions options) {
        super(options);
    }
}
