/*
 * Stand-in for the Agora RTC SDK's engine (2.x/3.x API, io.agora.rtc), which is not served here; it
 * stands for the media server and the device's camera and microphone. It keeps an in-process
 * table of channels: engines that join the same channel learn of each other (onUserJoined, and
 * onFirstRemoteVideoDecoded when both have video on), and an engine that leaves tells the others
 * (onUserOffline). Events arrive on one event thread, as the SDK's do. No media is captured,
 * rendered or sent. As in the SDK, the static destroy() ends the engine create() gave out last.
 */
package io.agora.rtc;

import android.content.Context;
import android.view.SurfaceView;

import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class RtcEngine {

    /** The SDK's reason code for a user who left the channel. */
    static final int USER_OFFLINE_QUIT = 0;
    /** The SDK's error for joining while already in a channel. */
    static final int ERR_JOIN_CHANNEL_REJECTED = -17;

    private static final Map<String, List<RtcEngine>> channels = new HashMap<>();
    private static final AtomicInteger nextUid = new AtomicInteger(1000);
    private static final ExecutorService events = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "rtc-events");
        t.setDaemon(true);
        return t;
    });
    private static RtcEngine current;

    private final IRtcEngineEventHandler handler;
    private boolean videoEnabled;
    private VideoEncoderConfiguration.VideoDimensions dimensions = VideoEncoderConfiguration.VD_640x360;
    private boolean audioMuted;
    private String channel;
    private int uid;
    private long joinedAt;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        if (context == null || handler == null) {
            throw new IllegalArgumentException("context and handler are needed");
        }
        current = new RtcEngine(handler);
        return current;
    }

    public static synchronized void destroy() {
        if (current != null) {
            current.leaveChannel();
            current = null;
        }
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public int enableVideo() {
        videoEnabled = true;
        return 0;
    }

    public int disableVideo() {
        videoEnabled = false;
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        dimensions = config.dimensions;
        return 0;
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        return 0;
    }

    public int switchCamera() {
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        audioMuted = muted;
        return 0;
    }

    /** Joins the channel by name; uid 0 lets the engine pick one. */
    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        synchronized (RtcEngine.class) {
            if (channel != null) {
                return ERR_JOIN_CHANNEL_REJECTED;
            }
            channel = channelName;
            uid = optionalUid != 0 ? optionalUid : nextUid.incrementAndGet();
            joinedAt = System.currentTimeMillis();
            List<RtcEngine> members = channels.get(channelName);
            if (members == null) {
                members = new ArrayList<>();
                channels.put(channelName, members);
            }
            final int myUid = uid;
            post(() -> handler.onJoinChannelSuccess(channelName, myUid, 0));
            for (final RtcEngine other : members) {
                final int otherUid = other.uid;
                post(() -> handler.onUserJoined(otherUid, 0));
                post(() -> other.handler.onUserJoined(myUid, 0));
                if (videoEnabled && other.videoEnabled) {
                    post(() -> handler.onFirstRemoteVideoDecoded(otherUid, other.dimensions.width, other.dimensions.height, 0));
                    post(() -> other.handler.onFirstRemoteVideoDecoded(myUid, dimensions.width, dimensions.height, 0));
                }
            }
            members.add(this);
            return 0;
        }
    }

    public int leaveChannel() {
        synchronized (RtcEngine.class) {
            if (channel == null) {
                return 0;
            }
            List<RtcEngine> members = channels.get(channel);
            members.remove(this);
            if (members.isEmpty()) {
                channels.remove(channel);
            }
            final int myUid = uid;
            for (final RtcEngine other : members) {
                post(() -> other.handler.onUserOffline(myUid, USER_OFFLINE_QUIT));
            }
            final IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
            stats.totalDuration = (int) ((System.currentTimeMillis() - joinedAt) / 1000);
            stats.users = members.size() + 1;
            post(() -> handler.onLeaveChannel(stats));
            channel = null;
            return 0;
        }
    }

    private static void post(Runnable event) {
        events.execute(event);
    }
}
