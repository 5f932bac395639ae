/*
 * Keeps a chat WebSocket alive in a long-running service that outlives the app's page. It turns
 * each server push into database rows, system notifications, popup activities and incoming-call
 * screens. The page configures it through start commands that carry paths, URLs and a token. A
 * 2-second ticker then reads a heartbeat timestamp from process.txt and starts the socket while
 * that heartbeat is stale or the screen is locked, otherwise it tears the socket down. Socket
 * callbacks, network and screen listeners share the fields holding the client, its thread, pending
 * popups and the current call, and hand call setup to a Handler once a token request returns.
 */
package com.example.imlibrary;

import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.PowerManager;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.example.imlibrary.bean.ChatMsgBean;
import com.example.imlibrary.bean.MessageBean;
import com.example.imlibrary.bean.MsgBean;
import com.example.imlibrary.bean.VideoAndAudio;
import com.example.imlibrary.bean.VisitBean;
import com.example.imlibrary.bean.VisitMSG;
import com.example.imlibrary.dbutils.DaoManager;
import com.example.imlibrary.dbutils.JsonUtils;
import com.example.imlibrary.dbutils.SplitHtml;
import com.example.imlibrary.dbutils.WebSocketDetailsActivity;
import com.example.imlibrary.dbutils.WebSocketMessageActivity;
import com.example.imlibrary.dbutils.WebSocketMessageXiaomiActivity;
import com.example.imlibrary.dbutils.WebSocketMessageXiaomiVisitActivity;
import org.java_websocket.WebSocket;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.framing.Framedata;
import org.java_websocket.handshake.ServerHandshake;
import com.example.imlibrary.onepx.ScreenManager;
import com.example.imlibrary.video_audio.utils.ScreenReceiverUtil;
import com.example.imlibrary.onepx.WifiOr4GReceiverUtil;
import com.example.imlibrary.utils.CommomUtils;
import com.example.imlibrary.video_audio.AdvertisementActivity;
import com.example.imlibrary.video_audio.AudioChatViewActivityRong;
import com.example.imlibrary.video_audio.Musicervice;
import com.example.imlibrary.video_audio.VidoeRongActivity;
import com.example.imlibrary.video_audio.bean.DailBean;
import com.example.imlibrary.video_audio.utils.Contants;
import com.uzmap.pkg.uzkit.request.APICloudHttpClient;
import com.uzmap.pkg.uzkit.request.HttpParams;
import com.uzmap.pkg.uzkit.request.HttpPost;
import com.uzmap.pkg.uzkit.request.HttpResult;
import com.uzmap.pkg.uzkit.request.RequestCallback;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

import static android.content.Intent.FLAG_ACTIVITY_NEW_TASK;

/**
 * Started service (onBind returns null) driven only by start commands; on one device brand,
 * checked through Build.BRAND, it holds a foreground notification showing the battery level,
 * elsewhere it starts CancelNoticeService, and onDestroy starts it again.
 */
public class NotifyService extends Service {
    /**
     * Shared database handle for dbPath, created lazily by startweb and closed and nulled by
     * killWebsocket; notifyReceiveMsgCallback writes every incoming item through it.
     */
    DaoManager daoManager;
    private static final String TAG = "DaemonService";
    /**
     * Database path from the page's configure command. Besides locating the database it is the
     * on/off switch: an empty value makes onStartCommand tear everything down, and startweb,
     * onClose and the network listener start or restart the socket only while it is set.
     */
    String dbPath;
    Thread dbManagerThread;
    Notification notification;
    public static final int NOTICE_ID = 100;
    long second;
    /**
     * Static flag set true after an incoming chat or visit has been stored and surfaced, and set
     * false when pending call or popup state is replayed on unlock or on an audio command.
     */
    public static boolean isshow = false;
    /**
     * Fallback socket address; onError copies it into url so the next initSocketClient that builds
     * a new client connects there.
     */
    String bakurl;
    String url;
    /**
     * Page-supplied token copied into the callee info of every call signal parsed from the socket,
     * so call screens started later carry it.
     */
    String token;
    /**
     * Image URL taken from the imgUrl extra and passed unchanged as imgUrl to every popup
     * activity.
     */
    String notifyfile;
    /**
     * Directory prefix joined directly with process.txt and notifypop.txt, so it needs a trailing
     * separator; it is null until the first configure command.
     */
    String filePath;
    /**
     * Current socket client, built on webSocketThread by initSocketClient and dropped by the
     * reconnect paths and killWebsocket; the senders in onStartCommand check it for null first.
     */
    public WebSocketClient mWebSocketClient;
    /**
     * Content of the brand-specific foreground notification; the battery receiver writes the
     * percentage into it and reposts the notification.
     */
    RemoteViews remoteViews;
    String dbPathlog_close = "/storage/emulated/0/UZMap/service_connection.txt";
    String dbPathlog_error = "/storage/emulated/0/UZMap/notifyfilelog_error.txt";
    int netMobile;
    BatteryBroadcastReciver batteryReceiver;
    ScreenReceiverUtil mScreenListener;
    WifiOr4GReceiverUtil mWifiOr4GReceiverUtil;
    /**
     * Timer that clears isClosePopup 3 s after the latest popup; changeStatus cancels and replaces
     * it on every call.
     */
    Timer timerTask;
    private ServiceConnection conn;
    String MESSAGE = "{\"code\":10000,\"data\":{\"Cmd\":\"notify\",\"Type\":2,\"Data\":[{\"SvrMsgID\":\"23220875\",\"BeUserID\":\"97BA03DAEF93B66A\",\"BeUserName\":\"demo_user_a\",\"BeUserPhoto\":\"\",\"BeUserSex\":1,\"MessageType\":1,\"Age\":27,\"Province\":\"广东\",\"City\":\"广州\",\"Type\":1,\"IsHiddenUserPhoto\":0,\"Class\":1,\"ContentType\":0,\"Birthday\":\"1991-02-25 00:00:00\",\"IsRead\":0,\"Content\":\"我不知道说些什么，只想认识您。\",\"AddTime\":1526954016,\"IsSystemMsg\":1,\"IsVip\":0,\"IsLong\":0,\"UserID\":\"1707A992B5C41B39\",\"queueid\":\"5b037820f286a3a30b8f23fb\"},{\"SvrMsgID\":\"23220895\",\"BeUserID\":\"97BA03DAEF93B66A\",\"BeUserName\":\"demo_user_a\",\"BeUserPhoto\":\"\",\"BeUserSex\":1,\"MessageType\":1,\"Age\":27,\"Province\":\"广东\",\"City\":\"广州\",\"Type\":1,\"IsHiddenUserPhoto\":0,\"Class\":1,\"ContentType\":0,\"Birthday\":\"1991-02-25 00:00:00\",\"IsRead\":0,\"Content\":\"我不知道说些什么，只想认识您。\",\"AddTime\":1526954433,\"IsSystemMsg\":1,\"IsVip\":0,\"IsLong\":0,\"UserID\":\"1707A992B5C41B39\",\"queueid\":\"5b0379c2f286a3f10a8f23f7\"},{\"SvrMsgID\":\"23220956\",\"BeUserID\":\"97BA03DAEF93B66A\",\"BeUserName\":\"demo_user_a\",\"BeUserPhoto\":\"\",\"BeUserSex\":1,\"MessageType\":1,\"Age\":27,\"Province\":\"广东\",\"City\":\"广州\",\"Type\":1,\"IsHiddenUserPhoto\":0,\"Class\":1,\"ContentType\":0,\"Birthday\":\"1991-02-25 00:00:00\",\"IsRead\":0,\"Content\":\"我不知道说些什么，只想认识您。\",\"AddTime\":1526955543,\"IsSystemMsg\":1,\"IsVip\":0,\"IsLong\":0,\"UserID\":\"1707A992B5C41B39\",\"queueid\":\"5b037e17f286a3140d8f23f6\"},{\"SvrMsgID\":\"23221095\",\"BeUserID\":\"97BA03DAEF93B66A\",\"BeUserName\":\"demo_user_a\",\"BeUserPhoto\":\"\",\"BeUserSex\":1,\"MessageType\":1,\"Age\":27,\"Province\":\"广东\",\"City\":\"广州\",\"Type\":1,\"IsHiddenUserPhoto\":0,\"Class\":1,\"ContentType\":0,\"Birthday\":\"1991-02-25 00:00:00\",\"IsRead\":0,\"Content\":\"很高兴看到您的信，我很乐意接受您。\",\"AddTime\":1526957877,\"IsSystemMsg\":1,\"IsVip\":0,\"IsLong\":0,\"UserID\":\"1707A992B5C41B39\",\"queueid\":\"5b038735f286a34e0c8f23f9\"},{\"UserID\":\"1707A992B5C41B39\",\"BeUserID\":\"2828D0D24C2C3BFE\",\"BeUserName\":\"demo_user_b\",\"BeUserPhoto\":\"\",\"BeUserSex\":1,\"MessageType\":0,\"Age\":38,\"Province\":\"上海\",\"City\":\"浦东\",\"SvrMsgID\":0,\"Type\":1,\"IsHiddenUserPhoto\":0,\"Class\":2,\"ContentType\":0,\"Description\":\"\",\"Sign\":\"\",\"Birthday\":\"1978-10-18\",\"IsRead\":0,\"Content\":\"hello\",\"AddTime\":1526944055,\"IsSystemMsg\":0,\"IsVip\":0,\"IsLong\":0,\"queueid\":\"5b038cd9f286a3f10a8f23f9\"},{\"SvrMsgID\":0,\"BeUserID\":\"2828D0D24C2C3BFE\",\"BeUserName\":\"demo_user_b\",\"BeUserPhoto\":\"\",\"BeUserSex\":1,\"MessageType\":0,\"Age\":38,\"Province\":\"江苏\",\"City\":\"无锡\",\"Type\":1,\"IsHiddenUserPhoto\":0,\"Class\":2,\"ContentType\":0,\"Description\":\"不知道说些什么好\",\"Sign\":\"人生于世上有几个知己，多少友谊能长存……\",\"Birthday\":\"1978-10-18\",\"IsRead\":0,\"Content\":\"demo_user_b 浏览了您的资料\",\"AddTime\":1526943539,\"IsSystemMsg\":0,\"IsVip\":0,\"IsLong\":0,\"UserID\":\"65E2377B2F35F1C0\",\"queueid\":\"5b03927937a5b7473cab448c\"}]}}";

    private String address = "wss://chat.example/chat?Manufacturer=HUAWEI&SystemType=android&UserID=1707A992B5C41B39&Token=YOUR_TOKEN&Key=YOUR_KEY&Mid=YOUR_MID&ResID=1&ResVer=1017";

    /**
     * Call bean handed in by an audio start command. The unlock listener and the audio runnable
     * turn it into a call screen and then clear it, and handler message 8989 clears it after 60 s.
     */
    DailBean msgBeanS = null;
    /**
     * Dial type for msgBeanS: 0 opens the audio call screen, any other value the video one.
     */
    int dialtype;
    /**
     * Latest call signal parsed from the socket. It is set before the token request starts, read
     * when the token response arrives or an audio command replays it, and nulled once a screen is
     * launched, a hang-up is sent or the 60 s timeout fires.
     */
    VideoAndAudio videoAndAudio = null;

    /**
     * Token kept from the RTCTokenV2 field of responses 1010 and 90909, placed into the call bean
     * built when onStartCommand's audio runnable replays a socket call.
     */
    String RTCToken;
    /**
     * Raw body of the getRcToken1 response, read by handler message 1010.
     */
    String MSG_information1;
    /**
     * True while a detail popup was shown within the last 3 s; notifyPop(ChatMsgBean) then defers
     * the next chat popup by 3 s instead of showing it at once.
     */
    boolean isClosePopup = false;
    /**
     * Call-event receiver registered each time a call screen is launched; every launch unregisters
     * the previous one first, so at most one stays registered.
     */
    APIModuleNotify.CallEventReceiverUtil callEventReceiverUtil;
    /**
     * Reconnect timer that the network listener cancels and recreates on each rebuild and
     * killWebsocket cancels.
     */
    Timer timer = null;
    /**
     * Heartbeat ticker created once by checkMainStatus and cancelled in onDestroy.
     */
    Timer timer1 = null;
    Thread NotifyThread = null;
    /**
     * Thread that runs initSocketClient. While it is non-null, startweb assumes a connection
     * attempt exists and starts no other one; the reconnect paths interrupt and replace it.
     */
    Thread webSocketThread = null;

    /**
     * Raw bodies of the getRcToken and getRcToken2 responses, read by handler messages 1009 and
     * 90909.
     */
    String MSG_information;
    String MSG_information2;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Sets up listeners and the foreground state once per service instance; configuration only
     * arrives later through onStartCommand.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        batteryReceiver = new BatteryBroadcastReciver();
        mScreenListener = new ScreenReceiverUtil(this);
        mScreenManager = ScreenManager.getScreenManagerInstance(this);
        mScreenListener.setScreenReceiverListener(mScreenStateListener);
        mWifiOr4GReceiverUtil = new WifiOr4GReceiverUtil(this);
        mWifiOr4GReceiverUtil.setWifiOr4GReceiverListener(listener);
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver fires with the current
        // level soon after it is registered and then on every change.
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        registerReceiver(batteryReceiver, intentFilter);

        // The brand is compared against both spellings. On that brand with API 18 or newer the
        // service enters the foreground with a custom RemoteViews notification that the battery
        // receiver fills later; on older APIs it uses a bare Notification.
        if (Build.BRAND.equals("Xiaomi") || Build.BRAND.equals("xiaomi")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                notification = new Notification();
                notification.when = System.currentTimeMillis();
                notification.flags = Notification.FLAG_AUTO_CANCEL;
                notification.tickerText = " ";
                notification.icon = R.drawable.iqr_default;

                Intent broadcastIntent = new Intent(this, NotificationReceiver.class);
                PendingIntent pendingIntent = PendingIntent.getBroadcast(this, NOTICE_ID, broadcastIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                remoteViews = new RemoteViews(getPackageName(), R.layout.notify);
                notification.contentIntent = null;
                notification.contentView = remoteViews;
                // The battery receiver repeats startForeground with the same NOTICE_ID, which
                // replaces this notification with the updated text.
                startForeground(NOTICE_ID, notification);
            } else {
                startForeground(NOTICE_ID, new Notification());
            }
        }
        // Other brands do not go foreground here; they start CancelNoticeService, and the battery
        // receiver starts it again on every battery broadcast.
        if (!Build.BRAND.equals("Xiaomi") && !Build.BRAND.equals("xiaomi")) {
            Intent intent1 = new Intent(this, CancelNoticeService.class);
            startService(intent1);
        }
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }

    /**
     * Dispatches on extras. An audio command records a call and sends a handshake. A hangup
     * command sends a Type 3 handshake for the matching current call. An sql command runs one
     * statement. Anything else is a configure command that stores the addresses, paths and token
     * and then either tears down (empty dbPath) or starts the heartbeat ticker. Audio and hangup
     * are tested separately, so one intent can trigger both.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky restart delivers no intent: there is nothing to run until the page starts it again.
        if (intent == null) {
            return START_STICKY;
        }
        boolean hangup = intent.getBooleanExtra("hangup", false);
        String UserID = intent.getStringExtra("UserID");

        boolean audio = intent.getBooleanExtra("audio", false);
        if (audio) {
            // The msgBean extra must be a DailBean with both user infos set, since their ids feed
            // the handshake built next.
            msgBeanS = (DailBean) intent.getSerializableExtra("msgBean");
            dialtype = intent.getIntExtra("dialtype", 0);
            // Handshake ids are crossed: UserID comes from the bean's BeUserInfo and BeUserID from
            // its UserInfo, the same order the socket handler uses for incoming calls. Type 0 is
            // sent here, Type 3 for a hang-up.
            Map<String, Object> T = new HashMap<String, Object>();
            T.put("Cmd", "handshake");
            T.put("UserID", msgBeanS.getBeUserInfo().getUserID());
            T.put("BeUserID", msgBeanS.getUserInfo().getUserID());
            T.put("Type", 0);
            JSONObject jsonObject = new JSONObject(T);
            // startweb builds the client on a new thread, so right after it the field can still be
            // null, and then no handshake is sent.
            if (mWebSocketClient == null) {
                startweb();
            }
            if (mWebSocketClient != null)
                mWebSocketClient.send(jsonObject.toString());

            // On the brand checked by name the ringing service starts, and message 8989 is queued
            // to stop it and clear both call beans after 60 s if no screen has taken the call.
            if (Build.BRAND.equals("Xiaomi") || Build.BRAND.equals("xiaomi")) {
                System.out.println("dialtype");
                Intent intent1 = new Intent(NotifyService.this, Musicervice.class);
                startService(intent1);
                handler.sendEmptyMessageDelayed(8989, 60000);
            } else {
                System.out.println("dialtype--------");
                // Runs off the main thread and replays everything pending: first a socket call
                // with the stored RTCToken, then the page's msgBeanS call, then one pending visit
                // popup or, if there is none, one pending chat popup. Each item is cleared after
                // launch, so a later unlock does not show it twice.
                Runnable r = new Runnable() {
                    @Override
                    public void run() {
                        /*新建通知电话*/
                        isshow = false;
                        if (videoAndAudio != null) {
                            Intent intent1 = new Intent(NotifyService.this, Musicervice.class);
                            stopService(intent1);
                            // The 60 s timeout is cancelled because the call is being shown now.
                            handler.removeMessages(8989);
                            DailBean msgBean1 = new DailBean();
                            msgBean1.setBeUserInfo(videoAndAudio.getBeUserInfo());
                            msgBean1.setHangUpListerEventName("ta_call_root");
                            msgBean1.setFreeListenTime(videoAndAudio.getFreeListenTime());
                            msgBean1.setUserInfo(videoAndAudio.getUserInfo());
                            msgBean1.setType(videoAndAudio.getType());
                            msgBean1.setRtcToken(RTCToken);
                            msgBean1.setVideoCallCost(videoAndAudio.getVideoCallCost());
                            msgBean1.setVoiceCallCost(videoAndAudio.getVoiceCallCost());
                            msgBean1.setVoiceCallReward(videoAndAudio.getVoiceCallReward());
                            msgBean1.setVideoCallReward(videoAndAudio.getVideoCallReward());
                            msgBean1.setService(true);
                            // DialType 0 opens the audio screen and any other value the video
                            // screen; the same shape repeats in the handler and in the unlock
                            // listener.
                            if (videoAndAudio.getDialType() == 0) {
                                // A running advertisement screen is finished before the call
                                // screen opens.
                                if (AdvertisementActivity.instance != null) {
                                    AdvertisementActivity.instance.finish();
                                }
                                try {
                                    System.out.println(videoAndAudio.getBeUserInfo().getUserName() + "AudioChatViewActivityRong.data");
                                    Intent intent = new Intent(NotifyService.this, AudioChatViewActivityRong.class);
                                    System.out.println(videoAndAudio.getBeUserInfo().getUserName() + "AudioChatViewActivityRong1.data");
                                    intent.putExtra("type", 2);
                                    intent.putExtra("msg", msgBean1);
                                    intent.putExtra("UserID", "");
                                    System.out.println(videoAndAudio.getBeUserInfo().getUserName() + "AudioChatViewActivityRong2.data");
                                    intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                    System.out.println(videoAndAudio.getBeUserInfo().getUserName() + "AudioChatViewActivityRong3.data");
                                    // The call-event receiver is swapped: any earlier one is
                                    // unregistered before a new one is registered for this
                                    // service.
                                    if (callEventReceiverUtil != null) {
                                        callEventReceiverUtil.unregisterReceiver();
                                        callEventReceiverUtil = null;
                                    }
                                    APIModuleNotify module = new APIModuleNotify(null);
                                    callEventReceiverUtil = module.new CallEventReceiverUtil(NotifyService.this);
                                } catch (Exception E) {
                                    System.out.println(E.toString() + "AudioChatViewActivityRong4.data");
                                }
                            } else {

                                if (AdvertisementActivity.instance != null) {
                                    AdvertisementActivity.instance.finish();
                                }

                                try {
                                    Intent intent = new Intent(NotifyService.this, VidoeRongActivity.class);
                                    intent.putExtra("type", 2);
                                    intent.putExtra("msg", msgBean1);
                                    intent.putExtra("UserID", "");
                                    intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                    if (callEventReceiverUtil != null) {
                                        callEventReceiverUtil.unregisterReceiver();
                                        callEventReceiverUtil = null;
                                    }
                                    APIModuleNotify module = new APIModuleNotify(null);
                                    callEventReceiverUtil = module.new CallEventReceiverUtil(NotifyService.this);
                                } catch (Exception e) {

                                }
                            }
                            videoAndAudio = null;
                        }
                        // msgBeanS is launched the same way, but dialtype picks the screen and the
                        // bean is passed as the page built it, with no token added here.
                        if (msgBeanS != null) {
                            if (dialtype == 0) {
                                if (AdvertisementActivity.instance != null) {
                                    AdvertisementActivity.instance.finish();
                                }
                                try {
                                    Intent intent = new Intent(NotifyService.this, AudioChatViewActivityRong.class);
                                    intent.putExtra("type", 2);
                                    intent.putExtra("msg", msgBeanS);
                                    intent.putExtra("UserID", "");
                                    intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                    if (callEventReceiverUtil != null) {
                                        callEventReceiverUtil.unregisterReceiver();
                                        callEventReceiverUtil = null;
                                    }
                                    APIModuleNotify module = new APIModuleNotify(null);
                                    callEventReceiverUtil = module.new CallEventReceiverUtil(NotifyService.this);
                                } catch (Exception E) {
                                    System.out.println(E.toString() + "AudioChatViewActivityRong4.data");
                                }
                            } else {

                                if (AdvertisementActivity.instance != null) {
                                    AdvertisementActivity.instance.finish();
                                }

                                try {
                                    Intent intent = new Intent(NotifyService.this, VidoeRongActivity.class);
                                    intent.putExtra("type", 2);
                                    intent.putExtra("msg", msgBeanS);
                                    intent.putExtra("UserID", "");
                                    intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                    if (callEventReceiverUtil != null) {
                                        callEventReceiverUtil.unregisterReceiver();
                                        callEventReceiverUtil = null;
                                    }
                                    APIModuleNotify module = new APIModuleNotify(null);
                                    callEventReceiverUtil = module.new CallEventReceiverUtil(NotifyService.this);
                                } catch (Exception e) {
                                }
                            }
                            msgBeanS = null;
                        }

                        /*消息打招呼*/
                        if (visitMsgBeanLock != null) {
                            // When the app is in the background the visit-specific activity is
                            // used; otherwise the generic details popup is used.
                            if (CommomUtils.isRunningBackground(NotifyService.this)) {
                                Intent intent = new Intent(NotifyService.this, WebSocketMessageXiaomiVisitActivity.class);
                                intent.putExtra("bean", visitMsgBeanLock);
                                intent.putExtra("class", 2);
                                intent.putExtra("imgUrl", notifyfile);
                                intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(NotifyService.this, WebSocketDetailsActivity.class);
                                intent.putExtra("bean", visitMsgBeanLock);
                                intent.putExtra("class", 2);
                                intent.putExtra("imgUrl", notifyfile);
                                intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                            visitMsgBeanLock = null;
                        } else if (chatMsgBeanLock != null) {
                            if (CommomUtils.isRunningBackground(NotifyService.this)) {
                                Intent intent = new Intent(NotifyService.this, WebSocketMessageXiaomiActivity.class);
                                intent.putExtra("bean", chatMsgBeanLock);
                                intent.putExtra("class", 1);
                                intent.putExtra("imgUrl", notifyfile);
                                intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(NotifyService.this, WebSocketDetailsActivity.class);
                                intent.putExtra("bean", chatMsgBeanLock);
                                intent.putExtra("class", 1);
                                intent.putExtra("imgUrl", notifyfile);
                                intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                            chatMsgBeanLock = null;
                        }
                    }
                };
                new Thread(r).start();
            }
        }

        // A hang-up is forwarded only when the UserID extra equals the current call's UserInfo id;
        // otherwise videoAndAudio is left as it is.
        if (hangup) {
            System.out.println("onStartCommand+hangup===================" + hangup);
            Map<String, Object> T = new HashMap<String, Object>();
            /*挂断*/
            if (videoAndAudio != null && UserID.equals(videoAndAudio.getUserInfo().getUserID())) {
                T.put("Cmd", "handshake");
                T.put("UserID", videoAndAudio.getBeUserInfo().getUserID());
                T.put("BeUserID", videoAndAudio.getUserInfo().getUserID());
                T.put("Type", 3);
                if (mWebSocketClient == null) {
                    startweb();
                }
                if (mWebSocketClient != null) {
                    JSONObject jsonObject = new JSONObject(T);
                    mWebSocketClient.send(jsonObject.toString());
                }
                videoAndAudio = null;
            }
        } else if (!TextUtils.isEmpty(intent.getStringExtra("sql"))) {
            // Runs one statement on a short-lived DaoManager that is closed at once, separate from
            // the shared daoManager, using the dbPath stored by the last configure command.
            DaoManager sqlDao = new DaoManager(this, dbPath);
            sqlDao.replaceDatas(intent.getStringExtra("sql"));
            sqlDao.close();
        } else if (!audio) {
            System.out.println("onStartCommand+hangup==============11111111111111111111=====");
            url = intent.getStringExtra("url");
            dbPath = intent.getStringExtra("dbPath");
            bakurl = intent.getStringExtra("bakurl");
            notifyfile = intent.getStringExtra("imgUrl");
            filePath = intent.getStringExtra("filePath");
            token = intent.getStringExtra("token");
            second = System.currentTimeMillis();

            // An empty dbPath turns the service off: socket, database, popup thread and timer are
            // torn down. The ticker in timer1 keeps running, but with dbPath empty startweb opens
            // nothing.
            if (TextUtils.isEmpty(dbPath)) {
                killWebsocket();
            } else {
                /*判断前台进程是否存活*/
                checkMainStatus();
            }

        }
        return START_STICKY;
    }

    /**
     * Breadth-first walk over the view tree: child groups are queued at the back, and each
     * TextView whose current color is not white overwrites the result, so the last such TextView
     * in level order wins. It returns 0 when there are no TextViews or all of them are white.
     */
    private int findColor(ViewGroup viewGroupSource) {
        int color = 0;

        LinkedList<ViewGroup> viewGroups = new LinkedList<ViewGroup>();
        viewGroups.add(viewGroupSource);

        while (viewGroups.size() > 0) {
            ViewGroup viewGroup1 = viewGroups.getFirst();
            for (int i = 0; i < viewGroup1.getChildCount(); i++) {
                if (viewGroup1.getChildAt(i) instanceof ViewGroup) {
                    viewGroups.add((ViewGroup) viewGroup1.getChildAt(i));
                } else if (viewGroup1.getChildAt(i) instanceof TextView) {
                    if ((((TextView) viewGroup1.getChildAt(i)).getCurrentTextColor() != Color.WHITE)) {
                        color = (((TextView) viewGroup1.getChildAt(i)).getCurrentTextColor());
                    }
                }
            }
            // The scanned group is removed only after all its children have been queued, so the
            // list always holds the groups still to be scanned and the walk ends when it is empty.
            viewGroups.remove(viewGroup1);
        }
        return color;
    }

    private ScreenManager mScreenManager;
    /**
     * Screen callbacks: screen-off makes sure the socket is running, and user-present (unlock)
     * replays what was saved while the screen was locked. Both do their work on new threads.
     */
    private ScreenReceiverUtil.SreenStateListener mScreenStateListener = new ScreenReceiverUtil.SreenStateListener() {
        @Override
        public void onSreenOn() {
        }

        @Override
        public void onSreenOff() {
            // startweb does nothing while webSocketThread is set, so repeated screen-offs start at
            // most one connection attempt.
            new Thread(new Runnable() {

                @Override
                public void run() {
                    startweb();
                }
            }).start();

        }

        @Override
        public void onUserPresent() {
            // This replay shows only msgBeanS and the pending popups; it does not look at
            // videoAndAudio.
            new Thread(new Runnable() {

                @Override
                public void run() {
                    /*新建通知电话*/
                    isshow = false;
                    if (msgBeanS != null) {
                        if (dialtype == 0) {
                            if (AdvertisementActivity.instance != null) {
                                AdvertisementActivity.instance.finish();
                            }
                            try {
                                Intent intent = new Intent(NotifyService.this, AudioChatViewActivityRong.class);
                                intent.putExtra("type", 2);
                                intent.putExtra("msg", msgBeanS);
                                intent.putExtra("UserID", "");
                                intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                if (callEventReceiverUtil != null) {
                                    callEventReceiverUtil.unregisterReceiver();
                                    callEventReceiverUtil = null;
                                }
                                APIModuleNotify module = new APIModuleNotify(null);
                                callEventReceiverUtil = module.new CallEventReceiverUtil(NotifyService.this);
                            } catch (Exception E) {
                                System.out.println(E.toString() + "AudioChatViewActivityRong4.data");
                            }
                        } else {

                            if (AdvertisementActivity.instance != null) {
                                AdvertisementActivity.instance.finish();
                            }

                            try {
                                Intent intent = new Intent(NotifyService.this, VidoeRongActivity.class);
                                intent.putExtra("type", 2);
                                intent.putExtra("msg", msgBeanS);
                                intent.putExtra("UserID", "");
                                intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                if (callEventReceiverUtil != null) {
                                    callEventReceiverUtil.unregisterReceiver();
                                    callEventReceiverUtil = null;
                                }
                                APIModuleNotify module = new APIModuleNotify(null);
                                callEventReceiverUtil = module.new CallEventReceiverUtil(NotifyService.this);
                            } catch (Exception e) {

                            }
                        }
                        msgBeanS = null;
                    }
                    /*消息打招呼*/
                    if (visitMsgBeanLock != null) {
                        if (CommomUtils.isRunningBackground(NotifyService.this)) {
                            Intent intent = new Intent(NotifyService.this, WebSocketMessageXiaomiVisitActivity.class);
                            intent.putExtra("bean", visitMsgBeanLock);
                            intent.putExtra("class", 2);
                            intent.putExtra("imgUrl", notifyfile);
                            intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(NotifyService.this, WebSocketDetailsActivity.class);
                            intent.putExtra("bean", visitMsgBeanLock);
                            intent.putExtra("class", 2);
                            intent.putExtra("imgUrl", notifyfile);
                            intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                        visitMsgBeanLock = null;
                    } else if (chatMsgBeanLock != null) {
                        if (CommomUtils.isRunningBackground(NotifyService.this)) {
                            Intent intent = new Intent(NotifyService.this, WebSocketMessageXiaomiActivity.class);
                            intent.putExtra("bean", chatMsgBeanLock);
                            intent.putExtra("class", 1);
                            intent.putExtra("imgUrl", notifyfile);
                            intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(NotifyService.this, WebSocketDetailsActivity.class);
                            intent.putExtra("bean", chatMsgBeanLock);
                            intent.putExtra("class", 1);
                            intent.putExtra("imgUrl", notifyfile);
                            intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                        chatMsgBeanLock = null;
                    }


                }
            }).start();
        }

    };

    /**
     * Popups saved by the message path while a popup could not be shown at once, replayed on
     * unlock. While either is non-null, the brand-specific message path ignores new notify pushes,
     * including their acknowledgement.
     */
    VisitMSG visitMsgBeanLock = null;
    ChatMsgBean chatMsgBeanLock = null;
    long notifyPoptime = 0;
    /**
     * Created while the service is constructed, so it takes that thread's looper and its messages
     * run there. Codes: 1009 and 90909 turn a token response into a call screen, 1010 only keeps
     * the token, and 8989 is the 60 s call timeout.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            // 1009 comes from getRcToken. The local RTCToken hides the field, so this path puts
            // the token into the bean but leaves the field unchanged.
            if (message.what == 1009) {
                if (!TextUtils.isEmpty(MSG_information)) {
                    try {
                        JSONObject jsonObject = new JSONObject(MSG_information);
                        int code = jsonObject.getInt("code");
                        // Only code 10000 with a call still pending launches anything; if the call
                        // was hung up or timed out meanwhile, videoAndAudio is null and the
                        // response is dropped.
                        if (code == 10000 && videoAndAudio != null) {
                            String msg = jsonObject.getString("data");
                            JSONObject data = new JSONObject(msg);
                            String RTCToken = data.getString("RTCTokenV2");
                            // The call bean copies caller, callee, type, free-listen time and cost
                            // and reward figures from the signal, marks itself as coming from the
                            // service, and names ta_call_root as its hang-up event.
                            DailBean msgBean = new DailBean();
                            msgBean.setBeUserInfo(videoAndAudio.getBeUserInfo());
                            msgBean.setHangUpListerEventName("ta_call_root");
                            msgBean.setFreeListenTime(videoAndAudio.getFreeListenTime());
                            msgBean.setUserInfo(videoAndAudio.getUserInfo());
                            msgBean.setType(videoAndAudio.getType());
                            msgBean.setRtcToken(RTCToken);
                            msgBean.setVideoCallCost(videoAndAudio.getVideoCallCost());
                            msgBean.setVoiceCallCost(videoAndAudio.getVoiceCallCost());
                            msgBean.setVoiceCallReward(videoAndAudio.getVoiceCallReward());
                            msgBean.setVideoCallReward(videoAndAudio.getVideoCallReward());
                            msgBean.setService(true);
                            if (videoAndAudio.getDialType() == 0) {

                                if (AdvertisementActivity.instance != null) {
                                    AdvertisementActivity.instance.finish();
                                }

                                try {
                                    System.out.println(videoAndAudio.getBeUserInfo().getUserName() + "AudioChatViewActivityRong.data");
                                    Intent intent = new Intent(NotifyService.this, AudioChatViewActivityRong.class);
                                    intent.putExtra("UserID", "");
                                    System.out.println(videoAndAudio.getBeUserInfo().getUserName() + "AudioChatViewActivityRong1.data");
                                    intent.putExtra("type", 2);
                                    intent.putExtra("msg", msgBean);
                                    System.out.println(videoAndAudio.getBeUserInfo().getUserName() + "AudioChatViewActivityRong2.data");
                                    intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                    System.out.println(videoAndAudio.getBeUserInfo().getUserName() + "AudioChatViewActivityRong3.data");
                                    if (callEventReceiverUtil != null) {
                                        callEventReceiverUtil.unregisterReceiver();
                                        callEventReceiverUtil = null;
                                    }
                                    APIModuleNotify module = new APIModuleNotify(null);
                                    callEventReceiverUtil = module.new CallEventReceiverUtil(NotifyService.this);
                                } catch (Exception E) {
                                    System.out.println(E.toString() + "AudioChatViewActivityRong4.data");
                                }
                            } else {

                                if (AdvertisementActivity.instance != null) {
                                    AdvertisementActivity.instance.finish();
                                }

                                try {
                                    Intent intent = new Intent(NotifyService.this, VidoeRongActivity.class);
                                    intent.putExtra("type", 2);
                                    intent.putExtra("msg", msgBean);
                                    intent.putExtra("UserID", "");
                                    intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                    if (callEventReceiverUtil != null) {
                                        callEventReceiverUtil.unregisterReceiver();
                                        callEventReceiverUtil = null;
                                    }
                                    APIModuleNotify module = new APIModuleNotify(null);
                                    callEventReceiverUtil = module.new CallEventReceiverUtil(NotifyService.this);
                                } catch (Exception e) {

                                }
                            }
                            videoAndAudio = null;
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            // 1010 comes from getRcToken1 while the device is locked: the token is only stored,
            // for onStartCommand's audio runnable to use later.
            if (message.what == 1010) {
                if (!TextUtils.isEmpty(MSG_information1)) {
                    try {
                        JSONObject jsonObject = new JSONObject(MSG_information1);
                        int code = jsonObject.getInt("code");
                        if (code == 10000) {
                            String msg = jsonObject.getString("data");
                            JSONObject data = new JSONObject(msg);
                            RTCToken = data.getString("RTCTokenV2");

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            // 90909 comes from getRcToken2 while the device is unlocked. It stores the token in
            // the field and launches the call screen at once, like 1009.
            if (message.what == 90909) {
                if (!TextUtils.isEmpty(MSG_information2)) {
                    try {
                        JSONObject jsonObject = new JSONObject(MSG_information2);
                        int code = jsonObject.getInt("code");
                        if (code == 10000 && videoAndAudio != null) {
                            String msg = jsonObject.getString("data");
                            JSONObject data = new JSONObject(msg);
                            RTCToken = data.getString("RTCTokenV2");
                            DailBean msgBean = new DailBean();
                            msgBean.setBeUserInfo(videoAndAudio.getBeUserInfo());
                            msgBean.setHangUpListerEventName("ta_call_root");
                            msgBean.setFreeListenTime(videoAndAudio.getFreeListenTime());
                            msgBean.setUserInfo(videoAndAudio.getUserInfo());
                            msgBean.setType(videoAndAudio.getType());
                            msgBean.setRtcToken(RTCToken);
                            msgBean.setVideoCallCost(videoAndAudio.getVideoCallCost());
                            msgBean.setVoiceCallCost(videoAndAudio.getVoiceCallCost());
                            msgBean.setVoiceCallReward(videoAndAudio.getVoiceCallReward());
                            msgBean.setVideoCallReward(videoAndAudio.getVideoCallReward());
                            msgBean.setService(true);
                            if (videoAndAudio.getDialType() == 0) {

                                if (AdvertisementActivity.instance != null) {
                                    AdvertisementActivity.instance.finish();
                                }

                                try {
                                    System.out.println(videoAndAudio.getBeUserInfo().getUserName() + "AudioChatViewActivityRong.data");
                                    Intent intent = new Intent(NotifyService.this, AudioChatViewActivityRong.class);
                                    System.out.println(videoAndAudio.getBeUserInfo().getUserName() + "AudioChatViewActivityRong1.data");
                                    intent.putExtra("type", 2);
                                    intent.putExtra("UserID", "");
                                    intent.putExtra("msg", msgBean);
                                    System.out.println(videoAndAudio.getBeUserInfo().getUserName() + "AudioChatViewActivityRong2.data");
                                    intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                    System.out.println(videoAndAudio.getBeUserInfo().getUserName() + "AudioChatViewActivityRong3.data");
                                    if (callEventReceiverUtil != null) {
                                        callEventReceiverUtil.unregisterReceiver();
                                        callEventReceiverUtil = null;
                                    }
                                    APIModuleNotify module = new APIModuleNotify(null);
                                    callEventReceiverUtil = module.new CallEventReceiverUtil(NotifyService.this);
                                } catch (Exception E) {
                                    System.out.println(E.toString() + "AudioChatViewActivityRong4.data");
                                }
                            } else {

                                if (AdvertisementActivity.instance != null) {
                                    AdvertisementActivity.instance.finish();
                                }

                                try {
                                    Intent intent = new Intent(NotifyService.this, VidoeRongActivity.class);
                                    intent.putExtra("type", 2);
                                    intent.putExtra("msg", msgBean);
                                    intent.putExtra("UserID", "");
                                    intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                    if (callEventReceiverUtil != null) {
                                        callEventReceiverUtil.unregisterReceiver();
                                        callEventReceiverUtil = null;
                                    }
                                    APIModuleNotify module = new APIModuleNotify(null);
                                    callEventReceiverUtil = module.new CallEventReceiverUtil(NotifyService.this);
                                } catch (Exception e) {
                                }
                            }
                            videoAndAudio = null;
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            // 8989 is the 60 s call timeout: it stops the ringing service and forgets both calls.
            // removeMessages also drops any other queued 8989, so one expiry ends them all.
            if (message.what == 8989) {
                Intent intent = new Intent(NotifyService.this, Musicervice.class);
                stopService(intent);
                videoAndAudio = null;
                msgBeanS = null;
                handler.removeMessages(8989);
            }

            return false;
        }
    });

    /**
     * ServiceConnection whose callbacks do nothing.
     */
    class MyConnection
            implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name,
                                       IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName nme) {
        }
    }

    /**
     * Network-change callbacks. isshow only clears isClosePopup; netWorkState rebuilds the socket
     * when the network is up and the service should hold the connection.
     */
    WifiOr4GReceiverUtil.WifiOr4GReceiverStateListener listener = new WifiOr4GReceiverUtil.WifiOr4GReceiverStateListener() {
        @Override
        public void isshow(boolean isshow) {
            isClosePopup = false;
        }

        @Override
        public void netWorkState(boolean isNetWorkAvailable) {
            KeyguardManager km1;
            km1 = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
            // inKeyguardRestrictedInputMode is true while the lock screen shows. In that case the
            // service always holds the socket and reconnects on any available network while dbPath
            // is set.
            if (km1.inKeyguardRestrictedInputMode()) {
                if (!TextUtils.isEmpty(dbPath) && isNetWorkAvailable) {
                    // The old client reference is dropped without closing it and its thread is
                    // interrupted, then a fresh thread runs initSocketClient. Because the field is
                    // null, a new client is always built.
                    mWebSocketClient = null;
                    if (webSocketThread != null) {
                        webSocketThread.interrupt();
                        webSocketThread = null;
                    }
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                    timer = new Timer();
                    // With no url yet (no configure command) nothing is started and
                    // webSocketThread stays null, so a later startweb can still start one.
                    if (!TextUtils.isEmpty(url)) {
                        webSocketThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    initSocketClient();
                                } catch (URISyntaxException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        webSocketThread.start();
                    }
                }

            } else {

                // When unlocked, the socket is rebuilt only if the page's heartbeat is at least 30
                // s old. Example: beat 1000 and now 1035 give age 35, so it reconnects; now 1020
                // gives 20 and nothing changes. A missing or empty file also changes nothing.
                File file = new File(filePath + "process.txt");

                String heartbeat = file.exists() ? readTxtFile() : "";
                if (!heartbeat.isEmpty()) {
                    Long now = System.currentTimeMillis() / 1000L;
                    // The first line must be a whole number of epoch seconds, to compare with now
                    // in seconds.
                    Long beat = Long.valueOf(heartbeat);
                    Long age = now - beat;
                    if (age >= 30) {
                        if (isNetWorkAvailable) {

                            mWebSocketClient = null;
                            if (webSocketThread != null) {
                                webSocketThread.interrupt();
                                webSocketThread = null;
                            }
                            if (timer != null) {
                                timer.cancel();
                                timer = null;
                            }
                            timer = new Timer();
                            if (!TextUtils.isEmpty(url)) {
                                webSocketThread = new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            initSocketClient();
                                        } catch (URISyntaxException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                                webSocketThread.start();
                            }
                        }
                    }
                }
            }
        }
    };

    /**
     * Stops the socket, database, popup thread and reconnect timer, nulling each one so startweb
     * can rebuild them later. The socket is only touched when webSocketThread is set, which is the
     * same field startweb uses to decide whether to start one.
     */
    private void killWebsocket() {
        /*关闭webSocket线程*/
        if (webSocketThread != null) {
            System.out.println("关掉webSocket的线程");
            // close ends the connection; interrupting webSocketThread afterwards only affects the
            // thread that ran initSocketClient.
            mWebSocketClient.close();
            mWebSocketClient = null;
            webSocketThread.interrupt();
            webSocketThread = null;
        }

        /*关闭数据库*/
        if (daoManager != null) {
            System.out.println("关掉数据库");
            daoManager.close();
            daoManager = null;
        }

        /*关闭弹窗的线程*/
        if (NotifyThread != null) {
            System.out.println("关掉弹窗的线程");
            NotifyThread.interrupt();
            NotifyThread = null;
        }

        if (timer != null) {
            System.out.println("关掉");
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Starts the ticker once per instance, and repeated configure commands reuse it. Every 2 s,
     * starting after 100 ms: when locked, run the socket; when unlocked, read the heartbeat and
     * run the socket only if it is 30 s or more old, otherwise tear it down.
     */
    private void checkMainStatus() {

        if (timer1 == null) {
            timer1 = new Timer();
            timer1.schedule(new TimerTask() {
                @Override
                public void run() {
                    KeyguardManager km1;
                    km1 = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
                    if (km1.inKeyguardRestrictedInputMode()) {
                        startweb();
                    } else {
                        /*判断进程是否存在，如果前台进程退出则重连websocket*/
                        File file = new File(filePath + "process.txt");
                        // The page may be rewriting its heartbeat: an empty file is read again on the next check.
                        String heartbeat = file.exists() ? readTxtFile() : "";
                        if (!heartbeat.isEmpty()) {
                            Long now = System.currentTimeMillis() / 1000L;
                            Long beat = Long.valueOf(heartbeat);
                            Long age = now - beat;
                            if (age >= 30) {
                                // Example: heartbeat 5000 and now 5031 give 31, so the socket is
                                // started; now 5010 gives 10, so socket and database are closed.
                                // Both calls repeat every tick and change nothing when already in
                                // that state.
                                startweb();
                            } else {
                                killWebsocket();
                            }
                        }
                    }
                }
            }, 100, 2 * 1000);
        }
    }

    /**
     * Start that can be repeated: it clears a stale notifypop.txt, opens the database if needed
     * and starts a connecting thread unless one exists. Both of the last two need dbPath; with it
     * empty only the file step runs.
     */
    private void startweb() {
        File f = new File(filePath + "notifypop.txt");
        // A notifypop.txt last modified more than 15 s ago is deleted and a newer one is kept.
        // Example: modified at t and checked at t+20 s, it is deleted.
        if (f.exists()) {
            long time = f.lastModified();
            if (System.currentTimeMillis() - time > 15000) {
                f.delete();
            }
        }

        if (!TextUtils.isEmpty(dbPath) && daoManager == null) {
            daoManager = new DaoManager(NotifyService.this, dbPath);
        }

        if (!TextUtils.isEmpty(dbPath) && webSocketThread == null) {

            webSocketThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        initSocketClient();
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                }
            });
            webSocketThread.start();
        }
    }


    /**
     * Returns the first line of process.txt trimmed, or an empty string when the file is missing,
     * empty or unreadable, so callers treat empty as no heartbeat.
     */
    public String readTxtFile() {
        String txtStr = "";
        try {
            File file = new File(filePath + "process.txt");
            if (file.isFile() && file.exists()) {
                InputStreamReader isr = null;
                isr = new InputStreamReader(new FileInputStream(file), "UTF-8");
                BufferedReader br = new BufferedReader(isr);
                txtStr = br.readLine();
                isr.close();
            } else {
                System.out.println("没有找到该文件");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return txtStr == null ? "" : txtStr.trim();
    }

    /**
     * Restarts the 3 s window: any earlier timer is cancelled with its task, so isClosePopup turns
     * false 3 s after the latest popup rather than the first.
     */
    public void changeStatus() {
        if (timerTask == null) {
            timerTask = new Timer();
        } else {
            timerTask.cancel();
            timerTask = null;
            timerTask = new Timer();
        }

        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                isClosePopup = false;
            }
        };

        timerTask.schedule(task, 3000);
    }

    /**
     * Undoes onCreate's registrations, cancels the foreground notification and both timers, tears
     * down the socket and then starts the service again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(batteryReceiver);
        if (mScreenListener != null) {
            mScreenListener.stopScreenReceiverListener();
        }
        if (mWifiOr4GReceiverUtil != null) {
            mWifiOr4GReceiverUtil.stopWifiOr4GReceiverListener();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.cancel(NOTICE_ID);
        }
        if (timer1 != null) {
            timer1.cancel();
        }
        if (timerTask != null) {
            timerTask.cancel();
        }
        // Without dbPath the socket's onClose opens no new one, as after closeKeepAppAlive.
        dbPath = null;
        killWebsocket();
        Log.d(TAG, "DaemonService---->onDestroy，前台service被杀死");
        //重启自己
        Intent intent = new Intent(this, NotifyService.class);
        // The restart intent has no extras, so onStartCommand reads it as a configure command with
        // every value null: dbPath is empty and killWebsocket runs. Apart from onCreate's
        // foreground state and listeners, the new instance stays idle until the page configures it
        // again.
        startService(intent);
    }


    //连接
    private void initSocketClient() throws URISyntaxException {

        // Builds a client only when there is none or the old one is closed, then calls connect,
        // which returns at once while the library runs the connection on its own thread. The
        // client uses Draft_6455 framing, no extra headers and a 30000 ms connect timeout.
        if (mWebSocketClient == null || mWebSocketClient.isClosed()) {
            mWebSocketClient = new WebSocketClient(new URI(url), new Draft_6455(), null, 30000) {
                @Override
                public void onOpen(ServerHandshake serverHandshake) {
                    System.out.println("error:connection");
                }

                @Override
                public void onWebsocketPong(WebSocket conn, Framedata f) {
                    super.onWebsocketPong(conn, f);
                }

                @Override
                public void onWebsocketPing(WebSocket conn, Framedata f) {
                    super.onWebsocketPing(conn, f);
                }

                // Routes each text frame. A frame with code 10000 and Cmd notify carries chat and
                // visit items to store, surface and acknowledge. Any other frame is parsed as a
                // call signal, where Cmd dial is an incoming call and anything else is a hang-up.
                // There are three variants: the brand checked by name with vendor UI version above
                // 8, other devices reporting a vendor UI version, and devices reporting none.
                @Override
                public void onMessage(String message) {
                    System.out.println(message+"------MMMMM1111111111111111MMM.txt");

                    if (!CommomUtils.getSystemProperty("ro.miui.ui.version.name").equals("")) {
                        // The version name is split on V and the second part parsed; for example
                        // V10 gives 10. Only a value above 8 on the brand checked by name takes
                        // the first path.
                        String xiaoMiVersion = CommomUtils.getSystemProperty("ro.miui.ui.version.name").split("V")[1];
                        int v = Integer.valueOf(xiaoMiVersion);
                        if ((Build.BRAND.equals("Xiaomi") || Build.BRAND.equals("xiaomi")) && v > 8) {/*小米*/
                            ArrayList<String> arr = new ArrayList<>();
                            MessageBean messageBean = JsonUtils.parseJson(message);
                            if (messageBean.getData().getCode() == 10000 && messageBean.getData().getData().getCmd().equals("notify")) {
                                // While a locked-screen popup is pending, the push is neither
                                // stored nor acknowledged. Otherwise only the first item of a Type
                                // 2 list is handled, and only its queue id is acked.
                                if (chatMsgBeanLock == null && visitMsgBeanLock == null) {
                                    if (messageBean.getData().getData().getType() == 2 && messageBean.getData().getData().getData().size() > 0) {
                                        notifyReceiveMsgCallback(messageBean.getData().getData().getData().get(0), "Xiaomi");
                                        /*创建通知栏*/
                                        setUpNotify(messageBean.getData().getData().getData().get(0));
                                        arr.add(messageBean.getData().getData().getData().get(0).getQueueid());
                                    }
                                    // ackQueue lists the queue ids that were handled; for a notify
                                    // of another Type the list is empty, but the ack is still
                                    // sent.
                                    Map<String, Object> T = new HashMap<String, Object>();
                                    T.put("Cmd", "ackQueue");
                                    T.put("queueid", arr);
                                    JSONObject jsonObject = new JSONObject(T);
                                    mWebSocketClient.send(jsonObject.toString());
                                }
                            } else {
                                // Call signal: the page token is put into the callee info before
                                // anything reads it.
                                videoAndAudio = JsonUtils.parseJson2(message);
                                videoAndAudio.getBeUserInfo().setToken(token);
                                if (videoAndAudio.getCmd().equals("dial")) {
                                    KeyguardManager km;
                                    km = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
                                    Map<String, Object> T = new HashMap<String, Object>();
                                    // Answer handshake, Type 0 with crossed ids, sent before the
                                    // call token is fetched.
                                    T.put("Cmd", "handshake");
                                    T.put("UserID", videoAndAudio.getBeUserInfo().getUserID());
                                    T.put("BeUserID", videoAndAudio.getUserInfo().getUserID());
                                    T.put("Type", 0);
                                    JSONObject jsonObject = new JSONObject(T);
                                    mWebSocketClient.send(jsonObject.toString());

                                    // Locked: start the 60 s timeout and fetch a token that is
                                    // only stored (1010). Unlocked: fetch a token that launches
                                    // the call screen (90909).
                                    if (km.isKeyguardLocked()) {

                                        handler.sendEmptyMessageDelayed(8989, 60000);
                                        getRcToken1();

                                    } else {
                                        getRcToken2();
                                    }
                                } else {
                                    // Anything other than dial is treated as a hang-up. A Type 3
                                    // handshake is sent and, if unlocked, the matching call screen
                                    // receives type hangup with the caller id; dial type 1 selects
                                    // video.
                                    Map<String, Object> T = new HashMap<String, Object>();
                                    T.put("Cmd", "handshake");
                                    T.put("UserID", videoAndAudio.getBeUserInfo().getUserID());
                                    T.put("BeUserID", videoAndAudio.getUserInfo().getUserID());
                                    T.put("Type", 3);
                                    JSONObject jsonObject = new JSONObject(T);
                                    mWebSocketClient.send(jsonObject.toString());

                                    KeyguardManager km;
                                    km = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);

                                    if (!km.isKeyguardLocked()) {
                                        if (videoAndAudio.getDialType() == 1) {
                                            Intent intent = new Intent(NotifyService.this, VidoeRongActivity.class);
                                            intent.putExtra("type", "hangup");
                                            intent.putExtra("UserID", videoAndAudio.getUserInfo().getUserID());
                                            intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intent);
                                        } else {
                                            Intent intent = new Intent(NotifyService.this, AudioChatViewActivityRong.class);
                                            intent.putExtra("type", "hangup");
                                            intent.putExtra("UserID", videoAndAudio.getUserInfo().getUserID());
                                            intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intent);
                                        }
                                    }
                                    videoAndAudio = null;

                                }

                            }

                        } else {
                            // createIsShowlock runs for every frame on this path, before parsing.
                            CommomUtils.createIsShowlock();/*弹锁屏窗口*/

                            ArrayList<String> arr = new ArrayList<>();
                            MessageBean messageBean = JsonUtils.parseJson(message);
                            // Here every item of a Type 2 list is stored, notified and acked, with
                            // an empty source tag so notifyPop shows each popup directly.
                            if (messageBean.getData().getCode() == 10000 && messageBean.getData().getData().getCmd().equals("notify")) {
                                if (messageBean.getData().getData().getType() == 2) {
                                    for (int i = 0; i < messageBean.getData().getData().getData().size(); i++) {

                                        notifyReceiveMsgCallback(messageBean.getData().getData().getData().get(i), "");

                                        /*创建通知栏*/
                                        setUpNotify(messageBean.getData().getData().getData().get(i));
                                        arr.add(messageBean.getData().getData().getData().get(i).getQueueid());
                                    }
                                }
                                Map<String, Object> T = new HashMap<String, Object>();
                                T.put("Cmd", "ackQueue");
                                T.put("queueid", arr);
                                JSONObject jsonObject = new JSONObject(T);
                                mWebSocketClient.send(jsonObject.toString());

                            } else {
                                videoAndAudio = JsonUtils.parseJson2(message);
                                videoAndAudio.getBeUserInfo().setToken(token);
                                // Dial: handshake Type 0, and a token is fetched only when locked,
                                // to be stored (1010). When unlocked nothing else happens here.
                                if (videoAndAudio.getCmd().equals("dial")) {
                                    Map<String, Object> T = new HashMap<String, Object>();
                                    T.put("Cmd", "handshake");
                                    T.put("UserID", videoAndAudio.getBeUserInfo().getUserID());
                                    T.put("BeUserID", videoAndAudio.getUserInfo().getUserID());
                                    T.put("Type", 0);
                                    JSONObject jsonObject = new JSONObject(T);
                                    mWebSocketClient.send(jsonObject.toString());
                                    KeyguardManager km;
                                    km = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
                                    if (km.isKeyguardLocked()) {
                                        getRcToken1();
                                    }
                                } else {
                                    Map<String, Object> T = new HashMap<String, Object>();
                                    T.put("Cmd", "handshake");
                                    T.put("UserID", videoAndAudio.getBeUserInfo().getUserID());
                                    T.put("BeUserID", videoAndAudio.getUserInfo().getUserID());
                                    T.put("Type", 3);
                                    JSONObject jsonObject = new JSONObject(T);
                                    mWebSocketClient.send(jsonObject.toString());
                                    videoAndAudio = null;
                                }
                            }
                        }
                    } else {
                        // No vendor UI version is reported: the notify handling matches the path
                        // above.
                        CommomUtils.createIsShowlock();/*弹锁屏窗口*/

                        ArrayList<String> arr = new ArrayList<>();
                        MessageBean messageBean = JsonUtils.parseJson(message);
                        if (messageBean.getData().getCode() == 10000 && messageBean.getData().getData().getCmd().equals("notify")) {
                            if (messageBean.getData().getData().getType() == 2) {
                                for (int i = 0; i < messageBean.getData().getData().getData().size(); i++) {
                                    notifyReceiveMsgCallback(messageBean.getData().getData().getData().get(i), "");
                                    /*创建通知栏*/
                                    setUpNotify(messageBean.getData().getData().getData().get(i));
                                    arr.add(messageBean.getData().getData().getData().get(i).getQueueid());
                                }
                            }
                            Map<String, Object> T = new HashMap<String, Object>();
                            T.put("Cmd", "ackQueue");
                            T.put("queueid", arr);
                            JSONObject jsonObject = new JSONObject(T);
                            mWebSocketClient.send(jsonObject.toString());

                        } else {
                            videoAndAudio = JsonUtils.parseJson2(message);
                            videoAndAudio.getBeUserInfo().setToken(token);
                            // Dial sends no handshake here; getRcToken's 1009 response opens the
                            // call screen. Hang-up stops the ringing service first, then tells the
                            // call screen.
                            if (videoAndAudio.getCmd().equals("dial")) {
                                getRcToken();
                            } else {
                                if (videoAndAudio.getDialType() == 1) {
                                    Intent intent1 = new Intent(NotifyService.this, Musicervice.class);
                                    stopService(intent1);

                                    Intent intent = new Intent(NotifyService.this, VidoeRongActivity.class);
                                    intent.putExtra("type", "hangup");
                                    intent.putExtra("UserID", videoAndAudio.getUserInfo().getUserID());
                                    intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                } else {
                                    Intent intent1 = new Intent(NotifyService.this, Musicervice.class);
                                    stopService(intent1);

                                    Intent intent = new Intent(NotifyService.this, AudioChatViewActivityRong.class);
                                    intent.putExtra("type", "hangup");
                                    intent.putExtra("UserID", videoAndAudio.getUserInfo().getUserID());
                                    intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                                videoAndAudio = null;
                            }
                        }
                    }

                }


                // Reconnect rules like netWorkState but without a network check: when locked,
                // reconnect whenever dbPath is set; when unlocked, only when the heartbeat is at
                // least 30 s old. onDestroy and an empty-dbPath configure leave dbPath empty, so a
                // close they cause does not reopen the socket.
                @Override
                public void onClose(int code, String reason, boolean remote) {
                    KeyguardManager km1;
                    km1 = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
                    if (km1.inKeyguardRestrictedInputMode()) {
                        if (!TextUtils.isEmpty(dbPath)) {
                            // The field is cleared first so initSocketClient builds a new client
                            // instead of reusing this closed one.
                            mWebSocketClient = null;
                            if (webSocketThread != null) {
                                webSocketThread.interrupt();
                                webSocketThread = null;
                            }
                            if (!TextUtils.isEmpty(url)) {
                                webSocketThread = new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            initSocketClient();
                                        } catch (URISyntaxException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                                webSocketThread.start();
                            }
                        }

                    } else {

                        File file = new File(filePath + "process.txt");

                        String heartbeat = file.exists() ? readTxtFile() : "";
                        if (!heartbeat.isEmpty()) {
                            Long now = System.currentTimeMillis() / 1000L;
                            Long beat = Long.valueOf(heartbeat);
                            Long age = now - beat;
                            if (age >= 30) {
                                if (!TextUtils.isEmpty(dbPath)) {
                                    mWebSocketClient = null;
                                    if (webSocketThread != null) {
                                        webSocketThread.interrupt();
                                        webSocketThread = null;
                                    }
                                    if (!TextUtils.isEmpty(url)) {
                                        webSocketThread = new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                try {
                                                    initSocketClient();
                                                } catch (URISyntaxException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        });
                                        webSocketThread.start();
                                    }
                                }
                            }
                        }
                    }
                }

                // Switches to the backup address; the reconnect started from onClose then uses it,
                // and url stays on the backup afterwards.
                @Override
                public void onError(Exception e) {
                    url = bakurl;
                }
            };
        }

        mWebSocketClient.connect();
    }

    /**
     * Posts the callee's UserID to the token endpoint on a worker thread, where doRequest blocks;
     * the callback is then invoked directly with the result. The body goes to MSG_information2,
     * and message 90909 moves parsing and the call launch to the handler's thread.
     */
    private void getRcToken2() {
        new Thread(new Runnable() {

            @Override
            public void run() {
                APICloudHttpClient client = APICloudHttpClient.createInstance(NotifyService.this);
                HttpParams params = new HttpParams();
                params.addValue("UserID", videoAndAudio.getBeUserInfo().getUserID());
                HttpPost post = new HttpPost(Contants.getToken_v2, params);
                HttpResult result = client.doRequest(post);
                RequestCallback callback = new RequestCallback() {
                    @Override
                    public void onFinish(HttpResult httpResult) {
                        System.out.println(httpResult.data + "httpResult.data");
                        MSG_information2 = httpResult.data;
                        handler.sendEmptyMessage(90909);
                    }
                };
                callback.onFinish(result);
            }
        }).start();
    }

    /**
     * Same request as getRcToken2, but the body goes to MSG_information1, and message 1010 only
     * stores the token.
     */
    private void getRcToken1() {
        new Thread(new Runnable() {

            @Override
            public void run() {
                APICloudHttpClient client = APICloudHttpClient.createInstance(NotifyService.this);
                HttpParams params = new HttpParams();
                params.addValue("UserID", videoAndAudio.getBeUserInfo().getUserID());
                HttpPost post = new HttpPost(Contants.getToken_v2, params);
                HttpResult result = client.doRequest(post);
                RequestCallback callback = new RequestCallback() {
                    @Override
                    public void onFinish(HttpResult httpResult) {
                        System.out.println(httpResult.data + "httpResult.data");
                        MSG_information1 = httpResult.data;
                        handler.sendEmptyMessage(1010);
                    }
                };
                callback.onFinish(result);
            }
        }).start();
    }

    /**
     * Stores one pushed item and surfaces it. Class 2 is a visit and class 1 a chat message; other
     * classes are ignored. An empty source tag shows the popup through notifyPop, while a
     * non-empty one keeps it as a pending popup unless it can be shown at once. Encoding and JSON
     * errors are caught, and anything already written stays written.
     */
    private void notifyReceiveMsgCallback(MessageBean.DataBeanXX.DataBeanX.DataBean dataBean, String xiaomi) {

        try {
            if (dataBean.getClassType() == 2) {
                // VisitBean's string form, with all spaces removed and URL-encoded, becomes the
                // stored profile. With replace into, an existing row that conflicts on a unique
                // key is replaced instead of failing.
                VisitBean visitBean = new VisitBean(dataBean.getDescription(),
                        dataBean.getSign(),
                        dataBean.getBeUserName(),
                        dataBean.getBeUserPhoto(),
                        dataBean.getBeUserSex(),
                        dataBean.getBirthday(),
                        dataBean.getCity(),
                        dataBean.getIsHiddenUserPhoto(),
                        dataBean.getProvince());
                // quotes in the id are doubled so they cannot end the SQL literal
                String values = "('" + String.valueOf(dataBean.getBeUserID()).replace("'", "''") + "','" + URLEncoder.encode(visitBean.toString().replaceAll(" ", ""), "UTF-8") + "',0,1,'" + String.valueOf(dataBean.getAddTime()).replace("'", "''") + "')";
                String sql = "replace into visit (BeUserID,BeUserInfo,IsRead,IsNotice,AddTime) values " + values;
                daoManager.replaceDatas(sql);
                VisitMSG visitMsg = new VisitMSG();
                visitMsg.UserID = dataBean.getBeUserID();
                visitMsg.sex = dataBean.getBeUserSex();
                visitMsg.city = dataBean.getCity();
                visitMsg.UserInfo = visitBean.toString();
                visitMsg.IsNotice = 1;
                visitMsg.IsRead = 0;
                visitMsg.AddTime = dataBean.getAddTime();
                visitMsg._class = 2;
                // An empty tag goes to notifyPop. With a tag, the visit waits in visitMsgBeanLock;
                // if the keyguard is already locked, the details popup starts now and the pending
                // slot is cleared.
                if (TextUtils.isEmpty(xiaomi)) {
                    notifyPop(visitMsg);
                } else {
                    /*锁屏弹窗*/
                    visitMsgBeanLock = visitMsg;
                    /*检测手机解锁状态 */
                    KeyguardManager km;
                    km = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
                    if (km.isKeyguardLocked()) {
                        Intent intent = new Intent(NotifyService.this, WebSocketDetailsActivity.class);
                        intent.putExtra("bean", visitMsgBeanLock);
                        intent.putExtra("class", 2);
                        intent.putExtra("imgUrl", notifyfile);
                        intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        visitMsgBeanLock = null;
                    }
                }
                isshow = true;
            } else if (dataBean.getClassType() == 1) {
                MsgBean msgBean = new MsgBean(dataBean.getIsLong(),
                        dataBean.getIsVip(),
                        dataBean.getBeUserName(),
                        dataBean.getBeUserPhoto(),
                        dataBean.getBeUserSex(),
                        dataBean.getBirthday(),
                        dataBean.getCity(),
                        dataBean.getIsHiddenUserPhoto(),
                        dataBean.getProvince());
                // When checkSvrMg returns true for the server id, nothing is inserted or shown and
                // isshow is left as it was.
                if (daoManager.checkSvrMg(dataBean.getSvrMsgID())) {
                    System.out.println(" daoManager.checkSvrMg(dataBean.getSvrMsgID())" +
                            daoManager.checkSvrMg(dataBean.getSvrMsgID()));
                } else {
                    // Type 1 text has its HTML tags stripped before it is stored and displayed.
                    if (dataBean.getMessageType() == 1) {
                        dataBean.setContent(SplitHtml.delHTMLTag(dataBean.getContent()));
                    }
                    System.out.println("dataBean(" + "'" + dataBean.getSvrMsgID() + "'," +
                            "'" + dataBean.getBeUserID() + "'," +
                            "'" + URLEncoder.encode(msgBean.toString().replaceAll(" ", ""), "UTF-8") + "'," +
                            "'" + URLEncoder.encode(dataBean.getContent(), "UTF-8") + "'," +
                            "'" + dataBean.getContentType() + "'," +
                            "'1','" + dataBean.getMessageType() + "'," +
                            "'1'," +
                            "'" + dataBean.getIsSystemMsg() + "'," +
                            "1," +
                            dataBean.getIsRead() + "," +
                            "'" + dataBean.getAddTime() + "')");

                    // The values in column order are SvrMsgID, BeUserID, encoded profile,
                    // URL-encoded content, ContentType, Status 1, MessageType, Type 1,
                    // IsSystemMsg, IsNotice 1, IsRead and AddTime. URLEncoder turns spaces into +,
                    // so hi there is stored as hi+there.
                    String values = "(" + "'" + String.valueOf(dataBean.getSvrMsgID()).replace("'", "''") + "'," +
                            "'" + String.valueOf(dataBean.getBeUserID()).replace("'", "''") + "'," +
                            "'" + URLEncoder.encode(msgBean.toString().replaceAll(" ", ""), "UTF-8") + "'," +
                            "'" + URLEncoder.encode(dataBean.getContent(), "UTF-8") + "'," +
                            "'" + dataBean.getContentType() + "'," +
                            "'1','" + dataBean.getMessageType() + "'," +
                            "'1'," +
                            "'" + String.valueOf(dataBean.getIsSystemMsg()).replace("'", "''") + "'," +
                            "1," +
                            dataBean.getIsRead() + "," +
                            "'" + String.valueOf(dataBean.getAddTime()).replace("'", "''") + "')";

                    String sql = "insert into msg (SvrMsgID,BeUserID,BeUserInfo,Content,ContentType,Status,MessageType," +
                            "Type,IsSystemMsg,IsNotice,IsRead,AddTime) values " + values;


                    daoManager.replaceDatas(sql);
                    ChatMsgBean chatMsgBean = new ChatMsgBean();
                    chatMsgBean.BeUserID = dataBean.getBeUserID();
                    chatMsgBean.city = dataBean.getCity();
                    chatMsgBean.sex = dataBean.getBeUserSex();
                    chatMsgBean.BeUserInfo = msgBean.toString();
                    chatMsgBean.ContentType = dataBean.getContentType();

                    // ContentType 8 content is itself JSON, and the popup shows its Content field.
                    // Content that is not JSON throws after the row is inserted, so no popup
                    // follows.
                    if (chatMsgBean.ContentType == 8) {
                        JSONObject jsonObject = new JSONObject(dataBean.getContent());
                        String Content = jsonObject.getString("Content");
                        chatMsgBean.Content = Content;
                    } else {
                        chatMsgBean.Content = dataBean.getContent();
                    }
                    chatMsgBean.IsNotice = 1;
                    chatMsgBean.IsRead = dataBean.getIsRead();
                    chatMsgBean.MessageType = dataBean.getMessageType();
                    chatMsgBean.Type = dataBean.getType();
                    chatMsgBean.AddTime = dataBean.getAddTime();
                    chatMsgBean._class = 1;
                    if (TextUtils.isEmpty(xiaomi)) {
                        notifyPop(chatMsgBean);
                    } else {
                        /*锁屏弹窗*/
                        chatMsgBeanLock = chatMsgBean;
                        // With a tag the chat waits in chatMsgBeanLock, except in device idle
                        // mode, where the details popup starts at once and the slot is cleared.
                        // isDeviceIdleMode needs API 23.
                        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
                        /*待机模式*/
                        if (pm.isDeviceIdleMode()) {
                            Intent intent = new Intent(NotifyService.this, WebSocketDetailsActivity.class);
                            intent.putExtra("bean", chatMsgBeanLock);
                            intent.putExtra("class", 1);
                            intent.putExtra("imgUrl", notifyfile);
                            intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            chatMsgBeanLock = null;
                        }
                    }

                    isshow = true;
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Locked: the lock-screen message activity opens at once. Unlocked: the details popup opens
     * now, or after a 3 s sleep on a new thread if one opened within the last 3 s. Example: popups
     * at t=0 and t=1 s; the first clears the flag at 3 s, the second sees it set, shows at 4 s and
     * moves the clear to 7 s.
     */
    private void notifyPop(ChatMsgBean chatMsgBean) {
        KeyguardManager km;
        km = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
        if (km.inKeyguardRestrictedInputMode()) {
            Intent intent = new Intent(NotifyService.this, WebSocketMessageActivity.class);
            intent.putExtra("bean", chatMsgBean);
            intent.putExtra("class", 1);
            intent.putExtra("imgUrl", notifyfile);
            intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            if (isClosePopup) {
                //另起线程处理
                new Thread(new Runnable() {
                    @Override
                    public void run() {

                        try {
                            Thread.sleep(3000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        isClosePopup = true;
                        Intent intent = new Intent(NotifyService.this, WebSocketDetailsActivity.class);
                        intent.putExtra("bean", chatMsgBean);
                        intent.putExtra("class", 1);
                        intent.putExtra("imgUrl", notifyfile);
                        intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        changeStatus();
                    }
                }).start();

            } else {
                isClosePopup = true;
                Intent intent = new Intent(NotifyService.this, WebSocketDetailsActivity.class);
                intent.putExtra("bean", chatMsgBean);
                intent.putExtra("class", 1);
                intent.putExtra("imgUrl", notifyfile);
                intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                changeStatus();
            }
        }
    }

    /**
     * Locked opens the visit activity. Unlocked opens the details popup at once with no 3 s
     * deferral, then starts the 3 s window that later chat popups respect.
     */
    private void notifyPop(VisitMSG visitMsg) {
        KeyguardManager km;
        km = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
        if (km.inKeyguardRestrictedInputMode()) {
            Intent intent = new Intent(NotifyService.this, WebSocketMessageXiaomiVisitActivity.class);
            intent.putExtra("bean", visitMsg);
            intent.putExtra("class", 2);
            intent.putExtra("imgUrl", notifyfile);
            intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

        } else {
            System.out.println("非锁屏  弹下拉");
            isClosePopup = true;
            Intent intent = new Intent(NotifyService.this, WebSocketDetailsActivity.class);
            intent.putExtra("bean", visitMsg);
            /*1消息 2打招呼*/
            intent.putExtra("class", 2);
            intent.putExtra("imgUrl", notifyfile);
            intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            changeStatus();
        }


    }


    /**
     * Pulls one chat row from the database and marks it IsNotice=1 before showing it, locked or
     * not. Without a chat row it looks for a visit row, which is marked and shown only when
     * unlocked; when locked, the visit row stays unmarked.
     */
    private void chatMsg() {
        ChatMsgBean chatMsgBean = daoManager.getChatMsg();
        if (chatMsgBean != null) {
            KeyguardManager km;
            km = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
            String sql = "UPDATE msg SET IsNotice=1 WHERE MsgID= '" + String.valueOf(chatMsgBean.MsgID).replace("'", "''") + "'";
            daoManager.replaceDatas(sql);
            if (km.inKeyguardRestrictedInputMode()) {
                Intent intent = new Intent(NotifyService.this, WebSocketMessageActivity.class);
                intent.putExtra("bean", chatMsgBean);
                intent.putExtra("class", 1);
                intent.putExtra("imgUrl", notifyfile);
                intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else {
                isClosePopup = true;
                Intent intent = new Intent(NotifyService.this, WebSocketDetailsActivity.class);
                intent.putExtra("bean", chatMsgBean);
                intent.putExtra("class", 1);
                intent.putExtra("imgUrl", notifyfile);
                intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                changeStatus();
            }
        } else {
            // getVisitMsg is called twice, and the second result is the one shown and marked.
            if (daoManager.getVisitMsg() != null) {
                KeyguardManager km;
                km = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
                VisitMSG visitMsg = daoManager.getVisitMsg();
                System.out.println("visitMsg.toString();" + visitMsg.toString());
                if (!km.inKeyguardRestrictedInputMode()) {
                    System.out.println("非锁屏  弹下拉");
                    isClosePopup = true;
                    String sql = "UPDATE visit SET IsNotice=1 WHERE BeUserID='" + String.valueOf(visitMsg.UserID).replace("'", "''") + "'";
                    daoManager.replaceDatas(sql);
                    System.out.println("非锁屏  " + visitMsg.toString());
                    Intent intent = new Intent(NotifyService.this, WebSocketDetailsActivity.class);
                    intent.putExtra("bean", visitMsg);
                    /*1消息 2打招呼*/
                    intent.putExtra("class", 2);
                    intent.putExtra("imgUrl", notifyfile);
                    intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    changeStatus();
                }
            }
        }
    }


    /**
     * On the brand checked by name, writes the battery percentage into the foreground notification
     * and reposts it under the same id; elsewhere it starts CancelNoticeService on each battery
     * broadcast.
     */
    public class BatteryBroadcastReciver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {


            if (intent.getAction().equals(Intent.ACTION_BATTERY_CHANGED)) {
                if (Build.BRAND.equals("Xiaomi") || Build.BRAND.equals("xiaomi")) {
                    int level = intent.getIntExtra("level", 0);
                    int total = intent.getIntExtra("scale", 100);
                    // Integer percentage: level 37 of scale 100 shows 37%, and level 150 of scale
                    // 200 shows 75%. scale defaults to 100 when the extra is absent.
                    remoteViews.setTextViewText(R.id.title_tv_data, "剩余电量  " + ((level * 100) / total) + "%");
                    startForeground(NOTICE_ID, notification);
                } else {
                    Intent intent1 = new Intent(context, CancelNoticeService.class);
                    startService(intent1);
                }
            }
        }

    }

    /**
     * Posts one notification per pushed item, using a custom layout with the current HH:mm time,
     * the sender name and a summary chosen by message type.
     */
    public void setUpNotify(MessageBean.DataBeanXX.DataBeanX.DataBean dataBean) {
        int rndint;
        // A random value in 0..999 is both the PendingIntent request code and the notification id,
        // so two items that draw the same number replace each other's notification.
        rndint = new Random().nextInt(1000);
        // 创建一个NotificationManager的引用
        NotificationManager notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        // 定义Notification的各种属性
        Notification notification = new Notification();
        notification.when = System.currentTimeMillis();
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        notification.tickerText = "爱情人";
        notification.icon = R.drawable.iqr_default;

        // Tapping sends a broadcast to NotificationReceiver; FLAG_UPDATE_CURRENT refreshes the
        // extras of an existing PendingIntent with the same request code.
        Intent broadcastIntent = new Intent(this, NotificationReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, rndint, broadcastIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.mo_mynotification_custom_notification);

        // SimpleDateFormat uses the default locale and time zone, so a message arriving at 21:05
        // local time shows 21:05.
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String str = formatter.format(curDate);
        remoteViews.setTextViewText(R.id.time, str);
        remoteViews.setTextViewText(R.id.name, dataBean.getBeUserName());
        // For message type 1, content type 0 shows the text rendered from HTML, types 1 to 3 show
        // fixed phrases for photo, voice and short video, and other content types leave the
        // layout's default text. Message types 2 and 6, and all others, get fixed phrases.
        if (dataBean.getMessageType() == 1) {
            if (dataBean.getContentType() == 0) {
                // &amp; is turned back into & before rendering, so a &amp;lt; b becomes a &lt; b,
                // which fromHtml renders as a < b.
                remoteViews.setTextViewText(R.id.title_tv_data, Html.fromHtml(dataBean.getContent().replace("&amp;", "&")));
            } else if (dataBean.getContentType() == 1) {
                remoteViews.setTextViewText(R.id.title_tv_data, "发了一张照片给您");
            } else if (dataBean.getContentType() == 2) {
                remoteViews.setTextViewText(R.id.title_tv_data, "发了一条语音信息给您");
            } else if (dataBean.getContentType() == 3) {

                remoteViews.setTextViewText(R.id.title_tv_data, dataBean.getBeUserName() + "发了一条小视频给您");
            }
        } else if (dataBean.getMessageType() == 2) {
            remoteViews.setTextViewText(R.id.title_tv_data, "偷偷的亲了您一下");
        } else if (dataBean.getMessageType() == 6) {
            remoteViews.setTextViewText(R.id.title_tv_data, "赠送了一个礼物给您");

        } else {
            remoteViews.setTextViewText(R.id.title_tv_data, "偷偷查看了你的资料，可能对你有意思，快回访一下吧。");
        }

        // 指定内容意图
        notification.contentIntent = pendingIntent;
        notification.contentView = remoteViews;
        // 用notificationManager的notify方法通知用户生成标题栏消息通知
        notificationManager.notify(rndint, notification);
    }

    /**
     * Same request as getRcToken2, but the body goes to MSG_information, and message 1009 launches
     * the call screen without keeping the token in the field.
     */
    private void getRcToken() {
        new Thread(new Runnable() {

            @Override
            public void run() {
                APICloudHttpClient client = APICloudHttpClient.createInstance(NotifyService.this);
                HttpParams params = new HttpParams();
                params.addValue("UserID", videoAndAudio.getBeUserInfo().getUserID());
                HttpPost post = new HttpPost(Contants.getToken_v2, params);
                HttpResult result = client.doRequest(post);
                RequestCallback callback = new RequestCallback() {
                    @Override
                    public void onFinish(HttpResult httpResult) {
                        System.out.println(httpResult.data + "httpResult.data");
                        MSG_information = httpResult.data;
                        handler.sendEmptyMessage(1009);
                    }
                };
                callback.onFinish(result);
            }
        }).start();
    }


}
