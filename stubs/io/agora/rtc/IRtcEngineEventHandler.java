/*
 * Stand-in for the Agora RTC SDK's (2.x/3.x, io.agora.rtc) event handler, which is not served here.
 * RtcEngine (the stand-in) calls these on its own event thread; only the callbacks the app
 * overrides are here.
 */
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {

    /** Statistics of a call, handed over when the engine leaves its channel. */
    public static class RtcStats {
        public int totalDuration;
        public int users;
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onLeaveChannel(RtcStats stats) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
    }

    public void onUserMuteVideo(int uid, boolean muted) {
    }

    public void onFirstLocalAudioFrame(int elapsed) {
    }
}
