package com.example.mypicker.pickerview.builder;

import android.content.Context;

import com.example.mypicker.pickerview.configure.PickerOptions;
import com.example.mypicker.pickerview.listener.CustomListener;
import com.example.mypicker.pickerview.listener.OnOptionsSelectChangeListener;
import com.example.mypicker.pickerview.listener.OnOptionsSelectListener;
import com.example.mypicker.pickerview.view.OptionsPickerViewLiao;

/**
 * Gathers the settings of an options picker for the chat screen; build() makes it. The chat screen
 * also passes px, of which the code says no more, so it is not used.
 */
public class OptionsPickerBuilderLiao {

    private final PickerOptions options = new PickerOptions();

    public OptionsPickerBuilderLiao(Context context, int px, OnOptionsSelectListener listener) {
        options.context = context;
        options.optionsSelectListener = listener;
    }

    public OptionsPickerBuilderLiao setTitleText(String text) {
        options.textContentTitle = text;
        return this;
    }

    /** In sp. */
    public OptionsPickerBuilderLiao setTitleSize(int size) {
        options.textSizeTitle = size;
        return this;
    }

    /** In sp. */
    public OptionsPickerBuilderLiao setContentTextSize(int size) {
        options.textSizeContent = size;
        return this;
    }

    public OptionsPickerBuilderLiao setTextColorCenter(int color) {
        options.textColorCenter = color;
        return this;
    }

    public OptionsPickerBuilderLiao setDividerColor(int color) {
        options.dividerColor = color;
        return this;
    }

    /** The picker's layout: it holds the wheels; listener wires the rest of it. */
    public OptionsPickerBuilderLiao setLayoutRes(int res, CustomListener listener) {
        options.layoutRes = res;
        options.customListener = listener;
        return this;
    }

    public OptionsPickerBuilderLiao setOptionsSelectChangeListener(OnOptionsSelectChangeListener listener) {
        options.optionsSelectChangeListener = listener;
        return this;
    }

    public <T> OptionsPickerViewLiao<T> build() {
        return new OptionsPickerViewLiao<>(options);
    }
}
