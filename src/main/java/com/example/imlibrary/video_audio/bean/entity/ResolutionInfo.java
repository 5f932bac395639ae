package com.example.imlibrary.video_audio.bean.entity;

/**
 * One capture resolution the video call can switch to ("720x1280", ...) and its place in the
 * list of choices.
 */
public class ResolutionInfo {
    private final String resolution;
    private final int index;

    public ResolutionInfo(String resolution, int index) {
        this.resolution = resolution;
        this.index = index;
    }
}
