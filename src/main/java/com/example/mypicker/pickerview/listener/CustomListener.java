/*
 * One-method callback interface whose implementations receive a View to work on.
 */
package com.example.mypicker.pickerview.listener;

import android.view.View;

/**
 * BasePickerView自定义布局、事件监听回调
 */
public interface CustomListener {
    void customLayout(View v);
}
