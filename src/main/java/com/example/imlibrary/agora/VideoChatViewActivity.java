/*
 * onCreate creates the engine with the app id resource, enables video, attaches a local renderer
 * and joins a fixed channel. Engine callbacks use runOnUiThread before touching views, either
 * adding the remote renderer or clearing it. onDestroy leaves the channel and destroys the engine.
 * If creation throws, the activity finishes early with mRtcEngine still null.
 */
package com.example.imlibrary.agora;

import android.app.Activity;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.example.imlibrary.R;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;

/**
 * A plain video chat over the RTC engine: on opening it joins the video channel, shows this
 * device's camera in the small frame and the first other user's video in the large one; the
 * buttons switch the camera, mute the microphone and end the chat.
 */
public class VideoChatViewActivity extends Activity {
    /**
     * Every device joins this same channel name, so all users share one room.
     */
    private static final String CHANNEL = "videoChat";
    private RtcEngine mRtcEngine;

    private final IRtcEngineEventHandler mRtcEventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onFirstRemoteVideoDecoded(final int uid, int width, int height, int elapsed) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setupRemoteVideo(uid);
                }
            });
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            // Any user going offline clears the remote frame, even one that is not the user being
            // shown.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((FrameLayout) findViewById(R.id.remote_video_view_container)).removeAllViews();
                }
            });
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_chat_view1);
        try {
            mRtcEngine = RtcEngine.create(getBaseContext(), getString(R.string.agora_app_id), mRtcEventHandler);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
            return;
        }
        mRtcEngine.enableVideo();
        FrameLayout container = (FrameLayout) findViewById(R.id.local_video_view_container);
        SurfaceView surfaceView = RtcEngine.CreateRendererView(getBaseContext());
        // Puts the small local preview above the remote surface where the two overlap.
        surfaceView.setZOrderMediaOverlay(true);
        container.addView(surfaceView);
        mRtcEngine.setupLocalVideo(new VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, 0));
        // A null token, empty extra info and uid 0, which lets the engine assign this user's id.
        mRtcEngine.joinChannel(null, CHANNEL, "", 0);
    }

    private void setupRemoteVideo(int uid) {
        FrameLayout container = (FrameLayout) findViewById(R.id.remote_video_view_container);
        // Only the first remote user gets a renderer; later users are ignored while one is shown.
        if (container.getChildCount() >= 1) {
            return;
        }
        SurfaceView surfaceView = RtcEngine.CreateRendererView(getBaseContext());
        container.addView(surfaceView);
        mRtcEngine.setupRemoteVideo(new VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, uid));
    }

    public void onSwitchCameraClicked(View view) {
        mRtcEngine.switchCamera();
    }

    /** The button holds the microphone icon, red while muted. */
    public void onLocalAudioMuteClicked(View view) {
        // The selected state is toggled first and then drives both the icon and the mute, so they
        // stay in step.
        view.setSelected(!view.isSelected());
        ((ImageView) view.findViewById(R.id.video_quilt)).setImageResource(view.isSelected() ? R.drawable.quilt_red : R.drawable.quilt);
        mRtcEngine.muteLocalAudioStream(view.isSelected());
    }

    public void onEncCallClicked(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because onCreate can finish before the engine exists.
        if (mRtcEngine != null) {
            mRtcEngine.leaveChannel();
            RtcEngine.destroy();
            mRtcEngine = null;
        }
    }
}
