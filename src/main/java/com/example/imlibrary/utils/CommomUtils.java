package com.example.imlibrary.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Shared helpers of the notify and call parts: debug files in the UZMap folder of the storage,
 * the markers that tell a banner or lock-screen popup is up, whether the app is in front, and
 * system properties.
 */
public class CommomUtils {

    private static final String IS_SHOW = "isShow.txt";
    private static final String IS_SHOW_LOCK = "isShowlock.txt";

    private static File file(String fileName) {
        File dir = new File(Environment.getExternalStorageDirectory(), "UZMap");
        dir.mkdirs();
        return new File(dir, fileName);
    }

    /** Writes text into UZMap/fileName, replacing what was there. */
    public static void writeFile(String text, String fileName) {
        write(text, fileName, false);
    }

    /** Adds text and a line break at the end of UZMap/fileName. */
    public static void writeFileFlow(String text, String fileName) {
        write(text + "\n", fileName, true);
    }

    private static void write(String text, String fileName, boolean append) {
        try (FileWriter writer = new FileWriter(file(fileName), append)) {
            writer.write(text);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** True while a banner popup shows. */
    public static boolean isShow() {
        return file(IS_SHOW).exists();
    }

    public static void createIsShow() {
        create(IS_SHOW);
    }

    public static void deleteIsShow() {
        file(IS_SHOW).delete();
    }

    /** The same marker for the lock-screen popup. */
    public static void createIsShowlock() {
        create(IS_SHOW_LOCK);
    }

    public static void deleteIsShowlock() {
        file(IS_SHOW_LOCK).delete();
    }

    private static void create(String fileName) {
        try {
            file(fileName).createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** True when no process of this app is in the foreground. */
    public static boolean isRunningBackground(Context context) {
        return !isRunningForeground(context);
    }

    /** True when one of this app's processes is in the foreground. */
    public static boolean isRunningForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.processName.equals(context.getPackageName())
                        && process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A system property such as "ro.miui.ui.version.name", or "" when it is not set. */
    public static String getSystemProperty(String key) {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Method get = properties.getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, "");
        } catch (Exception e) {
            return "";
        }
    }
}
