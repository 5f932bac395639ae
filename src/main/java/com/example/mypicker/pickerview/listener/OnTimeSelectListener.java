/*
 * Callback passing a java.util.Date together with a View in one call.
 */
package com.example.mypicker.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
