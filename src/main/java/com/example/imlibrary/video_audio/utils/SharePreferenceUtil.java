package com.example.imlibrary.video_audio.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The saved state of the video ads and red packets (per user id) and of the last hang-up, in the
 * shared preferences of the given name:
 * banAdv_uid the time (ms) the user turned the ads off, 0 never; banAdvrp_uid the day of the month
 * the red packet was turned off for, 0 none; isStart_uid / rpIsStart_uid true when the page has
 * stopped the ads / red packets; time_uid the time (s) the last ad was shown; any other key, such
 * as "timerr" (the last hang-up, ms), through getBanAdv1/setBanAdv1.
 */
public class SharePreferenceUtil {
    private final SharedPreferences sp;

    public SharePreferenceUtil(Context context, String name) {
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public long getBanAdv(String uid) {
        return sp.getLong("banAdv_" + uid, 0);
    }

    public int getBanAdvrp(String uid) {
        return sp.getInt("banAdvrp_" + uid, 0);
    }

    public boolean getIsStart(String uid) {
        return sp.getBoolean("isStart_" + uid, false);
    }

    public void setIsStart(String uid, boolean stopped) {
        sp.edit().putBoolean("isStart_" + uid, stopped).apply();
    }

    public boolean getRPIsStart(String uid) {
        return sp.getBoolean("rpIsStart_" + uid, false);
    }

    public void setRPIsStart(String uid, boolean stopped) {
        sp.edit().putBoolean("rpIsStart_" + uid, stopped).apply();
    }

    public void setTime(String uid, String seconds) {
        sp.edit().putString("time_" + uid, seconds).apply();
    }

    public long getBanAdv1(String key) {
        return sp.getLong(key, 0);
    }

    public void setBanAdv1(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }
}
