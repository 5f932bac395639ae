/*
 * Callback delivering three int selection indices in a single call, first to third.
 */
package com.example.mypicker.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
