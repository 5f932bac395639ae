package com.example.imlibrary.video_audio;

import android.Manifest;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.imlibrary.R;
import com.example.imlibrary.onepx.WifiOr4GReceiverUtil;
import com.example.imlibrary.video_audio.bean.DailBean;
import com.example.imlibrary.video_audio.bean.MarqueeBean;
import com.example.imlibrary.video_audio.bean.MsgBean;
import com.example.imlibrary.video_audio.bean.OnlineBean;
import com.example.imlibrary.video_audio.bean.entity.ResolutionInfo;
import com.example.imlibrary.video_audio.dialog.RxDialogAddBlack;
import com.example.imlibrary.video_audio.dialog.RxDialogBottomReport;
import com.example.imlibrary.video_audio.dialog.RxDialogImformation;
import com.example.imlibrary.video_audio.dialog.RxDialogNoAnswertips;
import com.example.imlibrary.video_audio.dialog.RxDialogReport;
import com.example.imlibrary.video_audio.dialog.RxDialogStoptips_girl;
import com.example.imlibrary.video_audio.dialog.RxDialogStoptips_man;
import com.example.imlibrary.video_audio.util.AppRTCUtils;
import com.example.imlibrary.video_audio.util.AssetsFilesUtil;
import com.example.imlibrary.video_audio.util.Utils;
import com.example.imlibrary.utils.CommomUtils;
import com.example.imlibrary.video_audio.utils.Contants;
import com.example.imlibrary.video_audio.utils.FastBlurUtil;
import com.example.imlibrary.video_audio.utils.ScreenReceiverUtil;
import com.example.imlibrary.video_audio.utils.SharePreferenceUtil;
import com.example.myredpacket.utils.ToastUtils;
import com.example.imlibrary.video_audio.view.MarqueeView;
import com.uzmap.pkg.uzkit.request.APICloudHttpClient;
import com.uzmap.pkg.uzkit.request.HttpParams;
import com.uzmap.pkg.uzkit.request.HttpPost;
import com.uzmap.pkg.uzkit.request.HttpResult;
import com.uzmap.pkg.uzkit.request.RequestCallback;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Nearly all call state lives in instance fields that the handler, the repeating timer, engine
 * callbacks and click handlers read and write. Most view work is pushed onto the main thread
 * through runOnUiThread or the handler, but a few background threads also read or change fields
 * such as musicThread directly.
 */
public class VidoeRongActivity extends RongRTCBaseActivity {
    public static final String EXTRA_CAMERA = "blinktalk.io.EXTRA_CAMERA";
    public static final String EXTRA_OBSERVER = "blinktalk.io.EXTRA_OBSERVER";
    private static final String TAG = "CallActivity";
    private static final String DEFAULT_APPID = "YOUR_APP_KEY";
    private static String APPID = "YOUR_APP_KEY";
    private static String Path = Environment.getExternalStorageDirectory()
            .toString() + File.separator;
    /**
     * Set true in onStart and onCreate and false in onEncCallClicked and onDestroy.
     * onFirstRemoteVideoDecoded builds the in-call layout only while it is true, so a frame that
     * arrives after the user pressed hang up leaves the screen alone.
     */
    public static boolean isActive = false;
    /**
     * Points at the live call screen from onCreate until onEncCallClicked or onDestroy clears it.
     * Being static, it stays reachable without a reference to the activity.
     */
    public static VidoeRongActivity instance = null;
    /**
     * checkPermissions collects the entries not yet granted. startCall runs only when this list
     * comes back empty, either at once or after onRequestPermissionsResult.
     */
    private static final String[] MANDATORY_PERMISSIONS = {
            Manifest.permission.MODIFY_AUDIO_SETTINGS,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.INTERNET, Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
    };
    /**
     * Raw reply of addFriend, read by handler message 1.
     */
    String MSG;
    String MSG_online;
    /**
     * Raw reply of report, read by handler message 15.
     */
    String Reason;
    /**
     * Set from the "Status" extra of a refuseToAnswer intent in onNewIntent. It is forwarded in
     * the type 12378 broadcasts, and in message 2 it picks the tip text: 1 means not online, 2
     * means busy, 3 means refused.
     */
    int Status;
    Handler networkSpeedHandler;
    LinearLayout gunlun;
    private FrameLayout local_video_view_container;
    private FrameLayout remote_video_view_container;
    /**
     * Created once in initializeAgoraEngine during onCreate. joinChannel, leaveChannel and every
     * view-binding call use it without a null check, so none of them may run before onCreate
     * reaches initAgoraEngineAndJoinChannel.
     */
    private RtcEngine mRtcEngine;
    private String deviceId = "";
    /**
     * Wrapper created in initAudioManager, distinct from the system AudioManager held in
     * mAudioManager. It is closed and nulled in onDestroy, which is why other users check it for
     * null.
     */
    private AppRTCAudioManager audioManager = null;
    private boolean isVideoMute = true;
    @SuppressWarnings({"unused", "FieldCanBeLocal"})
    private String serverURL = "";
    @SuppressWarnings({"unused", "FieldCanBeLocal"})
    private String channelID = "";
    @SuppressWarnings({"unused"})
    private String iUserName = "";
    private boolean isConnected = true;
    /**
     * Emptied by clearState whenever the activity stops.
     */
    Map<Integer, ActionState> stateMap = new LinkedHashMap<Integer, ActionState>();
    private HashMap<String, Boolean> sharingMap = new HashMap<String, Boolean>();
    private boolean muteMicrophone = false;
    /**
     * Call description passed in the "msg" extra. getUserInfo is always the caller and
     * getBeUserInfo always the listener, so requests send UserInfo's id and token when type is 0
     * (this device dialed) and BeUserInfo's when type is 1 (this device was called). When it is
     * null, onCreate finishes straight away.
     */
    private DailBean msgBean = null;
    private LinearLayout audio_call_layout;
    private LinearLayout audio_callcome_layout;
    private TextView name;
    private TextView time;
    private Chronometer timer;
    MarqueeView marqueeView;
    private LinearLayout mancall_LL;
    private TextView tips;
    private TextView tips12;
    private TextView earn_tips;
    private TextView free;
    private ImageView head_iv_lock;
    private ImageView head_iv;
    private ImageView kiss;
    private ImageView bg;
    private LinearLayout accept_1;
    private LinearLayout call_1;
    private AudioManager audioManager1;
    boolean isOpen = false;
    LinearLayout camare_ll;
    LinearLayout quit_ll;
    private int calltype;
    MsgBean profileBean;
    ArrayList<OnlineBean.DataBean> arrayList;
    /**
     * Becomes true 40 s after onCreate through message 1919, or when a "stopDail" intent arrives.
     * From then on the repeating timerSend task stops re-sending the type 123 dial broadcast.
     */
    boolean stopdail;
    public static final String CR_144x256 = "144x256";
    public static final String CR_240x320 = "240x320";
    public static final String CR_368x480 = "368x480";
    public static final String CR_480x640 = "480x640";
    public static final String CR_480x720 = "480x720";
    public static final String CR_1080x1920 = "1088x1920";
    public static final String CR_720x1280 = "720x1280";
    public static final String CR_368x640 = "368x640";
    ArrayList<MarqueeBean> MarqueeBeans;
    /**
     * Repeating dial-broadcast timer created in onCreate. Every path that stops it cancels it and
     * sets it to null after a null check, so a second cancel is skipped rather than repeated.
     */
    Timer timerSend;
    /**
     * System AudioManager, obtained in logonToServer, which startCall runs once permissions are
     * granted. joinChannel and the first-frame callback switch the speakerphone through it.
     */
    private AudioManager mAudioManager;
    int screenWidth;
    int screenHeight;
    ScreenReceiverUtil screenReceiverUtil;
    /**
     * nextChargeMinute counts charged minutes from 1 and sets the next charge threshold. timefree
     * and timefree2 are one-shot guards that go from 1 to 2. countTime rises with nextChargeMinute
     * for the reward estimate.
     */
    private int nextChargeMinute = 1;
    private int timefree = 1;
    private int timefree2 = 1;
    /**
     * countTime multiplies getVideoCallReward in the end-call dialog, so the shown reward always
     * counts one minute more than the minutes charged so far.
     */
    private int countTime = 1;
    WifiOr4GReceiverUtil mWifiOr4GReceiverUtil;
    Thread musicThread;
    /**
     * Registered by setCallIdel for call-state changes and unregistered with LISTEN_NONE in
     * onDestroy.
     */
    PhoneStateListener phoneListener;
    /**
     * Holds the menu button that opens the report and block dialog. initViews hides it on the
     * dialing side, and it becomes visible once remote video first decodes.
     */
    RelativeLayout point_rl;
    PopupWindow mPopupWindow;
    RxDialogBottomReport rxDialogBottomReport;
    RxDialogReport rxDialogReport;
    RxDialogAddBlack rxDialogAddBlack;
    String addBlack_msg;
    /**
     * Built the first time message 2 succeeds. The null check keeps a repeated message from
     * stacking a second dialog.
     */
    RxDialogNoAnswertips rxDialogNoAnswertips;
    /**
     * The engine delivers these callbacks off the main thread, so every override that touches
     * views wraps its work in runOnUiThread.
     */
    private final IRtcEngineEventHandler mRtcEventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            super.onJoinChannelSuccess(channel, uid, elapsed);

        }

        @Override
        public void onLeaveChannel(RtcStats stats) {
            super.onLeaveChannel(stats);

        }

        @Override
        public void onFirstRemoteVideoDecoded(final int uid, int width, int height, int elapsed) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isActive) {
                        // Clearing autohangup and removing messages 123 and 124 cancels the 60 s
                        // no-answer timeout and the 20 s waiting hint. Without this, the timeout
                        // would close a call that had already connected.
                        autohangup = false;
                        handler.removeMessages(123);
                        handler.removeMessages(124);
                        point_rl.setVisibility(View.VISIBLE);
                        tips.setText("正在视频通话中..");
                        // rometeconnect true makes the timerSend task cancel itself on its next
                        // run. It also sends onUserOffline down the hung-up-during-call path and
                        // makes onEncCallClicked ask for confirmation before ending.
                        rometeconnect = true;
                        Intent intent3 = new Intent();
                        intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent3.setAction("hangup");
                        // Broadcast type 12332 carrying msgBean is the notice sent when the remote
                        // picture first appears.
                        intent3.putExtra("type", 12332);
                        intent3.putExtra("bean", msgBean);
                        sendBroadcast(intent3);
                        // Stops the ringtone: the service is stopped, the sleeping thread is
                        // interrupted so it never starts it, and the null field tells later stop
                        // paths there is nothing left to do.
                        if (musicThread != null) {
                            Intent intent = new Intent(VidoeRongActivity.this, Musicervice.class);
                            stopService(intent);
                            musicThread.interrupt();
                            musicThread = null;
                        }
                        // Both containers are emptied and refilled with fresh renderer views.
                        // Local video goes into the small container with
                        // setZOrderMediaOverlay(true), so it draws above the remote surface that
                        // fills the large container. Canvas uid 0 binds the local camera, and the
                        // remote canvas uses the uid from the callback.
                        remote_video_view_container.removeAllViews();
                        local_video_view_container.removeAllViews();
                        SurfaceView surfaceView = RtcEngine.CreateRendererView(getBaseContext());
                        surfaceView.setZOrderMediaOverlay(true);
                        local_video_view_container.addView(surfaceView);
                        mRtcEngine.setupLocalVideo(new VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, 0));
                        SurfaceView remotesurfaceView = RtcEngine.CreateRendererView(getBaseContext());
                        remote_video_view_container.addView(remotesurfaceView);
                        mRtcEngine.setupRemoteVideo(new VideoCanvas(remotesurfaceView, VideoCanvas.RENDER_MODE_HIDDEN, uid));
                        remotesurfaceView.setTag(uid);
                        local_video_view_container.setVisibility(View.VISIBLE);
                        camare_ll.setVisibility(View.VISIBLE);
                        quit_ll.setVisibility(View.VISIBLE);
                        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                                dip2px(VidoeRongActivity.this, 70),
                                dip2px(VidoeRongActivity.this, 91));
                        lp.setMargins(60, dip2px(VidoeRongActivity.this, 50), 0, 0);
                        // tapping the small window swaps local and remote views
                        local_video_view_container.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // changStatus false means the layout built above is showing, with
                                // local video in the small window; true means the two have been
                                // swapped. Each tap rebuilds both SurfaceViews, rebinds the
                                // canvases and flips the flag, so two taps return to the starting
                                // layout. bringToFront keeps the small container above the large
                                // one after its child changes.
                                if (changStatus) {
                                    remote_video_view_container.removeAllViews();
                                    local_video_view_container.removeAllViews();
                                    SurfaceView surfaceView = RtcEngine.CreateRendererView(getBaseContext());
                                    local_video_view_container.addView(surfaceView);
                                    local_video_view_container.bringToFront();
                                    mRtcEngine.setupLocalVideo(new VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, 0));
                                    SurfaceView remotesurfaceView = RtcEngine.CreateRendererView(getBaseContext());
                                    remote_video_view_container.addView(remotesurfaceView);
                                    surfaceView.setZOrderMediaOverlay(true);
                                    mRtcEngine.setupRemoteVideo(new VideoCanvas(remotesurfaceView, VideoCanvas.RENDER_MODE_HIDDEN, uid));
                                    remotesurfaceView.setTag(uid);
                                    changStatus = false;
                                    remotesurfaceView.setZOrderMediaOverlay(false);

                                } else {
                                    remote_video_view_container.removeAllViews();
                                    local_video_view_container.removeAllViews();
                                    SurfaceView surfaceView = RtcEngine.CreateRendererView(getBaseContext());
                                    surfaceView.setZOrderMediaOverlay(false);
                                    remote_video_view_container.addView(surfaceView);
                                    mRtcEngine.setupLocalVideo(new VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, 0));
                                    SurfaceView remotesurfaceView = RtcEngine.CreateRendererView(getBaseContext());
                                    local_video_view_container.addView(remotesurfaceView);
                                    local_video_view_container.bringToFront();
                                    remotesurfaceView.setZOrderMediaOverlay(true);
                                    mRtcEngine.setupRemoteVideo(new VideoCanvas(remotesurfaceView, VideoCanvas.RENDER_MODE_HIDDEN, uid));
                                    remotesurfaceView.setTag(uid);
                                    changStatus = true;
                                }
                            }
                        });
                        remote_video_view_container.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // hidden true means the bottom control bar is showing. A tap while
                                // true hides the bar, and a tap while false shows it again with
                                // the bottom-in animation. onAnimationEnd sets the same visible
                                // state again, so the bar stays visible after the animation.
                                if (hidden) {
                                    audio_call_layout.setVisibility(View.GONE);
                                    hidden = false;
                                } else {
                                    audio_call_layout.setVisibility(View.VISIBLE);
                                    hidden = true;
                                    Animation mAnimation = AnimationUtils.loadAnimation(VidoeRongActivity.this,
                                            R.anim.anim_bottom_in);
                                    audio_call_layout.setAnimation(mAnimation);
                                    mAnimation.start();
                                    mAnimation.setAnimationListener(new Animation.AnimationListener() {
                                        @Override
                                        public void onAnimationStart(Animation animation) {

                                        }

                                        @Override
                                        public void onAnimationEnd(Animation animation) {
                                            audio_call_layout.setVisibility(View.VISIBLE);
                                            hidden = true;
                                        }

                                        @Override
                                        public void onAnimationRepeat(Animation animation) {

                                        }
                                    });
                                }
                            }
                        });
                        tips.setText("正在进行视频通话");
                        if (timer != null) {
                            timer.setVisibility(View.VISIBLE);
                            // Resetting the base to the current elapsedRealtime starts the talk
                            // clock at 00:00 from the first frame. The tick listener in initViews
                            // measures the free period and the charge minutes against this base.
                            timer.setBase(SystemClock.elapsedRealtime());
                            timer.start();
                        }
                        bg.setVisibility(View.GONE);
                        call_1.setVisibility(View.GONE);
                        accept_1.setVisibility(View.GONE);
                        head_iv.setVisibility(View.GONE);
                        head_iv_lock.setVisibility(View.GONE);
                        // The speakerphone is forced on. StopService is started now and stopped
                        // one second later on a worker thread, which then forces the speakerphone
                        // on again.
                        mAudioManager.setSpeakerphoneOn(true);
                        Intent intent = new Intent(VidoeRongActivity.this, StopService.class);
                        startService(intent);
                        new Thread(new Runnable() {

                            @Override
                            public void run() {

                                try {
                                    Thread.sleep(1000);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                Intent intent = new Intent(VidoeRongActivity.this,
                                        StopService.class);
                                stopService(intent);
                                mAudioManager.setSpeakerphoneOn(true);
                            }
                        }).start();
                        // Hides the dialing, waiting and earnings widgets in one pass. Some of
                        // these were already hidden above, so the order of these calls does not
                        // matter.
                        mancall_LL.setVisibility(View.GONE);
                        head_iv_lock.setVisibility(View.GONE);
                        head_iv.setVisibility(View.GONE);
                        waiting.setVisibility(View.GONE);
                        gunlun.setVisibility(View.GONE);
                        earn_tips.setVisibility(View.GONE);
                        call_1.setVisibility(View.GONE);
                        mancall_LL.setVisibility(View.GONE);
                    }
                }
            });
        }

        @Override
        public void onUserOffline(final int uid, int reason) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (rometeconnect) {
                        timer.stop();
                        tips12.setVisibility(View.VISIBLE);
                        tips12.setText("对方已挂断");
                        accept_1.setVisibility(View.GONE);
                        gunlun.setVisibility(View.GONE);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {

                                try {
                                    Thread.sleep(2 * 1000);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }

                                call_end();

                            }
                        }).start();
                    } else {
                        if (!autohangup) {
                            autohangup = true;
                            // On the receiving side (type 1) the other party cancelled before
                            // connecting. The dial timer stops, the channel is left, a cancel
                            // notice goes out as broadcast 12378 with the current Status, and the
                            // screen closes 2 s later.
                            if (msgBean.getType() == 1) {
                                if (audioManager != null) {
                                    audioManager.onToggleSpeaker(true);
                                }
                                if (timerSend != null) {
                                    timerSend.cancel();
                                    timerSend = null;
                                }
                                leaveChannel();
                                tips12.setText("对方已取消通话邀请");
                                tips12.setVisibility(View.VISIBLE);
                                accept_1.setVisibility(View.GONE);
                                gunlun.setVisibility(View.GONE);
                                waiting.setVisibility(View.GONE);
                                Intent intent1 = new Intent();
                                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent1.setAction("hangup");
                                intent1.putExtra("type", 12378);
                                // Forwards whatever Status the last refuseToAnswer intent set; it
                                // stays 0 if none arrived.
                                intent1.putExtra("Status", Status);
                                intent1.putExtra("EventListenerName", msgBean.getHangUpListerEventName());
                                intent1.putExtra("bean", msgBean);
                                sendBroadcast(intent1);
                                // When the keyguard is locked the ring service is stopped at once.
                                // The delayed thread below stops it again and interrupts
                                // musicThread if it is still set.
                                KeyguardManager km = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
                                if (km.isKeyguardLocked()) {
                                    Intent intent = new Intent(VidoeRongActivity.this, Musicervice.class);
                                    stopService(intent);
                                }
                                // The 2 s sleep leaves the cancel tip on screen before
                                // finishActivity closes it.
                                new Thread(new Runnable() {


                                    @Override
                                    public void run() {

                                        try {
                                            Thread.sleep(2 * 1000);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }

                                        if (musicThread != null) {
                                            Intent intent = new Intent(VidoeRongActivity.this, Musicervice.class);
                                            stopService(intent);
                                            musicThread.interrupt();
                                            musicThread = null;
                                        }

                                        finishActivity();
                                    }
                                }).start();
                            } else {
                                // On the dialing side (type 0) a departure before connecting is
                                // taken as a refusal. The broadcast sends Status 3 outright, not
                                // the Status field.
                                leaveChannel();
                                tips12.setText("对方已拒绝通话邀请");
                                tips12.setVisibility(View.VISIBLE);
                                mancall_LL.setVisibility(View.GONE);
                                waiting.setVisibility(View.GONE);
                                gunlun.setVisibility(View.GONE);
                                Intent intent1 = new Intent();
                                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent1.setAction("hangup");
                                intent1.putExtra("type", 12378);
                                intent1.putExtra("Status", 3);
                                intent1.putExtra("EventListenerName", msgBean.getHangUpListerEventName());
                                intent1.putExtra("bean", msgBean);
                                sendBroadcast(intent1);
                                new Thread(new Runnable() {


                                    @Override
                                    public void run() {

                                        try {
                                            Thread.sleep(2 * 1000);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }

                                        if (musicThread != null) {
                                            Intent intent = new Intent(VidoeRongActivity.this, Musicervice.class);
                                            stopService(intent);
                                            musicThread.interrupt();
                                            musicThread = null;
                                        }
                                        finishActivity();

                                    }
                                }).start();

                            }
                        }
                    }
                }
            });
        }

        @Override
        public void onUserMuteVideo(final int uid, final boolean muted) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {


                }
            });
        }

    };
    /**
     * Set true by message 7 on the receiving side when the listener is the paying user (sex 1) and
     * has a free period. It makes the tick listener end the call as the free time runs out, and it
     * makes message 5 compare talk time against the free time.
     */
    boolean Disconnect = false;
    /**
     * True once this device has joined, or is about to join, a channel: from logonToServer on the
     * dialing side or from joinChannel. hangup() and onEncCallClicked use it to decide between
     * reporting a call end and simply closing.
     */
    private boolean isconnect = false;
    /**
     * Asset copied to encryptFilePath by onRequestPermissionsResult after a successful grant, just
     * before startCall.
     */
    private String assetsFile = "EncryptData/00000001.bin";
    private String encryptFilePath = new StringBuffer()
            .append(Environment.getExternalStorageDirectory()
                    .toString() + File.separator).append("Blink")
            .append(File.separator).append("EncryptData").toString();
    boolean changStatus = false;
    boolean hidden = true;
    /**
     * True from the first decoded remote frame onward and never reset. It separates "hung up
     * during a call" from "cancelled or refused before connecting".
     */
    private boolean rometeconnect = false;
    /**
     * Filled by setChangeResolutionMap in onCreate, keyed by the resolution strings.
     */
    private Map<String, ResolutionInfo> changeResolutionMap;
    SharePreferenceUtil sharePreferenceUtil;
    private String[] resolution;
    TextView waiting;
    /**
     * Raw reply of isHangup, read by handler message 110.
     */
    String isHangUp;
    /**
     * Set just before the no-answer dialog is dismissed after the user picks another person. The
     * dismiss listener then keeps the screen open instead of finishing it.
     */
    boolean isOnClick = false;
    /**
     * Created with the field initialisers on the main thread, so handleMessage runs there. Each
     * worker thread stores its raw reply in a field before posting, and the message number tells
     * which field to read. Returning false lets the Handler continue to its own handleMessage.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            // Message 1 handles the addFriend reply. With code 10000, the integer "data" from 0 to
            // 4 picks the toast: added, account locked, blacklisted by the other user, not
            // matching their criteria, or already added. Any other value shows nothing.
            if (msg.what == 1) {
                if (!TextUtils.isEmpty(MSG)) {
                    try {
                        JSONObject jsonObject = new JSONObject(MSG);
                        if (jsonObject.getInt("code") == 10000) {
                            if (jsonObject.getInt("data") == 0) {
                                ToastUtils.showToast(VidoeRongActivity.this, "添加成功");
                            } else if (jsonObject.getInt("data") == 1) {
                                ToastUtils.showToast(VidoeRongActivity.this, "您的帐户已被锁定");
                            } else if (jsonObject.getInt("data") == 2) {
                                ToastUtils.showToast(VidoeRongActivity.this, "您已被对方列入黑名单");
                            } else if (jsonObject.getInt("data") == 3) {
                                ToastUtils.showToast(VidoeRongActivity.this, "您不符合对方要找的意中人");
                            } else if (jsonObject.getInt("data") == 4) {
                                ToastUtils.showToast(VidoeRongActivity.this, " 您已添加过对方 ");
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else if (msg.what == 14) {
                // Message 14 handles the addBlack reply. Success and failure both dismiss the
                // confirm dialog and the bottom menu; only the toast differs.
                if (!TextUtils.isEmpty(addBlack_msg)) {
                    try {
                        JSONObject jsonObject = new JSONObject(addBlack_msg);
                        if (jsonObject.getInt("code") == 10000) {
                            rxDialogAddBlack.dismiss();
                            ToastUtils.showToast(VidoeRongActivity.this, "拉黑成功");
                            rxDialogBottomReport.dismiss();
                        } else {
                            ToastUtils.showToast(VidoeRongActivity.this, "操作失败");
                            rxDialogAddBlack.dismiss();
                            rxDialogBottomReport.dismiss();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else if (msg.what == 1919) {
                // Message 1919 arrives 40 s after onCreate and ends the dial-broadcast window by
                // setting stopdail and cancelling timerSend.
                stopdail = true;
                if (timerSend != null) {
                    timerSend.cancel();
                    timerSend = null;
                }
            } else if (msg.what == 110) {
                // Message 110 handles isHangup. data 1, or any code other than 10000, means the
                // caller has already hung up, so hangUpCall runs. Otherwise a listener of sex 1
                // goes through call_start (billing check, then join in message 7), and any other
                // listener joins the channel directly.
                if (!TextUtils.isEmpty(isHangUp)) {
                    try {
                        JSONObject jsonObject = new JSONObject(isHangUp);
                        if (jsonObject.getInt("code") == 10000) {
                            if (jsonObject.getInt("data") == 1) {
                                hangUpCall();
                            } else {
                                if (msgBean.getBeUserInfo().getSex() == 1) {
                                    call_start();
                                } else {
                                    joinChannel();
                                }
                            }

                        } else {
                            hangUpCall();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else if (msg.what == 16) {
                // Message 16 handles the friendship check. The "data" field is itself a JSON
                // string and is parsed again. An inner code 2 means the other user is already
                // blocked. Otherwise a confirm dialog opens, and its button blocks the other user
                // with the local user's id and token, chosen by msgBean type.
                if (!TextUtils.isEmpty(friendShip)) {
                    try {
                        JSONObject jsonObject = new JSONObject(friendShip);
                        if (jsonObject.getInt("code") == 10000) {
                            JSONObject jsonObject1 = new JSONObject(jsonObject.getString("data"));
                            if (jsonObject1.getInt("code") == 2) {
                                rxDialogBottomReport.dismiss();
                                ToastUtils.showToast(VidoeRongActivity.this, "对方已被您拉黑");
                            } else {
                                if (msgBean.getType() == 0) {
                                    rxDialogAddBlack = new RxDialogAddBlack(VidoeRongActivity.this, msgBean.getBeUserInfo().getUserName());
                                    rxDialogAddBlack.setSureListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            addBlack(msgBean.getUserInfo().getUserID(), msgBean.getUserInfo().getToken(), msgBean.getBeUserInfo().getUserID());
                                        }
                                    });
                                    rxDialogAddBlack.show();
                                } else {
                                    rxDialogAddBlack = new RxDialogAddBlack(VidoeRongActivity.this, msgBean.getUserInfo().getUserName());
                                    rxDialogAddBlack.setSureListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            addBlack(msgBean.getBeUserInfo().getUserID(), msgBean.getBeUserInfo().getToken(), msgBean.getUserInfo().getUserID());
                                        }
                                    });
                                    rxDialogAddBlack.show();
                                }
                            }

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            } else if (msg.what == 15) {
                // Message 15 handles the report reply. Both outcomes dismiss the report dialog and
                // the bottom menu; only the toast differs.
                if (!TextUtils.isEmpty(Reason)) {
                    try {
                        JSONObject jsonObject = new JSONObject(Reason);
                        if (jsonObject.getInt("code") == 10000) {

                            rxDialogReport.dismiss();
                            ToastUtils.showToast(VidoeRongActivity.this, "举报成功");
                            rxDialogBottomReport.dismiss();
                        } else {
                            ToastUtils.showToast(VidoeRongActivity.this, "操作失败");
                            rxDialogReport.dismiss();
                            rxDialogBottomReport.dismiss();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            } else if (msg.what == 123) {
                // Message 123 is the no-answer timeout posted 60 s after initViews, or 50 s after
                // a stopDail intent. If the remote picture never appeared, broadcast 12378 goes
                // out and the screen closes; the two type branches do the same thing. Setting
                // autohangup afterwards makes a later onUserOffline skip its pre-connect branch.
                if (!autohangup) {
                    if (msgBean.getType() == 0) {
                        if (!rometeconnect) {

                            Intent intent1 = new Intent();
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent1.setAction("hangup");
                            intent1.putExtra("type", 12378);
                            intent1.putExtra("Status", Status);
                            intent1.putExtra("EventListenerName", msgBean.getHangUpListerEventName());
                            intent1.putExtra("bean", msgBean);
                            sendBroadcast(intent1);
                            finishActivity();
                        }
                    } else {
                        if (!rometeconnect) {
                            Intent intent1 = new Intent();
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent1.setAction("hangup");
                            intent1.putExtra("type", 12378);
                            intent1.putExtra("Status", Status);
                            intent1.putExtra("EventListenerName", msgBean.getHangUpListerEventName());
                            intent1.putExtra("bean", msgBean);
                            sendBroadcast(intent1);
                            finishActivity();
                        }

                    }

                    autohangup = true;
                }
            } else if (msg.what == 124) {
                // Message 124 is posted 20 s after a type 0 dial starts. It swaps the dial
                // controls for the waiting text.
                accept_1.setVisibility(View.GONE);
                mancall_LL.setVisibility(View.GONE);
                waiting.setVisibility(View.VISIBLE);
                gunlun.setVisibility(View.GONE);
            } else if (msg.what == 125) {
                if (msgBean.getType() == 0) {
                    if (msgBean.getUserInfo().getSex() == 1) {
                        mancall_LL.setVisibility(View.VISIBLE);
                    } else {
                        gunlun.setVisibility(View.GONE);
                    }

                }
                waiting.setVisibility(View.GONE);
            } else if (msg.what == 2) {
                // Message 2 sets the tip for Status, then parses the list of online users. On
                // success it shows the no-answer dialog once. Picking a user replaces msgBean's
                // listener, broadcasts type 123 to dial the new person and redraws with setdata.
                // Closing the dialog, or dismissing it without a pick, finishes the screen.
                if (!TextUtils.isEmpty(MSG_online)) {
                    if (Status == 1) {
                        tips.setText("接听方不在线");
                    } else if (Status == 2) {
                        tips.setText("接听方占线");
                    }else if(Status == 3){
                        tips.setText("接听方拒绝接听");
                    }

                    try {
                        JSONObject jsonObject = new JSONObject(MSG_online);
                        if (jsonObject.getInt("code") == 10000) {
                            String data = jsonObject.getString("data");
                            JSONArray jsonArray = new JSONArray(data);
                            arrayList = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                                // Each entry needs every key listed, because getString and getInt
                                // throw JSONException on a missing key. One incomplete entry
                                // aborts the whole list, and the dialog is not shown.
                                arrayList.add(new OnlineBean.DataBean(jsonObject2.getString("UserID") + "",
                                        jsonObject2.getString("UserName"), jsonObject2.getString("UserPhoto"),
                                        jsonObject2.getString("Province"), jsonObject2.getString("City"),
                                        jsonObject2.getInt("Sex"), jsonObject2.getInt("Age"), jsonObject2.getString("County"),
                                        jsonObject2.getInt("IsVip"), jsonObject2.getInt("IsHiddenUserPhoto"),
                                        jsonObject2.getInt("IsLong"), jsonObject2.getString("Birthday")));
                            }
                            if (rxDialogNoAnswertips == null) {
                                rxDialogNoAnswertips = new RxDialogNoAnswertips(VidoeRongActivity.this, arrayList);
                                rxDialogNoAnswertips.setCall(new RxDialogNoAnswertips.Oncall() {
                                    @Override
                                    public void bean(OnlineBean.DataBean bean) {
                                        DailBean.BeUserInfoBean beUserInfo = new DailBean.BeUserInfoBean(bean.getUserID(), bean.getUserName(), bean.getSex(), bean.getUserPhoto(),
                                                bean.getIsHiddenUserPhoto(), null, bean.getProvince(), bean.getCity(), bean.getCounty(),
                                                bean.getIsVip(), bean.getIsLong(), bean.getBirthday());
                                        msgBean.setBeUserInfo(beUserInfo);
                                        Intent intent1 = new Intent();
                                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent1.setAction("hangup");
                                        intent1.putExtra("type", 123);
                                        intent1.putExtra("bean", msgBean);
                                        sendBroadcast(intent1);
                                        setdata();
                                        // Must be set before dismiss(), because the dismiss
                                        // listener reads it to decide whether to finish.
                                        isOnClick = true;
                                        rxDialogNoAnswertips.dismiss();
                                    }
                                });
                                rxDialogNoAnswertips.setCloseListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        finishActivity();
                                    }
                                });
                                rxDialogNoAnswertips.show();
                                rxDialogNoAnswertips.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        if (!isOnClick) {
                                            finishActivity();
                                        }
                                    }
                                });
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else if (msg.what == 3) {
                // Message 3 handles the profile reply from headOclick. It copies the fields into a
                // MsgBean for RxDialogImformation. The dialog's cancel listener sends a friend
                // request, and its sure listener plays the scale animation on the kiss image and
                // hides it when the animation ends.
                if (!TextUtils.isEmpty(MSG_information)) {
                    try {
                        JSONObject jsonObject = new JSONObject(MSG_information);
                        if (jsonObject.getInt("code") == 10000) {
                            String data = jsonObject.getString("data");
                            JSONObject profile = new JSONObject(data);
                            profileBean = new MsgBean();
                            profileBean.setBeUserName(profile.getString("UserName"));
                            profileBean.setBeUserPhoto(profile.getString("UserPhoto"));
                            profileBean.setHeight(profile.getString("Height"));
                            profileBean.setPhotocount(profile.getInt("PicCount"));
                            profileBean.setBirthday(profile.getInt("Age"));
                            profileBean.setCity(profile.getString("City"));
                            profileBean.setProvice(profile.getString("Province"));
                            profileBean.setCreditvalue(profile.getInt("Credit"));
                            profileBean.setWeight(profile.getString("Weight"));
                            profileBean.setSex(profile.getInt("Sex"));
                            profileBean.setSign(profile.getString("Sign"));
                            profileBean.setIsHiddenUserPhoto(profile.getInt("IsHiddenUserPhoto"));
                            final RxDialogImformation rxDialogImformation = new RxDialogImformation(VidoeRongActivity.this, profileBean);
                            rxDialogImformation.setCancelListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    addFriend();
                                    rxDialogImformation.dismiss();
                                }
                            });
                            rxDialogImformation.setSureListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    rxDialogImformation.dismiss();
                                    kiss.setVisibility(View.VISIBLE);
                                    Animation mAnimation = AnimationUtils.loadAnimation(VidoeRongActivity.this, R.anim.scale);

                                    kiss.setAnimation(mAnimation);
                                    mAnimation.start();
                                    mAnimation.setAnimationListener(new Animation.AnimationListener() {
                                        @Override
                                        public void onAnimationStart(Animation animation) {
                                        }

                                        @Override
                                        public void onAnimationEnd(Animation animation) {
                                            kiss.setVisibility(View.GONE);
                                        }

                                        @Override
                                        public void onAnimationRepeat(Animation animation) {

                                        }
                                    });
                                }
                            });
                            rxDialogImformation.show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else if (msg.what == 5) {
                // Message 5, the answer to call_end(). An empty, refused or malformed response still
                // leaves the channel and closes, so a failed request cannot keep the screen open.
                if (!TextUtils.isEmpty(call_end)) {
                    try {
                        JSONObject jsonObject = new JSONObject(call_end);
                        if (jsonObject.getInt("code") == 10000) {
                            // Disconnect false: an inner KeepTalk of -1 makes call_end run again,
                            // so the end report is retried until the server gives another value.
                            // Any other value is forwarded as broadcast 21 with the raw "data",
                            // and the screen closes.
                            if (!Disconnect) {
                                String data = jsonObject.getString("data");
                                JSONObject jsonObject1 = new JSONObject(data);
                                if (jsonObject1.getInt("KeepTalk") == -1) {
                                    call_end();
                                } else {
                                    Intent intent1 = new Intent();
                                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent1.setAction("hangup");
                                    intent1.putExtra("type", 21);
                                    intent1.putExtra("bean", msgBean);
                                    intent1.putExtra("callEnd", jsonObject.getString("data"));
                                    intent1.putExtra("EventListenerName", msgBean.getHangUpListerEventName());
                                    sendBroadcast(intent1);
                                    leaveChannel();
                                    finishActivity();
                                }
                            } else {
                                // Talk time comes from the chronometer text "MM:SS". For example
                                // "01:05" gives 1*60+5 = 65 s; with a 30 s free time, 65 is not
                                // below 30, so broadcast 5432 is sent instead of 21.
                                int minutes = Integer.parseInt(timer.getText().toString().split(":")[0]);
                                int seconds = Integer.parseInt(timer.getText().toString().split(":")[1]);
                                int talkTime = minutes * 60 + seconds;
                                if (talkTime < msgBean.getFreeListenTime()) {
                                    Intent intent1 = new Intent();
                                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent1.setAction("hangup");
                                    intent1.putExtra("type", 21);
                                    intent1.putExtra("bean", msgBean);
                                    intent1.putExtra("callEnd", jsonObject.getString("data"));
                                    intent1.putExtra("EventListenerName", msgBean.getHangUpListerEventName());
                                    sendBroadcast(intent1);
                                    leaveChannel();
                                    finishActivity();
                                } else {
                                    Intent intent1 = new Intent();
                                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent1.setAction("hangup");
                                    intent1.putExtra("type", 5432);
                                    intent1.putExtra("bean", msgBean);
                                    intent1.putExtra("callEnd", jsonObject.getString("data"));
                                    sendBroadcast(intent1);
                                    leaveChannel();
                                    finishActivity();
                                }
                            }
                        } else {
                            leaveChannel();
                            finishActivity();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        leaveChannel();
                        finishActivity();
                    }
                } else {
                    leaveChannel();
                    finishActivity();
                }
            } else if (msg.what == 4) {
                // Message 4 handles the latestLog reply: each entry's UserName and GoldenBean
                // become a MarqueeBean, and the marquee starts with the list.
                if (!TextUtils.isEmpty(golden)) {
                    try {
                        JSONObject jsonObject = new JSONObject(golden);
                        if (jsonObject.getInt("code") == 10000) {
                            String data = jsonObject.getString("data");
                            JSONArray jsonArray = new JSONArray(data);
                            MarqueeBeans = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                                MarqueeBeans.add(new MarqueeBean(jsonObject2.getString("UserName"),
                                        jsonObject2.getInt("GoldenBean") + ""));
                            }
                            marqueeView.startWithList(MarqueeBeans, false);

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else if (msg.what == 6) {
                // Message 6 handles the per-minute charge. A non-zero KeepTalk ends the call, but
                // only on the device whose local user is the paying one (sex 1): BeUserInfo on the
                // receiving side, UserInfo on the dialing side. It broadcasts 5432 with the reply
                // data and closes. KeepTalk 0 lets the call go on, and an empty reply closes the
                // screen.
                if (!TextUtils.isEmpty(koufei)) {
                    try {
                        JSONObject jsonObject = new JSONObject(koufei);
                        if (jsonObject.getInt("code") == 10000) {
                            String data = jsonObject.getString("data");
                            JSONObject jsonObject1 = new JSONObject(data);
                            if (jsonObject1.getInt("KeepTalk") != 0) {

                                if (msgBean.getType() == 1) {
                                    if (msgBean.getBeUserInfo().getSex() == 1) {

                                        Intent intent1 = new Intent();
                                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent1.setAction("hangup");
                                        intent1.putExtra("type", 5432);
                                        intent1.putExtra("callEnd", jsonObject.getString("data"));
                                        intent1.putExtra("bean", msgBean);
                                        sendBroadcast(intent1);
                                        leaveChannel();
                                        finishActivity();
                                    }
                                } else {
                                    if (msgBean.getUserInfo().getSex() == 1) {
                                        Intent intent1 = new Intent();
                                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent1.setAction("hangup");
                                        intent1.putExtra("type", 5432);
                                        intent1.putExtra("callEnd", jsonObject.getString("data"));
                                        intent1.putExtra("bean", msgBean);
                                        sendBroadcast(intent1);
                                        leaveChannel();
                                        finishActivity();
                                    }

                                }

                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    leaveChannel();
                    finishActivity();
                }
            } else if (msg.what == 7) {
                // Message 7 handles call_start. KeepTalk 0 joins the channel and KeepTalk 2 shows
                // a parameter-error toast and closes. KeepTalk 1 is acted on only on the receiving
                // side with a listener of sex 1. With no free time it broadcasts 5432 and 123456
                // and closes; with free time it sets Disconnect and joins if not yet connected. On
                // the dialing side KeepTalk 1 changes nothing.
                if (!TextUtils.isEmpty(call_start)) {
                    try {
                        JSONObject jsonObject = new JSONObject(call_start);
                        if (jsonObject.getInt("code") == 10000) {
                            String data = jsonObject.getString("data");
                            JSONObject jsonObject1 = new JSONObject(data);
                            if (jsonObject1.getInt("KeepTalk") == 1) {
                                if (msgBean.getType() == 1) {
                                    if (msgBean.getBeUserInfo().getSex() == 1) {
                                        if (msgBean.getBeUserInfo().getSex() == 1) {
                                            if (msgBean.getFreeListenTime() == 0) {
                                                Intent intent1 = new Intent();
                                                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                intent1.setAction("hangup");
                                                intent1.putExtra("type", 5432);
                                                intent1.putExtra("bean", msgBean);
                                                intent1.putExtra("callEnd", jsonObject.getString("data"));
                                                intent1.putExtra("EventListenerName", msgBean.getHangUpListerEventName());
                                                sendBroadcast(intent1);
                                                Intent intent14 = new Intent();
                                                intent14.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                intent14.setAction("hangup");
                                                intent14.putExtra("type", 123456);
                                                intent14.putExtra("bean", msgBean);
                                                sendBroadcast(intent14);
                                                finishActivity();
                                            } else {
                                                // From here on the tick listener ends the call one
                                                // second before the free time runs out, and message
                                                // 5 decides between broadcast 21 and 5432 by talk
                                                // time.
                                                Disconnect = true;
                                                if (!rometeconnect) {
                                                    joinChannel();
                                                }
                                            }
                                        }
                                    }
                                }

                            } else if (jsonObject1.getInt("KeepTalk") == 2) {
                                ToastUtils.showToast(VidoeRongActivity.this, "参数异常，通话结束");
                                finishActivity();
                            } else if (jsonObject1.getInt("KeepTalk") == 0) {
                                joinChannel();

                            }

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            return false;
        }
    });
    /**
     * One-shot guard shared by message 123 and the pre-connect branch of onUserOffline. Whichever
     * runs first sets it, so the hangup broadcast and finish run once. The first decoded remote
     * frame clears it.
     */
    boolean autohangup = false;

    @Override
    protected void onStart() {
        super.onStart();
        // onStart also sets isActive, so a screen brought back to the front counts as active
        // again.
        isActive = true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        isActive = true;
        // Installs the handler as the default for every thread, including the worker threads that
        // send the requests.
        Thread.setDefaultUncaughtExceptionHandler(new UnhandledExceptionHandler(this));
        Utils.init(this);

        // An app id from AppRTCUtils wins; an empty one falls back to DEFAULT_APPID.
        String userAppid = AppRTCUtils.getAppID();
        if (!TextUtils.isEmpty(userAppid)) {
            APPID = userAppid;
        } else {
            APPID = DEFAULT_APPID;
        }
        // Set window styles for fullscreen-window size. Needs to be done before
        // adding content.
        Window win = getWindow();
        // These flags let an incoming call wake the device and show over the lock screen, and keep
        // the screen on for the whole call.
        win.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // NOT_TOUCH_MODAL passes touches outside the window to windows behind it, and
        // WATCH_OUTSIDE_TOUCH still reports them to this one.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
        win.setBackgroundDrawable(null);
        this.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);     //透明状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION); //透明导航栏
        }

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_video_chat_view);
        // Network loss is reported to listener, which closes the receiving side after 2 s.
        mWifiOr4GReceiverUtil = new WifiOr4GReceiverUtil(this);
        mWifiOr4GReceiverUtil.setWifiOr4GReceiverListener(listener);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.alpha = 1f;
        lp.dimAmount = 0.0f;
        win.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        //get screen parameter
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth();    //宽度设置为全屏
        // When a navigation bar is present, the window height is the display height plus a fixed
        // per-brand pixel offset, with a separate offset on newer SDKs for some brands. Example: a
        // 2160 px display with a nav bar on a brand not listed becomes 2260 px tall. Without a nav
        // bar, one brand on SDK above O gets +95 and every other device keeps the display height.
        if (Utils.hasNavBar(this)) {
            if (Build.BRAND.equals("HONOR") || Build.BRAND.equals("HUAWEI")) {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                    p.height = d.getHeight() + 95;

                } else {
                    p.height = d.getHeight() + 130;
                }
            } else {

                if (Build.BRAND.equals("Xiaomi") || Build.BRAND.equals("xiaomi")) {
                    p.height = d.getHeight() + 220;

                } else {
                    if (Build.BRAND.equalsIgnoreCase("vivo")) {
                        p.height = d.getHeight() + 250;
                    } else {

                        p.height = d.getHeight() + 100;
                    }

                }

            }

        } else {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                if (Build.BRAND.equalsIgnoreCase("vivo")) {
                    p.height = d.getHeight() + 95;
                } else {

                    p.height = d.getHeight();
                }

            } else {

                p.height = d.getHeight();
            }

        }
        p.alpha = 1.0f;      //设置本身透明度
        getWindow().setAttributes(p);     //设置生效
        hideBottomMenu();
        // Every later step reads msgBean without a null check, so a missing extra must close the
        // screen here before the timers and views are set up.
        msgBean = (DailBean) getIntent().getSerializableExtra("msg");

        if (msgBean == null) {
            finishActivity();
            return;
        }
        timerSend = new Timer();
        // First run after 100 ms, then every 4 s. While the remote has not connected and stopdail
        // is false, the dialing side re-broadcasts type 123. In the 40 s before message 1919 that
        // makes 10 timer broadcasts (0.1 s, 4.1 s, … 36.1 s) besides the immediate one below.
        // After connection the task cancels its own timer.
        timerSend.schedule(new TimerTask() {
            @Override
            public void run() {
                if (!rometeconnect) {
                    if (!stopdail) {
                        if (msgBean.getType() == 0) {
                            Intent intent12 = new Intent();
                            intent12.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent12.setAction("hangup");
                            intent12.putExtra("type", 123);
                            intent12.putExtra("bean", msgBean);
                            sendBroadcast(intent12);
                        }
                    }
                } else {
                    timerSend.cancel();
                    timerSend = null;
                }

            }
        }, 100, 4000);

        // Closes the dial-broadcast window after 40 s by setting stopdail and cancelling
        // timerSend.
        handler.sendEmptyMessageDelayed(1919, 40 * 1000);
        // An immediate broadcast announces the call: type 123 from the dialing side, type 4567
        // from the receiving side.
        if (msgBean.getType() == 0) {
            Intent intent12 = new Intent();
            intent12.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent12.setAction("hangup");
            intent12.putExtra("type", 123);
            intent12.putExtra("bean", msgBean);
            sendBroadcast(intent12);
        } else {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("hangup");
            intent.putExtra("type", 4567);
            intent.putExtra("bean", msgBean);
            sendBroadcast(intent);
        }
        if (msgBean == null) {
            finishActivity();
            return;
        }
        calltype = getIntent().getIntExtra("type", 1);
        Intent intent = getIntent();
        channelID = "111";
        iUserName = "222";
        serverURL = "https://rtcapi.ronghub.com/voiptoken";
        isVideoMute = intent.getBooleanExtra(EXTRA_CAMERA, false);
        // Must run before anything looks up a resolution key.
        setChangeResolutionMap();
        // The ringtone service starts after a 1 s delay on its own thread. musicThread doubles as
        // the "ringing" flag: every stop path stops Musicervice, interrupts the thread (which then
        // starts nothing) and nulls the field, so later stop paths skip it.
        musicThread = new Thread(new Runnable() {


            @Override
            public void run() {

                try {
                    Thread.sleep(1 * 1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }

                Intent intent = new Intent(VidoeRongActivity.this, Musicervice.class);

                startService(intent);

            }
        });
        // Started before the views and engine are set up, so the ring begins about one second into
        // onCreate unless some stop path interrupts the thread first.
        musicThread.start();
        // Create UI controls.
        initViews();
        initAudioManager();
        initAgoraEngineAndJoinChannel();
        checkPermissions();
    }

    /**
     * Creates the engine, enables video with the encoder settings and binds the local preview, in
     * that order. The preview canvas needs an engine with video enabled.
     */
    private void initAgoraEngineAndJoinChannel() {
        initializeAgoraEngine();
        setupVideoProfile();
        setupLocalVideo();
    }

    private void initializeAgoraEngine() {
        try {
            // Uses the app id from R.string.agora_app_id with mRtcEventHandler. Any failure is
            // rethrown as a RuntimeException carrying the stack trace, which ends onCreate.
            mRtcEngine = RtcEngine.create(getBaseContext(), getString(R.string.agora_app_id), mRtcEventHandler);
        } catch (Exception e) {
            throw new RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e));
        }

    }

    private void setupVideoProfile() {
        mRtcEngine.enableVideo();
        // Encoder: 1280x720 at 15 fps, bitrate argument 0, fixed portrait orientation.
        mRtcEngine.setVideoEncoderConfiguration(new VideoEncoderConfiguration(VideoEncoderConfiguration.VD_1280x720,
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                0, VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT));
    }

    private void setupLocalVideo() {
        // Only the dialing side shows its own camera, full-size in the remote container, while it
        // waits. The receiving side shows the incoming background until the call connects, and
        // onFirstRemoteVideoDecoded later rebuilds both containers.
        if (msgBean.getType() == 0) {
            FrameLayout container = (FrameLayout) findViewById(R.id.remote_video_view_container);
            SurfaceView surface = RtcEngine.CreateRendererView(getBaseContext());
            surface.setZOrderMediaOverlay(true);
            container.addView(surface);
            mRtcEngine.setupLocalVideo(new VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, 0));
        }
    }

    /**
     * Menu button handler: it rotates the point icon and opens the bottom menu. Item type 0 runs
     * the friendship check, which leads to the block dialog; any other item opens the report
     * dialog. The local user is always the reporter and the remote user the one reported. Cancel
     * and dismiss both rotate the icon back, and setFillAfter keeps each rotation's end position.
     */
    public void pointOnclick(View view) {
        final ImageView point = (ImageView) findViewById(R.id.point);
        Animation mAnimation = AnimationUtils.loadAnimation(VidoeRongActivity.this, R.anim.rotate);
        point.setAnimation(mAnimation);
        point.startAnimation(mAnimation);
        mAnimation.setFillAfter(true);
        rxDialogBottomReport = new RxDialogBottomReport(this);
        rxDialogBottomReport.setCallBack(new RxDialogBottomReport.OpenCall() {
            @Override
            public void typeOpen(int type) {
                if (type == 0) {
                    friendShip();
                } else {
                    if (msgBean.getType() == 0) {
                        rxDialogReport = new RxDialogReport(VidoeRongActivity.this);
                        rxDialogReport.show();
                        rxDialogReport.setSureListener();
                        rxDialogReport.setCallBack(new RxDialogReport.CheckCall() {
                            @Override
                            public void CheckCall(String reason) {
                                if (TextUtils.isEmpty(reason)) {
                                    ToastUtils.showToast(VidoeRongActivity.this, "举报内容不能为空");
                                } else {
                                    report(msgBean.getUserInfo().getUserID(), msgBean.getUserInfo().getToken(), msgBean.getBeUserInfo().getUserID(), reason);
                                }

                            }
                        });

                    } else {
                        rxDialogReport = new RxDialogReport(VidoeRongActivity.this);
                        rxDialogReport.show();
                        rxDialogReport.setSureListener();
                        rxDialogReport.setCallBack(new RxDialogReport.CheckCall() {
                            @Override
                            public void CheckCall(String reason) {
                                if (TextUtils.isEmpty(reason)) {
                                    ToastUtils.showToast(VidoeRongActivity.this, "举报内容不能为空");
                                } else {
                                    report(msgBean.getBeUserInfo().getUserID(), msgBean.getBeUserInfo().getToken(), msgBean.getUserInfo().getUserID(), reason);
                                }

                            }
                        });
                    }

                }
            }
        });
        rxDialogBottomReport.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rxDialogBottomReport.dismiss();
                Animation mAnimation = AnimationUtils.loadAnimation(VidoeRongActivity.this, R.anim.rotate_fan);
                point.setAnimation(mAnimation);
                point.startAnimation(mAnimation);
                mAnimation.setFillAfter(true);
            }
        });
        rxDialogBottomReport.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                Animation mAnimation = AnimationUtils.loadAnimation(VidoeRongActivity.this, R.anim.rotate_fan);
                point.setAnimation(mAnimation);
                point.startAnimation(mAnimation);
                mAnimation.setFillAfter(true);
            }
        });
        rxDialogBottomReport.show();
    }

    String friendShip;
    /**
     * Asks whether the local user (UserInfo on the dialing side, BeUserInfo on the receiving side)
     * has already blocked the other. The raw reply is also written to friendShip.txt and printed
     * before message 16 is posted.
     */
    private void friendShip(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                final APICloudHttpClient httpClient = APICloudHttpClient
                        .createInstance(VidoeRongActivity.this);
                HttpParams httpParams = new HttpParams();
                if (msgBean.getType() == 0) {
                    httpParams.addValue("UserID", msgBean.getUserInfo().getUserID());
                    httpParams.addValue("BeUserID", msgBean.getBeUserInfo().getUserID());
                } else {
                    httpParams.addValue("UserID", msgBean.getBeUserInfo().getUserID());
                    httpParams.addValue("BeUserID", msgBean.getUserInfo().getUserID());
                }
                HttpPost httpPost = new HttpPost(Contants.viewFriendShip, httpParams);
                HttpResult httpResult = httpClient.doRequest(httpPost);
                // The callback is invoked directly with the result doRequest returned, so onFinish
                // runs on this worker thread. Only the handler message crosses to the main thread.
                // Every request method in this class uses the same pattern.
                RequestCallback callback = new RequestCallback() {
                    @Override
                    public void onFinish(HttpResult httpResult) {

                        CommomUtils.writeFile(httpResult.data,"friendShip.txt");
                        System.out.println(httpResult.data);
                        friendShip = httpResult.data;
                        handler.sendEmptyMessage(16);
                    }
                };

                callback.onFinish(httpResult);
            }
        }).

                start();

    }
    /**
     * userID and token identify the reporter, beUserID the reported user; the reason is never
     * empty here.
     */
    private void report(final String userID, final String token, final String beUserID, final String reason) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                final APICloudHttpClient httpClient = APICloudHttpClient
                        .createInstance(VidoeRongActivity.this);
                HttpParams httpParams = new HttpParams();
                httpParams.addValue("UserID", userID);
                httpParams.addValue("Token", token);
                httpParams.addValue("BeUserID", beUserID);
                httpParams.addValue("Reason", reason);
                HttpPost httpPost = new HttpPost(Contants.reportBadUser, httpParams);
                HttpResult httpResult = httpClient.doRequest(httpPost);
                RequestCallback callback = new RequestCallback() {
                    @Override
                    public void onFinish(HttpResult httpResult) {

                        Reason = httpResult.data;
                        handler.sendEmptyMessage(15);
                    }
                };

                callback.onFinish(httpResult);
            }
        }).

                start();

    }

    /**
     * Sends the block request and posts message 14 with the reply in addBlack_msg. The ids come
     * from whichever dialog button called it, so the local user is always the one blocking.
     */
    private void addBlack(final String userID, final String token, final String beUserID) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final APICloudHttpClient httpClient = APICloudHttpClient
                        .createInstance(VidoeRongActivity.this);
                HttpParams httpParams = new HttpParams();
                httpParams.addValue("UserID", userID);
                httpParams.addValue("Token", token);
                httpParams.addValue("BeUserID", beUserID);
                HttpPost httpPost = new HttpPost(Contants.addBlack, httpParams);
                HttpResult httpResult = httpClient.doRequest(httpPost);
                RequestCallback callback = new RequestCallback() {
                    @Override
                    public void onFinish(HttpResult httpResult) {
                        addBlack_msg = httpResult.data;
                        handler.sendEmptyMessage(14);
                    }
                };
                callback.onFinish(httpResult);
            }
        }).start();
    }

    String golden;

    /**
     * Fetches the recent reward log for the local user and posts message 4, which fills the
     * marquee.
     */
    private void latestLog() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final APICloudHttpClient httpClient = APICloudHttpClient
                        .createInstance(VidoeRongActivity.this);
                HttpParams httpParams = new HttpParams();
                if (msgBean.getType() == 0) {
                    httpParams.addValue("UserID", msgBean.getUserInfo().getUserID());
                    httpParams.addValue("Token", msgBean.getUserInfo().getToken());
                } else {
                    httpParams.addValue("UserID", msgBean.getBeUserInfo().getUserID());
                    httpParams.addValue("Token", msgBean.getBeUserInfo().getToken());
                }
                HttpPost httpPost = new HttpPost(Contants.latestLog, httpParams);
                HttpResult httpResult = httpClient.doRequest(httpPost);
                RequestCallback callback = new RequestCallback() {
                    @Override
                    public void onFinish(HttpResult httpResult) {

                        System.out.println(httpResult.data + "httpResult.data");
                        golden = httpResult.data;
                        handler.sendEmptyMessage(4);
                    }
                };

                callback.onFinish(httpResult);
            }
        }).

                start();

    }

    /**
     * Volume keys are tied to the music stream while this screen is showing. The audio manager is
     * created with a state-change callback, initialised, then set to speaker.
     */
    private void initAudioManager() {
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        audioManager = AppRTCAudioManager.create(this,
                new Runnable() {
                    // This method will be called each time the audio state (number and
                    // type of devices) has been changed.
                    @Override
                    public void run() {
                        onAudioManagerChangedState();
                    }
                });
        Log.d(TAG, "Initializing the audio manager...");
        audioManager.init();
        audioManager.onToggleSpeaker(true);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏
        }
    }

    public void onSwitchCameraClicked(View view) {
        onCameraSwitch();
    }

    public void onCameraSwitch() {
        mRtcEngine.switchCamera();
    }

    /**
     * The button's selected state is the mute flag: each tap flips it, updates the icon and
     * background, and passes the new state to muteLocalAudioStream. An engine exception is printed
     * and the button keeps its new look.
     */
    public void onLocalAudioMuteClicked(View view) {
        RelativeLayout ivMuteAudio = (RelativeLayout) view;
        ImageView quilt = (ImageView) findViewById(R.id.video_quilt);
        if (ivMuteAudio.isSelected()) {
            ivMuteAudio.setSelected(false);
            quilt.setImageResource(R.drawable.quilt);
            ivMuteAudio.setBackgroundResource(R.drawable.circle_bg);
        } else {
            ivMuteAudio.setSelected(true);
            ivMuteAudio.setBackgroundResource(R.drawable.white_bg);
            quilt.setImageResource(R.drawable.quilt_red);
        }
        try {
            mRtcEngine.muteLocalAudioStream(ivMuteAudio.isSelected());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts dp to pixels and rounds by adding 0.5 before truncation. Example: density 3.0 and
     * 70 dp give 70*3+0.5 = 210.5, so 210 px.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    private void initViews() {
        point_rl = (RelativeLayout) findViewById(R.id.point_rl);
        bg = (ImageView) findViewById(R.id.bg);
        Resources res = getResources();
        audio_callcome_layout = (LinearLayout) findViewById(R.id.audio_callcome_layout);
        audio_call_layout = (LinearLayout) findViewById(R.id.audio_call_layout);
        local_video_view_container = (FrameLayout) findViewById(R.id.local_video_view_container);
        remote_video_view_container = (FrameLayout) findViewById(R.id.remote_video_view_container);
        timer = (Chronometer) findViewById(R.id.timer);
        gunlun = (LinearLayout) findViewById(R.id.gunlun);
        camare_ll = (LinearLayout) findViewById(R.id.camare_ll);
        quit_ll = (LinearLayout) findViewById(R.id.quit_ll);
        marqueeView = (MarqueeView) findViewById(R.id.marqueeView);
        call_1 = (LinearLayout) findViewById(R.id.call_1);
        accept_1 = (LinearLayout) findViewById(R.id.accept_1);
        mancall_LL = (LinearLayout) findViewById(R.id.mancall_LL);
        waiting = (TextView) findViewById(R.id.waiting);
        time = (TextView) findViewById(R.id.time);
        tips = (TextView) findViewById(R.id.tips);
        tips12 = (TextView) findViewById(R.id.tips12);
        earn_tips = (TextView) findViewById(R.id.earn_tips);
        free = (TextView) findViewById(R.id.free);
        head_iv_lock = (ImageView) findViewById(R.id.head_iv_lock);
        head_iv = (ImageView) findViewById(R.id.head_iv);
        kiss = (ImageView) findViewById(R.id.kiss);
        name = (TextView) findViewById(R.id.name);
        time = (TextView) findViewById(R.id.time);
        timer = (Chronometer) findViewById(R.id.timer);
        // The 60 s no-answer timeout applies to both sides. The 20 s waiting hint (124) only makes
        // sense for the dialing side.
        handler.sendEmptyMessageDelayed(123, 60 * 1000);
        if (msgBean.getType() == 0) {
            point_rl.setVisibility(View.GONE);
            handler.sendEmptyMessageDelayed(124, 20 * 1000);
        }
        setdata();

        latestLog();
        // Turning the screen off silences the ringtone through the same stop sequence used
        // elsewhere. The screen-on and user-present events do nothing.
        screenReceiverUtil = new ScreenReceiverUtil(this);
        ScreenReceiverUtil.SreenStateListener screenStateListener = new ScreenReceiverUtil.SreenStateListener() {

            @Override
            public void onSreenOn() {


            }

            @Override
            public void onSreenOff() {

                if (musicThread != null) {
                    Intent intent = new Intent(VidoeRongActivity.this, Musicervice.class);
                    stopService(intent);
                    musicThread.interrupt();
                    musicThread = null;
                }
            }

            @Override
            public void onUserPresent() {
            }
        };

        screenReceiverUtil.setScreenReceiverListener(screenStateListener);
        // Runs about once a second after onFirstRemoteVideoDecoded starts the chronometer, and
        // drives both the start-of-billing check and the per-minute charge.
        timer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {

                // With no free time, call_start runs once on the first tick after the base;
                // timefree guards it. With free time, call_start runs once on the first tick
                // (timefree2). After Disconnect has been set, call_end runs once when elapsed time
                // passes (free - 1) s. Example: 30 s free ends the call once more than 29 000 ms
                // have passed.
                if (msgBean.getFreeListenTime() == 0) {
                    if (SystemClock.elapsedRealtime()
                            - chronometer.getBase() > 0) {
                        if (timefree == 1) {

                            timefree++;
                            call_start();

                        }
                    }
                } else {
                    if (timefree2 == 1) {
                        timefree2++;

                        call_start();

                    }

                    if (Disconnect) {
                        if (SystemClock.elapsedRealtime()
                                - chronometer.getBase() - (msgBean.getFreeListenTime() - 1) * 1000 > 0) {
                            if (timefree == 1) {

                                timefree++;

                                call_end();

                            }
                        }
                    }

                }
                // charge once per started minute after the free listening time
                if (SystemClock.elapsedRealtime()
                        - chronometer.getBase() - msgBean.getFreeListenTime() * 1000 > 60000 * nextChargeMinute) {
                    System.out.println(SystemClock.elapsedRealtime()
                            - chronometer.getBase() - msgBean.getFreeListenTime() * 1000 + "------------------------------");
                    // Example with 30 s free: the first charge fires once elapsed time passes 90 s
                    // (nextChargeMinute 1), the next past 150 s (nextChargeMinute 2). countTime
                    // starts at 1 and rises with nextChargeMinute, so it equals charged minutes plus
                    // one and feeds the reward estimate in onEncCallClicked. Only the device whose
                    // local user has sex 1 sends the charge.
                    nextChargeMinute++;
                    countTime++;
                    if (msgBean.getType() == 0) {
                        if (msgBean.getUserInfo().getSex() == 1) {
                            upDataCallTime();
                        }
                    } else {
                        if (msgBean.getBeUserInfo().getSex() == 1) {
                            upDataCallTime();
                        }
                    }


                }

            }
        });
        // Registered last, so the mic follows cellular calls only after the views exist.
        setCallIdel();
    }

    /**
     * Starts billing with the local user's id and token, always naming UserInfo as Caller and
     * BeUserInfo as Listener. The reply is stored in call_start and handled by message 7.
     */
    private void call_start() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final APICloudHttpClient httpClient = APICloudHttpClient
                        .createInstance(VidoeRongActivity.this);
                HttpParams httpParams = new HttpParams();
                if (msgBean.getType() == 0) {
                    httpParams.addValue("UserID", msgBean.getUserInfo().getUserID());
                    httpParams.addValue("Token", msgBean.getUserInfo().getToken());
                    httpParams.addValue("DialType", "1");
                    httpParams.addValue("Caller", msgBean.getUserInfo().getUserID());
                    httpParams.addValue("Listener", msgBean.getBeUserInfo().getUserID());
                } else {
                    httpParams.addValue("UserID", msgBean.getBeUserInfo().getUserID());
                    httpParams.addValue("Token", msgBean.getBeUserInfo().getToken());
                    httpParams.addValue("DialType", "1");
                    httpParams.addValue("Caller", msgBean.getUserInfo().getUserID());
                    httpParams.addValue("Listener", msgBean.getBeUserInfo().getUserID());
                }
                HttpPost httpPost = new HttpPost(Contants.call_start, httpParams);
                HttpResult httpResult = httpClient.doRequest(httpPost);
                RequestCallback callback = new RequestCallback() {
                    @Override
                    public void onFinish(HttpResult httpResult) {
                        call_start = httpResult.data;

                        System.out.println(httpResult.data + "3333333333333");

                        handler.sendEmptyMessage(7);
                    }
                };

                callback.onFinish(httpResult);
            }
        }).

                start();

    }

    /**
     * During a cellular call (ringing or off-hook) local audio is muted in the channel, and it is
     * unmuted when the phone goes idle. The null checks cover events that arrive before the engine
     * exists.
     */
    private void setCallIdel() {
        TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        phoneListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                super.onCallStateChanged(state, incomingNumber);
                switch (state) {
                    case TelephonyManager.CALL_STATE_IDLE:
                        if (mRtcEngine != null) {
                            mRtcEngine.muteLocalAudioStream(false);
                        }
                        break;
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                    case TelephonyManager.CALL_STATE_RINGING:
                        if (mRtcEngine != null) {
                            mRtcEngine.muteLocalAudioStream(true);
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        tm.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (msgBean == null) {
            finishActivity();
            return;
        }
        try {
            // The caller cancelled: stop the dial timer, show the cancel tip and close after 2 s.
            // Nothing is sent unless the local UserInfo and its id are present.
            if (intent.getStringExtra("type").equals("hangup")) {
                if (msgBean != null) {
                    if (msgBean.getUserInfo() != null) {
                        if (msgBean.getUserInfo().getUserID() != null) {
                            if (audioManager != null) {
                                audioManager.onToggleSpeaker(true);
                            }
                            if (timerSend != null) {
                                timerSend.cancel();
                                timerSend = null;
                            }

                            tips12.setText("对方已取消通话邀请");
                            tips12.setVisibility(View.VISIBLE);
                            accept_1.setVisibility(View.GONE);
                            gunlun.setVisibility(View.GONE);
                            waiting.setVisibility(View.GONE);
                            KeyguardManager km = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
                            if (km.isKeyguardLocked()) {
                                Intent intent122 = new Intent(this, Musicervice.class);
                                stopService(intent122);
                            }
                            new Thread(new Runnable() {


                                @Override
                                public void run() {

                                    try {
                                        Thread.sleep(2 * 1000);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }


                                    if (musicThread != null) {
                                        Intent intent = new Intent(VidoeRongActivity.this, Musicervice.class);
                                        stopService(intent);
                                        musicThread.interrupt();
                                        musicThread = null;
                                    }
                                    finishActivity();
                                }
                            }).start();
                        }
                    }

                }

            } else if (intent.getStringExtra("type").equals("stopDail")) {
                // The peer has seen the call, so dial broadcasts stop and the no-answer timeout is
                // pushed back to 50 s from now.
                handler.removeMessages(123);
                handler.sendEmptyMessageDelayed(123, 50 * 1000);
                stopdail = true;
                if (timerSend != null) {
                    timerSend.cancel();
                    timerSend = null;
                }
            } else if (intent.getStringExtra("type").equals("refuseToAnswer")) {

                if (audioManager != null) {
                    audioManager.onToggleSpeaker(true);
                }
                if (timerSend != null) {
                    timerSend.cancel();
                    timerSend = null;
                }
                // Status is stored first so the broadcasts carry it. 3 (refused) shows the tip and
                // closes after 2 s. 2 leaves and closes at once. 4 means the caller hung up: the
                // ring stops and the screen closes. Other values only stop the timer.
                Status = intent.getIntExtra("Status", 0);
                if (intent.getIntExtra("Status", 0) == 3) {

                    leaveChannel();
                    tips12.setText("对方已拒绝话邀请");
                    tips12.setVisibility(View.VISIBLE);
                    mancall_LL.setVisibility(View.GONE);
                    waiting.setVisibility(View.GONE);
                    gunlun.setVisibility(View.GONE);
                    Intent intent12 = new Intent();
                    intent12.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent12.setAction("hangup");
                    intent12.putExtra("type", 12378);
                    intent12.putExtra("Status", Status);
                    intent12.putExtra("EventListenerName", msgBean.getHangUpListerEventName());
                    intent12.putExtra("bean", msgBean);
                    sendBroadcast(intent12);
                    new Thread(new Runnable() {


                        @Override
                        public void run() {

                            try {
                                Thread.sleep(2 * 1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }

                            if (musicThread != null) {
                                Intent intent = new Intent(VidoeRongActivity.this, Musicervice.class);
                                stopService(intent);
                                musicThread.interrupt();
                                musicThread = null;
                            }
                            finishActivity();
                        }
                    }).start();
                } else if (intent.getIntExtra("Status", 0) == 2) {
                    leaveChannel();
                    Intent intent12 = new Intent();
                    intent12.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent12.setAction("hangup");
                    intent12.putExtra("type", 12378);
                    intent12.putExtra("Status", Status);
                    intent12.putExtra("EventListenerName", msgBean.getHangUpListerEventName());
                    intent12.putExtra("bean", msgBean);
                    sendBroadcast(intent12);
                    if (musicThread != null) {
                        Intent intent1 = new Intent(this, Musicervice.class);
                        stopService(intent1);
                        musicThread.interrupt();
                        musicThread = null;
                    }
                    finishActivity();
                } else if (intent.getIntExtra("Status", 0) == 4) {
                    if (musicThread != null) {
                        Intent intent1 = new Intent(this, Musicervice.class);
                        stopService(intent1);
                        musicThread.interrupt();
                        musicThread = null;
                    }
                    waiting.setVisibility(View.GONE);
                    tips.setText("拨打方挂断");
                    ToastUtils.showToast(this, "拨打方挂断");
                    finishActivity();
                }

            }
        } catch (Exception e) {

        }

    }

    /**
     * Reports the end through call_end when a channel was joined; message 5 then closes the
     * screen. Otherwise it closes at once.
     */
    private void hangup() {
        if (isconnect) {
            call_end();
        } else {
            finishActivity();
        }
    }


    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Leaving the screen in any way stops the ringtone.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (musicThread != null) {
            Intent intent = new Intent(VidoeRongActivity.this, Musicervice.class);
            stopService(intent);
            musicThread.interrupt();
            musicThread = null;
        }
        clearState();
    }

    List<String> unGrantedPermissions;

    /**
     * Request code 0 is used for every permission request. When everything is already granted the
     * call starts without a prompt.
     */
    private void checkPermissions() {
        unGrantedPermissions = new ArrayList<String>();
        for (String permission : MANDATORY_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                unGrantedPermissions.add(permission);
            }
        }
        if (unGrantedPermissions.size() == 0) { // Mandatory permissions already granted.
            startCall();
        } else {
            String[] array = new String[unGrantedPermissions.size()];
            ActivityCompat.requestPermissions(this, unGrantedPermissions.toArray(array), 0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Rebuilds the list of refusals from this result. For each refused permission: if no
        // rationale is to be shown, a toast names it and the screen closes; otherwise that
        // permission alone is requested again. The asset copy and startCall run only when nothing
        // was refused.
        unGrantedPermissions.clear();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                unGrantedPermissions.add(permissions[i]);
            }
        }

        for (String permission : unGrantedPermissions) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                showToastLengthLong(getString(R.string.PermissionStr) + permission + getString(R.string.plsopenit));
                finishActivity();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{permission}, 0);
            }
        }
        if (unGrantedPermissions.size() == 0) {
            AssetsFilesUtil.putAssetsToSDCard(getApplicationContext(), assetsFile, encryptFilePath);
            startCall();

        }
    }

    /**
     * Runs only after every mandatory permission is granted.
     */
    private void startCall() {
        logonToServer();


    }

    private void logonToServer() {

        // Puts audio on the speakerphone in communication mode. Only the dialing side joins now;
        // the receiving side joins after accept.
        mAudioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        mAudioManager.setSpeakerphoneOn(true);
        mAudioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        if (msgBean.getType() == 0) {
            isconnect = true;
            joinChannel();
        }
    }


    private void onAudioManagerChangedState() {
    }


    /**
     * Formats seconds as "MM:SS" with zero-padding. Examples: 5 gives "00:05", 45 gives "00:45",
     * 125 gives "02:05", 605 gives "10:05", 754 gives "12:34".
     */
    private String getFormatTime(int s) {
        if (s < 10) {
            return "00:0" + s;
        } else if (s >= 10 && s < 60) {
            return "00:" + s;
        } else {
            if (s % 60 < 10) {
                if (s / 60 < 10) {
                    return "0" + s / 60 + ":0" + s % 60;
                } else {
                    return s / 60 + ":0" + s % 60;
                }
            } else {
                if (s / 60 < 10) {
                    return "0" + s / 60 + ":" + s % 60;
                } else {
                    return s / 60 + ":" + s % 60;
                }

            }
        }
    }


    /**
     * End-call button. It records the current time under "timerr" in the "showAdvertisement"
     * preferences, marks the screen inactive and stops dial broadcasts, then picks one of three
     * paths. In a live call it asks for confirmation first. After a dial that never connected it
     * cancels. On the receiving side before accepting it declines.
     */
    public void onEncCallClicked(View view) {

        sharePreferenceUtil = new SharePreferenceUtil(this, "showAdvertisement");
        sharePreferenceUtil.setBanAdv1("timerr", System.currentTimeMillis());
        instance = null;
        isActive = false;
        if (audioManager != null) {
            audioManager.onToggleSpeaker(true);

        }
        if (timerSend != null) {
            timerSend.cancel();
            timerSend = null;
        }
        if (isconnect) {
            if (rometeconnect) {
                if (msgBean.getType() == 0) {
                    // A paying local user (sex 1) gets the plain confirm dialog, and any other
                    // user gets the reward estimate. Confirming leaves the channel, stops the
                    // clock, shows the ended tip and reports the talk time through call_end 3 s
                    // later.
                    if (msgBean.getUserInfo().getSex() == 1) {
                        final RxDialogStoptips_man rxDialogStoptips_man = new RxDialogStoptips_man(this);
                        rxDialogStoptips_man.setCancelListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                leaveChannel();
                                System.out.println("onEncCallClicked");
                                new Thread(new Runnable() {


                                    @Override
                                    public void run() {

                                        try {
                                            Thread.sleep(3 * 1000);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }

                                        call_end();
                                    }
                                }).start();
                                tips12.setVisibility(View.VISIBLE);
                                tips12.setText("通话结束");
                                timer.stop();
                                accept_1.setVisibility(View.GONE);
                                gunlun.setVisibility(View.GONE);
                                rxDialogStoptips_man.dismiss();
                            }
                        });

                        // Hides the navigation bar inside the dialog and restores immersive mode
                        // whenever it reappears. Dismissing the dialog reapplies it to the
                        // activity through hideBottomMenu.
                        rxDialogStoptips_man.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                        rxDialogStoptips_man.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                            @Override
                            public void onSystemUiVisibilityChange(int visibility) {
                                int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                    uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                                } else {
                                    uiOptions |= View.SYSTEM_UI_FLAG_LOW_PROFILE;
                                }
                                rxDialogStoptips_man.getWindow().getDecorView().setSystemUiVisibility(uiOptions);
                            }
                        });
                        rxDialogStoptips_man.show();
                        rxDialogStoptips_man.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                hideBottomMenu();
                            }
                        });

                    } else {
                        // Estimate = per-minute reward × countTime. Example: a reward of 10 after
                        // two charged minutes (countTime 3) shows 30.
                        String text = "预计可获得 <font color='#FFAE00'>" + msgBean.getVideoCallReward() * countTime + "</font> 金豆的奖励 ";
                        final RxDialogStoptips_girl rxDialogStoptips_girl = new RxDialogStoptips_girl(this, text);
                        rxDialogStoptips_girl.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                        rxDialogStoptips_girl.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                            @Override
                            public void onSystemUiVisibilityChange(int visibility) {
                                int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                    uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                                } else {
                                    uiOptions |= View.SYSTEM_UI_FLAG_LOW_PROFILE;
                                }
                                rxDialogStoptips_girl.getWindow().getDecorView().setSystemUiVisibility(uiOptions);
                            }
                        });

                        rxDialogStoptips_girl.show();
                        rxDialogStoptips_girl.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                hideBottomMenu();
                            }
                        });
                        rxDialogStoptips_girl.setCancelListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                leaveChannel();
                                System.out.println("onEncCallClicked");
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            Thread.sleep(3 * 1000);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                        call_end();
                                    }
                                }).start();
                                tips12.setVisibility(View.VISIBLE);
                                tips12.setText("通话结束");
                                timer.stop();
                                accept_1.setVisibility(View.GONE);
                                gunlun.setVisibility(View.GONE);
                                rxDialogStoptips_girl.dismiss();
                            }
                        });
                    }

                } else {

                    if (msgBean.getBeUserInfo().getSex() == 1) {
                        final RxDialogStoptips_man rxDialogStoptips_man = new RxDialogStoptips_man(this);
                        rxDialogStoptips_man.setCancelListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                leaveChannel();
                                System.out.println("onEncCallClicked");
                                accept_1.setVisibility(View.GONE);
                                gunlun.setVisibility(View.GONE);
                                tips12.setVisibility(View.VISIBLE);
                                tips12.setText("通话结束");
                                timer.stop();
                                rxDialogStoptips_man.dismiss();
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            Thread.sleep(3 * 1000);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }

                                        call_end();

                                    }
                                }).start();
                            }
                        });

                        rxDialogStoptips_man.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                        rxDialogStoptips_man.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                            @Override
                            public void onSystemUiVisibilityChange(int visibility) {
                                int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                    uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                                } else {
                                    uiOptions |= View.SYSTEM_UI_FLAG_LOW_PROFILE;
                                }
                                rxDialogStoptips_man.getWindow().getDecorView().setSystemUiVisibility(uiOptions);
                            }
                        });
                        rxDialogStoptips_man.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                hideBottomMenu();
                            }
                        });
                        rxDialogStoptips_man.show();
                    } else {
                        String text = "预计可获得 <font color='#FFAE00'>" + msgBean.getVideoCallReward() * countTime + "</font> 金豆的奖励 ";
                        final RxDialogStoptips_girl rxDialogStoptips_girl = new RxDialogStoptips_girl(this, text);
                        rxDialogStoptips_girl.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                        rxDialogStoptips_girl.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                            @Override
                            public void onSystemUiVisibilityChange(int visibility) {
                                int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                    uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                                } else {
                                    uiOptions |= View.SYSTEM_UI_FLAG_LOW_PROFILE;
                                }
                                rxDialogStoptips_girl.getWindow().getDecorView().setSystemUiVisibility(uiOptions);
                            }
                        });

                        rxDialogStoptips_girl.show();
                        rxDialogStoptips_girl.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                hideBottomMenu();
                            }
                        });
                        rxDialogStoptips_girl.show();
                        rxDialogStoptips_girl.setCancelListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                leaveChannel();
                                tips12.setVisibility(View.VISIBLE);
                                tips12.setText("通话结束");
                                timer.stop();
                                accept_1.setVisibility(View.GONE);
                                gunlun.setVisibility(View.GONE);
                                System.out.println("onEncCallClicked");
                                new Thread(new Runnable() {


                                    @Override
                                    public void run() {

                                        try {
                                            Thread.sleep(3 * 1000);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                        call_end();
                                    }
                                }).start();
                                rxDialogStoptips_girl.dismiss();
                            }
                        });
                    }

                }
            } else {
                // Dial cancelled before the remote connected: leave now, show the tip, and after 3
                // s stop the ring, broadcast 12345 and close.
                leaveChannel();
                new Thread(new Runnable() {


                    @Override
                    public void run() {

                        try {
                            Thread.sleep(3 * 1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }


                        KeyguardManager km = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
                        if (km.isKeyguardLocked()) {
                            Intent intent122 = new Intent(VidoeRongActivity.this, Musicervice.class);
                            stopService(intent122);
                        } else {
                            if (musicThread != null) {
                                Intent intent = new Intent(VidoeRongActivity.this, Musicervice.class);
                                stopService(intent);
                                musicThread.interrupt();
                                musicThread = null;
                            }
                        }
                        Intent intent1 = new Intent();
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent1.setAction("hangup");
                        intent1.putExtra("type", 12345);
                        intent1.putExtra("bean", msgBean);
                        sendBroadcast(intent1);
                        finishActivity();
                    }
                }).start();


                mancall_LL.setVisibility(View.GONE);
                waiting.setVisibility(View.GONE);
                tips12.setVisibility(View.VISIBLE);
                tips12.setText("已挂断");
                accept_1.setVisibility(View.GONE);
                gunlun.setVisibility(View.GONE);
            }
        } else {
            // Receiving side declining before joining: leave, stop the ring if locked, show the
            // declined tip, and after 3 s broadcast 123456 and close.
            leaveChannel();
            KeyguardManager km = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
            if (km.isKeyguardLocked()) {
                Intent intent122 = new Intent(this, Musicervice.class);
                stopService(intent122);
            }
            call_1.setVisibility(View.GONE);
            tips12.setVisibility(View.VISIBLE);
            tips12.setText("您已拒绝对方的通话邀请");
            accept_1.setVisibility(View.GONE);
            gunlun.setVisibility(View.GONE);
            new Thread(new Runnable() {

                @Override
                public void run() {

                    try {
                        Thread.sleep(3 * 1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    Intent intent1 = new Intent();
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent1.setAction("hangup");
                    intent1.putExtra("type", 123456);
                    intent1.putExtra("bean", msgBean);
                    sendBroadcast(intent1);
                    finishActivity();
                }
            }).start();
        }

    }


    /**
     * Clicking the avatar fetches the other user's profile, named by BeUserID from the local
     * user's point of view. The reply goes to message 3, which shows the profile dialog.
     */
    public void headOclick(View view) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final APICloudHttpClient httpClient = APICloudHttpClient
                        .createInstance(VidoeRongActivity.this);
                HttpParams httpParams = new HttpParams();

                if (msgBean.getType() == 0) {
                    httpParams.addValue("UserID", msgBean.getUserInfo().getUserID());
                    httpParams.addValue("Token", msgBean.getUserInfo().getToken());
                    httpParams.addValue("BeUserID", msgBean.getBeUserInfo().getUserID());
                } else {
                    httpParams.addValue("UserID", msgBean.getBeUserInfo().getUserID());
                    httpParams.addValue("Token", msgBean.getBeUserInfo().getToken());
                    httpParams.addValue("BeUserID", msgBean.getUserInfo().getUserID());
                }
                HttpPost httpPost = new HttpPost(Contants.homepage, httpParams);
                HttpResult httpResult = httpClient.doRequest(httpPost);
                RequestCallback callback = new RequestCallback() {
                    @Override
                    public void onFinish(HttpResult httpResult) {

                        System.out.println(httpResult.data + "httpResult.data");
                        MSG_information = httpResult.data;
                        handler.sendEmptyMessage(3);

                    }
                };

                callback.onFinish(httpResult);
            }
        }).

                start();

    }

    private void clearState() {
        if (stateMap != null && stateMap.size() > 0) {
            stateMap.clear();
        }
    }


    private void showToastLengthLong(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }


    /**
     * Maps talk types 0 to 3 to their short codes; any other value gives an empty string.
     */
    public String userJoinTaikType(long talkType) {
        String talk = "";
        if (talkType == 0) {
            talk = "c_camera";
        } else if (talkType == 1) {
            talk = "o_cm";
        } else if (talkType == 2) {
            talk = "c_microphone";
        } else if (talkType == 3) {
            talk = "c_cm";
        }
        return talk;
    }


    /**
     * Maps each resolution string to a ResolutionInfo holding its position in the array, from 0
     * for 144x256 up to 7 for the last entry.
     */
    private void setChangeResolutionMap() {
        changeResolutionMap = new HashMap<String, ResolutionInfo>();
        // 初始化分辨率
        ResolutionInfo resolutionInfo;
        resolution = new String[]{CR_144x256, CR_240x320,
                CR_368x480, CR_368x640, CR_480x640, CR_480x720, CR_720x1280, CR_1080x1920};
        try {
            for (int i = 0; i < resolution.length; i++) {
                String key = resolution[i];

                resolutionInfo = new ResolutionInfo(key, i);
                changeResolutionMap.put(key, resolutionInfo);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    String koufei;

    /**
     * Sends one per-minute charge for the call. It is called only from the tick listener, and only
     * on the paying user's device. The reply goes to message 6, which may end the call.
     */
    private void upDataCallTime() {

        new Thread(new Runnable() {
            @Override
            public void run() {

                final APICloudHttpClient httpClient = APICloudHttpClient
                        .createInstance(VidoeRongActivity.this);
                HttpParams httpParams = new HttpParams();
                if (msgBean.getType() == 0) {
                    httpParams.addValue("UserID", msgBean.getUserInfo().getUserID());
                    httpParams.addValue("Token", msgBean.getUserInfo().getToken());
                    httpParams.addValue("DialType", "1");
                    httpParams.addValue("Caller", msgBean.getUserInfo().getUserID());
                    httpParams.addValue("Listener", msgBean.getBeUserInfo().getUserID());
                } else {
                    httpParams.addValue("UserID", msgBean.getBeUserInfo().getUserID());
                    httpParams.addValue("Token", msgBean.getBeUserInfo().getToken());
                    httpParams.addValue("DialType", "1");
                    httpParams.addValue("Caller", msgBean.getUserInfo().getUserID());
                    httpParams.addValue("Listener", msgBean.getBeUserInfo().getUserID());
                }
                HttpPost httpPost = new HttpPost(Contants.koufei, httpParams);
                HttpResult httpResult = httpClient.doRequest(httpPost);
                RequestCallback callback = new RequestCallback() {
                    @Override
                    public void onFinish(HttpResult httpResult) {
                        koufei = httpResult.data;

                        handler.sendEmptyMessage(6);
                        System.out.println(koufei + "))))00000000000000");
                    }
                };

                callback.onFinish(httpResult);
            }
        }).

                start();


    }

    /**
     * Fills the waiting screen from msgBean. The name shown is always the other party. A local
     * user of sex 0 sees earnings per minute, and a local user of sex 1 sees the cost. On the
     * receiving side a listener of sex 1 also sees the free seconds, and the free text is hidden
     * when that time is 0. It ends by loading the avatar.
     */
    private void setdata() {
        head_iv.setVisibility(View.VISIBLE);
        free.setText("首次通话您可以免费接听" + msgBean.getFreeListenTime() + "秒");
        if (msgBean.getType() == 0) {
            name.setText(msgBean.getBeUserInfo().getUserName());
        } else {
            name.setText(msgBean.getUserInfo().getUserName());
        }
        if (msgBean.getType() == 0) {
            audio_call_layout.setVisibility(View.VISIBLE);
            audio_callcome_layout.setVisibility(View.GONE);
            bg.setVisibility(View.GONE);
            tips.setVisibility(View.VISIBLE);
            if (msgBean.getUserInfo().getSex() == 0) {
                String text = "通话每分钟可赚到<font color='#FFAE00'>" + msgBean.getVideoCallReward() + "</font>金豆,可提现 ";
                Spanned spanned = Html.fromHtml(text);
                earn_tips.setText(spanned);
                call_1.setVisibility(View.GONE);
                accept_1.setVisibility(View.GONE);
                gunlun.setVisibility(View.GONE);
            } else {
                String text = "越聊越亲密，只需" + msgBean.getVideoCallCost() + "红豆/每分钟";
                TextView mancall_tv = (TextView) findViewById(R.id.mancall_tv);
                Spanned spanned = Html.fromHtml(text);
                mancall_tv.setText(spanned);
                call_1.setVisibility(View.GONE);
                accept_1.setVisibility(View.GONE);
                tips.setVisibility(View.VISIBLE);
                mancall_LL.setVisibility(View.VISIBLE);
            }

            tips.setText("正在等待对方接受邀请....");
        } else {
            bg.setVisibility(View.VISIBLE);
            accept_1.setVisibility(View.VISIBLE);
            call_1.setVisibility(View.GONE);
            tips.setText("邀请你进行视频通话");
            audio_call_layout.setVisibility(View.GONE);
            audio_callcome_layout.setVisibility(View.VISIBLE);

            if (msgBean.getBeUserInfo().getSex() == 0) {
                String text = "通话每分钟可赚到<font color='#FFAE00'>" + msgBean.getVideoCallReward() + "</font>金豆 ,可提现";
                Spanned spanned = Html.fromHtml(text);
                earn_tips.setText(spanned);
                call_1.setVisibility(View.VISIBLE);
                accept_1.setVisibility(View.GONE);
                earn_tips.setVisibility(View.VISIBLE);
            } else {
                TextView need_ = (TextView) findViewById(R.id.need_);
                if (msgBean.getFreeListenTime() != 0) {
                    String text = msgBean.getFreeListenTime() + "秒，之后仅需" + msgBean.getVideoCallCost() + "红豆/分钟";
                    need_.setText(text);
                } else {
                    TextView free = (TextView) findViewById(R.id.free);
                    free.setVisibility(View.GONE);
                    String text = "仅需" + msgBean.getVideoCallCost() + "红豆/分钟";
                    need_.setText(text);
                }
                call_1.setVisibility(View.GONE);
                accept_1.setVisibility(View.VISIBLE);
                tips.setVisibility(View.VISIBLE);
            }

        }
        setHead(head_iv);

    }

    /**
     * Accept button. On the dialing side a paying user starts billing first and anyone else joins.
     * On the receiving side the server is first asked whether the caller already hung up (message
     * 110). With the keyguard locked only the service is stopped; otherwise the full ring-stop
     * sequence runs.
     */
    public void onEncCallaccept(View view) {
        tips.setText("正在连接中，请勿挂断");
        if (msgBean.getType() == 0) {
            if (msgBean.getUserInfo().getSex() == 1) {
                call_start();
            } else {
                joinChannel();
            }

        } else {

            isHangup();


        }
        KeyguardManager km = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        if (km.isKeyguardLocked()) {
            Intent intent122 = new Intent(this, Musicervice.class);
            stopService(intent122);
        } else {
            if (musicThread != null) {
                Intent intent1 = new Intent(this, Musicervice.class);
                stopService(intent1);
                musicThread.interrupt();
                musicThread = null;
            }
        }

        audio_call_layout.setVisibility(View.VISIBLE);
        audio_callcome_layout.setVisibility(View.GONE);
        tips.setVisibility(View.VISIBLE);
        call_1.setVisibility(View.GONE);
        accept_1.setVisibility(View.GONE);
    }

    /**
     * Joins with a null token on a channel named after the caller's UserID, which both sides
     * share, and uid 0. isconnect is set first so hangup paths report the call end.
     */
    private void joinChannel() {
        isconnect = true;
        mRtcEngine.joinChannel(null, msgBean.getUserInfo().getUserID(), "Extra Optional Data", 0); // if you do not specify the uid, we will generate the uid for you
        mAudioManager.setSpeakerphoneOn(true);
        mAudioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
    }

    /**
     * Shows the other party's avatar. A hidden-photo flag of 1 adds the lock icon and blurs the
     * image. Photo names containing default_man or default_girl use the bundled drawables. Any
     * other photo is downloaded from Contants.Baseurl + photo + pho_last, and a failed download
     * falls back to the default for the user's sex (0 gives the girl image).
     */
    private void setHead(final ImageView headView) {
        if (msgBean.getType() == 0) {
            if (msgBean.getBeUserInfo().getIsHiddenUserPhoto() == 1) {
                head_iv_lock.setVisibility(View.VISIBLE);
                if (msgBean.getBeUserInfo().getUserPhoto().contains("default_man")) {

                    Resources res = getResources();
                    Bitmap photograph = BitmapFactory.decodeResource(res, R.drawable.default_man);
                    Bitmap bitmap = FastBlurUtil.toBlur1(photograph, 10, 7);
                    headView.setImageBitmap(bitmap);
                } else if (msgBean.getBeUserInfo().getUserPhoto().contains("default_girl")) {
                    Resources res = getResources();
                    Bitmap photograph = BitmapFactory.decodeResource(res, R.drawable.default_girl);
                    Bitmap bitmap = FastBlurUtil.toBlur1(photograph, 10, 7);
                    headView.setImageBitmap(bitmap);
                } else {
                    final APICloudHttpClient httpClient = APICloudHttpClient.createInstance(VidoeRongActivity.this);
                    APICloudHttpClient.ImageOption imageOption = APICloudHttpClient
                            .builder(Contants.Baseurl + msgBean.getBeUserInfo().getUserPhoto() + Contants.pho_last);
                    httpClient.getImage(imageOption, new APICloudHttpClient.BitmapListener() {

                        @Override
                        public void onFinish(Bitmap bmp, boolean isFromMem) {
                            if (bmp != null) {
                                Bitmap bb = FastBlurUtil.toBlur(bmp, 7);
                                headView.setImageBitmap(bb);

                            }
                        }

                        @Override
                        public void onError(int err) {
                            if (msgBean.getBeUserInfo().getSex() == 0) {
                                Resources res = getResources();
                                Bitmap photograph = BitmapFactory.decodeResource(res, R.drawable.default_girl);
                                Bitmap bitmap = FastBlurUtil.toBlur1(photograph, 10, 7);
                                headView.setImageBitmap(bitmap);
                            } else {
                                Resources res = getResources();
                                Bitmap photograph = BitmapFactory.decodeResource(res, R.drawable.default_man);
                                Bitmap bitmap = FastBlurUtil.toBlur1(photograph, 10, 7);
                                headView.setImageBitmap(bitmap);
                            }

                        }
                    });
                }
            } else {
                if (msgBean.getBeUserInfo().getUserPhoto().contains("default_man")) {
                    headView.setImageResource(R.drawable.default_man);
                } else if (msgBean.getBeUserInfo().getUserPhoto().contains("default_girl")) {
                    headView.setImageResource(R.drawable.default_girl);
                } else {
                    final APICloudHttpClient httpClient = APICloudHttpClient.createInstance(VidoeRongActivity.this);
                    APICloudHttpClient.ImageOption imageOption = APICloudHttpClient
                            .builder(Contants.Baseurl + msgBean.getBeUserInfo().getUserPhoto() + Contants.pho_last);
                    httpClient.getImage(imageOption, new APICloudHttpClient.BitmapListener() {

                        @Override
                        public void onFinish(Bitmap bmp, boolean isFromMem) {
                            if (bmp != null) {
                                headView.setImageBitmap(bmp);

                            }
                        }

                        @Override
                        public void onError(int err) {
                            if (msgBean.getBeUserInfo().getSex() == 0) {
                                headView.setImageResource(R.drawable.default_girl);
                            } else {
                                headView.setImageResource(R.drawable.default_man);
                            }

                        }
                    });
                }

            }
        } else {
            // The receiving branch differs in one case: a null downloaded bitmap also falls back
            // to the unblurred default image.
            if (msgBean.getUserInfo().getIsHiddenUserPhoto() == 1) {
                head_iv_lock.setVisibility(View.VISIBLE);
                if (msgBean.getUserInfo().getUserPhoto().contains("default_man")) {
                    Resources res = getResources();
                    Bitmap photograph = BitmapFactory.decodeResource(res, R.drawable.default_man);
                    Bitmap bitmap = FastBlurUtil.toBlur1(photograph, 10, 7);
                    headView.setImageBitmap(bitmap);
                } else if (msgBean.getUserInfo().getUserPhoto().contains("default_girl")) {
                    Resources res = getResources();
                    Bitmap photograph = BitmapFactory.decodeResource(res, R.drawable.default_girl);
                    Bitmap bitmap = FastBlurUtil.toBlur1(photograph, 10, 7);
                    headView.setImageBitmap(bitmap);
                } else {
                    final APICloudHttpClient httpClient = APICloudHttpClient.createInstance(VidoeRongActivity.this);
                    APICloudHttpClient.ImageOption imageOption = APICloudHttpClient
                            .builder(Contants.Baseurl + msgBean.getUserInfo().getUserPhoto() + Contants.pho_last);
                    httpClient.getImage(imageOption, new APICloudHttpClient.BitmapListener() {

                        @Override
                        public void onFinish(Bitmap bmp, boolean isFromMem) {
                            if (bmp != null) {
                                Bitmap bb = FastBlurUtil.toBlur(bmp, 7);
                                headView.setImageBitmap(bb);

                            } else {
                                if (msgBean.getUserInfo().getSex() == 0) {
                                    headView.setImageResource(R.drawable.default_girl);
                                } else {
                                    headView.setImageResource(R.drawable.default_man);
                                }
                            }
                        }

                        @Override
                        public void onError(int err) {
                            if (msgBean.getUserInfo().getSex() == 0) {
                                Resources res = getResources();
                                Bitmap photograph = BitmapFactory.decodeResource(res, R.drawable.default_girl);
                                Bitmap bitmap = FastBlurUtil.toBlur1(photograph, 10, 7);
                                headView.setImageBitmap(bitmap);
                            } else {
                                Resources res = getResources();
                                Bitmap photograph = BitmapFactory.decodeResource(res, R.drawable.default_man);
                                Bitmap bitmap = FastBlurUtil.toBlur1(photograph, 10, 7);
                                headView.setImageBitmap(bitmap);
                            }

                        }
                    });
                }
            } else {
                if (msgBean.getUserInfo().getUserPhoto().contains("default_man")) {
                    headView.setImageResource(R.drawable.default_man);
                } else if (msgBean.getUserInfo().getUserPhoto().contains("default_girl")) {
                    headView.setImageResource(R.drawable.default_girl);
                } else {
                    final APICloudHttpClient httpClient = APICloudHttpClient.createInstance(VidoeRongActivity.this);
                    APICloudHttpClient.ImageOption imageOption = APICloudHttpClient
                            .builder(Contants.Baseurl + msgBean.getUserInfo().getUserPhoto() + Contants.pho_last);
                    httpClient.getImage(imageOption, new APICloudHttpClient.BitmapListener() {

                        @Override
                        public void onFinish(Bitmap bmp, boolean isFromMem) {
                            if (bmp != null) {
                                headView.setImageBitmap(bmp);
                            }

                        }

                        @Override
                        public void onError(int err) {

                            if (msgBean.getUserInfo().getSex() == 0) {
                                headView.setImageResource(R.drawable.default_girl);
                            } else {
                                headView.setImageResource(R.drawable.default_man);
                            }

                        }
                    });
                }

            }

        }


    }

    String call_start;

    /**
     * Asks the server whether the caller has already hung up before the receiving side joins. With
     * the service flag the request is made as UserInfo, otherwise as BeUserInfo. The reply goes to
     * message 110.
     */
    private void isHangup() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final APICloudHttpClient httpClient = APICloudHttpClient.createInstance(VidoeRongActivity.this);
                HttpParams httpParams = new HttpParams();
                if (msgBean.isService()) {//客服

                    httpParams.addValue("UserID", msgBean.getUserInfo().getUserID());
                    httpParams.addValue("Token", msgBean.getUserInfo().getToken());
                    httpParams.addValue("Caller", msgBean.getUserInfo().getUserID());
                    httpParams.addValue("Listener", msgBean.getBeUserInfo().getUserID());
                } else {
                    httpParams.addValue("UserID", msgBean.getBeUserInfo().getUserID());
                    httpParams.addValue("Token", msgBean.getBeUserInfo().getToken());
                    httpParams.addValue("Caller", msgBean.getUserInfo().getUserID());
                    httpParams.addValue("Listener", msgBean.getBeUserInfo().getUserID());
                }
                HttpPost httpPost = new HttpPost(Contants.isHangUp, httpParams);
                HttpResult httpResult = httpClient.doRequest(httpPost);
                RequestCallback callback = new RequestCallback() {
                    @Override
                    public void onFinish(HttpResult httpResult) {
                        isHangUp = httpResult.data;
                        System.out.println(httpResult.data + "isHangUp");
                        handler.sendEmptyMessage(110);
                    }
                };
                callback.onFinish(httpResult);
            }
        }).

                start();

    }

    /**
     * Caller already gone: speaker off, cancel tip, ring service stopped now. After 2 s the ring
     * thread is stopped and hangup() either reports the call end or closes.
     */
    private void hangUpCall() {
        if (audioManager != null) {
            audioManager.onToggleSpeaker(false);

        }
        tips12.setText("对方已取消通话邀请");
        tips12.setVisibility(View.VISIBLE);
        accept_1.setVisibility(View.GONE);
        gunlun.setVisibility(View.GONE);
        waiting.setVisibility(View.GONE);
        Intent intent122 = new Intent(this, Musicervice.class);
        stopService(intent122);
        new Thread(new Runnable() {


            @Override
            public void run() {

                try {
                    Thread.sleep(2 * 1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }


                if (musicThread != null) {
                    Intent intent = new Intent(VidoeRongActivity.this, Musicervice.class);
                    stopService(intent);
                    musicThread.interrupt();
                    musicThread = null;
                }
                hangup();
            }
        }).start();
    }

    String MSG_information;

    /**
     * Sends a friend request from the local user to the other party. The reply goes to message 1,
     * which picks the toast.
     */
    private void addFriend() {

        new Thread(new Runnable() {
            @Override
            public void run() {
                final APICloudHttpClient httpClient = APICloudHttpClient
                        .createInstance(VidoeRongActivity.this);
                HttpParams httpParams = new HttpParams();

                if (msgBean.getType() == 0) {
                    httpParams.addValue("UserID", msgBean.getUserInfo().getUserID());
                    httpParams.addValue("Token", msgBean.getUserInfo().getToken());
                    httpParams.addValue("BeUserID", msgBean.getBeUserInfo().getUserID());
                } else {
                    httpParams.addValue("UserID", msgBean.getBeUserInfo().getUserID());
                    httpParams.addValue("Token", msgBean.getBeUserInfo().getToken());
                    httpParams.addValue("BeUserID", msgBean.getUserInfo().getUserID());
                }
                HttpPost httpPost = new HttpPost(Contants.addFriend, httpParams);
                HttpResult httpResult = httpClient.doRequest(httpPost);
                RequestCallback callback = new RequestCallback() {
                    @Override
                    public void onFinish(HttpResult httpResult) {

                        System.out.println(httpResult.data + "httpResult.data");
                        MSG = httpResult.data;
                        handler.sendEmptyMessage(1);
                    }
                };

                callback.onFinish(httpResult);
            }
        }).

                start();

    }

    WifiOr4GReceiverUtil.WifiOr4GReceiverStateListener listener = new WifiOr4GReceiverUtil.WifiOr4GReceiverStateListener() {
        @Override
        public void isshow(boolean show) {

        }

        @Override
        public void netWorkState(boolean state) {
            // Only the receiving side reacts to losing the network: it shows the no-network tip
            // and closes after 2 s. The dialing side keeps waiting.
            if (!state) {
                if (msgBean.getType() == 1) {
                    tips12.setText("当前没网络");
                    tips12.setVisibility(View.VISIBLE);
                    accept_1.setVisibility(View.GONE);
                    gunlun.setVisibility(View.GONE);
                    waiting.setVisibility(View.GONE);
                    new Thread(new Runnable() {


                        @Override
                        public void run() {

                            try {
                                Thread.sleep(2 * 1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }


                            if (musicThread != null) {
                                Intent intent = new Intent(VidoeRongActivity.this, Musicervice.class);
                                stopService(intent);
                                musicThread.interrupt();
                                musicThread = null;
                            }
                            finishActivity();
                        }
                    }).start();
                }
            }

        }
    };

    /**
     * Teardown always broadcasts type 22222, cancels the timer and pending timeouts, and
     * relaunches the app's launch activity through openAPP. It leaves the channel only when
     * msgBean exists, and stops the phone-state listener when one was registered. RtcEngine.destroy()
     * is static, so it runs even when msgBean was missing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (audioManager != null) {
            audioManager.close();
            audioManager = null;
        }
        // Broadcast 22222 is sent on every teardown, even when msgBean is null.
        Intent intent12 = new Intent();
        intent12.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent12.setAction("hangup");
        intent12.putExtra("type", 22222);
        intent12.putExtra("bean", msgBean);
        sendBroadcast(intent12);
        if (timerSend != null) {
            timerSend.cancel();
            timerSend = null;
        }

        if (screenReceiverUtil != null) {
            screenReceiverUtil.stopScreenReceiverListener();
        }
        // Removing the pending timeouts keeps a late 123 from sending a hangup broadcast and
        // finishing an activity that is already gone.
        handler.removeMessages(123);
        handler.removeMessages(124);
        handler.removeMessages(125);
        instance = null;
        isActive = false;
        openAPP(getPackageName());
        if (mWifiOr4GReceiverUtil != null) {
            mWifiOr4GReceiverUtil.stopWifiOr4GReceiverListener();
        }
        if (musicThread != null) {
            Intent intent = new Intent(VidoeRongActivity.this, Musicervice.class);
            stopService(intent);
            musicThread.interrupt();
            musicThread = null;
        }
        // A null msgBean means onCreate finished early, before any call state that needs leaving
        // existed.
        if (msgBean != null) {
            leaveChannel();
            timer.stop();
        }
        if (phoneListener != null) {
            ((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).listen(phoneListener, PhoneStateListener.LISTEN_NONE);
        }
        RtcEngine.destroy();//销毁引擎
    }

    /**
     * Every close path ends here. Background threads call it too after their sleeps.
     */
    public void finishActivity() {
        finish();
    }

    /**
     * Starts the app's own launch intent after the call screen closes. Any exception shows a toast
     * instead.
     */
    private void openAPP(String packageName) {

        try {
            Intent intent = getPackageManager().getLaunchIntentForPackage(packageName);
            startActivity(intent);
        } catch (Exception e) {

            Toast.makeText(this, "没有安装", Toast.LENGTH_LONG).show();
        }

    }

    String call_end;

    /**
     * Leaves the channel first, then reports the talk time read from the chronometer text.
     * Example: "02:15" gives 135 s. The reply goes to message 5, which closes the screen or
     * retries.
     */
    private void call_end() {
        leaveChannel();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final APICloudHttpClient httpClient = APICloudHttpClient
                        .createInstance(VidoeRongActivity.this);
                HttpParams httpParams = new HttpParams();

                int minutes = Integer.parseInt(timer.getText().toString().split(":")[0]);
                int seconds = Integer.parseInt(timer.getText().toString().split(":")[1]);
                int talkTime = minutes * 60 + seconds;
                if (msgBean.getType() == 0) {
                    httpParams.addValue("UserID", msgBean.getUserInfo().getUserID());
                    httpParams.addValue("Token", msgBean.getUserInfo().getToken());
                    httpParams.addValue("DialType", "1");
                    httpParams.addValue("Caller", msgBean.getUserInfo().getUserID());
                    httpParams.addValue("Listener", msgBean.getBeUserInfo().getUserID());
                    httpParams.addValue("TalkTime", talkTime + "");
                } else {
                    httpParams.addValue("UserID", msgBean.getBeUserInfo().getUserID());
                    httpParams.addValue("Token", msgBean.getBeUserInfo().getToken());
                    httpParams.addValue("DialType", "1");
                    httpParams.addValue("Caller", msgBean.getUserInfo().getUserID());
                    httpParams.addValue("Listener", msgBean.getBeUserInfo().getUserID());
                    httpParams.addValue("TalkTime", talkTime + "");
                }
                HttpPost httpPost = new HttpPost(Contants.call_end, httpParams);
                HttpResult httpResult = httpClient.doRequest(httpPost);
                RequestCallback callback = new RequestCallback() {
                    @Override
                    public void onFinish(HttpResult httpResult) {
                        System.out.println(httpResult.data + "httpResult.data");
                        call_end = httpResult.data;
                        handler.sendEmptyMessage(5);
                    }
                };

                callback.onFinish(httpResult);
            }
        }).start();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isKeyDown = true;
        switch (keyCode) {
            // these keys are consumed without default handling
            case KeyEvent.KEYCODE_HOME:
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_CALL:
            case KeyEvent.KEYCODE_STAR:
            case KeyEvent.KEYCODE_SYM:
                break;
            case KeyEvent.KEYCODE_VOLUME_UP:
            case KeyEvent.KEYCODE_POWER:
                if (musicThread != null) {
                    Intent intent = new Intent(this, Musicervice.class);
                    stopService(intent);
                    musicThread.interrupt();
                    musicThread = null;
                }
                isKeyDown = super.onKeyDown(keyCode, event);
                break;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                if (musicThread != null) {
                    Intent intent = new Intent(this, Musicervice.class);
                    stopService(intent);
                    musicThread.interrupt();
                    musicThread = null;
                }
                isKeyDown = super.onKeyDown(keyCode, event);
                break;

            default:
                isKeyDown = super.onKeyDown(keyCode, event);
                break;
        }
        return isKeyDown;
    }

    /**
     * Hides the navigation bar. Below KITKAT only the hide flag exists; from KITKAT on it is
     * combined with IMMERSIVE_STICKY, so a swipe shows the bar only briefly.
     */
    protected void hideBottomMenu() {


        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // lower api
            View v = this.getWindow().getDecorView();

            if (v != null) {
                v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //for new api versions.
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            if (decorView != null) {
                decorView.setSystemUiVisibility(uiOptions);
            }
        }
    }

    /**
     * Called on many paths, some more than once per call, and it assumes the engine exists.
     */
    private void leaveChannel() {
        mRtcEngine.leaveChannel();
    }
}
