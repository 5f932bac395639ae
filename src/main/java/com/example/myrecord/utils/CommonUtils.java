/*
 * True only when external storage is mounted with read and write access.
 */
package com.example.myrecord.utils;

import android.os.Environment;

public class CommonUtils {
    /**
     * 外部存储是否可用
     */
    public static boolean isSdcardExist() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
