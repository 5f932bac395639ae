/*
 * Serves a wheel's rows by position from one list.
 */
package com.example.mypicker.wheel.adapter;

import java.util.List;

/**
 * The rows of a wheel from a list.
 */
public class ArrayWheelAdapter<T> implements WheelAdapter<T> {

    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public T getItem(int index) {
        // An index outside the list gives null instead of throwing.
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public int indexOf(T o) {
        // Searches by equality and gives -1 when the item is absent.
        return items.indexOf(o);
    }
}
