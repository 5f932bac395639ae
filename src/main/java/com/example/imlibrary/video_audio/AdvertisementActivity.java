package com.example.imlibrary.video_audio;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.example.imlibrary.R;

/**
 * The timed video-ad pop-up for the user of the extra "uid". The ad itself is the ad service's
 * (nothing is fetched or played here); the pop-up shows its panel until the close button.
 * instance is the one showing, so that a call or another pop-up can close it.
 */
public class AdvertisementActivity extends Activity {
    public static AdvertisementActivity instance = null;
    String uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        uid = getIntent().getStringExtra("uid");
        setContentView(R.layout.activity_advertisemen_view);
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }
}
