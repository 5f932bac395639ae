package com.example.mypicker.pickerview.view;

import android.view.View;

import com.example.mypicker.pickerview.configure.PickerOptions;
import com.example.mypicker.wheel.adapter.ArrayWheelAdapter;
import com.example.mypicker.wheel.listener.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A time picker on the first six wheels of the layout: year, month, day, hours, minutes, seconds,
 * those of setType shown. The wheels offer only times within the range (1900 to 2100 if none is
 * given): when a wheel settles, the ones below it are refilled for the month length and the ends
 * of the range, keeping their values where they can. returnData gives the time to the
 * OnTimeSelectListener.
 */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Calendar startDate;
    private final Calendar endDate;

    public TimePickerView(PickerOptions options) {
        super(options);
        startDate = options.startDate != null ? options.startDate : date(1900, 1, 1, 0, 0, 0);
        endDate = options.endDate != null ? options.endDate : date(2100, 12, 31, 23, 59, 59);
        for (int i = 0; i < FIELDS.length; i++) {
            final int field = i;
            wheels.get(i).setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheels.get(i).setLabel(options.labels[i]);
            wheels.get(i).isCenterLabel(options.isCenterLabel);
            wheels.get(i).setTextXOffset(options.textXOffset[i]);
            wheels.get(i).setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    fill(field + 1, values());
                }
            });
        }
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        int[] values = new int[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            values[i] = get(date, i);
        }
        fill(0, values);
    }

    private static Calendar date(int... values) {
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(values[0], values[1] - 1, values[2], values[3], values[4], values[5]);
        return date;
    }

    /** The field's value as a wheel shows it (months from 1). */
    private static int get(Calendar date, int field) {
        return date.get(FIELDS[field]) + (field == 1 ? 1 : 0);
    }

    private int[] values() {
        int[] values = new int[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            Object value = wheels.get(i).getAdapter().getItem(wheels.get(i).getCurrentItem());
            values[i] = value == null ? 0 : (Integer) value;
        }
        return values;
    }

    /** Refills the wheels from field on for the values above it, each keeping its value where it can. */
    private void fill(int from, int[] values) {
        Calendar month = Calendar.getInstance();
        month.clear();
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int[] natural = {0, 1, 1, 0, 0, 0};
            int[] most = {0, 12, month.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59};
            int low = atStart ? get(startDate, i) : natural[i];
            int high = atEnd ? get(endDate, i) : most[i];
            int value = Math.max(low, Math.min(high, values[i]));
            if (i >= from) {
                List<Integer> items = new ArrayList<>();
                for (int v = low; v <= high; v++) {
                    items.add(v);
                }
                wheels.get(i).setAdapter(new ArrayWheelAdapter<>(items));
                wheels.get(i).setCurrentItem(value - low);
            }
            if (i < 2) {
                month.set(FIELDS[i], value - (i == 1 ? 1 : 0));
            }
            atStart &= value == get(startDate, i);
            atEnd &= value == get(endDate, i);
        }
    }

    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(date(values()).getTime(), contentView);
        }
    }
}
