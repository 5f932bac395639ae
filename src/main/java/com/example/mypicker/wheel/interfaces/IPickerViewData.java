/*
 * Contract for objects that supply their own display string for a picker entry.
 */
package com.example.mypicker.wheel.interfaces;

public interface IPickerViewData {

    /**
     * 获取语句
     */
    String getPickerViewText();
}
