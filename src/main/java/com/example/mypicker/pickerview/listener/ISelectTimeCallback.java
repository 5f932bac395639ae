/*
 * No-argument change callback; it carries no data, so implementers read any new state elsewhere.
 */
package com.example.mypicker.pickerview.listener;

public interface ISelectTimeCallback {
    void onTimeSelectChanged();
}
