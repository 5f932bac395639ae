package com.example.cj.videoeditor;

import android.content.Context;

/**
 * Holds the context of the page that opened the video editor. The engine owns the Application, so
 * this is only the holder.
 */
public class MyApplication {

    private static Context context;

    public static void setContext(Context context) {
        MyApplication.context = context;
    }

    public static Context getContext() {
        return context;
    }
}
