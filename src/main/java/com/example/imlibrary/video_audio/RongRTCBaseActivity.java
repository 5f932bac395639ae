package com.example.imlibrary.video_audio;

import android.app.Activity;
import android.view.View;

/**
 * Base of the call screens. It keeps the navigation bar out of the way of the call controls.
 */
public class RongRTCBaseActivity extends Activity {

    /**
     * Hides the navigation bar in sticky immersive mode, so a swipe shows it only briefly.
     */
    protected void hideBottomMenu() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
