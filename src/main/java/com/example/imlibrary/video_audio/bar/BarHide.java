/*
 * Lists four system bar choices: hide the status bar, the navigation bar, both, or show both.
 */
package com.example.imlibrary.video_audio.bar;

public enum BarHide {
    /**
     * 隐藏状态栏
     */
    FLAG_HIDE_STATUS_BAR,
    /**
     * 隐藏虚拟按键
     */
    FLAG_HIDE_NAVIGATION_BAR,
    /**
     * 同时隐藏虚拟按键与状态栏
     */
    FLAG_HIDE_BAR,
    /**
     * 显示虚拟按键与状态栏
     */
    FLAG_SHOW_BAR,
}
