/*
 * Configures a window fluently. with() only wraps the activity, and transparentBar() only sets a
 * flag. Nothing reaches the window until init(), so init() must come last in the chain.
 */
package com.example.imlibrary.video_audio.bar;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Lets a screen draw under the status and navigation bars:
 * ImmersionBar.with(activity).transparentBar().init().
 */
public class ImmersionBar {
    private final Activity mActivity;
    private boolean transparent;

    private ImmersionBar(Activity activity) {
        mActivity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    /** Makes both bars fully transparent. */
    public ImmersionBar transparentBar() {
        transparent = true;
        return this;
    }

    /** Applies the settings to the activity's window. */
    public void init() {
        Window window = mActivity.getWindow();
        // The translucent flags are cleared because they tint the bars themselves; drawing the bar
        // backgrounds lets the color setters below take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Lays the content out full screen behind both bars while the bars stay visible.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        // Without transparentBar() the bars keep their current colors, yet content still extends
        // under them.
        if (transparent) {
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
    }
}
