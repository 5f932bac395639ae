package com.example.imlibrary.video_audio;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.example.imlibrary.R;

/**
 * The timed red-packet pop-up for the user of the extras "uid" and "token" ("onUserPresent" 1
 * when it opens as the phone is unlocked). The red packet's content is the ad service's; the
 * pop-up shows the packet until the close button.
 */
public class AdvertisementRedPacketActivity extends Activity {
    String uid;
    String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uid = getIntent().getStringExtra("uid");
        token = getIntent().getStringExtra("token");
        setContentView(R.layout.activity_redadvertisemen_view);
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
