package com.example.imlibrary.onepx;

import android.content.Context;

/**
 * The one screen manager of the process, which the keep-alive service holds while it runs.
 */
public class ScreenManager {
    private static ScreenManager mScreenManager;
    private final Context mContext;

    private ScreenManager(Context context) {
        mContext = context;
    }

    public static synchronized ScreenManager getScreenManagerInstance(Context context) {
        if (mScreenManager == null) {
            mScreenManager = new ScreenManager(context.getApplicationContext());
        }
        return mScreenManager;
    }
}
