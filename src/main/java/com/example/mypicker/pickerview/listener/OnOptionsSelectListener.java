/*
 * Delivers three int positions plus a View in one call, so implementers get both together.
 */
package com.example.mypicker.pickerview.listener;

import android.view.View;

/**
 * 选项选择事件监听，用于返回点击确定按钮时，三个轮滚被选中的位置
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int option2, int options3, View v);
}
