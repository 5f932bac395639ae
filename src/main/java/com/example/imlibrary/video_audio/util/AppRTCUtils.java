package com.example.imlibrary.video_audio.util;

import android.content.Context;

import com.example.imlibrary.R;

/**
 * The RTC service's settings.
 */
public class AppRTCUtils {

    /**
     * The app id the RTC engine is created with (string agora_app_id), or "" before Utils.init.
     */
    public static String getAppID() {
        Context context = Utils.getContext();
        return context == null ? "" : context.getString(R.string.agora_app_id);
    }
}
