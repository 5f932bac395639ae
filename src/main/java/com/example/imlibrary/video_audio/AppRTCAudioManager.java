package com.example.imlibrary.video_audio;

import android.content.Context;
import android.media.AudioManager;

/**
 * Routes a call's audio through the AudioManager: while it is in use the device is in
 * communication mode with the microphone on, and the speakerphone can be switched on and off.
 * close() gives back the audio settings that init() found.
 */
public class AppRTCAudioManager {
    private final AudioManager audioManager;
    private final Runnable onStateChangeListener;
    private boolean initialized = false;
    private int savedAudioMode = AudioManager.MODE_INVALID;
    private boolean savedIsSpeakerPhoneOn = false;
    private boolean savedIsMicrophoneMute = false;

    private AppRTCAudioManager(Context context, Runnable deviceStateChangeListener) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        onStateChangeListener = deviceStateChangeListener;
    }

    /**
     * onStateChange runs each time the audio route changes.
     */
    public static AppRTCAudioManager create(Context context, Runnable onStateChange) {
        return new AppRTCAudioManager(context, onStateChange);
    }

    public void init() {
        if (initialized) {
            return;
        }
        savedAudioMode = audioManager.getMode();
        savedIsSpeakerPhoneOn = audioManager.isSpeakerphoneOn();
        savedIsMicrophoneMute = audioManager.isMicrophoneMute();
        audioManager.requestAudioFocus(null, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        audioManager.setMicrophoneMute(false);
        initialized = true;
    }

    public void close() {
        if (!initialized) {
            return;
        }
        audioManager.setSpeakerphoneOn(savedIsSpeakerPhoneOn);
        audioManager.setMicrophoneMute(savedIsMicrophoneMute);
        audioManager.setMode(savedAudioMode);
        audioManager.abandonAudioFocus(null);
        initialized = false;
    }

    /**
     * true plays the call through the speakerphone, false through the earpiece.
     */
    public void onToggleSpeaker(boolean speakerOn) {
        if (audioManager.isSpeakerphoneOn() == speakerOn) {
            return;
        }
        audioManager.setSpeakerphoneOn(speakerOn);
        if (onStateChangeListener != null) {
            onStateChangeListener.run();
        }
    }
}
