/*
 * Collects the settings of an options picker into one PickerOptions, which the subclasses pass to
 * the view they build. The type parameter B is the concrete builder, so each setter returns that
 * subtype through self() and a chain of calls can end in the subclass's build(). Settings left
 * unset keep the defaults of PickerOptions.
 */
package com.example.mypicker.pickerview.builder;

import android.content.Context;

import com.example.mypicker.pickerview.configure.PickerOptions;
import com.example.mypicker.pickerview.listener.CustomListener;
import com.example.mypicker.pickerview.listener.OnOptionsSelectChangeListener;
import com.example.mypicker.pickerview.listener.OnOptionsSelectListener;

/**
 * The settings that the builders of an options picker share; each setter gives back the builder itself.
 */
abstract class OptionsPickerBuilderBase<B extends OptionsPickerBuilderBase<B>> {

    /**
     * Created once per builder and filled in place; package-private so the subclasses in this
     * package can hand it to their views.
     */
    final PickerOptions options = new PickerOptions();

    OptionsPickerBuilderBase(Context context, OnOptionsSelectListener listener) {
        options.context = context;
        options.optionsSelectListener = listener;
    }

    public B setTitleText(String text) {
        options.textContentTitle = text;
        return self();
    }

    /** In sp. */
    public B setTitleSize(int size) {
        options.textSizeTitle = size;
        return self();
    }

    /** In sp. */
    public B setContentTextSize(int size) {
        options.textSizeContent = size;
        return self();
    }

    public B setTextColorCenter(int color) {
        options.textColorCenter = color;
        return self();
    }

    public B setDividerColor(int color) {
        options.dividerColor = color;
        return self();
    }

    /** The picker's layout: it holds the wheels; listener wires the rest of it. */
    public B setLayoutRes(int res, CustomListener listener) {
        options.layoutRes = res;
        options.customListener = listener;
        return self();
    }

    public B setOptionsSelectChangeListener(OnOptionsSelectChangeListener listener) {
        options.optionsSelectChangeListener = listener;
        return self();
    }

    @SuppressWarnings("unchecked")
    private B self() {
        // Unchecked, but it holds while each subclass names itself as B, as OptionsPickerBuilder
        // does with OptionsPickerBuilderBase<OptionsPickerBuilder>.
        return (B) this;
    }
}
