package com.example.mypicker.wheel.listener;

/**
 * Wheel item select listener.
 */
public interface OnItemSelectedListener {

    /**
     * 索引发生变化时调用
     *
     * @param index the item index
     */
    void onItemSelected(int index);
}
