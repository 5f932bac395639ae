/*
 * Concrete builder for OptionsPickerView: the setters inherited from OptionsPickerBuilderBase fill
 * its PickerOptions, and build() makes the picker from that same options object.
 */
package com.example.mypicker.pickerview.builder;

import android.content.Context;

import com.example.mypicker.pickerview.listener.OnOptionsSelectListener;
import com.example.mypicker.pickerview.view.OptionsPickerView;

/**
 * Gathers the settings of an options picker; build() makes it.
 */
public class OptionsPickerBuilder extends OptionsPickerBuilderBase<OptionsPickerBuilder> {

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        super(context, listener);
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(options);
    }
}
