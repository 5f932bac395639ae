package com.example.myrecord.utils;

public class TimeUtils {
    /**
     * 当前时间，毫秒
     */
    public static long getCurrentTimeInLong() {
        return System.currentTimeMillis();
    }
}
