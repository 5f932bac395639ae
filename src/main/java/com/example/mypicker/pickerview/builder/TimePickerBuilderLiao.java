package com.example.mypicker.pickerview.builder;

import android.content.Context;

import com.example.mypicker.pickerview.configure.PickerOptions;
import com.example.mypicker.pickerview.listener.CustomListener;
import com.example.mypicker.pickerview.listener.OnTimeSelectListener;
import com.example.mypicker.pickerview.view.TimePickerViewLiao;

import java.util.Calendar;

/**
 * Gathers the settings of a time picker for the chat screen; build() makes it. The chat screen
 * also passes px, of which the code says no more, so it is not used.
 */
public class TimePickerBuilderLiao {

    private final PickerOptions options = new PickerOptions();

    public TimePickerBuilderLiao(Context context, int px, OnTimeSelectListener listener) {
        options.context = context;
        options.timeSelectListener = listener;
    }

    /** The time the wheels start on. */
    public TimePickerBuilderLiao setDate(Calendar date) {
        options.date = date;
        return this;
    }

    /** The first and last time the wheels offer. */
    public TimePickerBuilderLiao setRangDate(Calendar startDate, Calendar endDate) {
        options.startDate = startDate;
        options.endDate = endDate;
        return this;
    }

    public TimePickerBuilderLiao setTitleText(String text) {
        options.textContentTitle = text;
        return this;
    }

    public TimePickerBuilderLiao setTextColorCenter(int color) {
        options.textColorCenter = color;
        return this;
    }

    /** The picker's layout: it holds the wheels; listener wires the rest of it. */
    public TimePickerBuilderLiao setLayoutRes(int res, CustomListener listener) {
        options.layoutRes = res;
        options.customListener = listener;
        return this;
    }

    /** In sp. */
    public TimePickerBuilderLiao setContentTextSize(int size) {
        options.textSizeContent = size;
        return this;
    }

    /** Which of the year, month, day, hours, minutes and seconds wheels show. */
    public TimePickerBuilderLiao setType(boolean[] type) {
        options.type = type;
        return this;
    }

    public TimePickerBuilderLiao setLabel(String year, String month, String day, String hours, String minutes, String seconds) {
        options.labels = new String[]{year, month, day, hours, minutes, seconds};
        return this;
    }

    public TimePickerBuilderLiao setLineSpacingMultiplier(float lineSpacingMultiplier) {
        options.lineSpacingMultiplier = lineSpacingMultiplier;
        return this;
    }

    /** In pixels, each wheel's text to the right. */
    public TimePickerBuilderLiao setTextXOffset(int year, int month, int day, int hours, int minutes, int seconds) {
        options.textXOffset = new int[]{year, month, day, hours, minutes, seconds};
        return this;
    }

    /** True: each wheel's label once, by its middle row; false: after every row. */
    public TimePickerBuilderLiao isCenterLabel(boolean isCenterLabel) {
        options.isCenterLabel = isCenterLabel;
        return this;
    }

    public TimePickerBuilderLiao setDividerColor(int color) {
        options.dividerColor = color;
        return this;
    }

    public TimePickerViewLiao build() {
        return new TimePickerViewLiao(options);
    }
}
