/*
 * Single callback taking an untyped Object, so implementers must cast it before use.
 */
package com.example.mypicker.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
