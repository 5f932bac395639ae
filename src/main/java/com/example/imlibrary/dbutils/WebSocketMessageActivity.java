/*
 * Shows a full-screen popup over the lock screen for either an incoming chat message (intent extra
 * "class" 1) or a profile-visit notice (class 2), with the sender's name, age, province, city,
 * avatar and a one-line summary. onCreate sets window flags so the popup shows above the keyguard,
 * then vibrates and plays the notification sound. initView then parses the serialized bean from
 * the intent into msgInfoBean and userInfoBean, and setDatas binds those to the views. Tapping the
 * background or the main button goes through callBack, which disables the keyguard, brings the app
 * forward and finishes. The close icon only finishes.
 */
package com.example.imlibrary.dbutils;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.imlibrary.NotifyService;
import com.example.imlibrary.R;
import com.example.imlibrary.bean.ChatMsgBean;
import com.example.imlibrary.bean.MsgInfoBean;
import com.example.imlibrary.bean.VisitMSG;
import com.example.imlibrary.utils.CommomUtils;
import com.example.imlibrary.video_audio.utils.FastBlurUtil;
import de.hdodenhof.circleimageview.CircleImageView;
import com.uzmap.pkg.openapi.ExternalActivity;
import com.uzmap.pkg.uzkit.request.APICloudHttpClient;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WebSocketMessageActivity extends ExternalActivity {
    Button message_layout;
    private static final float BEEP_VOLUME = 0.10f;

    MediaPlayer mediaPlayer;
    Vibrator vibrator;
    PowerManager.WakeLock wl;

    /**
     * Static handle to the popup on screen, set in onCreate and cleared in onDestroy only while it
     * still points at this object, so a newer popup created before the old one is destroyed keeps
     * its reference.
     */
    public static WebSocketMessageActivity instance = null;


    /**
     * Stays 0 until initView reads the "class" extra. 1 selects chatMsgBean and 2 selects
     * visitMsg. Any other value leaves both beans null, so setDatas never runs and only the click
     * listeners are set up.
     */
    int msgClass = 0;

    ChatMsgBean chatMsgBean = null;

    /**
     * Holds the bean's string form after its user info has been replaced by
     * userInfoBean.toString(). It is set only when parsing succeeds.
     */
    String str_chatmsg = "";
    VisitMSG visitMsg = null;

    /**
     * Written by initView and read by setDatas and the image callbacks. Both stay null when
     * parsing fails, which is why setDatas is only called from inside the parse's try block.
     */
    MsgInfoBean msgInfoBean = null;
    MsgInfoBean.UserInfo userInfoBean = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Published before the views are built, so the static reference is already set while
        // initView runs.
        instance = this;
        Window win = getWindow();
        // Together these flags wake the screen, keep it on and show the window above the lock
        // screen. FLAG_DISMISS_KEYGUARD dismisses only a non-secure keyguard.
        win.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        win.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        win.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        win.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        // The system wallpaper becomes the window background, so the popup appears over the user's
        // own wallpaper rather than a plain colour.
        Drawable wallPaper = WallpaperManager.getInstance(this).getDrawable();
        win.setBackgroundDrawable(wallPaper);
        setContentView(R.layout.mo_mynotification_activity_message);
        // callBack reads mContext to get the keyguard service, so it must be set before initView
        // installs the click listeners.
        mContext = this;
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        long[] pattern = {100, 400, 100, 400};   // 停止 开启 停止 开启
        vibrator.vibrate(pattern, 2);   // 从下标2处重复，2秒后由线程取消
        Log.i("tag", "onCreate:启动了消息内容的activity ");
        // Even if the sleep is interrupted, the code falls through to cancel, so vibration stops
        // early rather than running on.
        new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (vibrator != null) {
                    vibrator.cancel();
                }
            }
        }).start();
        beep();
        initView();
    }

    private void beep() {
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);

        // The sound plays only in normal ringer mode. In silent or vibrate mode the popup still
        // vibrates, because onCreate starts vibration unconditionally.
        if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
            Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Ringtone ringtone = RingtoneManager.getRingtone(getApplicationContext(), notification);
            ringtone.play();
        }

    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The keyguard that a tap disabled is enabled again once the popup is gone.
        if (keyguardLock != null) {
            keyguardLock.reenableKeyguard();
        }
        if (instance == this) {
            instance = null;
        }
    }

    private void initView() {

        message_layout = (Button) findViewById(R.id.message_layout);
        // Both extras are read on every launch. imgUrl is later used as the prefix of the avatar
        // URL.
        msgClass = getIntent().getIntExtra("class", 0);
        imgUrl =getIntent().getStringExtra("imgUrl");
        if (msgClass == 1) {
            // If the "bean" extra is absent this is null, and reading BeUserInfo then throws
            // NullPointerException, which the JSONException handler below does not catch.
            chatMsgBean = (ChatMsgBean) getIntent().getSerializableExtra("bean");
            try {
                // getString/getInt throw JSONException for any missing key. Then setDatas is
                // skipped and the error text is written to a file instead.
                JSONObject jsonObject = new JSONObject(chatMsgBean.BeUserInfo);
                msgInfoBean = new MsgInfoBean();
                userInfoBean = new MsgInfoBean.UserInfo();
                msgInfoBean.addtime = chatMsgBean.AddTime;
                // A chat popup always reports a count of 0. The visit branch never sets count.
                msgInfoBean.count = 0;
                msgInfoBean.msg = chatMsgBean.Content;
                msgInfoBean.class1 = chatMsgBean._class;
                userInfoBean.BeUserName = jsonObject.getString("BeUserName");
                userInfoBean.BeUserSex = chatMsgBean.sex;
                userInfoBean.BeUserPhoto = jsonObject.getString("BeUserPhoto");
                userInfoBean.IsHiddenUserPhoto = jsonObject.getInt("IsHiddenUserPhoto");// 0不隐藏 1是隐藏
                Calendar calendar = Calendar.getInstance();
                int currentYear = calendar.get(Calendar.YEAR);
                // Only the part before the first '-' of Birthday is read, as a year, and
                // subtracted from the current year, so month and day are ignored. An empty or
                // non-numeric year leaves the age at 0.
                String birthYear = jsonObject.getString("Birthday").split("-")[0].trim();
                // The pattern demands exactly four digits, so a two-digit year such as "90" also
                // yields 0 instead of a small age.
                userInfoBean.Age = birthYear.matches("\\d{4}") ? currentYear - Integer.valueOf(birthYear) : 0;
                userInfoBean.Province = jsonObject.getString("Province");
                userInfoBean.City = chatMsgBean.city;

                userInfoBean.BeUserName = jsonObject.getString("BeUserName");
                // The raw JSON in BeUserInfo is overwritten with the reduced UserInfo text before
                // str_chatmsg is built, so str_chatmsg carries the parsed fields rather than the
                // original payload.
                chatMsgBean.BeUserInfo = userInfoBean.toString();
                str_chatmsg = chatMsgBean.toString();
                // msg starts as the raw Content. It is kept unchanged (without the &amp;
                // replacement) for any MessageType other than 1, 2 or 6 and for any ContentType
                // above 3.
                if (chatMsgBean.MessageType == 1) {
                    // For example, MessageType 1 with ContentType 2 shows the voice-message
                    // sentence, while MessageType 2 shows the kiss sentence whatever the
                    // ContentType is.
                    if (chatMsgBean.ContentType == 0)// 文本
                        msgInfoBean.msg = chatMsgBean.Content.replace("&amp;", "&");
                    else if (chatMsgBean.ContentType == 1)// 图片
                        msgInfoBean.msg = "发了一张照片给您";
                    else if (chatMsgBean.ContentType == 2)// 语音
                        msgInfoBean.msg = "发了一条语音信息给您";
                    else if (chatMsgBean.ContentType == 3)// 小视频
                        msgInfoBean.msg = "发了一条小视频给您";
                } else if (chatMsgBean.MessageType == 2)
                    msgInfoBean.msg = "偷偷的亲了您一下";
                else if (chatMsgBean.MessageType == 6)
                    msgInfoBean.msg = "赠送了一个礼物给您";
                // This is reached only after every getString/getInt above has succeeded, so
                // setDatas never sees a half-filled userInfoBean.
                setDatas();
            } catch (JSONException e) {
                e.printStackTrace();
                CommomUtils.writeFile(e.toString() + "tupu", "JSONEx1.txt");
            }

        } else if (msgClass == 2) {
            visitMsg = (VisitMSG) getIntent().getSerializableExtra("bean");
            // The bean's text, with a marker suffix, is written to Visit1.txt through CommomUtils
            // before any parsing, so it is recorded even when parsing fails.
            CommomUtils.writeFile(visitMsg.toString() + "11111111", "Visit1.txt");
            try {
                JSONObject jsonObject = new JSONObject(visitMsg.UserInfo);
                msgInfoBean = new MsgInfoBean();
                userInfoBean = new MsgInfoBean.UserInfo();
                msgInfoBean.addtime = visitMsg.AddTime;
                // Visits carry no content of their own, so the summary is always this fixed
                // prompt.
                msgInfoBean.msg = "偷偷查看了你的资料，可能对你有意思，快回访一下吧。";
                userInfoBean.BeUserName = jsonObject.getString("BeUserName");
                userInfoBean.BeUserSex = visitMsg.sex;
                userInfoBean.BeUserPhoto = jsonObject.getString("BeUserPhoto");
                userInfoBean.IsHiddenUserPhoto = jsonObject.getInt("IsHiddenUserPhoto");// 0不隐藏 1是隐藏
                Calendar calendar = Calendar.getInstance();
                int currentYear = calendar.get(Calendar.YEAR);
                String birthYear = jsonObject.getString("Birthday").split("-")[0].trim();
                userInfoBean.Age = birthYear.matches("\\d{4}") ? currentYear - Integer.valueOf(birthYear) : 0;
                userInfoBean.Province = jsonObject.getString("Province");
                userInfoBean.City = visitMsg.city;
                // The same replacement as in the chat branch: str_chatmsg embeds the reduced user
                // info instead of the raw UserInfo JSON.
                visitMsg.UserInfo = userInfoBean.toString();
                str_chatmsg = visitMsg.toString();
                setDatas();
            } catch (JSONException e) {

                e.printStackTrace();
                CommomUtils.writeFile(e.toString() + "tupu", "JSONEx1.txt");
            }


        }


        // A tap on the background goes straight to callBack. It does not reset
        // NotifyService.isshow or delete the show lock, unlike the main button.
        findViewById(R.id.big_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack();

            }
        });

        message_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag and the lock file are cleared before callBack so that they are already
                // reset by the time the app is brought forward and the popup finishes.
                NotifyService.isshow = false;
                CommomUtils.deleteIsShowlock();
                callBack();

            }
        });


        // Closing deletes the show lock but leaves NotifyService.isshow and the keyguard
        // untouched, and it does not bring the app forward.
        findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CommomUtils.deleteIsShowlock();
                finish();

            }
        });
    }


    /**
     * The keyguard is disabled before the app is brought forward, so the launched activity is not
     * left behind the lock screen. finish() comes last and leads to onDestroy, which re-enables
     * the keyguard through the same lock kept in keyguardLock.
     */
    private void callBack() {

        KeyguardManager keyguardManager = (KeyguardManager) mContext.getSystemService(Context.KEYGUARD_SERVICE);// 初始化键盘管理器
        keyguardLock = keyguardManager.newKeyguardLock("unLock");// 得到键盘锁
        keyguardLock.disableKeyguard();// 使键盘解锁
        moveAppToFront();
        try {
            if (msgClass == 1) {
                JSONObject json = new JSONObject();
                // The sender id comes from BeUserID for chats and from UserID for visits.
                json.put("class", chatMsgBean._class);
                json.put("BeUserID", chatMsgBean.BeUserID);
            } else if (msgClass == 2) {
                JSONObject json = new JSONObject();
                json.put("class", visitMsg._class);

                json.put("BeUserID", visitMsg.UserID);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        finish();


    }


    /**
     * When CommomUtils.isRunningForeground reports the app in front, up to 30 running tasks are
     * fetched and the first (topmost) is dropped. The launch intent is then started once for each
     * remaining task whose top activity belongs to this package, so two matches start it twice.
     * Since Android 5.0, getRunningTasks returns only the caller's own tasks.
     */
    private void moveAppToFront() {
        if (CommomUtils.isRunningForeground(this)) {
            ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> taskList = activityManager.getRunningTasks(30);
            taskList.remove(0);
            for (final ActivityManager.RunningTaskInfo taskInfo : taskList) {
                if (taskInfo.topActivity.getPackageName().equals(getPackageName())) {
                    Intent intent = getPackageManager().getLaunchIntentForPackage(
                            getPackageName());
                    startActivity(intent);
                }
            }
        } else {
            Intent intent = getPackageManager().getLaunchIntentForPackage(
                    getPackageName());
            // With CLEAR_TOP, if the launcher activity already exists in the task, the activities
            // above it are removed and it is brought to the front.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }

    }


    private Context mContext;
    /**
     * Null until callBack runs, which is why onDestroy checks it before re-enabling the keyguard.
     */
    KeyguardManager.KeyguardLock keyguardLock;
    /**
     * Assigned in setDatas and written later from the asynchronous image callbacks, so it must be
     * set before getImage is called.
     */
    CircleImageView headPhoto;

    /**
     * Concatenated directly in front of BeUserPhoto. If the extra is missing, Java string
     * concatenation inserts the text "null" as the prefix.
     */
    String imgUrl;

    private void setDatas() {
        // The displayed time is the moment the popup is shown, not the message's addtime.
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
        String time = formatter.format(curDate);

        LinearLayout sex_layout = (LinearLayout) findViewById(R.id.sex_layout);
        ImageView sex_iv = (ImageView) findViewById(R.id.sex_iv);
        ImageView sex_iv_boy = (ImageView) findViewById(R.id.sex_iv_boy);
        headPhoto = (CircleImageView) findViewById(R.id.profile_image);
        TextView province_tv = (TextView) findViewById(R.id.province_tv);
        TextView time_tv = (TextView) findViewById(R.id.time);// 时间

        TextView city_tv = (TextView) findViewById(R.id.city_tv);
        TextView nick_tv = (TextView) findViewById(R.id.nick_tv);
        TextView title_tv = (TextView) findViewById(R.id.msg);// 消息内容
        TextView age_tv = (TextView) findViewById(R.id.age_tv);
        province_tv.setText(userInfoBean.Province);
        city_tv.setText(userInfoBean.City);
        nick_tv.setText(userInfoBean.BeUserName);
        age_tv.setText("" + userInfoBean.Age);
        time_tv.setText(time);
        title_tv.setText(msgInfoBean.msg);
        // Only 0 shows the photo normally. Any other value takes the blurred branch.
        if (userInfoBean.IsHiddenUserPhoto == 0) {
            // 不隐藏头像
            if (userInfoBean.BeUserPhoto != null && !userInfoBean.BeUserPhoto.equals("")) {
                findViewById(R.id.have_head).setVisibility(View.VISIBLE);
                // A photo value of exactly "1" uses the default image as the view's background and
                // downloads nothing.
                if (userInfoBean.BeUserPhoto.equals("1")) {
                    headPhoto.setBackgroundResource(R.drawable.iqr_default);
                } else {
                    // 先显示默认头像，再加载图片
                    if (userInfoBean.BeUserSex == 0)
                    {
                        headPhoto.setImageResource(R.drawable.default_girl);
                    }
                    else
                    {
                        headPhoto.setImageResource(R.drawable.default_man);
                    }

                    APICloudHttpClient httpClient = APICloudHttpClient
                            .createInstance(this);
                    // The URL is imgUrl + BeUserPhoto + a query string. This branch requests the
                    // w/400/h/400 variant, while the hidden branch requests w/92/h/92.
                    APICloudHttpClient.ImageOption imageOption = APICloudHttpClient
                            .builder(imgUrl+userInfoBean.BeUserPhoto
                                    +"?imageView2/2/w/400/h/400/interlace/1");
                    httpClient.getImage(imageOption, new APICloudHttpClient.BitmapListener() {
                        @Override
                        public void onFinish(Bitmap bmp, boolean isCached) {
                            if(bmp != null){
                                System.out.println("加载成功");
                                headPhoto.setImageBitmap(bmp);

                            }

                        }

                        @Override
                        public void onError(int error) {
                            // On failure, a separate sex-specific image view is shown next to the
                            // placeholder. The button text matches what the end of setDatas has
                            // already set.
                            if (userInfoBean.BeUserSex == 0)
                            {
                                findViewById(R.id.profile_image_girl).setVisibility(View.VISIBLE);
                                message_layout.setText("马上约她");
                            }
                            else
                            {
                                findViewById(R.id.profile_image_man).setVisibility(View.VISIBLE);
                                message_layout.setText("马上约他");

                            }
                        }
                    });
                }
            } else {
                // With no photo value, the circular view is hidden and the sex-specific image view
                // takes its place.
                findViewById(R.id.profile_image).setVisibility(View.GONE);
                if (userInfoBean.BeUserSex == 0)
                {
                    findViewById(R.id.profile_image_girl).setVisibility(View.VISIBLE);
                    message_layout.setText("马上约她");
                }
                else
                {
                    findViewById(R.id.profile_image_man).setVisibility(View.VISIBLE);
                    message_layout.setText("马上约他");
                }

            }
        } else {
            // 隐藏头像，显示模糊图片
            if (userInfoBean.BeUserPhoto != null && !userInfoBean.BeUserPhoto.equals("")) {
                findViewById(R.id.have_head).setVisibility(View.VISIBLE);
                // cir_pic is made visible only in the hidden-photo branch, next to the blurred
                // avatar.
                findViewById(R.id.cir_pic).setVisibility(View.VISIBLE);


                if (userInfoBean.BeUserSex == 0)
                {
                    headPhoto.setImageResource(R.drawable.default_girl);
                }
                else
                {
                    headPhoto.setImageResource(R.drawable.default_man);
                }

// 加载图片
                APICloudHttpClient httpClient = APICloudHttpClient
                        .createInstance(this);
                APICloudHttpClient.ImageOption imageOption = APICloudHttpClient
                        .builder(imgUrl+userInfoBean.BeUserPhoto
                                +"?imageView2/2/w/92/h/92/interlace/1");
                httpClient.getImage(imageOption, new APICloudHttpClient.BitmapListener() {
                    @Override
                    public void onFinish(Bitmap bmp, boolean isCached) {
                        if(bmp != null){
                            System.out.println("加载成功");
                            // The downloaded bitmap is passed through FastBlurUtil.toBlur(bmp, 2)
                            // before display, so a sender who hides the photo is only ever shown
                            // blurred.
                            Bitmap blurBitmap=FastBlurUtil.toBlur(bmp,2);
                            headPhoto.setImageBitmap(blurBitmap);

                        }

                    }

                    @Override
                    public void onError(int error) {
                        System.out.println("加载失败");

                        if (userInfoBean.BeUserSex == 0)
                        {
                            findViewById(R.id.profile_image_girl).setVisibility(View.VISIBLE);
                            message_layout.setText("马上约她");


                        }
                        else
                        {
                            findViewById(R.id.profile_image_man).setVisibility(View.VISIBLE);   message_layout.setText("马上约他");

                        }

                    }
                });


            } else {
                findViewById(R.id.profile_image).setVisibility(View.GONE);
                if (userInfoBean.BeUserSex == 0)
                {
                    findViewById(R.id.profile_image_girl).setVisibility(View.VISIBLE);
                    message_layout.setText("马上约她");

                }
                else
                {
                    findViewById(R.id.profile_image_man).setVisibility(View.VISIBLE);
                    message_layout.setText("马上约他");

                }

            }

        }

        // This runs synchronously after all the branches above, so the button text and sex badge
        // are always set here. A later onError callback only re-sets the same text.
        if (userInfoBean.BeUserSex == 0) {
            sex_layout.setBackgroundResource(R.drawable.mo_mynotification_sex_age_girl_bg);
            sex_iv_boy.setVisibility(View.GONE);
            sex_iv.setVisibility(View.VISIBLE);

            message_layout.setText("马上约她");

        } else {
            sex_layout.setBackgroundResource(R.drawable.mo_mynotification_sex_age_b_bg);
            sex_iv_boy.setVisibility(View.VISIBLE);
            sex_iv.setVisibility(View.GONE);
            message_layout.setText("马上约他");

        }


    }


    UDPClient client = null;
    String result = null;


    private Bitmap bitmap = null;
    /**
     * Created during construction on the thread that builds the activity, so messages sent to it
     * are handled on that thread's looper. handleMessage only reads msg.what.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
        }
    };

}
