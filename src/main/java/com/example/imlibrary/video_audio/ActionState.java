package com.example.imlibrary.video_audio;

/**
 * A remote user's state in a call, kept per user id by the video screen.
 */
public class ActionState {
}
