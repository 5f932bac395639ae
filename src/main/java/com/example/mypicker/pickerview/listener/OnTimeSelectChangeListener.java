/*
 * Single-method callback passing one java.util.Date value to the implementer on each change.
 */
package com.example.mypicker.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
