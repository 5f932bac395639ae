package com.example.filtershortvideo;

import android.app.Activity;
import android.view.View;

import me.lake.librestreaming.ws.StreamLiveCameraView;

/**
 * The live screen's controls: the start and stop buttons stream the camera view to rtmpUrl, and
 * the screen's pinch zoom is passed on to the view.
 */
public class LiveUI implements View.OnClickListener {

    private final StreamLiveCameraView mLiveCameraView;
    private final String rtmpUrl;

    public LiveUI(Activity activity, StreamLiveCameraView liveCameraView, String rtmpUrl) {
        this.mLiveCameraView = liveCameraView;
        this.rtmpUrl = rtmpUrl;
        activity.findViewById(R.id.btn_startStreaming).setOnClickListener(this);
        activity.findViewById(R.id.btn_stopStreaming).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_startStreaming:
                if (!mLiveCameraView.isStreaming()) {
                    mLiveCameraView.startStreaming(rtmpUrl);
                }
                break;
            case R.id.btn_stopStreaming:
                if (mLiveCameraView.isStreaming()) {
                    mLiveCameraView.stopStreaming();
                }
                break;
        }
    }

    public void setZoom(float zoom) {
        mLiveCameraView.setZoomByPercent(zoom);
    }
}
