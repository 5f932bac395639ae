package com.example.mypicker.pickerview.builder;

import android.content.Context;

import com.example.mypicker.pickerview.configure.PickerOptions;
import com.example.mypicker.pickerview.listener.CustomListener;
import com.example.mypicker.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * The settings that the builders of a time picker share; each setter gives back the builder itself.
 */
abstract class TimePickerBuilderBase<B extends TimePickerBuilderBase<B>> {

    final PickerOptions options = new PickerOptions();

    TimePickerBuilderBase(Context context, OnTimeSelectListener listener) {
        options.context = context;
        options.timeSelectListener = listener;
    }

    /** The time the wheels start on. */
    public B setDate(Calendar date) {
        options.date = date;
        return self();
    }

    /** The first and last time the wheels offer. */
    public B setRangDate(Calendar startDate, Calendar endDate) {
        options.startDate = startDate;
        options.endDate = endDate;
        return self();
    }

    public B setTitleText(String text) {
        options.textContentTitle = text;
        return self();
    }

    public B setTextColorCenter(int color) {
        options.textColorCenter = color;
        return self();
    }

    /** The picker's layout: it holds the wheels; listener wires the rest of it. */
    public B setLayoutRes(int res, CustomListener listener) {
        options.layoutRes = res;
        options.customListener = listener;
        return self();
    }

    /** In sp. */
    public B setContentTextSize(int size) {
        options.textSizeContent = size;
        return self();
    }

    /** Which of the year, month, day, hours, minutes and seconds wheels show. */
    public B setType(boolean[] type) {
        options.type = type;
        return self();
    }

    public B setLabel(String year, String month, String day, String hours, String minutes, String seconds) {
        options.labels = new String[]{year, month, day, hours, minutes, seconds};
        return self();
    }

    public B setLineSpacingMultiplier(float lineSpacingMultiplier) {
        options.lineSpacingMultiplier = lineSpacingMultiplier;
        return self();
    }

    /** In pixels, each wheel's text to the right. */
    public B setTextXOffset(int year, int month, int day, int hours, int minutes, int seconds) {
        options.textXOffset = new int[]{year, month, day, hours, minutes, seconds};
        return self();
    }

    /** True: each wheel's label once, by its middle row; false: after every row. */
    public B isCenterLabel(boolean isCenterLabel) {
        options.isCenterLabel = isCenterLabel;
        return self();
    }

    public B setDividerColor(int color) {
        options.dividerColor = color;
        return self();
    }

    @SuppressWarnings("unchecked")
    private B self() {
        return (B) this;
    }
}
