package com.example.imlibrary.video_audio.util;

import android.content.Context;
import android.content.res.Resources;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

/**
 * Device facts for the call screens.
 */
public class Utils {
    private static Context appContext;

    /**
     * Keeps the application context for the helpers of this package.
     */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    static Context getContext() {
        return appContext;
    }

    /**
     * Whether the device draws an on-screen navigation bar: the system's setting, or else the
     * lack of a hardware back key.
     */
    public static boolean hasNavBar(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id != 0) {
            return res.getBoolean(id);
        }
        return !KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
    }
}
