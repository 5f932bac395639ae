/*
 * Stores the option lists and a linked flag that relink reads. relink runs after setPicker, after
 * each setSelectOptions step and on every settle, and refills only the wheels below the one that
 * moved. setNPicker clears the flag, so its three flat lists stay fixed. Callers get row indexes,
 * never items.
 */
package com.example.mypicker.pickerview.view;

import android.view.View;

import com.example.mypicker.pickerview.configure.PickerOptions;
import com.example.mypicker.wheel.adapter.ArrayWheelAdapter;
import com.example.mypicker.wheel.listener.OnItemSelectedListener;

import java.util.Collections;
import java.util.List;

/**
 * A picker of one to three wheels (the first three of the layout). setPicker links them: the
 * second shows the list of the first's row, the third that of the first two, and they are
 * refilled, keeping their rows where they can, when a wheel above them settles. setNPicker sets
 * three wheels that don't depend on each other. Each settle is told to the
 * OnOptionsSelectChangeListener; returnData gives the rows to the OnOptionsSelectListener.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private List<T> options1Items;
    /**
     * Indexed by the first wheel's row: entry r is the second wheel's list while the first wheel
     * is on row r.
     */
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    /**
     * False until setPicker is called. While it is false, relink returns at once, so a settle
     * never changes another wheel's list.
     */
    private boolean linked;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        for (int i = 0; i < 3; i++) {
            final int level = i;
            // Each listener passes its wheel's level: a settle on wheel 0 refills wheels 1 and 2,
            // a settle on wheel 1 refills only wheel 2.
            wheels.get(i).setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    // Relinking first means the listener is told the rows as clipped to the
                    // refilled lists.
                    relink(level);
                    if (mPickerOptions.optionsSelectChangeListener != null) {
                        mPickerOptions.optionsSelectChangeListener.onOptionsSelectChanged(
                                wheels.get(0).getCurrentItem(), wheels.get(1).getCurrentItem(), wheels.get(2).getCurrentItem());
                    }
                }
            });
        }
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        linked = true;
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        wheels.get(0).setAdapter(new ArrayWheelAdapter<>(options1Items));
        wheels.get(1).setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        wheels.get(2).setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        // Fills wheels 1 and 2 for the first wheel's current row.
        relink(0);
    }

    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        linked = false;
        List[] lists = {options1Items, options2Items, options3Items};
        for (int i = 0; i < 3; i++) {
            wheels.get(i).setVisibility(lists[i] == null ? View.GONE : View.VISIBLE);
            // A null list becomes an empty adapter, so that wheel has no rows and reports row 0.
            wheels.get(i).setAdapter(new ArrayWheelAdapter<>(lists[i] == null ? Collections.emptyList() : lists[i]));
        }
    }

    /** Refills the linked wheels below the one at level. */
    private void relink(int level) {
        if (!linked) {
            return;
        }
        int option1 = wheels.get(0).getCurrentItem();
        if (level < 1 && options2Items != null) {
            // The old row is kept and clipped by setCurrentItem: row 4 on a new list of three rows
            // becomes row 2.
            int keep = wheels.get(1).getCurrentItem();
            wheels.get(1).setAdapter(new ArrayWheelAdapter<>(at(options2Items, option1)));
            wheels.get(1).setCurrentItem(keep);
        }
        if (level < 2 && options3Items != null) {
            int keep = wheels.get(2).getCurrentItem();
            // Reads the second wheel after its refill, so the third list follows the clipped
            // second row.
            wheels.get(2).setAdapter(new ArrayWheelAdapter<>(at(at(options3Items, option1), wheels.get(1).getCurrentItem())));
            wheels.get(2).setCurrentItem(keep);
        }
    }

    private static <E> List<E> at(List<List<E>> lists, int index) {
        // A row with no list of its own gives an empty list, so the wheel below shows no rows.
        return index < lists.size() ? lists.get(index) : Collections.<E>emptyList();
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    /**
     * setCurrentItem tells no listener, so each level is relinked by hand before the next one is
     * set. Each index is then clipped against the list for the rows just chosen.
     */
    public void setSelectOptions(int option1, int option2, int option3) {
        wheels.get(0).setCurrentItem(option1);
        relink(0);
        wheels.get(1).setCurrentItem(option2);
        relink(1);
        wheels.get(2).setCurrentItem(option3);
    }

    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheels.get(0).getCurrentItem(),
                    wheels.get(1).getCurrentItem(), wheels.get(2).getCurrentItem(), contentView);
        }
    }
}
