package com.example.mypicker.pickerview.builder;

import android.content.Context;

import com.example.mypicker.pickerview.listener.OnOptionsSelectListener;
import com.example.mypicker.pickerview.view.OptionsPickerViewLiao;

/**
 * Gathers the settings of an options picker for the chat screen; build() makes it. The chat screen
 * also passes px, of which the code says no more, so it is not used.
 */
public class OptionsPickerBuilderLiao extends OptionsPickerBuilderBase<OptionsPickerBuilderLiao> {

    public OptionsPickerBuilderLiao(Context context, int px, OnOptionsSelectListener listener) {
        super(context, listener);
    }

    public <T> OptionsPickerViewLiao<T> build() {
        return new OptionsPickerViewLiao<>(options);
    }
}
