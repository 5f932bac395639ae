/*
 * Runs the full-screen screen for a one-to-one voice call described by the DailBean passed as
 * "msg", either as the placing side (getType() == 0) or the receiving side. It creates an
 * RtcEngine with video disabled. The caller joins a channel named after the caller's UserID once
 * permissions are granted, and the callee joins only after tapping accept and passing server
 * checks. Engine callbacks switch the layout and start a Chronometer whose ticks drive billing
 * requests. Each HTTP request runs on its own thread, stores its raw response in a field and posts
 * a code to the shared Handler, which parses it on the main thread. Outside commands arrive
 * through onNewIntent, and state changes leave as package-scoped "hangup" broadcasts.
 */
package com.example.imlibrary.video_audio;

import android.Manifest;
import android.app.KeyguardManager;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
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
import android.view.Gravity;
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
import com.example.imlibrary.video_audio.bar.ImmersionBar;
import com.example.imlibrary.video_audio.bean.DailBean;
import com.example.imlibrary.video_audio.bean.MarqueeBean;
import com.example.imlibrary.video_audio.bean.MsgBean;
import com.example.imlibrary.video_audio.bean.OnlineBean;
import com.example.imlibrary.video_audio.dialog.RxDialogAddBlack;
import com.example.imlibrary.video_audio.dialog.RxDialogBottomReport;
import com.example.imlibrary.video_audio.dialog.RxDialogImformation;
import com.example.imlibrary.video_audio.dialog.RxDialogNoAnswertips;
import com.example.imlibrary.video_audio.dialog.RxDialogReport;
import com.example.imlibrary.video_audio.dialog.RxDialogStoptips_girl;
import com.example.imlibrary.video_audio.dialog.RxDialogStoptips_man;
import com.example.imlibrary.video_audio.util.AssetsFilesUtil;
import com.example.imlibrary.video_audio.util.Utils;
import com.example.imlibrary.utils.CommomUtils;
import com.example.imlibrary.video_audio.utils.Contants;
import com.example.imlibrary.video_audio.utils.FastBlurUtil;
import com.example.imlibrary.video_audio.utils.ScreenReceiverUtil;
import com.example.imlibrary.video_audio.utils.SharePreferenceUtil;
import com.example.myredpacket.utils.ToastUtils;
import de.hdodenhof.circleimageview.CircleImageView;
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
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements SensorEventListener so proximity readings can hold or release the screen-off wake
 * lock during the call; the listener is registered in registerListenerSensorManager and removed in
 * onDestroy.
 */
public class AudioChatViewActivityRong extends RongRTCBaseActivity implements SensorEventListener {

    /**
     * Static handle to the running screen, set in onCreate and cleared in onDestroy and when the
     * hang-up button is pressed; while set it keeps this activity reachable from outside code.
     */
    public static AudioChatViewActivityRong instance = null;
    /**
     * Every entry that is not yet granted is collected in checkPermissions and requested in one
     * batch with request code 0; startCall waits until the list comes back empty.
     */
    private static final String[] MANDATORY_PERMISSIONS = {
            Manifest.permission.MODIFY_AUDIO_SETTINGS,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.INTERNET,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };
    /**
     * Static flag set true in onCreate and onStart and false in onDestroy and onEncCallClicked, so
     * outside code can tell whether a call screen is showing.
     */
    public static boolean isActive = false;

    private RtcEngine mRtcEngine;
    /**
     * Minute threshold for the next per-minute charge; the tick listener fires once elapsed time
     * minus free seconds passes 60 s times this value, then raises it. With 30 free seconds the
     * first charge goes out after 90 s of talk and the next after 150 s.
     */
    private int nextChargeMinute = 1;//通话超过一分钟才刷新次数
    /**
     * One-shot guard that starts at 1 and is bumped to 2 on first use, so the tick listener calls
     * call_start (no free time) or call_end (free time used up) at most once.
     */
    private int timefree = 1;
    /**
     * One-shot guard for the free-time branch of the tick listener, so call_start fires only on
     * the first tick when free listening time is non-zero.
     */
    private int timefree2 = 1;
    /**
     * Starts at 1 and rises with each charged minute; the hang-up dialog multiplies it by
     * getVoiceCallReward to show the expected reward, so a call with no charge yet still shows one
     * minute's worth.
     */
    private int countTime = 1;//通话时长
    /**
     * Set once joinChannel runs; onEncCallClicked uses it to tell a call that never joined
     * (decline path) from one that joined.
     */
    private boolean isconnect = false;
    /**
     * Becomes true the first time the remote user joins; it makes the onUserJoined block run once,
     * stops the repeat broadcast timer, and stops the 123 timeout and the repeat broadcasts from
     * ending a connected call.
     */
    private boolean rometeconnect = false;
    /**
     * Set by the "stopDail" command or by message 1919 after 40 s; once true the repeat timer
     * stops sending dial broadcasts.
     */
    boolean stopdail = false;

    /**
     * RtcEngine delivers these callbacks off the main thread, so every callback that touches views
     * posts its work through runOnUiThread.
     */
    private final IRtcEngineEventHandler mRtcEventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            super.onJoinChannelSuccess(channel, uid, elapsed);
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            super.onUserJoined(uid, elapsed);
            System.out.println("onUserJoined" + rometeconnect);
            // Runs only for the first join while rometeconnect is still false. It switches to the
            // in-call layout and removes messages 123 and 124 so the unanswered-call timeout and
            // the "not near phone" hint cannot fire on a live call.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!rometeconnect) {
                        autohangup = false;
                        point_rl.setVisibility(View.VISIBLE);
                        mancall_LL.setVisibility(View.GONE);
                        call_1.setVisibility(View.GONE);
                        handler.removeMessages(123);
                        handler.removeMessages(124);
                        audio_callcome_layout.setVisibility(View.GONE);
                        mancall_LL.setVisibility(View.GONE);
                        audio_call_layout.setVisibility(View.VISIBLE);
                        mianti_ll.setVisibility(View.VISIBLE);
                        calltips.setVisibility(View.GONE);
                        quit_ll.setVisibility(View.VISIBLE);
                        System.out.println("正在进行语音通话" + rometeconnect);
                        ToastUtils.showToast(AudioChatViewActivityRong.this, "已接通");
                        tips.setText("正在进行语音通话");
                        if (timer != null) {
                            timer.setVisibility(View.VISIBLE);
                            // Resetting the base to now makes the Chronometer read 00:00 at the
                            // moment of connection; the tick listener, call_end and message 5 all
                            // derive talk time from this base or from the displayed text.
                            timer.setBase(SystemClock.elapsedRealtime());
                            timer.start();
                        }
                        // Interrupting musicThread while it is still in its one-second sleep makes
                        // it return before starting Musicervice, so this stops both a running
                        // service and a pending start.
                        if (musicThread != null) {
                            Intent intent1 = new Intent(AudioChatViewActivityRong.this, Musicervice.class);
                            stopService(intent1);
                            musicThread.interrupt();
                            musicThread = null;
                        }
                        // StopService is started now and stopped one second later on a worker
                        // thread, and only then is the speakerphone turned off; the one-second gap
                        // means the switch away from speaker happens after StopService has run
                        // briefly.
                        Intent intent1 = new Intent(AudioChatViewActivityRong.this, StopService.class);
                        startService(intent1);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Thread.sleep(1000);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                Intent intent1 = new Intent(AudioChatViewActivityRong.this, StopService.class);
                                stopService(intent1);
                                mAudioManager.setSpeakerphoneOn(false);
                            }
                        }).start();
                        // Announces the connection to the rest of the package with type 1233 and
                        // the call bean; setPackage keeps the broadcast inside this application.
                        Intent intent = new Intent();
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setAction("hangup");
                        intent.putExtra("type", 1233);
                        intent.setPackage(getPackageName());
                        intent.putExtra("bean", msgBean);
                        sendBroadcast(intent);
                        // Set last, after all the layout work, so a repeated onUserJoined for the
                        // same call skips the whole block.
                        rometeconnect = true;
                    }

                }
            });

        }

        @Override
        public void onLeaveChannel(RtcStats stats) {
            super.onLeaveChannel(stats);
        }

        // Attaches a remote renderer on the main thread; setupRemoteVideo ignores the call when a
        // renderer is already attached.
        @Override
        public void onFirstRemoteVideoDecoded(final int uid, int width, int height, int elapsed) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setupRemoteVideo(uid);
                }
            });
        }

        // The remote side left: the engine leaves the channel, the timer stops, and a notice
        // replaces the accept controls. After three seconds call_end reports the talk time read
        // from the stopped timer, and its reply in message 5 closes the screen.
        @Override
        public void onUserOffline(final int uid, final int reason) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    System.out.println("onUserOffline");
                    leaveChannel();
                    timer.stop();
                    calltips.setVisibility(View.VISIBLE);
                    calltips.setText("对方已挂断");
                    accept_1.setVisibility(View.GONE);
                    gunlun.setVisibility(View.GONE);
                    // The three-second sleep keeps the "hung up" notice visible before call_end
                    // runs; call_end itself goes to another thread, so this sleep does not block
                    // the main thread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(3000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            call_end();
                        }
                    }).start();

                }
            });
        }

        // Forwards remote video mute changes to onRemoteUserVideoMuted on the main thread, where
        // the view for that uid is hidden or shown.
        @Override
        public void onUserMuteVideo(final int uid, final boolean muted) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onRemoteUserVideoMuted(uid, muted);
                }
            });
        }

        @Override
        public void onFirstLocalAudioFrame(int elapsed) {
            super.onFirstLocalAudioFrame(elapsed);
            System.out.println("onFirstLocalAudioFrame" + rometeconnect);
        }
    };

    /**
     * Call descriptor read from the "msg" extra in onCreate; getType() == 0 is the placing side,
     * where getUserInfo is this device's user and getBeUserInfo the other party, and the roles
     * swap otherwise. A null bean finishes the activity, and choosing a new callee from the
     * no-answer dialog replaces its BeUserInfo.
     */
    DailBean msgBean = null;

    boolean isStatusBarTranslate = false;
    boolean mIsFullScreen = false;
    /**
     * Asset path that onRequestPermissionsResult copies into encryptFilePath once all requested
     * permissions are granted.
     */
    private String assetsFile = "EncryptData/00000001.bin";
    /**
     * Built once when the activity object is constructed, from the external storage directory plus
     * Blink/EncryptData, and used only as the copy target for assetsFile.
     */
    private String encryptFilePath = new StringBuffer()//blink路径
            .append(Environment.getExternalStorageDirectory().toString() + File.separator)
            .append("Blink")
            .append(File.separator)
            .append("EncryptData").toString();

    /**
     * 耳机和免提
     */
    AudioManager mAudioManager;
    /**
     * The view fields below are bound in initView; onNewIntent, the engine callbacks and the
     * network listener all write to them, so they depend on initView having run.
     */
    private LinearLayout mianti_ll;
    private LinearLayout audio_callcome_layout;
    private LinearLayout audio_call_layout;
    private LinearLayout accept_1;
    private LinearLayout call_1;
    private ImageView kiss;
    private LinearLayout mancall_LL;
    private LinearLayout quit_ll;
    private TextView tips;
    private TextView time;
    private TextView name;
    private TextView earn_tips;
    private TextView tips_call;
    private TextView calltips;
    private RelativeLayout point_rl;
    /**
     * Call timer whose displayed text is split on ":" into minutes and seconds by call_end and
     * message 5; "02:05" becomes 2 × 60 + 5 = 125 seconds of talk time.
     */
    private Chronometer timer;
    MarqueeView marqueeView;
    CircleImageView head_iv;
    private LinearLayout gunlun;
    PopupWindow mPopupWindow;
    /**
     * Tracks the speaker toggle; onEncCallSpeak passes !isSpeak to onToggleSpeaker, so the speaker
     * is on while this is false.
     */
    boolean isSpeak = false;
    boolean isOpen = false;
    /**
     * Set by message 7 when the receiving side with sex value 1 has free listening time. The tick
     * listener then ends the call when the free time runs out, and message 5 uses talk time to
     * choose between broadcast types 2 and 54321.
     */
    boolean Disconnect = false;
    /**
     * Records whether a user was picked in the no-answer dialog; offline resets it, and the
     * dialog's dismiss listener finishes the screen only while it stays false.
     */
    boolean isOnClick = false;
    ImageView head_iv_lock;
    /**
     * 耳机和免提
     */
    AppRTCAudioManager audioManager;
    RxDialogReport rxDialogReport;
    RxDialogBottomReport rxDialogBottomReport;
    SensorManager sensorManager;
    Sensor mSensor;
    /**
     * Proximity screen-off wake lock created in inisSensorManager; onSensorChanged holds it while
     * the sensor reads near, and onDestroy releases it if it is still held.
     */
    PowerManager.WakeLock mWakeLock;
    RxDialogAddBlack rxDialogAddBlack;
    /**
     * Repeats the dial broadcast every four seconds while the call is unanswered. onNewIntent,
     * message 1919, onEncCallClicked and onDestroy cancel it and set it to null, and the task
     * cancels itself once the remote side connects.
     */
    Timer timerSend;

    /**
     * Stops Musicervice and cancels a pending start whenever the screen leaves the foreground.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (musicThread != null) {
            Intent intent1 = new Intent(AudioChatViewActivityRong.this, Musicervice.class);
            stopService(intent1);
            musicThread.interrupt();
            musicThread = null;
        }
    }

    /**
     * Handles commands sent to the running screen, chosen by the "type" string extra. The whole
     * body sits inside a catch-all, so an intent without "type" throws NullPointerException on
     * equals and is silently ignored.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without a call bean nothing can be handled, so the screen just closes.
        if (msgBean == null) {
            finishActivity();
        } else {
            try {
                // "hangup": the placing side cancelled before connection. The speaker and repeat
                // timer are shut off, a notice is shown, and the screen finishes two seconds
                // later.
                if (intent.getStringExtra("type").equals("hangup")) {
                    System.out.println("hangup--------------");//取消拨打音乐
                    if (msgBean != null && msgBean.getUserInfo() != null && msgBean.getUserInfo().getUserID() != null) {
                        if (audioManager != null) {
                            audioManager.onToggleSpeaker(false);
                        }
                        if (timerSend != null) {
                            timerSend.cancel();
                            timerSend = null;
                        }
                        calltips.setVisibility(View.VISIBLE);
                        calltips.setText("对方已取消通话邀请");
                        tips_call.setVisibility(View.GONE);
                        accept_1.setVisibility(View.GONE);
                        gunlun.setVisibility(View.GONE);
                        // When the keyguard is locked the service is stopped at once; the worker
                        // thread below stops it again and cancels musicThread after its two-second
                        // wait.
                        KeyguardManager km = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
                        if (km.isKeyguardLocked()) {
                            Intent intent12 = new Intent(AudioChatViewActivityRong.this, Musicervice.class);
                            stopService(intent12);
                        }
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Thread.sleep(2000);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                if (musicThread != null) {
                                    Intent intent1 = new Intent(AudioChatViewActivityRong.this, Musicervice.class);
                                    stopService(intent1);
                                    musicThread.interrupt();
                                    musicThread = null;
                                }
                                hangup();
                            }
                        }).start();
                    }
                } else if (intent.getStringExtra("type").equals("stopDail")) {
                    handler.removeMessages(123);
                    handler.sendEmptyMessageDelayed(123, 50000);
                    stopdail = true;
                    if (timerSend != null) {
                        timerSend.cancel();
                        timerSend = null;
                    }
                } else if (intent.getStringExtra("type").equals("refuseToAnswer")) {//拒接接听
                    System.out.println("refuseToAnswer--------------");
                    if (audioManager != null) {
                        audioManager.onToggleSpeaker(false);
                    }
                    leaveChannel();
                    Status = intent.getIntExtra("Status", 0);
                    if (intent.getIntExtra("Status", 0) == 3) {//拒接
                        calltips.setVisibility(View.VISIBLE);
                        calltips.setText("对方已拒绝您的通话邀请");
                        if (musicThread != null) {
                            Intent intent1 = new Intent(AudioChatViewActivityRong.this, Musicervice.class);
                            stopService(intent1);
                            musicThread.interrupt();
                            musicThread = null;
                        }
                        // Reports the refusal with type 1237, the Status value and the bean's
                        // hang-up listener event name so the receiver can forward it.
                        Intent intent1 = new Intent();
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent1.setAction("hangup");
                        intent1.putExtra("type", 1237);
                        intent1.putExtra("bean", msgBean);
                        intent1.putExtra("Status", Status);
                        intent1.putExtra("EventListenerName", msgBean.getHangUpListerEventName());
                        intent1.setPackage(getPackageName());
                        sendBroadcast(intent1);
                        // The 2.5 s wait keeps the refusal notice on screen before the activity
                        // closes.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Thread.sleep(2500);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                finishActivity();
                            }
                        }).start();
                    } else if (intent.getIntExtra("Status", 0) == 2) {//占线
                        if (musicThread != null) {
                            Intent intent10 = new Intent(AudioChatViewActivityRong.this, Musicervice.class);
                            stopService(intent10);
                            musicThread.interrupt();
                            musicThread = null;
                        }
                        Intent intent1 = new Intent();
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent1.setAction("hangup");
                        intent1.putExtra("type", 1237);
                        intent1.putExtra("bean", msgBean);
                        intent1.putExtra("Status", Status);
                        intent1.putExtra("EventListenerName", msgBean.getHangUpListerEventName());
                        intent1.setPackage(getPackageName());
                        sendBroadcast(intent1);
                        // Busy closes immediately after the broadcast, with no notice shown first.
                        finishActivity();
                    } else if (intent.getIntExtra("Status", 0) == 1) {//离线
                    } else if (intent.getIntExtra("Status", 0) == 4) {//拨打方挂断
                        if (musicThread != null) {
                            Intent intent1 = new Intent(AudioChatViewActivityRong.this, Musicervice.class);
                            stopService(intent1);
                            musicThread.interrupt();
                            musicThread = null;
                        }
                        tips.setText("拨打方挂断");
                        ToastUtils.showToast(AudioChatViewActivityRong.this, "拨打方挂断");
                        finishActivity();
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Closes the screen; the delayed worker threads in onNewIntent, hangUpCall and the network
     * listener call it after their sleeps.
     */
    private void hangup() {
        finishActivity();
    }

    /**
     * Makes sure the placing side's 123 timeout sends its 1237 broadcast only once; cleared when
     * the remote side joins and in onDestroy.
     */
    boolean autohangup = false;

    /**
     * Sets up the window, reads the call bean, starts the dial broadcasts and timeouts, then
     * builds the engine, views and audio before checking permissions. The engine must exist before
     * initView so the phone listener and joinChannel can use it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window win = getWindow();
        instance = this;
        isActive = true;
        // Lets the call screen appear over the lock screen, dismiss the keyguard, turn the display
        // on and keep it on, which an incoming call needs when the device is asleep.
        win.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON//点亮屏幕
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON// 保持屏幕常亮
        );
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Not-touch-modal plus watch-outside-touch lets touches outside this window pass to
        // windows behind it while this window still gets outside-touch events.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
        win.setBackgroundDrawable(null);//去除背景阴影
        setContentView(R.layout.activity_audio_chat_view);
        mWifiOr4GReceiverUtil = new WifiOr4GReceiverUtil(this);
        mWifiOr4GReceiverUtil.setWifiOr4GReceiverListener(listener);
        msgBean = (DailBean) getIntent().getSerializableExtra("msg");
        // With no bean the screen closes before any engine, view or timer exists, so onDestroy
        // relies on its null checks for audioManager, timerSend, timer and the receivers.
        if (msgBean == null) {
            finishActivity();
        } else {
            // Repeat dial broadcast: first run after 100 ms, then every 4 s. Only the placing side
            // sends, and only until stopdail is set; once the remote side connects the task
            // cancels the timer. Message 1919 stops it at 40 s, so runs at 0.1 s, 4.1 s … 36.1 s
            // give at most ten repeats.
            timerSend = new Timer();
            timerSend.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (!rometeconnect) {//对方还未接通
                        if (msgBean.getType() == 0 && !stopdail) {
                            Intent intent = new Intent();
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setAction("hangup");
                            intent.putExtra("type", 1);
                            intent.putExtra("bean", msgBean);
                            intent.setPackage(getPackageName());
                            sendBroadcast(intent);
                        }
                    } else {
                        timerSend.cancel();
                        timerSend = null;
                    }
                }
            }, 100, 4000);
            // After 40 s message 1919 sets stopdail and cancels the repeat timer, which caps how
            // long the dial broadcast repeats.
            handler.sendEmptyMessageDelayed(1919, 40 * 1000);
            // First announcement of this screen: type 1 for the placing side, the same type the
            // repeat timer sends, and type 4567 for the receiving side.
            if (msgBean.getType() == 0) {
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction("hangup");
                intent.setPackage(getPackageName());
                intent.putExtra("type", 1);
                intent.putExtra("bean", msgBean);
                sendBroadcast(intent);
            } else {
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction("hangup");
                intent.setPackage(getPackageName());
                intent.putExtra("type", 4567);
                intent.putExtra("bean", msgBean);
                sendBroadcast(intent);
            }
            if (msgBean == null) {
                finishActivity();
            } else {
                registerListenerSensorManager();
                hideBottomMenu();///隐藏虚拟按键
                // Keeps the window fully opaque with no dim behind it, then sizes it to the
                // display width with gravity TOP.
                WindowManager.LayoutParams lp = win.getAttributes();
                lp.alpha = 1f;
                lp.dimAmount = 0f;

                win.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                WindowManager m = getWindowManager();
                Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
                WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
                p.width = d.getWidth();    //宽度设置为屏幕的1.0
                // Height gets extra pixels depending on navigation bar presence, brand and SDK
                // level. On a device with a navigation bar and a brand not listed, a 2000-pixel
                // display gives 2000 + 130 = 2130; with no navigation bar most devices use the
                // plain display height.
                if (Utils.hasNavBar(AudioChatViewActivityRong.this)) {
                    if (Build.BRAND.equals("HONOR") || Build.BRAND.equals("HUAWEI")) {
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                            p.height = d.getHeight() + 95;
                        } else {
                            p.height = d.getHeight() + 130;
                        }
                    } else if (Build.BRAND.equals("Xiaomi") || Build.BRAND.equals("xiaomi")) {
                        p.height = d.getHeight() + 220;
                    } else if (Build.BRAND.equalsIgnoreCase("vivo")) {
                        p.height = d.getHeight() + 250;
                    } else {
                        p.height = d.getHeight() + 130;
                    }
                } else {
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                        if (Build.BRAND.equalsIgnoreCase("vivo")) {
                            p.height = d.getHeight() + 95;
                        } else {
                            p.height = d.getHeight();   //高度设置为屏幕的1.0
                        }
                    } else {
                        p.height = d.getHeight();
                    }
                }

                p.gravity = Gravity.TOP;    //设置重力
                p.alpha = 1.0f;     //设置本身透明度
                getWindow().setAttributes(p);
                // Makes the status and navigation bars transparent so the blurred background can
                // fill the screen behind them.
                ImmersionBar.with(this).transparentBar().init();
                // Replaces the process-wide default uncaught-exception handler, so crashes on any
                // thread after this point go to UnhandledExceptionHandler.
                Thread.setDefaultUncaughtExceptionHandler(new UnhandledExceptionHandler(this));
                Utils.init(this);
                // Creates and configures the engine without joining; the caller joins through
                // startCall and the callee through the accept flow.
                initAgoraEngineAndJoinChannel();
                initView();
                // Runs after initView, which sets mSensor in inisSensorManager;
                // registerListenerSensorManager skips registration while mSensor is null.
                registerListenerSensorManager();
                initAudioManager();
                // Waits one second, then starts Musicervice. Other paths interrupt this thread
                // during the sleep, which makes it return before starting the service; after the
                // sleep, stopping the service is what ends it.
                musicThread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            return;
                        }
                        Intent intent12 = new Intent(AudioChatViewActivityRong.this, Musicervice.class);
                        startService(intent12);
                        Intent intent1 = new Intent(AudioChatViewActivityRong.this, Musicervice.class);
                        startService(intent1);
                    }
                });
                musicThread.start();
                // When every permission is already granted this goes straight to startCall, so the
                // placing side joins the channel during onCreate; otherwise the join waits for
                // onRequestPermissionsResult.
                checkPermissions();
                // Requests the recent-earnings list whose reply, in message 4, fills the marquee
                // bound in initView.
                latestLog();
                // When the screen turns off, Musicervice is stopped and a pending start cancelled;
                // the other screen events do nothing.
                screenReceiverUtil = new ScreenReceiverUtil(this);//获取屏幕状态
                ScreenReceiverUtil.SreenStateListener screenStateListener = new ScreenReceiverUtil.SreenStateListener() {
                    @Override
                    public void onSreenOn() {

                    }

                    @Override
                    public void onSreenOff() {
                        if (musicThread != null) {
                            Intent intent1 = new Intent(AudioChatViewActivityRong.this, Musicervice.class);
                            stopService(intent1);
                            musicThread.interrupt();
                            musicThread = null;
                        }
                    }

                    @Override
                    public void onUserPresent() {
                    }
                };
                screenReceiverUtil.setScreenReceiverListener(screenStateListener);
            }
        }
    }

    /**
     * Only creates and configures the engine; the channel is joined later in joinChannel.
     */
    private void initAgoraEngineAndJoinChannel() {
        initializeAgoraEngine();
        setupVideoProfile();
    }

    /**
     * A failed create throws a RuntimeException carrying the full stack trace, so an engine
     * problem ends onCreate at once instead of leaving mRtcEngine null.
     */
    private void initializeAgoraEngine() {
        try {
            mRtcEngine = RtcEngine.create(getBaseContext(), getString(R.string.agora_app_id), mRtcEventHandler);
        } catch (Exception e) {
            throw new RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e));
        }
    }

    /**
     * Video is switched off for this voice-only screen, while a 640x360, 15 fps, fixed-portrait
     * encoder setting is still applied to the engine.
     */
    private void setupVideoProfile() {
        mRtcEngine.disableVideo();
        mRtcEngine.setVideoEncoderConfiguration(new VideoEncoderConfiguration(
                VideoEncoderConfiguration.VD_640x360, VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15, 0,
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT));
    }

    /**
     * Adds a local renderer view drawn above other surfaces and binds it to the engine with uid 0,
     * the local user.
     */
    private void setupLocalVideo() {
        FrameLayout container = findViewById(R.id.local_video_view_container);
        SurfaceView surfaceView = RtcEngine.CreateRendererView(getBaseContext());
        surfaceView.setZOrderMediaOverlay(true);
        container.addView(surfaceView);
        mRtcEngine.setupLocalVideo(new VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_FIT, 0));
    }

    /**
     * The channel name is always the placing side's UserID (getUserInfo), so both ends land in the
     * same channel whichever role this device has. The token is null and uid 0 lets the engine
     * assign one.
     */
    private void joinChannel() {
        isconnect = true;
        mRtcEngine.joinChannel(null, msgBean.getUserInfo().getUserID(), "Extra Optional Data", 0);
    }

    /**
     * Keeps at most one remote renderer: a container that already has a child makes this return.
     * The view is tagged with the uid so onRemoteUserVideoMuted can match it later.
     */
    private void setupRemoteVideo(int uid) {
        FrameLayout container = findViewById(R.id.remote_video_view_container);
        if (container.getChildCount() >= 1) {
            return;
        } else {
            SurfaceView surfaceView = RtcEngine.CreateRendererView(getBaseContext());
            container.addView(surfaceView);
            mRtcEngine.setupRemoteVideo(new VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_FIT, uid));
            surfaceView.setTag(uid);
            findViewById(R.id.quick_tips_when_use_agora_sdk).setVisibility(View.GONE);
        }
    }

    /**
     * Leaves the current channel; several hang-up paths call it, including paths reached before
     * any join.
     */
    private void leaveChannel() {
        mRtcEngine.leaveChannel();
    }

    /**
     * Clears the remote renderer and shows the hint view again so a later setupRemoteVideo can
     * attach a new renderer.
     */
    private void onRemoteUserLeft() {
        FrameLayout container = findViewById(R.id.remote_video_view_container);
        container.removeAllViews();
        findViewById(R.id.quick_tips_when_use_agora_sdk).setVisibility(View.VISIBLE);
    }

    /**
     * Reads the first child of the remote container and hides or shows it only when its tag equals
     * the uid being muted; another uid's change leaves it alone.
     */
    private void onRemoteUserVideoMuted(int uid, boolean muted) {
        FrameLayout container = findViewById(R.id.remote_video_view_container);
        SurfaceView surfaceView = (SurfaceView) container.getChildAt(0);
        Object tag = surfaceView.getTag();
        if (tag != null && (Integer) tag == uid) {
            surfaceView.setVisibility(muted ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        isActive = true;
    }

    /**
     * Builds the list of missing permissions from MANDATORY_PERMISSIONS. An empty list starts the
     * call now; otherwise the system prompt is shown and the call waits for
     * onRequestPermissionsResult.
     */
    private void checkPermissions() {
        unGrantedPermissions = new ArrayList<>();
        for (String permission : MANDATORY_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                unGrantedPermissions.add(permission);
            }
        }

        if (unGrantedPermissions.size() == 0) { // already granted
            startCall();
        } else { // ask for non-granted permissions
            String[] array = new String[unGrantedPermissions.size()];
            ActivityCompat.requestPermissions(this, unGrantedPermissions.toArray(array), 0);
        }
    }

    List<String> unGrantedPermissions;

    /**
     * Rebuilds the denied list from the results. A permission whose rationale should not be shown
     * is treated as permanently refused: a long toast names it and the screen closes. Others are
     * requested again one by one. Only when nothing is denied is the asset copied and startCall
     * run.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[],
                                           @NonNull int[] grantResults) {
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

    @Override
    protected void onResume() {

        super.onResume();
    }

    /**
     * A proximity reading of 0 means something is close, such as the ear, so the wake lock is held
     * and the display goes off; any other reading releases it. The isHeld checks keep acquire and
     * release from running twice in a row.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.values[0] == 0) {
            if (!mWakeLock.isHeld()) {
                mWakeLock.acquire();
            }
        } else {
            if (mWakeLock.isHeld()) {
                mWakeLock.release();
            }
        }
    }

    private void showToastLengthLong(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * 耳机和免提
     */

    private void initAudioManager() {
        /**
         * 设置声音音量控制类型
         */
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // The completion callback is empty, so this manager does no work when the audio route
        // changes. The speaker is switched on here and off by the hang-up, cancel and connect
        // paths.
        audioManager = AppRTCAudioManager.create(AudioChatViewActivityRong.this, new Runnable() {
                    @Override
                    public void run() {

                    }
                }
        );
        audioManager.init();
        audioManager.onToggleSpeaker(true);
    }

    RxDialogNoAnswertips rxDialogNoAnswertips;

    /**
     * Sets up the sensor, switches the audio to speaker in communication mode, binds the views,
     * and arms the 60 s unanswered timeout plus, for the placing side, the 20 s hint.
     */
    private void initView() {
        inisSensorManager();
        /*
        设置扬声器播放
         */
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Communication mode with the speaker on lets the ring and early audio play aloud;
        // onUserJoined later turns the speaker off.
        mAudioManager.setSpeakerphoneOn(true);
        mAudioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        audio_callcome_layout = (LinearLayout) findViewById(R.id.audio_callcome_layout);
        audio_call_layout = (LinearLayout) findViewById(R.id.audio_call_layout);
        call_1 = (LinearLayout) findViewById(R.id.call_1);
        mancall_LL = (LinearLayout) findViewById(R.id.mancall_LL);
        point_rl = (RelativeLayout) findViewById(R.id.point_rl);
        mianti_ll = (LinearLayout) findViewById(R.id.mianti_ll);
        quit_ll = (LinearLayout) findViewById(R.id.quit_ll);
        head_iv = (CircleImageView) findViewById(R.id.head_iv);
        accept_1 = (LinearLayout) findViewById(R.id.accept_1);
        time = (TextView) findViewById(R.id.time);
        tips = (TextView) findViewById(R.id.tips);
        name = (TextView) findViewById(R.id.name);
        kiss = (ImageView) findViewById(R.id.kiss);
        earn_tips = (TextView) findViewById(R.id.earn_tips);
        calltips = (TextView) findViewById(R.id.calltips);
        tips_call = (TextView) findViewById(R.id.tips_call);
        gunlun = (LinearLayout) findViewById(R.id.gunlun);
        timer = (Chronometer) findViewById(R.id.timer);//通话计时
        head_iv_lock = findViewById(R.id.head_iv_lock);
        // Message 123 ends the call after 60 s unless the remote side has joined by then; the
        // "stopDail" command re-arms it at 50 s.
        handler.sendEmptyMessageDelayed(123, 60000);
        // Only the placing side hides the report button and gets the 20 s hint (message 124)
        // suggesting the other phone may be away.
        if (msgBean.getType() == 0) {
            point_rl.setVisibility(View.GONE);
            handler.sendEmptyMessageDelayed(124, 20000);
        }
        timer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {//Chronometer控件中提供了tick用来监听计数器的变化
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                // Billing runs only for the side whose own user has sex value 1: getUserInfo when
                // placing, getBeUserInfo when receiving. Without free time, the first tick with
                // positive elapsed time calls call_start once, and its reply in message 7 decides
                // whether the call may go on.
                if (msgBean.getFreeListenTime() == 0) {
                    if ((SystemClock.elapsedRealtime() - chronometer.getBase()) > 0 && timefree == 1) {//当前时间与起始时间的差值 为通话时间
                        timefree++;
                        if (msgBean.getType() == 0) {
                            if (msgBean.getUserInfo().getSex() == 1) {
                                call_start();
                            }
                        } else {
                            if (msgBean.getBeUserInfo().getSex() == 1) {
                                call_start();
                            }
                        }
                    }
                } else {
                    // With free time, call_start is sent on the first tick whatever the elapsed
                    // time; message 7 then sets Disconnect when the server allows only the free
                    // period.
                    if (timefree2 == 1) {
                        timefree2++;
                        if (msgBean.getType() == 0) {
                            if (msgBean.getUserInfo().getSex() == 1) {
                                call_start();
                            }
                        } else {
                            if (msgBean.getBeUserInfo().getSex() == 1) {
                                call_start();
                            }
                        }
                    }
                    // Once Disconnect is set, the call ends one second before the free time runs
                    // out. With 30 free seconds the check passes when elapsed time exceeds (30 −
                    // 1) × 1000 = 29 000 ms, and call_end reports about 29 s.
                    if (Disconnect && (SystemClock.elapsedRealtime() - chronometer.getBase() - (msgBean.getFreeListenTime() - 1) * 1000) > 0 && timefree == 1) {//当前时间与起始时间的差值 为通话时间
                        timefree++;
                        call_end();
                    }
                }
                // Charges one more minute each time talk time beyond the free seconds passes the
                // next minute threshold. With no free time, charges fire after 60 s, 120 s, 180 s
                // and so on; each raises countTime, and the reply comes back in message 6.
                if ((SystemClock.elapsedRealtime() - chronometer.getBase() - msgBean.getFreeListenTime() * 1000) > 60 * 1000 * nextChargeMinute) {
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
        // setdata needs the views bound above; marqueeView is bound here, before the latestLog
        // reply reaches message 4.
        setdata();
        marqueeView = (MarqueeView) findViewById(R.id.marqueeView);
        // From here on, a cellular call on the device mutes this call's microphone stream until
        // the phone goes idle again.
        setCallIdel();
    }

    /**
     * 监听Android系统电话
     */
    private void setCallIdel() {
        // Ringing or off-hook mutes the local RtcEngine stream and idle unmutes it. The listener
        // is kept in phoneListener so onDestroy can unregister it with LISTEN_NONE.
        TelephonyManager tm = (TelephonyManager) getSystemService(Service.TELEPHONY_SERVICE);
//设置一个监听器
        tm.listen(phoneListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                super.onCallStateChanged(state, incomingNumber);
                switch (state) {
                    case TelephonyManager.CALL_STATE_IDLE:
                        if (mRtcEngine != null) {
                            mRtcEngine.muteLocalAudioStream(false);
                        }
                        break;
                    case TelephonyManager.CALL_STATE_OFFHOOK://电话进行时
                    case TelephonyManager.CALL_STATE_RINGING:
                        if (mRtcEngine != null) {
                            mRtcEngine.muteLocalAudioStream(true);
                        }
                        break;
                    default:
                        break;

                }
            }


        }, PhoneStateListener.LISTEN_CALL_STATE);
    }

    /**
     * Shows the other party's name and picks the controls by role and by this user's sex value.
     * Message 2 calls it again after a new callee is chosen, so it must work on a screen that is
     * already showing.
     */
    private void setdata() {
        if (msgBean.getType() == 0) {
            registerListenerSensorManager();
            name.setText(msgBean.getBeUserInfo().getUserName());
        } else {
            name.setText(msgBean.getUserInfo().getUserName());
        }
        if (msgBean.getType() == 0) {
            audio_call_layout.setVisibility(View.VISIBLE);
            audio_callcome_layout.setVisibility(View.GONE);
            tips.setVisibility(View.VISIBLE);
            // Placing side with sex value 0 sees the reward rate and the call_1 controls; with any
            // other value it sees the per-minute cost and the mancall_LL controls.
            if (msgBean.getUserInfo().getSex() == 0) { //呼叫
                // Html.fromHtml turns the font tag into a coloured span so only the reward number
                // stands out.
                String text = "可赚<font color='#FFAE00'>" + msgBean.getVoiceCallReward() + "</font>金豆/分钟";
                Spanned spanned = Html.fromHtml(text);
                earn_tips.setText(spanned);
                call_1.setVisibility(View.VISIBLE);
                accept_1.setVisibility(View.GONE);
                gunlun.setVisibility(View.GONE);
            } else {
                String text = "仅需" + msgBean.getVoiceCallCost() + "红豆/每分钟";
                TextView mancall_tv = findViewById(R.id.mancall_tv);
                Spanned spanned = Html.fromHtml(text);
                mancall_tv.setText(spanned);
                call_1.setVisibility(View.GONE);
                accept_1.setVisibility(View.GONE);
                tips.setVisibility(View.VISIBLE);
                mancall_LL.setVisibility(View.VISIBLE);

            }
            tips.setText("正在等待对方接受邀请....");
        } else {  //接听
            accept_1.setVisibility(View.VISIBLE);
            call_1.setVisibility(View.GONE);
            tips.setText("邀请你进行语音通话");
            audio_call_layout.setVisibility(View.GONE);
            audio_callcome_layout.setVisibility(View.VISIBLE);
            if (msgBean.getBeUserInfo().getSex() == 0) {
                String text = "可赚<font color='#FFAE00'>" + msgBean.getVoiceCallReward() + "</font>金豆/每分钟 ";
                Spanned spanned = Html.fromHtml(text);
                earn_tips.setText(spanned);
                call_1.setVisibility(View.VISIBLE);
                accept_1.setVisibility(View.GONE);
            } else {
                TextView need_ = findViewById(R.id.need_);
                // With free listening time the text names both the free seconds and the cost after
                // them; otherwise only the per-minute cost is shown.
                if (msgBean.getFreeListenTime() != 0) {
                    String text = "可免费接听" + msgBean.getFreeListenTime() + "秒，之后仅需" + msgBean.getVoiceCallCost() + "红豆/分钟";
                    need_.setText(text);
                } else {
                    String text = "仅需" + msgBean.getVoiceCallCost() + "红豆/分钟";
                    need_.setText(text);
                }
                call_1.setVisibility(View.GONE);
                accept_1.setVisibility(View.VISIBLE);
                tips.setVisibility(View.VISIBLE);
            }
        }
        // Sets the avatar and blurred background of the other party after the texts and layout are
        // in place.
        setHead(head_iv);
    }

    /**
     * Starts this package's own launch activity; any exception, such as a missing launch intent,
     * is caught and shown as a long toast instead of crashing.
     */
    private void openAPP(String appPackageName) {
        try {
            Intent intent = getPackageManager().getLaunchIntentForPackage(appPackageName);
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(AudioChatViewActivityRong.this, "没有安装", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Teardown: sends type 22222, stops the timers, the handler messages, the channel, the
     * sensors, the wake lock, the receivers, Musicervice and the phone listener, then relaunches
     * this package. RtcEngine.destroy runs last and is not guarded, so it also runs when the bean
     * was null.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        isActive = false;
        instance = null;
        autohangup = false;
        if (audioManager != null) {
            audioManager.close();
            audioManager = null;
        }
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("hangup");
        intent.putExtra("type", 22222);
        intent.setPackage(getPackageName());
        intent.putExtra("bean", msgBean);
        sendBroadcast(intent);
        if (timerSend != null) {
            timerSend.cancel();
            timerSend = null;
        }
        if (timer != null) {
            timer.stop();
            timer = null;
        }
        // Removing 123 and 124 stops the timeouts from touching views or finishing again once the
        // activity is gone; removeCallbacksAndMessages below clears every remaining code as well.
        handler.removeMessages(123);
        handler.removeMessages(124);
        handler.removeMessages(124);
        if (audioManager != null) {
            audioManager.onToggleSpeaker(false);
        }
        if (msgBean != null) {
            leaveChannel();
        }
        openAPP(getPackageName());
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }

        if (mWakeLock != null && mWakeLock.isHeld()) {
            mWakeLock.release();
            mWakeLock = null;
        }
        if (mWifiOr4GReceiverUtil != null) {
            mWifiOr4GReceiverUtil.stopWifiOr4GReceiverListener();
        }
        if (screenReceiverUtil != null) {
            screenReceiverUtil.stopScreenReceiverListener();
        }
        if (msgBean != null) {
            if (musicThread != null) {
                Intent intent1 = new Intent(AudioChatViewActivityRong.this, Musicervice.class);
                stopService(intent1);
                musicThread.interrupt();
                musicThread = null;
            }
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (phoneListener != null) {
            ((TelephonyManager) getSystemService(Service.TELEPHONY_SERVICE)).listen(phoneListener, PhoneStateListener.LISTEN_NONE);
        }
        RtcEngine.destroy();
    }

    /**
     * Fetches the other party's profile; roles come from getType() so UserID and Token are always
     * this device's user. doRequest blocks this worker thread, and the callback is called directly
     * on it, storing the reply in MSG_information and posting message 3 to the main thread.
     */
    public void headOclick(View view) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                APICloudHttpClient httpClient = APICloudHttpClient.createInstance(AudioChatViewActivityRong.this);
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
                        MSG_information = httpResult.data;
                        handler.sendEmptyMessage(3);
                    }
                };
                callback.onFinish(httpResult);
            }
        }).start();
    }

    /**
     * Flips the speaker button between its two looks; the selected state means speaker off,
     * because onToggleSpeaker receives !isSpeak. Failures in the audio manager are only printed.
     */
    public void onEncCallSpeak(View view) {
        RelativeLayout ivSpeak = (RelativeLayout) view;
        ImageView voice = findViewById(R.id.voice);
        if (voice.isSelected()) {
            voice.setSelected(false);
            isSpeak = false;
            ivSpeak.setBackgroundResource(R.drawable.circle_bg);
            voice.setImageResource(R.drawable.voice);
        } else {
            isSpeak = true;
            voice.setSelected(true);
            ivSpeak.setBackgroundResource(R.drawable.white_bg);
            voice.setImageResource(R.drawable.voice_red);
        }
        try {
            audioManager.onToggleSpeaker(!isSpeak);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The clicked view's selected state is the mute flag: selecting it mutes the local stream and
     * unselecting it unmutes. This is separate from the system-call muting done by the phone
     * listener.
     */
    public void onLocalAudioMuteClicked(View view) {
        RelativeLayout ivMuteAudio = (RelativeLayout) view;
        ImageView quilt = findViewById(R.id.video_quilt);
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

    public void onSwitchCameraClicked(View view) {
    }

    /**
     * Rotates the report icon and opens the bottom menu; dismissing or cancelling the menu plays
     * the reverse rotation. Choice 0 checks the blacklist state through friendShip, and any other
     * choice opens the report dialog filled with this device's credentials.
     */
    public void pointOnclick(View view) {//举报
        ImageView point = findViewById(R.id.point);
        Animation mAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate);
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
                        rxDialogReport = new RxDialogReport(AudioChatViewActivityRong.this);
                        rxDialogReport.show();
                        rxDialogReport.setSureListener();
                        rxDialogReport.setCallBack(new RxDialogReport.CheckCall() {
                            @Override
                            public void CheckCall(String reason) {
                                // An empty reason is rejected locally with a toast and no request
                                // is sent.
                                if (TextUtils.isEmpty(reason)) {
                                    ToastUtils.showToast(AudioChatViewActivityRong.this, "举报内容不能为空");
                                } else {
                                    report(msgBean.getUserInfo().getUserID(), msgBean.getUserInfo().getToken(), msgBean.getBeUserInfo().getUserID(), reason);
                                }
                            }
                        });
                    } else {
                        rxDialogReport = new RxDialogReport(AudioChatViewActivityRong.this);
                        rxDialogReport.show();
                        rxDialogReport.setSureListener();
                        rxDialogReport.setCallBack(new RxDialogReport.CheckCall() {
                            @Override
                            public void CheckCall(String reason) {
                                if (TextUtils.isEmpty(reason)) {
                                    ToastUtils.showToast(AudioChatViewActivityRong.this, "举报内容不能为空");
                                } else {
                                    report(msgBean.getBeUserInfo().getUserID(), msgBean.getBeUserInfo().getToken(), msgBean.getUserInfo().getUserID(), reason);
                                }
                            }
                        });
                    }
                }
            }
        });
        rxDialogBottomReport.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                Animation mAnimation = AnimationUtils.loadAnimation(AudioChatViewActivityRong.this, R.anim.rotate_fan);
                point.setAnimation(mAnimation);
                point.startAnimation(mAnimation);
                mAnimation.setFillAfter(true);
            }
        });
        rxDialogBottomReport.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rxDialogBottomReport.dismiss();
                Animation mAnimation = AnimationUtils.loadAnimation(AudioChatViewActivityRong.this, R.anim.rotate_fan);
                point.setAnimation(mAnimation);
                point.startAnimation(mAnimation);
                mAnimation.setFillAfter(true);
            }
        });
        rxDialogBottomReport.show();
    }

    String friendShip;

    /**
     * Asks the server about the relationship to the other party. The reply is written to
     * friendShip.txt, kept in friendShip and handled by message 16, which either says the user is
     * already blocked or offers the block dialog.
     */
    private void friendShip() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                APICloudHttpClient httpClient = APICloudHttpClient.createInstance(AudioChatViewActivityRong.this);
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
                RequestCallback callback = new RequestCallback() {
                    @Override
                    public void onFinish(HttpResult httpResult) {
                        CommomUtils.writeFile(httpResult.data, "friendShip.txt");
                        friendShip = httpResult.data;
                        handler.sendEmptyMessage(16);
                    }
                };
                callback.onFinish(httpResult);
            }
        }).start();
    }

    String Reason;

    /**
     * Sends a report using the credentials and ids passed by the dialog; the reply is written to
     * Reason.txt and handled by message 15, which closes both dialogs.
     */
    private void report(String userID, String token, String beUserID, String reason) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                APICloudHttpClient httpClient = APICloudHttpClient.createInstance(AudioChatViewActivityRong.this);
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
                        CommomUtils.writeFile(httpResult.data, "Reason.txt");
                        Reason = httpResult.data;
                        handler.sendEmptyMessage(15);

                    }
                };
                callback.onFinish(httpResult);
            }
        }).start();
    }

    String addBlack_msg;

    /**
     * Blocks the other party; the reply is written to addBlack_msg.txt and handled by message 14,
     * which closes the confirm dialog and the bottom menu whether it succeeded or not.
     */
    private void addBlack(String userID, String token, String beUserID) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                APICloudHttpClient httpClient = APICloudHttpClient.createInstance(AudioChatViewActivityRong.this);
                HttpParams httpParams = new HttpParams();
                httpParams.addValue("UserID", userID);
                httpParams.addValue("Token", token);
                httpParams.addValue("BeUserID", beUserID);
                HttpPost httpPost = new HttpPost(Contants.addBlack, httpParams);
                HttpResult httpResult = httpClient.doRequest(httpPost);
                RequestCallback callback = new RequestCallback() {
                    @Override
                    public void onFinish(HttpResult httpResult) {
                        CommomUtils.writeFile(httpResult.data, "addBlack_msg.txt");
                        addBlack_msg = httpResult.data;
                        handler.sendEmptyMessage(14);

                    }
                };
                callback.onFinish(httpResult);
            }
        }).start();
    }

    /**
     * Accept button. The placing side with sex value 1 first asks call_start for permission and
     * the other placing case joins at once. The receiving side asks isHangup whether the caller
     * already gave up, and message 110 then decides.
     */
    public void onEncCallaccept(View view) {
        registerListenerSensorManager();
        audio_call_layout.setVisibility(View.VISIBLE);
        audio_callcome_layout.setVisibility(View.GONE);
        tips.setVisibility(View.VISIBLE);
        call_1.setVisibility(View.GONE);
        accept_1.setVisibility(View.GONE);
        tips.setText("正在连接中，请勿挂断..");
        if (msgBean.getType() == 0) {
            if (msgBean.getUserInfo().getSex() == 1) {
                call_start();
            } else {
                joinChannel();
            }
        } else {
            isHangup();
        }
        // Under the keyguard only the service is stopped and musicThread is left alone; otherwise
        // the service is stopped and a pending start is cancelled.
        KeyguardManager km = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        if (km.isKeyguardLocked()) {
            Intent intent12 = new Intent(AudioChatViewActivityRong.this, Musicervice.class);
            stopService(intent12);
        } else {
            if (musicThread != null) {
                Intent intent1 = new Intent(AudioChatViewActivityRong.this, Musicervice.class);
                stopService(intent1);
                musicThread.interrupt();
                musicThread = null;
            }
        }
    }

    String isHangUp;

    /**
     * Server check that the placing side has not cancelled. isService() decides whose UserID and
     * Token are sent, while Caller and Listener keep their fixed roles; the reply goes through
     * message 110.
     */
    private void isHangup() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                APICloudHttpClient httpClient = APICloudHttpClient.createInstance(AudioChatViewActivityRong.this);
                HttpParams httpParams = new HttpParams();
                if (msgBean.isService()) {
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
                        handler.sendEmptyMessage(110);

                    }
                };
                callback.onFinish(httpResult);
            }
        }).start();
    }

    SharePreferenceUtil sharePreferenceUtil;

    /**
     * Hang-up button with three cases. A connected call asks for confirmation first and reports
     * talk time through call_end three seconds after confirming. A joined but unanswered call
     * shows a notice and after three seconds sends type 1234 and closes. A call that never joined
     * is the decline path: type 123457, then close after three seconds.
     */
    public void onEncCallClicked(View view) {
        isActive = false;
        sharePreferenceUtil = new SharePreferenceUtil(this, "showAdvertisement");
        // Records the hang-up time in milliseconds under "timerr" in the "showAdvertisement"
        // preferences.
        sharePreferenceUtil.setBanAdv1("timerr", System.currentTimeMillis());
        instance = null;
        isActive = false;
        if (timerSend != null) {
            timerSend.cancel();
            timerSend = null;
        }
        if (audioManager != null) {
            audioManager.onToggleSpeaker(false);
        }
        if (isconnect) {
            if (rometeconnect) {
                if (msgBean.getType() == 0) {
                    if (msgBean.getUserInfo().getSex() == 1) {
                        RxDialogStoptips_man rxDialogStoptips_man = new RxDialogStoptips_man(this);
                        rxDialogStoptips_man.setCancelListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            Thread.sleep(3000);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                        call_end();
                                    }
                                }).start();
                                rxDialogStoptips_man.dismiss();
                                timer.stop();
                                calltips.setText("通话结束");
                                calltips.setVisibility(View.VISIBLE);
                                tips_call.setVisibility(View.GONE);
                                accept_1.setVisibility(View.GONE);
                                gunlun.setVisibility(View.GONE);
                            }
                        });
                        rxDialogStoptips_man.show();
                    } else {
                        // Expected reward is the per-minute reward times countTime; with a reward
                        // of 10 and countTime 3 the dialog shows 30.
                        String text = "预计可获得<font color='#FFAE00'>" + (msgBean.getVoiceCallReward() * countTime) + "</font>金豆的奖励 ";
                        RxDialogStoptips_girl rxDialogStoptips_girl = new RxDialogStoptips_girl(this, text);
                        rxDialogStoptips_girl.show();
                        rxDialogStoptips_girl.setCancelListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            Thread.sleep(3000);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                        call_end();
                                    }
                                }).start();
                                rxDialogStoptips_girl.dismiss();
                                calltips.setVisibility(View.VISIBLE);
                                calltips.setText("通话结束");
                                timer.stop();
                                tips_call.setVisibility(View.GONE);
                                accept_1.setVisibility(View.GONE);
                                gunlun.setVisibility(View.GONE);
                            }
                        });
                    }
                } else {
                    if (msgBean.getBeUserInfo().getSex() == 1) {
                        RxDialogStoptips_man rxDialogStoptips_man = new RxDialogStoptips_man(this);
                        rxDialogStoptips_man.setCancelListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // On the receiving side, confirming leaves the channel before the
                                // delayed call_end; the three-second wait keeps the "call ended"
                                // notice visible.
                                leaveChannel();
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            Thread.sleep(3000);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                        call_end();
                                    }
                                }).start();
                                rxDialogStoptips_man.dismiss();
                                calltips.setText("通话结束");
                                calltips.setVisibility(View.VISIBLE);
                                timer.stop();
                                tips_call.setVisibility(View.GONE);
                                accept_1.setVisibility(View.GONE);
                                gunlun.setVisibility(View.GONE);
                            }
                        });
                        rxDialogStoptips_man.show();
                    } else {
                        String text = "预计可获得<font color='#FFAE00'>" + (msgBean.getVoiceCallReward() * countTime) + "</font>金豆的奖励";
                        RxDialogStoptips_girl rxDialogStoptips_girl = new RxDialogStoptips_girl(this, text);
                        rxDialogStoptips_girl.show();
                        rxDialogStoptips_girl.setCancelListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                leaveChannel();
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            Thread.sleep(3000);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                        call_end();
                                    }
                                }).start();
                                timer.stop();
                                calltips.setText("通话结束");
                                calltips.setVisibility(View.VISIBLE);
                                tips_call.setVisibility(View.GONE);
                                accept_1.setVisibility(View.GONE);
                                gunlun.setVisibility(View.GONE);
                            }
                        });
                    }
                }
            } else {
                // Joined but the other side never connected: leave at once, then after three
                // seconds cancel the ring start, send type 1234 and close.
                leaveChannel();

                mancall_LL.setVisibility(View.GONE);
                calltips.setText("已挂断");
                calltips.setVisibility(View.VISIBLE);
                tips_call.setVisibility(View.GONE);
                accept_1.setVisibility(View.GONE);
                gunlun.setVisibility(View.GONE);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(3000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        if (musicThread != null) {
                            Intent intent1 = new Intent(AudioChatViewActivityRong.this, Musicervice.class);
                            stopService(intent1);
                            musicThread.interrupt();
                            musicThread = null;
                        }
                        Intent intent = new Intent();
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setAction("hangup");
                        intent.putExtra("type", 1234);
                        intent.setPackage(getPackageName());
                        intent.putExtra("bean", msgBean);
                        sendBroadcast(intent);
                        finishActivity();
                    }
                }).start();
            }
        } else {
            // Never joined: the receiving user declined. The service is stopped only under the
            // keyguard, and the 123457 broadcast and close follow three seconds later.
            KeyguardManager km = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
            if (km.isKeyguardLocked()) {
                Intent intent1 = new Intent(AudioChatViewActivityRong.this, Musicervice.class);
                stopService(intent1);
            }
            timer.stop();
            leaveChannel();
            calltips.setText("您已拒绝对方通话邀请");
            calltips.setVisibility(View.VISIBLE);
            gunlun.setVisibility(View.GONE);
            accept_1.setVisibility(View.GONE);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(3000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    Intent intent = new Intent();
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setAction("hangup");
                    intent.putExtra("type", 123457);
                    intent.setPackage(getPackageName());
                    intent.putExtra("bean", msgBean);
                    sendBroadcast(intent);
                    finishActivity();
                }
            }).start();
        }
    }

    /**
     * Single exit point used by every path that ends the call screen; onDestroy does the actual
     * teardown.
     */
    public void finishActivity() {
        finish();
    }

    /**
     * Per-minute charge request from the tick listener. UserID and Token are this device's user
     * while Caller and Listener keep their roles; the reply in koufei goes to message 6, which may
     * end the call.
     */
    private void upDataCallTime() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                APICloudHttpClient httpClient = APICloudHttpClient.createInstance(AudioChatViewActivityRong.this);
                HttpParams httpParams = new HttpParams();
                if (msgBean.getType() == 0) {
                    httpParams.addValue("UserID", msgBean.getUserInfo().getUserID());
                    httpParams.addValue("Token", msgBean.getUserInfo().getToken());
                    httpParams.addValue("DialType", "0");
                    httpParams.addValue("Caller", msgBean.getUserInfo().getUserID());
                    httpParams.addValue("Listener", msgBean.getBeUserInfo().getUserID());
                } else {
                    httpParams.addValue("UserID", msgBean.getBeUserInfo().getUserID());
                    httpParams.addValue("Token", msgBean.getBeUserInfo().getToken());
                    httpParams.addValue("DialType", "0");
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
                    }
                };

                callback.onFinish(httpResult);
            }
        }).start();
    }

    String koufei;

    /**
     * Start-of-billing request; its reply, stored in call_start, goes to message 7, which either
     * joins the channel, ends the call or limits it to the free period.
     */
    private void call_start() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                APICloudHttpClient httpClient = APICloudHttpClient.createInstance(AudioChatViewActivityRong.this);
                HttpParams httpParams = new HttpParams();
                if (msgBean.getType() == 0) {
                    httpParams.addValue("UserID", msgBean.getUserInfo().getUserID());
                    httpParams.addValue("Token", msgBean.getUserInfo().getToken());
                    httpParams.addValue("DialType", "0");
                    httpParams.addValue("Caller", msgBean.getUserInfo().getUserID());
                    httpParams.addValue("Listener", msgBean.getBeUserInfo().getUserID());
                } else {
                    httpParams.addValue("UserID", msgBean.getBeUserInfo().getUserID());
                    httpParams.addValue("Token", msgBean.getBeUserInfo().getToken());
                    httpParams.addValue("DialType", "0");
                    httpParams.addValue("Caller", msgBean.getUserInfo().getUserID());
                    httpParams.addValue("Listener", msgBean.getBeUserInfo().getUserID());
                }
                HttpPost httpPost = new HttpPost(Contants.call_start, httpParams);
                HttpResult httpResult = httpClient.doRequest(httpPost);
                RequestCallback callback = new RequestCallback() {
                    @Override
                    public void onFinish(HttpResult httpResult) {
                        call_start = httpResult.data;
                        handler.sendEmptyMessage(7);
                    }
                };

                callback.onFinish(httpResult);
            }
        }).start();
    }


    /**
     * Shows the other party: getBeUserInfo when placing, getUserInfo when receiving. A hidden
     * photo shows the lock icon and a blurred default or blurred download. A visible photo uses a
     * default image when the path contains "man" or "girl" and otherwise downloads it, falling
     * back to the default for the sex value on error.
     */
    private void setHead(CircleImageView headView) {
        if (msgBean.getType() == 0) {
            if (msgBean.getBeUserInfo().getIsHiddenUserPhoto() == 1) {
                head_iv_lock.setVisibility(View.VISIBLE);
                if (msgBean.getBeUserInfo().getSex() == 1) {
                    if (msgBean.getBeUserInfo().getUserPhoto().contains("man")) {
                        ImageView bg_iv = findViewById(R.id.bg_iv);
                        Resources res = getResources();
                        Bitmap scaledBitmap = BitmapFactory.decodeResource(res, R.drawable.default_man);
                        // Hidden photos are blurred for both the background and the avatar, so the
                        // user cannot see the real face; the receiving branch below uses 9 instead
                        // of 7 as the second blur argument.
                        Bitmap blurBitmap = FastBlurUtil.toBlur1(scaledBitmap, 10, 7);
                        bg_iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        bg_iv.setImageBitmap(blurBitmap);
                        headView.setImageBitmap(blurBitmap);
                    } else {
                        APICloudHttpClient httpClient = APICloudHttpClient.createInstance(AudioChatViewActivityRong.this);
                        APICloudHttpClient.ImageOption imageOption = APICloudHttpClient.builder(Contants.Baseurl + msgBean.getBeUserInfo().getUserPhoto() + Contants.pho_last_HIGH);
                        httpClient.getImage(imageOption, new APICloudHttpClient.BitmapListener() {
                            @Override
                            public void onFinish(Bitmap bmp, boolean isFromMem) {
                                if (bmp != null) {
                                    ImageView bg_iv = findViewById(R.id.bg_iv);
                                    Bitmap blurBitmap = FastBlurUtil.toBlur(bmp, 7);
                                    bg_iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                    bg_iv.setImageBitmap(blurBitmap);
                                    headView.setImageBitmap(blurBitmap);
                                }
                            }

                            @Override
                            public void onError(int err) {
                                ImageView bg_iv = findViewById(R.id.bg_iv);
                                Resources res = AudioChatViewActivityRong.this.getResources();
                                Bitmap blurBitmap = FastBlurUtil.toBlur1(BitmapFactory.decodeResource(res, R.drawable.default_man), 10, 7);
                                bg_iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                bg_iv.setImageBitmap(blurBitmap);
                                headView.setImageBitmap(blurBitmap);

                            }
                        });
                    }

                } else if (msgBean.getBeUserInfo().getSex() == 0) {
                    if (msgBean.getBeUserInfo().getUserPhoto().contains("girl")) {
                        ImageView bg_iv = findViewById(R.id.bg_iv);
                        Resources res = getResources();
                        Bitmap scaledBitmap = BitmapFactory.decodeResource(res, R.drawable.default_girl);
                        Bitmap blurBitmap = FastBlurUtil.toBlur1(scaledBitmap, 10, 7);
                        bg_iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        bg_iv.setImageBitmap(blurBitmap);
                        headView.setImageBitmap(blurBitmap);
                    } else {
                        APICloudHttpClient httpClient = APICloudHttpClient.createInstance(AudioChatViewActivityRong.this);
                        APICloudHttpClient.ImageOption imageOption = APICloudHttpClient.builder(Contants.Baseurl + msgBean.getBeUserInfo().getUserPhoto() + Contants.pho_last_HIGH);
                        httpClient.getImage(imageOption, new APICloudHttpClient.BitmapListener() {
                            @Override
                            public void onFinish(Bitmap bmp, boolean isFromMem) {
                                if (bmp != null) {
                                    ImageView bg_iv = findViewById(R.id.bg_iv);
                                    Bitmap blurBitmap = FastBlurUtil.toBlur(bmp, 7);
                                    bg_iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                    bg_iv.setImageBitmap(blurBitmap);
                                    headView.setImageBitmap(blurBitmap);
                                }
                            }

                            @Override
                            public void onError(int err) {
                                ImageView bg_iv = findViewById(R.id.bg_iv);
                                Resources res = AudioChatViewActivityRong.this.getResources();
                                Bitmap blurBitmap = FastBlurUtil.toBlur1(BitmapFactory.decodeResource(res, R.drawable.default_girl), 10, 7);
                                bg_iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                bg_iv.setImageBitmap(blurBitmap);
                                headView.setImageBitmap(blurBitmap);
                            }
                        });
                    }
                }
            } else {
                // Visible photo: the avatar shows the image sharp and only the background is
                // blurred; a downloaded image uses the lighter blur value 2.
                if (msgBean.getBeUserInfo().getUserPhoto().contains("man")) {
                    headView.setImageResource(R.drawable.default_man);
                    ImageView bg_iv = findViewById(R.id.bg_iv);
                    Resources res = getResources();
                    Bitmap scaledBitmap = BitmapFactory.decodeResource(res, R.drawable.default_man);
                    Bitmap blurBitmap = FastBlurUtil.toBlur1(scaledBitmap, 10, 7);
                    bg_iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    bg_iv.setImageBitmap(blurBitmap);
                } else if (msgBean.getBeUserInfo().getUserPhoto().contains("girl")) {
                    headView.setImageResource(R.drawable.default_girl);
                    ImageView bg_iv = findViewById(R.id.bg_iv);
                    Resources res = getResources();
                    Bitmap scaledBitmap = BitmapFactory.decodeResource(res, R.drawable.default_girl);
                    Bitmap blurBitmap = FastBlurUtil.toBlur1(scaledBitmap, 10, 7);
                    bg_iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    bg_iv.setImageBitmap(blurBitmap);
                } else {
                    APICloudHttpClient httpClient = APICloudHttpClient.createInstance(AudioChatViewActivityRong.this);
                    APICloudHttpClient.ImageOption imageOption = APICloudHttpClient.builder(Contants.Baseurl
                            + msgBean.getBeUserInfo().getUserPhoto() + Contants.pho_last);
                    httpClient.getImage(imageOption, new APICloudHttpClient.BitmapListener() {
                        @Override
                        public void onFinish(Bitmap bmp, boolean isFromMem) {
                            if (bmp != null) {
                                ImageView bg_iv = findViewById(R.id.bg_iv);
                                Bitmap blurBitmap = FastBlurUtil.toBlur(bmp, 2);
                                bg_iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                bg_iv.setImageBitmap(blurBitmap);
                                headView.setImageBitmap(bmp);
                            }
                        }

                        @Override
                        public void onError(int err) {
                            if (msgBean.getBeUserInfo().getSex() == 0) {
                                ImageView bg_iv = findViewById(R.id.bg_iv);
                                headView.setImageResource(R.drawable.default_girl);
                                bg_iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                bg_iv.setImageResource(R.drawable.default_girl);

                            } else {
                                ImageView bg_iv = findViewById(R.id.bg_iv);
                                bg_iv.setImageResource(R.drawable.default_man);
                                bg_iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                headView.setImageResource(R.drawable.default_man);
                            }

                        }
                    });
                }
            }


        } else {

            if (msgBean.getUserInfo().getIsHiddenUserPhoto() == 1) {
                head_iv_lock.setVisibility(View.VISIBLE);
                if (msgBean.getUserInfo().getSex() == 1) {
                    if (msgBean.getUserInfo().getUserPhoto().contains("man")) {
                        ImageView bg_iv = findViewById(R.id.bg_iv);
                        Resources res = getResources();
                        Bitmap scaledBitmap = BitmapFactory.decodeResource(res, R.drawable.default_man);
                        Bitmap blurBitmap = FastBlurUtil.toBlur1(scaledBitmap, 10, 9);
                        bg_iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        bg_iv.setImageBitmap(blurBitmap);
                        headView.setImageBitmap(blurBitmap);
                    } else {
                        APICloudHttpClient httpClient = APICloudHttpClient.createInstance(AudioChatViewActivityRong.this);
                        APICloudHttpClient.ImageOption imageOption = APICloudHttpClient.builder(Contants.Baseurl + msgBean.getUserInfo().getUserPhoto() + Contants.pho_last_HIGH);
                        httpClient.getImage(imageOption, new APICloudHttpClient.BitmapListener() {
                            @Override
                            public void onFinish(Bitmap bmp, boolean isFromMem) {
                                if (bmp != null) {
                                    ImageView bg_iv = findViewById(R.id.bg_iv);
                                    Bitmap blurBitmap = FastBlurUtil.toBlur(bmp, 7);
                                    bg_iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                    bg_iv.setImageBitmap(blurBitmap);
                                    headView.setImageBitmap(blurBitmap);
                                }
                            }

                            @Override
                            public void onError(int err) {
                                ImageView bg_iv = findViewById(R.id.bg_iv);
                                Resources res = AudioChatViewActivityRong.this.getResources();
                                Bitmap blurBitmap = FastBlurUtil.toBlur1(BitmapFactory.decodeResource(res, R.drawable.default_man), 10, 9);
                                bg_iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                bg_iv.setImageBitmap(blurBitmap);
                                headView.setImageBitmap(blurBitmap);

                            }
                        });
                    }

                } else if (msgBean.getUserInfo().getSex() == 0) {
                    if (msgBean.getUserInfo().getUserPhoto().contains("girl")) {
                        ImageView bg_iv = findViewById(R.id.bg_iv);
                        Resources res = getResources();
                        Bitmap scaledBitmap = BitmapFactory.decodeResource(res, R.drawable.default_girl);
                        Bitmap blurBitmap = FastBlurUtil.toBlur1(scaledBitmap, 10, 9);
                        bg_iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        bg_iv.setImageBitmap(blurBitmap);
                        headView.setImageBitmap(blurBitmap);
                    } else {
                        APICloudHttpClient httpClient = APICloudHttpClient.createInstance(AudioChatViewActivityRong.this);
                        APICloudHttpClient.ImageOption imageOption = APICloudHttpClient.builder(Contants.Baseurl + msgBean.getUserInfo().getUserPhoto() + Contants.pho_last_HIGH);
                        httpClient.getImage(imageOption, new APICloudHttpClient.BitmapListener() {
                            @Override
                            public void onFinish(Bitmap bmp, boolean isFromMem) {
                                if (bmp != null) {
                                    ImageView bg_iv = findViewById(R.id.bg_iv);
                                    Bitmap blurBitmap = FastBlurUtil.toBlur(bmp, 7);
                                    bg_iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                    bg_iv.setImageBitmap(blurBitmap);
                                    headView.setImageBitmap(blurBitmap);
                                }
                            }

                            @Override
                            public void onError(int err) {
                                ImageView bg_iv = findViewById(R.id.bg_iv);
                                Resources res = AudioChatViewActivityRong.this.getResources();
                                Bitmap blurBitmap = FastBlurUtil.toBlur1(BitmapFactory.decodeResource(res, R.drawable.default_girl), 10, 9);
                                bg_iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                bg_iv.setImageBitmap(blurBitmap);
                                headView.setImageBitmap(blurBitmap);
                            }
                        });
                    }
                }
            } else {
                if (msgBean.getUserInfo().getUserPhoto().contains("man")) {
                    headView.setImageResource(R.drawable.default_man);
                    ImageView bg_iv = findViewById(R.id.bg_iv);
                    Resources res = getResources();
                    Bitmap scaledBitmap = BitmapFactory.decodeResource(res, R.drawable.default_man);
                    Bitmap blurBitmap = FastBlurUtil.toBlur1(scaledBitmap, 10, 9);
                    bg_iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    bg_iv.setImageBitmap(blurBitmap);
                } else if (msgBean.getUserInfo().getUserPhoto().contains("girl")) {
                    headView.setImageResource(R.drawable.default_girl);
                    ImageView bg_iv = findViewById(R.id.bg_iv);
                    Resources res = getResources();
                    Bitmap scaledBitmap = BitmapFactory.decodeResource(res, R.drawable.default_girl);
                    Bitmap blurBitmap = FastBlurUtil.toBlur1(scaledBitmap, 10, 9);
                    bg_iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    bg_iv.setImageBitmap(blurBitmap);
                } else {
                    APICloudHttpClient httpClient = APICloudHttpClient.createInstance(AudioChatViewActivityRong.this);
                    APICloudHttpClient.ImageOption imageOption = APICloudHttpClient.builder(Contants.Baseurl
                            + msgBean.getUserInfo().getUserPhoto() + Contants.pho_last);
                    httpClient.getImage(imageOption, new APICloudHttpClient.BitmapListener() {
                        @Override
                        public void onFinish(Bitmap bmp, boolean isFromMem) {
                            if (bmp != null) {
                                ImageView bg_iv = findViewById(R.id.bg_iv);
                                Bitmap blurBitmap = FastBlurUtil.toBlur(bmp, 2);
                                bg_iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                bg_iv.setImageBitmap(blurBitmap);
                                headView.setImageBitmap(bmp);
                            }
                        }

                        @Override
                        public void onError(int err) {
                            if (msgBean.getUserInfo().getSex() == 0) {
                                ImageView bg_iv = findViewById(R.id.bg_iv);
                                headView.setImageResource(R.drawable.default_girl);
                                bg_iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                bg_iv.setImageResource(R.drawable.default_girl);

                            } else {
                                ImageView bg_iv = findViewById(R.id.bg_iv);
                                bg_iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                bg_iv.setImageResource(R.drawable.default_man);
                                headView.setImageResource(R.drawable.default_man);
                            }
                        }
                    });
                    // After the normal-size download, a second request for the high-resolution
                    // version replaces only the background; the avatar keeps the first image, and
                    // a failure of this request changes nothing.
                    APICloudHttpClient highResClient = APICloudHttpClient.createInstance(AudioChatViewActivityRong.this);
                    APICloudHttpClient.ImageOption highResOption = APICloudHttpClient.builder(Contants.Baseurl + msgBean.getUserInfo().getUserPhoto() + Contants.pho_last_HIGH);
                    highResClient.getImage(highResOption, new APICloudHttpClient.BitmapListener() {
                        @Override
                        public void onFinish(Bitmap bmp, boolean isFromMem) {
                            if (bmp != null) {
                                ImageView bg_iv = findViewById(R.id.bg_iv);
                                Bitmap blurBitmap = FastBlurUtil.toBlur(bmp, 2);
                                bg_iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                bg_iv.setImageBitmap(blurBitmap);
                            }
                        }

                        @Override
                        public void onError(int err) {
                        }
                    });
                }
            }
        }
    }


    /**
     * Caller cancelled, as reported by isHangup: the speaker is switched off, a notice is shown,
     * the service is stopped at once, and after two seconds the ring start is cancelled and the
     * screen closes.
     */
    private void hangUpCall() {
        if (audioManager != null) {
            audioManager.onToggleSpeaker(false);
        }
        calltips.setVisibility(View.VISIBLE);
        calltips.setText("对方已取消通话邀请");
        tips_call.setVisibility(View.GONE);
        accept_1.setVisibility(View.GONE);
        gunlun.setVisibility(View.GONE);
        Intent intent12 = new Intent(AudioChatViewActivityRong.this, Musicervice.class);
        stopService(intent12);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (musicThread != null) {
                    Intent intent1 = new Intent(AudioChatViewActivityRong.this, Musicervice.class);
                    stopService(intent1);
                    musicThread.interrupt();
                    musicThread = null;
                }
                hangup();
            }
        }).start();
    }

    /**
     * Sends a friend request for the other party with this device's credentials; message 1 maps
     * the data value in the reply to a toast.
     */
    private void addFriend() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                APICloudHttpClient httpClient = APICloudHttpClient.createInstance(AudioChatViewActivityRong.this);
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
                        MSG = httpResult.data;
                        handler.sendEmptyMessage(1);
                    }
                };

                callback.onFinish(httpResult);
            }
        }).start();

    }

    /**
     * Main-thread handler shared by all the request threads. Each request stores its raw reply in
     * its own field before posting, so the code on the message chooses which field to parse.
     * Message 123, 124 and 1919 are timeouts posted with delays. A reply of code 10000 means
     * success throughout.
     */
    Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message message) {

            if (message.what == 1) {
                // 获取到用户json数据
                if (!TextUtils.isEmpty(MSG)) {
                    try {
                        JSONObject jsonObject = new JSONObject(MSG);
                        // Only code 10000 is acted on; data 0 means added, and 1 to 4 each give a
                        // specific refusal toast; any other value shows nothing.
                        if (jsonObject.getInt("code") == 10000) {
                            if (jsonObject.getInt("data") == 0) {
                                ToastUtils.showToast(AudioChatViewActivityRong.this, "添加成功");
                            } else {
                                if (jsonObject.getInt("data") == 1) {
                                    ToastUtils.showToast(AudioChatViewActivityRong.this, "您的帐户已被锁定");
                                } else if (jsonObject.getInt("data") == 2) {
                                    ToastUtils.showToast(AudioChatViewActivityRong.this, "您已被对方列入黑名单");
                                } else if (jsonObject.getInt("data") == 3) {
                                    ToastUtils.showToast(AudioChatViewActivityRong.this, "您不符合对方要找的意中人");
                                } else if (jsonObject.getInt("data") == 4) {
                                    ToastUtils.showToast(AudioChatViewActivityRong.this, " 您已添加过对方 ");
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else if (message.what == 1919) {
                // Forty seconds after start the repeat dial broadcasts stop for good, even if the
                // call is still ringing.
                stopdail = true;
                if (timerSend != null) {
                    timerSend.cancel();
                    timerSend = null;
                }
            } else if (message.what == 16) {
                if (!TextUtils.isEmpty(friendShip)) {
                    try {
                        JSONObject jsonObject = new JSONObject(friendShip);
                        if (jsonObject.getInt("code") == 10000) {
                            // The data field holds nested JSON; inner code 2 means the other party
                            // is already blocked, and any other code offers a confirm dialog whose
                            // button calls addBlack with this device's credentials.
                            JSONObject jsonObject1 = new JSONObject(jsonObject.getString("data"));
                            if (jsonObject1.getInt("code") == 2) {
                                ToastUtils.showToast(AudioChatViewActivityRong.this, "对方已被您拉黑");
                            } else {
                                if (msgBean.getType() == 0) {
                                    rxDialogAddBlack = new RxDialogAddBlack(AudioChatViewActivityRong.this, msgBean.getBeUserInfo().getUserName());
                                    rxDialogAddBlack.setSureListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            addBlack(msgBean.getUserInfo().getUserID(), msgBean.getUserInfo().getToken(),
                                                    msgBean.getBeUserInfo().getUserID());
                                        }
                                    });
                                    rxDialogAddBlack.show();
                                } else {
                                    rxDialogAddBlack = new RxDialogAddBlack(AudioChatViewActivityRong.this, msgBean.getUserInfo().getUserName());
                                    rxDialogAddBlack.setSureListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            addBlack(msgBean.getBeUserInfo().getUserID(), msgBean.getBeUserInfo().getToken(),
                                                    msgBean.getUserInfo().getUserID());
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

            } else if (message.what == 110) {
                // Code 10000 with data 1 means the caller cancelled; any other data lets the call
                // go on, and a non-success code is also treated as cancelled. An empty reply or a
                // JSON error does nothing, which leaves the accepting user waiting for the 123
                // timeout.
                if (!TextUtils.isEmpty(isHangUp)) {
                    try {
                        JSONObject jsonObject = new JSONObject(isHangUp);
                        if (jsonObject.getInt("code") == 10000) {
                            if (jsonObject.getInt("data") == 1) {//拨打方挂断取消通话
                                hangUpCall();
                            } else {//拨打方未取消
                                // Continuing: a receiving user with sex value 1 must pass
                                // call_start before joining, while sex value 0 joins straight
                                // away.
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
            } else if (message.what == 14) {
                if (!TextUtils.isEmpty(addBlack_msg)) {
                    // Whatever the result, the confirm dialog and the bottom menu close; only the
                    // toast differs.
                    try {
                        JSONObject jsonObject = new JSONObject(addBlack_msg);
                        if (jsonObject.getInt("code") == 10000) {
                            rxDialogAddBlack.dismiss();
                            ToastUtils.showToast(AudioChatViewActivityRong.this, "拉黑成功");
                            rxDialogBottomReport.dismiss();
                        } else {
                            ToastUtils.showToast(AudioChatViewActivityRong.this, "操作失败");
                            rxDialogAddBlack.dismiss();
                            rxDialogBottomReport.dismiss();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else if (message.what == 15) {
                if (!TextUtils.isEmpty(Reason)) {
                    try {
                        JSONObject jsonObject = new JSONObject(Reason);
                        if (jsonObject.getInt("code") == 10000) {
                            rxDialogReport.dismiss();
                            ToastUtils.showToast(AudioChatViewActivityRong.this, "举报成功");
                            rxDialogBottomReport.dismiss();
                        } else {
                            ToastUtils.showToast(AudioChatViewActivityRong.this, "操作失败");
                            rxDialogReport.dismiss();
                            rxDialogBottomReport.dismiss();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            } else if (message.what == 2) {
                // 刷新本地列表
                if (!TextUtils.isEmpty(MSG_online)) {
                    // Shows why the call failed from the Status field, then turns the online-user
                    // reply into DataBean entries.
                    if (Status == 1) {
                        tips.setText("接听方不在线");
                    } else if (Status == 2) {
                        tips.setText("接听方占线");
                    } else if (Status == 3) {
                        tips.setText("接听方拒绝接听");
                    }
                    try {
                        JSONObject jsonObject = new JSONObject(MSG_online);
                        if (jsonObject.getInt("code") == 10000) {
                            String data = jsonObject.getString("data");
                            JSONArray jsonArray = new JSONArray(data);
                            arrayList = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                OnlineBean.DataBean dataBean = new OnlineBean.DataBean("" + jsonObject1.getString("UserID"),
                                        jsonObject1.getString("UserName"),
                                        jsonObject1.getString("UserPhoto"),
                                        jsonObject1.getString("Province"),
                                        jsonObject1.getString("City"),
                                        jsonObject1.getInt("Sex"),
                                        jsonObject1.getInt("Age"),
                                        jsonObject1.getString("County"),
                                        jsonObject1.getInt("IsVip"),
                                        jsonObject1.getInt("IsHiddenUserPhoto"),
                                        jsonObject1.getInt("IsLong"),
                                        jsonObject1.getString("Birthday"));
                                arrayList.add(dataBean);
                            }
                        }
                        // The no-answer dialog is built once per screen. Picking someone replaces
                        // the callee in msgBean, sends a new type 1 dial broadcast and redraws
                        // through setdata. Closing, or dismissing without a pick, finishes the
                        // screen.
                        if (arrayList.size() != 0) {
                            if (rxDialogNoAnswertips == null) {
                                rxDialogNoAnswertips = new RxDialogNoAnswertips(AudioChatViewActivityRong.this, arrayList);
                                rxDialogNoAnswertips.setCall(new RxDialogNoAnswertips.Oncall() {
                                    @Override
                                    public void bean(OnlineBean.DataBean dataBean) {
                                        DailBean.BeUserInfoBean beUserInfo = new DailBean.BeUserInfoBean(dataBean.getUserID(),
                                                dataBean.getUserName(), dataBean.getSex(),
                                                dataBean.getUserPhoto(),
                                                dataBean.getIsHiddenUserPhoto(), null,
                                                dataBean.getProvince(),
                                                dataBean.getCity(),
                                                dataBean.getCounty(),
                                                dataBean.getIsVip(),
                                                dataBean.getIsLong(),
                                                dataBean.getBirthday());
                                        msgBean.setBeUserInfo(beUserInfo);
                                        Intent intent = new Intent();
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.setAction("hangup");
                                        intent.putExtra("type", 1);
                                        intent.putExtra("bean", msgBean);
                                        intent.setPackage(getPackageName());
                                        sendBroadcast(intent);
                                        setdata();
                                        isOnClick = true;
                                        rxDialogNoAnswertips.dismiss();
                                    }
                                });
                                rxDialogNoAnswertips.setCloseListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        finishActivity();
                                    }
                                });
                                rxDialogNoAnswertips.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialogInterface) {
                                        if (!isOnClick) {
                                            finishActivity();
                                        }
                                    }
                                });
                                rxDialogNoAnswertips.show();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else if (message.what == 3) {
                if (!TextUtils.isEmpty(MSG_information)) {
                    try {
                        JSONObject jsonObject = new JSONObject(MSG_information);
                        if (jsonObject.getInt("code") == 10000) {
                            String data = jsonObject.getString("data");
                            JSONObject profile = new JSONObject(data);
                            // Copies the profile fields into a MsgBean for the info dialog; a
                            // missing key throws JSONException and no dialog appears.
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
                            final RxDialogImformation rxDialogImformation = new RxDialogImformation(AudioChatViewActivityRong.this, profileBean);
                            // The dialog's cancel button sends addFriend; its confirm button plays
                            // a one-off scale animation on the kiss view and hides it when the
                            // animation ends.
                            rxDialogImformation.setCancelListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    addFriend();
                                    rxDialogImformation.dismiss();
                                }
                            });
                            rxDialogImformation.setSureListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    rxDialogImformation.dismiss();
                                    kiss.setVisibility(View.VISIBLE);
                                    Animation mAnimation = AnimationUtils.loadAnimation(AudioChatViewActivityRong.this, R.anim.scale);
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
            } else if (message.what == 4) {
                // 刷新本地列表
                if (!TextUtils.isEmpty(golden)) {
                    try {
                        JSONObject jsonObject = new JSONObject(golden);
                        // Each entry becomes a MarqueeBean of user name and GoldenBean count as
                        // text, and the marquee restarts with the new list.
                        if (jsonObject.getInt("code") == 10000) {
                            String data = jsonObject.getString("data");
                            JSONArray jsonArray = new JSONArray(data);
                            MarqueeBeans = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                MarqueeBean marqueeBean = new MarqueeBean(jsonObject1.getString("UserName"), "" + jsonObject1.getInt("GoldenBean"));
                                MarqueeBeans.add(marqueeBean);
                            }
                            marqueeView.startWithList(MarqueeBeans, false);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            } else if (message.what == 5) {
                if (!TextUtils.isEmpty(call_end)) {
                    try {
                        JSONObject jsonObject = new JSONObject(call_end);
                        // call_end reply. With Disconnect set, talk time parsed from the timer
                        // picks the broadcast: "00:18" is 18 s, under 19, so type 2 with the
                        // listener event name; 19 s or more gives type 54321. Both then leave the
                        // channel and close.
                        if (jsonObject.getInt("code") == 10000) {
                            if (Disconnect) {
                                int minutes = Integer.parseInt(timer.getText().toString().split(":")[0]);
                                int seconds = Integer.parseInt(timer.getText().toString().split(":")[1]);
                                int talkTime = minutes * 60 + seconds;
                                if (talkTime < 19) {
                                    Intent intent = new Intent();
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.setAction("hangup");
                                    intent.setPackage(getPackageName());
                                    intent.putExtra("type", 2);
                                    intent.putExtra("bean", msgBean);
                                    intent.putExtra("callEnd", jsonObject.getString("data"));
                                    intent.putExtra("EventListenerName", msgBean.getHangUpListerEventName());
                                    sendBroadcast(intent);
                                    leaveChannel();
                                    finishActivity();
                                } else {
                                    Intent intent = new Intent();
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.setAction("hangup");
                                    intent.setPackage(getPackageName());
                                    intent.putExtra("type", 54321);
                                    intent.putExtra("bean", msgBean);
                                    intent.putExtra("callEnd", jsonObject.getString("data"));
                                    sendBroadcast(intent);
                                    leaveChannel();
                                    finishActivity();
                                }

                            } else {
                                String data = jsonObject.getString("data");
                                JSONObject jsonObject1 = new JSONObject(data);
                                // Without Disconnect, an inner KeepTalk of -1 sends call_end again
                                // and waits for a new reply; any other value sends type 2 and
                                // closes.
                                if (jsonObject1.getInt("KeepTalk") == -1) {
                                    call_end();
                                } else {
                                    Intent intent = new Intent();
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.setAction("hangup");
                                    intent.setPackage(getPackageName());
                                    intent.putExtra("type", 2);
                                    intent.putExtra("bean", msgBean);
                                    intent.putExtra("callEnd", jsonObject.getString("data"));
                                    intent.putExtra("EventListenerName", msgBean.getHangUpListerEventName());
                                    sendBroadcast(intent);
                                    leaveChannel();
                                    finishActivity();
                                }
                            }
                        } else {
                            // A failed code, a parse error or an empty reply still leaves the
                            // channel and closes, so a broken server reply never leaves the call
                            // open.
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

            } else if (message.what == 6) {
                // 每分钟扣费的结果
                if (!TextUtils.isEmpty(koufei)) {
                    try {
                        JSONObject jsonObject = new JSONObject(koufei);
                        if (jsonObject.getInt("code") == 10000) {
                            String data = jsonObject.getString("data");
                            JSONObject jsonObject1 = new JSONObject(data);
                            // KeepTalk 0 keeps talking. Any other value ends the call, but only on
                            // the paying side with sex value 1: it sends type 54321 with the reply
                            // data, then leaves and closes.
                            if (jsonObject1.getInt("KeepTalk") == 0) {
                                //继续通话
                            } else if (jsonObject1.getInt("KeepTalk") == 0) {
                                //继续通话
                            } else {
                                //挂断通话
                                if (msgBean.getType() == 1) {
                                    if (msgBean.getBeUserInfo().getSex() == 1) {
                                        Intent intent = new Intent();
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.setAction("hangup");
                                        intent.setPackage(getPackageName());
                                        intent.putExtra("type", 54321);
                                        intent.putExtra("callEnd", jsonObject.getString("data"));
                                        intent.putExtra("bean", msgBean);
                                        sendBroadcast(intent);
                                        leaveChannel();
                                        finishActivity();
                                    }
                                } else {
                                    if (msgBean.getUserInfo().getSex() == 1) {//通话时间到，挂断电话进行通话费用扣除
                                        Intent intent = new Intent();
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.setAction("hangup");
                                        intent.setPackage(getPackageName());
                                        intent.putExtra("type", 54321);
                                        intent.putExtra("callEnd", jsonObject.getString("data"));
                                        intent.putExtra("bean", msgBean);
                                        sendBroadcast(intent);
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
                    // An empty charge reply ends the call at once; a JSON error, by contrast, is
                    // only printed.
                    leaveChannel();
                    finishActivity();
                }

            } else if (message.what == 123) {
                // Unanswered timeout. The placing side sends type 1237 with Status once, guarded
                // by autohangup, and the receiving side sends it each time; both then close and
                // leave unless the remote side has joined.
                if (msgBean.getType() == 0) {
                    if (!rometeconnect) {
                        if (!autohangup) {
                            Intent intent1 = new Intent();
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent1.setAction("hangup");
                            intent1.setPackage(getPackageName());
                            intent1.putExtra("type", 1237);
                            intent1.putExtra("Status", Status);
                            intent1.putExtra("EventListenerName", msgBean.getHangUpListerEventName());
                            intent1.putExtra("bean", msgBean);
                            sendBroadcast(intent1);
                        }
                        autohangup = true;
                        finishActivity();
                        leaveChannel();
                    }
                } else {//接听方
                    if (!rometeconnect) {
                        Intent intent1 = new Intent();
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent1.setAction("hangup");
                        intent1.setPackage(getPackageName());
                        intent1.putExtra("type", 1237);
                        intent1.putExtra("Status", Status);
                        intent1.putExtra("EventListenerName", msgBean.getHangUpListerEventName());
                        intent1.putExtra("bean", msgBean);
                        sendBroadcast(intent1);
                        finishActivity();
                        leaveChannel();
                    }
                }
            } else if (message.what == 124) {
                // Twenty seconds into an outgoing call, replaces the waiting controls with a hint
                // that the other phone may not be nearby; the call keeps ringing until message
                // 123.
                mancall_LL.setVisibility(View.GONE);
                calltips.setVisibility(View.VISIBLE);
                calltips.setText("对方手机可能不在身边，建议稍候再次尝试");
                tips_call.setVisibility(View.GONE);
                gunlun.setVisibility(View.GONE);
            } else if (message.what == 125) {
                // Shows mancall_LL for a placing user with sex value 1, hides gunlun for sex value
                // 0, and hides call_1 and tips_call in every case.
                if (msgBean.getType() == 0) {
                    if (msgBean.getUserInfo().getSex() == 1) {
                        mancall_LL.setVisibility(View.VISIBLE);
                    }
                }

                if (msgBean.getType() == 0) {
                    if (msgBean.getUserInfo().getSex() == 0) {
                        gunlun.setVisibility(View.GONE);
                    }
                }
                call_1.setVisibility(View.GONE);
                tips_call.setVisibility(View.GONE);
            } else if (message.what == 7) {
                if (!TextUtils.isEmpty(call_start)) {
                    try {
                        JSONObject jsonObject = new JSONObject(call_start);
                        if (jsonObject.getInt("code") == 10000) {
                            String data = jsonObject.getString("data");
                            JSONObject jsonObject1 = new JSONObject(data);
                            // call_start reply. KeepTalk 1 on a receiving side with sex value 1
                            // either ends at once when there is no free time, sending 54321 and
                            // 123457, or sets Disconnect and joins for the free period. KeepTalk 2
                            // toasts and closes, and 0 joins normally.
                            if (jsonObject1.getInt("KeepTalk") == 1) {
                                if (msgBean.getType() == 1) {
                                    if (msgBean.getBeUserInfo().getSex() == 1) {//男生接受拨打时间到
                                        if (msgBean.getFreeListenTime() == 0) {
                                            Intent intent = new Intent();
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            intent.setAction("hangup");
                                            intent.setPackage(getPackageName());
                                            intent.putExtra("type", 54321);
                                            intent.putExtra("bean", msgBean);
                                            intent.putExtra("callEnd", jsonObject.getString("data"));
                                            sendBroadcast(intent);
                                            Intent intent1 = new Intent();
                                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            intent1.setAction("hangup");
                                            intent1.putExtra("type", 123457);
                                            intent1.setPackage(getPackageName());
                                            intent1.putExtra("bean", msgBean);
                                            sendBroadcast(intent1);
                                            finishActivity();
                                        } else {
                                            Disconnect = true;
                                            if (!rometeconnect) {
                                                joinChannel();
                                            }

                                        }
                                    }
                                }
                            } else if (jsonObject1.getInt("KeepTalk") == 2) {
                                ToastUtils.showToast(AudioChatViewActivityRong.this, "参数异常，通话结束");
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
            // Returning false lets the Handler run its own handleMessage as well, which does
            // nothing for a Handler built only with a callback.
            return false;
        }
    });

    /**
     * Requests a page of online users with the placing side's credentials and resets isOnClick.
     * The reply is posted as message 2 after 2.5 s, so the failure text stays visible before the
     * dialog opens.
     */
    private void offline(int page, int row) {
        isOnClick = false;
        new Thread(new Runnable() {
            @Override
            public void run() {
                APICloudHttpClient httpClient = APICloudHttpClient.createInstance(AudioChatViewActivityRong.this);
                HttpParams httpParams = new HttpParams();
                httpParams.addValue("UserID", msgBean.getUserInfo().getUserID());
                httpParams.addValue("Token", msgBean.getUserInfo().getToken());
                httpParams.addValue("Page", page + "");
                httpParams.addValue("Rows", row + "");
                HttpPost httpPost = new HttpPost(Contants.appOnlineUser, httpParams);
                HttpResult httpResult = httpClient.doRequest(httpPost);
                RequestCallback callback = new RequestCallback() {
                    @Override
                    public void onFinish(HttpResult httpResult) {
                        MSG_online = httpResult.data;
                        handler.sendEmptyMessageDelayed(2, 2500);

                    }
                };
                callback.onFinish(httpResult);
            }
        }).start();
    }

    /**
     * Requests recent earnings for this device's user; message 4 shows them in the marquee.
     */
    private void latestLog() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                APICloudHttpClient httpClient = APICloudHttpClient.createInstance(AudioChatViewActivityRong.this);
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
                        golden = httpResult.data;
                        handler.sendEmptyMessage(4);

                    }
                };
                callback.onFinish(httpResult);
            }
        }).start();
    }

    /**
     * Reports talk time parsed from the timer text, such as "01:30" → 90. The timer is read from
     * this worker thread, and any exception, for example once onDestroy has set the timer to null,
     * is swallowed, so no message 5 is posted and nothing closes the screen from here.
     */
    private void call_end() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    APICloudHttpClient httpClient = APICloudHttpClient.createInstance(AudioChatViewActivityRong.this);
                    HttpParams httpParams = new HttpParams();
                    int minutes = Integer.parseInt(timer.getText().toString().split(":")[0]);
                    int seconds = Integer.parseInt(timer.getText().toString().split(":")[1]);
                    int talkTime = minutes * 60 + seconds;
                    if (msgBean.getType() == 0) {
                        httpParams.addValue("UserID", msgBean.getUserInfo().getUserID());
                        httpParams.addValue("Token", msgBean.getUserInfo().getToken());
                        httpParams.addValue("DialType", "0");
                        httpParams.addValue("Caller", msgBean.getUserInfo().getUserID());
                        httpParams.addValue("Listener", msgBean.getBeUserInfo().getUserID());
                        httpParams.addValue("TalkTime", "" + talkTime);
                    } else {
                        httpParams.addValue("UserID", msgBean.getBeUserInfo().getUserID());
                        httpParams.addValue("Token", msgBean.getBeUserInfo().getToken());
                        httpParams.addValue("DialType", "0");
                        httpParams.addValue("Caller", msgBean.getUserInfo().getUserID());
                        httpParams.addValue("Listener", msgBean.getBeUserInfo().getUserID());
                        httpParams.addValue("TalkTime", "" + talkTime);
                    }
                    HttpPost httpPost = new HttpPost(Contants.call_end, httpParams);
                    HttpResult httpResult = httpClient.doRequest(httpPost);
                    RequestCallback callback = new RequestCallback() {
                        @Override
                        public void onFinish(HttpResult httpResult) {
                            call_end = httpResult.data;
                            handler.sendEmptyMessage(5);
                        }
                    };
                    callback.onFinish(httpResult);
                } catch (Exception e) {
                }
            }
        }).start();
    }

    /**
     * Raw reply holders written by the request threads and read by the handler; each holds only
     * the latest reply for its request.
     */
    String MSG;
    String MSG_information;
    String MSG_online;
    ArrayList<MarqueeBean> MarqueeBeans;
    ArrayList<OnlineBean.DataBean> arrayList;
    String golden;
    String call_end;
    String call_start;
    MsgBean profileBean;
    WifiOr4GReceiverUtil mWifiOr4GReceiverUtil;
    Thread musicThread;
    PhoneStateListener phoneListener;
    /**
     * Outcome code from the "refuseToAnswer" command: 1 offline, 2 busy, 3 refused, 4 caller hung
     * up. Message 2 turns it into text and the timeout broadcasts pass it on.
     */
    int Status;

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * 开始通话调用的方法
     */
    private void startCall() {
        // Entry point once permissions are settled; called from checkPermissions and
        // onRequestPermissionsResult.
        logonToServer();
    }

    /**
     * 登陆通道
     */
    private void logonToServer() {
        //是主叫方
        if (msgBean.getType() == 0) {
            // Only the placing side joins here; the receiving side joins through the accept flow.
            isconnect = true;
            joinChannel();
        }
        // 设置扬声器播放

        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Switches the speaker on in communication mode again, the same as initView.
        mAudioManager.setSpeakerphoneOn(true);
        mAudioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
    }

    /**
     * 锁屏
     */
    ScreenReceiverUtil screenReceiverUtil;

    /**
     * Gets the proximity sensor, which may be null on devices without one, and a
     * PROXIMITY_SCREEN_OFF wake lock; onSensorChanged needs mWakeLock to exist before any event
     * arrives.
     */
    public void inisSensorManager() {
        //获得传感器管理器
        sensorManager = (SensorManager) getSystemService(AudioChatViewActivityRong.SENSOR_SERVICE);
        mSensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);//距离传感器

        //实例化一个WakeLock，利用PowerManager.newWakeLock实例化，第一个参数PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK表示这个WakeLock将在有效期内关闭屏幕，ContentValues里填写WakeLock的Tag
        mWakeLock = ((PowerManager) getSystemService(POWER_SERVICE)).newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "ContentValues");
    }

    /**
     * Registration is skipped when there is no proximity sensor; onCreate, setdata and
     * onEncCallaccept may each call this again.
     */
    public void registerListenerSensorManager() {
        if (mSensor != null) {
            sensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_NORMAL);//注册传感器监听器
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Home, Back, Sym and Call are consumed by returning true, so Back cannot close the call
     * screen. Volume up, volume down and power first stop the ring service and cancel a pending
     * start, then go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = true;
        switch (keyCode) {
            case KeyEvent.KEYCODE_HOME:
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_SYM:
            case KeyEvent.KEYCODE_CALL:
                break;
            case KeyEvent.KEYCODE_VOLUME_UP: //音量+
                if (musicThread != null) {
                    Intent intent1 = new Intent(AudioChatViewActivityRong.this, Musicervice.class);
                    stopService(intent1);
                    musicThread.interrupt();
                    musicThread = null;
                }
                flag = super.onKeyDown(keyCode, event);
                break;
            case KeyEvent.KEYCODE_VOLUME_DOWN: // 音量-
                if (musicThread != null) {
                    Intent intent1 = new Intent(AudioChatViewActivityRong.this, Musicervice.class);
                    stopService(intent1);
                    musicThread.interrupt();
                    musicThread = null;
                }
                flag = super.onKeyDown(keyCode, event);
                break;
            case KeyEvent.KEYCODE_POWER:
                if (musicThread != null) {
                    Intent intent1 = new Intent(AudioChatViewActivityRong.this, Musicervice.class);
                    stopService(intent1);
                    musicThread.interrupt();
                    musicThread = null;
                }
                flag = super.onKeyDown(keyCode, event);
                break;
            default:
                flag = super.onKeyDown(keyCode, event);
                break;
        }
        return flag;

    }

    /**
     * Only the receiving side reacts to a lost connection: it shows a no-network notice, and two
     * seconds later cancels the ring start and closes. The placing side ignores network changes
     * here.
     */
    WifiOr4GReceiverUtil.WifiOr4GReceiverStateListener listener = new WifiOr4GReceiverUtil.WifiOr4GReceiverStateListener() {

        @Override
        public void netWorkState(boolean isConnect) {
            if (!isConnect) {
                if (msgBean.getType() == 1) {
                    calltips.setVisibility(View.VISIBLE);
                    calltips.setText("当前没网络");

                    tips_call.setVisibility(View.GONE);
                    accept_1.setVisibility(View.GONE);
                    gunlun.setVisibility(View.GONE);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(2000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            if (musicThread != null) {
                                Intent intent1 = new Intent(AudioChatViewActivityRong.this, Musicervice.class);
                                stopService(intent1);
                                musicThread.interrupt();
                                musicThread = null;
                            }
                            hangup();
                        }
                    }).start();
                }
            }
        }

        @Override
        public void isshow(boolean isshow) {
        }
    };


}
