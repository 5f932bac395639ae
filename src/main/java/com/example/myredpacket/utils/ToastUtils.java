package com.example.myredpacket.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.myredpacket.R;

/**
 * The app's own toast (toast_layout) and the loading view (loading_layout) that a screen shows
 * until the page has loaded and calls cancelloading.
 */
public class ToastUtils {
    private static View loading;

    public static void showToast(Context context, String msg) {
        View view = LayoutInflater.from(context).inflate(R.layout.toast_layout, null);
        ((TextView) view.findViewById(R.id.toast_text)).setText(msg);
        Toast toast = new Toast(context.getApplicationContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }

    /**
     * Puts the loading view over the screen, its three frames turning, until cancelloading.
     */
    public static void showloading(Activity activity) {
        cancelloading();
        View view = LayoutInflater.from(activity).inflate(R.layout.loading_layout, null);
        AnimationDrawable frames = new AnimationDrawable();
        frames.addFrame(activity.getResources().getDrawable(R.drawable.load_111), 300);
        frames.addFrame(activity.getResources().getDrawable(R.drawable.load_222), 300);
        frames.addFrame(activity.getResources().getDrawable(R.drawable.load_333), 300);
        frames.setOneShot(false);
        ((ImageView) view.findViewById(R.id.image)).setImageDrawable(frames);
        frames.start();
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        loading = view;
    }

    /** Hides the loading view; the page may call it from any thread. */
    public static void cancelloading() {
        final View view = loading;
        loading = null;
        if (view != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    view.setVisibility(View.GONE);
                }
            });
        }
    }
}
