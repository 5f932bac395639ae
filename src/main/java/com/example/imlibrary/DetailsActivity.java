/*
 * Shows an incoming notification as a full-width banner docked to the top of the screen, filled
 * from the shared APIModuleNotify.notifyContext. Both onCreate and onNewIntent copy that context
 * into notifyContext and then run initview. initview creates the notifypop.txt marker, starts a
 * 6-second auto-hide timer and plays a sound. It then sizes the window, wires the tap handler and
 * lets doEvent pick one of four layouts from the context's "class" value. The banner closes in
 * three ways: the timer, a tap or a drag. Each one clears APIModuleNotify.isShow, the CommomUtils
 * isShow marker and notifypop.txt, then finishes. Only the tap path reopens the app and reports a
 * result back.
 */
package com.example.imlibrary;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.imlibrary.bean.MsgInfoBean;
import com.example.imlibrary.utils.CommomUtils;
import de.hdodenhof.circleimageview.CircleImageView;
import com.uzmap.pkg.openapi.ExternalActivity;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DetailsActivity extends ExternalActivity {
    /**
     * Points at the activity that last ran onCreate or onNewIntent; this class never resets it, so
     * it can outlive a finished activity.
     */
    public static DetailsActivity instance = null;
    /**
     * Wall-clock milliseconds of the latest onCreate or onNewIntent, reset on every new intent to
     * this instance.
     */
    public static long enterTime = 0;
    LinearLayout big_layout;
    MediaPlayer mediaPlayer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be copied before initview, because initview, doEvent and the setXxxDatas helpers
        // all read this field rather than the shared static.
        notifyContext = APIModuleNotify.notifyContext;
        instance = this;
        enterTime = System.currentTimeMillis();
        initview();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent reuses this instance, and initview runs again in full. It re-inflates the
        // layout, starts another 6-second timer, replays the sound and rewires the listeners.
        enterTime = System.currentTimeMillis();
        instance = this;
        notifyContext = APIModuleNotify.notifyContext;
        initview();
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // ACTION_OUTSIDE only arrives because initview sets FLAG_WATCH_OUTSIDE_TOUCH. Returning
        // false ignores it, so a touch outside the banner neither closes nor reaches it.
        if (MotionEvent.ACTION_OUTSIDE == event.getAction()) {
            return false;
        }
        return super.onTouchEvent(event);
    }

    RelativeLayout msg_rl;
    LinearLayout notify_rl, gift_ll, kiss_ll, data_ll;
    /**
     * Last class value passed to doEvent.
     */
    int mtype1;
    int code = 1;
    /**
     * The order of steps matters. setContentView must run before the findViewById lookups, and
     * doEvent must come after them, because it toggles those views' visibility. The timer thread
     * calls getMeasuredHeight on big_layout, which is only valid once the layout has been laid
     * out; six seconds is ample.
     */
    private void initview() {
        CommomUtils.writeFile("detail", "detail.txt");
        String msg = notifyContext.optString("msg");
        long currentTime = System.currentTimeMillis();
        CommomUtils.writeFile(msg + ":" + currentTime, "serviceNotifyPop3.txt");
        // Creates the notifypop.txt marker. It is removed on every close path and also on pause,
        // restart, destroy and the home key, so it exists only while the banner is on screen.
        createFile();
        // The sleep runs off the main thread so the UI stays responsive. When it ends, the thread
        // posts message 0 to handler, whose slide-up animation then runs on the main thread. An
        // interrupted sleep still posts the message, so the banner still hides, only sooner.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(6000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                handler.sendEmptyMessage(0);
            }
        }).start();
        // beep only sounds in normal ringer mode.
        beep();

        final Window win = getWindow();
        // FLAG_NOT_TOUCH_MODAL lets touches outside the window's bounds go to the windows behind
        // it. The apps underneath stay usable while the banner is up.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
        // Removing the window background leaves only the layout's own drawing visible around the
        // banner.
        win.setBackgroundDrawable(null);
        setContentView(R.layout.mo_mynotification_activity_details);
        WindowManager.LayoutParams params = win.getAttributes();
        params.alpha = 1f;
        /**
         * 控制view的背景是否变暗,dimAmount取值在[0,1]之间,1为变暗效果,0为无变暗效果
         **/
        params.dimAmount = 0f;
        // FLAG_DIM_BEHIND is switched on, but with dimAmount 0 nothing behind the window actually
        // darkens.
        win.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        win.setWindowAnimations(R.style.mydialog);

        Display d = getWindowManager().getDefaultDisplay();
        // getAttributes returns the window's current attributes, so the dimAmount and alpha set
        // above are carried along. The setAttributes call below pushes width, gravity and alpha to
        // the window in one step.
        params = getWindow().getAttributes();
        /** 控制dialog的宽度 **/
        params.width = d.getWidth();
        /** 控制dialog的停靠在顶部 **/
        params.gravity = Gravity.TOP;
        params.alpha = 1f;
        getWindow().setAttributes(params);

        msg_rl = (RelativeLayout) findViewById(R.id.msg_rl);
        notify_rl = (LinearLayout) findViewById(R.id.notify_rl);
        gift_ll = (LinearLayout) findViewById(R.id.gift_ll);
        kiss_ll = (LinearLayout) findViewById(R.id.kiss_ll);
        data_ll = (LinearLayout) findViewById(R.id.data_ll);
        big_layout = (LinearLayout) findViewById(R.id.big_layout);
        CommomUtils.writeFile(msg + ":" + currentTime, "serviceNotifyPop4.txt");
        // A tap fires this listener; a drag does not, because dispatchTouchEvent swallows the
        // release of a drag. The shown state is cleared before the animation starts, so it is
        // already gone even if the activity dies mid-animation.
        big_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                APIModuleNotify.isShow = false;
                CommomUtils.deleteIsShow();
                deleteFile();
                // Moves the banner up by its own measured height. For example, a 200 px banner
                // slides from y 0 to y -200, fully off the top edge, while fading from 0.8 to 0
                // over 800 ms. setFillAfter keeps it hidden until finish.
                TranslateAnimation animation = new TranslateAnimation(0, 0, 0, -big_layout.getMeasuredHeight());
                AlphaAnimation animation1 = new AlphaAnimation(0.8f, 0);

                AnimationSet set = new AnimationSet(true);
                set.addAnimation(animation1);
                set.addAnimation(animation);
                set.setFillAfter(true);
                set.setDuration(800);
                big_layout.startAnimation(set);

                set.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        APIModuleNotify.isShow = false;
                        // Launching this app's own package starts its default launcher activity,
                        // bringing the app forward before the reply is sent.
                        openAPP(getPackageName());
                        // The reply is sent only once keepAppAlive has set keepAliveContext. It
                        // is sent through this activity's own copy of the notify context.
                        if (APIModuleNotify.keepAliveContext != null) {
                            try {
                                JSONObject ret = new JSONObject();
                                // "class" is always returned. "msg" and "userinfo" are added for
                                // every class except 3 and 4. optInt yields 0 for any missing
                                // "class", "count" or "addtime". eventType 1 marks the reply as
                                // coming from a tap.
                                ret.put("class", notifyContext.optInt("class"));
                                if (notifyContext.optInt("class") != 3 && notifyContext.optInt("class") != 4) {
                                    ret.put("msg", notifyContext.optString("msg"));
                                    ret.put("userinfo", notifyContext.optString("userinfo"));
                                }
                                ret.put("count", notifyContext.optInt("count"));
                                ret.put("addtime", notifyContext.optInt("addtime"));
                                ret.put("eventType", 1);
                                APIModuleNotify.isShow = false;
                                deleteFile();
                                notifyContext.success(ret, true);
                            } catch (JSONException e) {
                                // If building the reply fails, an object with a single "err" key
                                // is sent, with false as the second argument.
                                try {
                                    e.printStackTrace();
                                    JSONObject ret = new JSONObject();
                                    ret.put("err", e.toString());
                                    notifyContext.success(ret, false);
                                } catch (JSONException e1) {

                                }

                            }
                        }
                        // finish runs whether or not a reply was sent, so a tap always closes the
                        // banner.
                        finish();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        });
        // doEvent catches its own per-class parsing errors. This outer catch reports any other
        // exception as {"msg": ...} with false, then closes the banner.
        try {
            int mtype = notifyContext.optInt("class");
            notifyContext.optString("msg");
            doEvent(mtype);
        } catch (Exception ex) {
            JSONObject object = new JSONObject();
            try {
                object.put("msg", ex.toString());
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
            notifyContext.success(object, false);
            finish();
        }

        // Appends a timestamp followed by a fixed suffix to msgNotify.txt. No separator is added,
        // so repeated entries sit end to end in the file.
        SimpleDateFormat   formatter   =   new   SimpleDateFormat("yyyy年-MM月dd日-HH时mm分ss秒");
        Date date = new Date(currentTime);
        String dateString = formatter.format(date);
        String text = dateString + "填充信息";
        saveTextclose(text);
    }






    private static final float BEEP_VOLUME = 0.2f;
    private void beep() {
        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        // Plays the default notification tone only in RINGER_MODE_NORMAL; silent and vibrate modes
        // stay quiet.
        if (audioService.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
            Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Ringtone r = RingtoneManager.getRingtone(getApplicationContext(), notification);
            r.play();
        }
    }

    /**
     * Creates the file if it is absent and opens it in append mode. It writes the whole string and
     * closes the writer. Any IOException is printed and otherwise ignored, so a write failure
     * never interrupts the banner.
     */
    private void saveTextclose(String text) {
        FileWriter fw;
        File file = new File("/storage/emulated/0/UZMap/msgNotify.txt");
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
            fw = new FileWriter(file, true);
            BufferedWriter out = new BufferedWriter(fw);
            out.write(text, 0, text.length());
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    private void createFile() {
        // filePath is joined directly to the file name. It therefore has to end with a path
        // separator for the marker to land inside that directory.
        File file = new File(APIModuleNotify.filePath + "notifypop.txt");
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when the file is already gone. This is why the many close and lifecycle paths
     * can call it repeatedly.
     */
    private void deleteFile() {
        File file = new File(APIModuleNotify.filePath + "notifypop.txt");
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Asks the system to end background processes: first a fixed package name, then each running
     * process other than this app's own process name. Each name killed is printed to stdout.
     */
    public static void killAll(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcessInfos = activityManager.getRunningAppProcesses();
        activityManager.killBackgroundProcesses("com.apicloud.pkg.sdk1");
        String currentProcess = context.getApplicationInfo().processName;
        for (ActivityManager.RunningAppProcessInfo appProcessInfo : appProcessInfos) {
            String processName = appProcessInfo.processName;
            // 保留本进程
            if (processName.equals(currentProcess)) {
                continue;
            }
            System.out.println("ApplicationInfo-->" + processName);
            activityManager.killBackgroundProcesses(processName);
            System.out.println("Killed -->PID:" + appProcessInfo.pid + "--ProcessName:" + processName);
        }
    }

    /**
     * Looks at the top activity of the single most recent task. The app is relaunched only when
     * that class name does not contain "EntranceActivity"; an empty task list does nothing.
     */
    private void moveAppToFront() {
        ActivityManager mActivityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> mRunningTaskInfos = mActivityManager.getRunningTasks(1);
        if (!mRunningTaskInfos.isEmpty()) {
            ComponentName mComponentName = mRunningTaskInfos.get(0).topActivity;
            if (!mComponentName.getClassName().contains("EntranceActivity")) {
                openAPP(getPackageName());
            }
        }
    }


    //打开应用
    private void openAPP(String appPackageName) {
        // getLaunchIntentForPackage gives null for a package with no launcher entry. Any exception
        // from the lookup or the launch shows a long toast instead of crashing.
        try {
            Intent intent = getPackageManager().getLaunchIntentForPackage(appPackageName);
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(this, "没有安装", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public void onRestart() {
        // Coming back from the stopped state does not recreate the marker, so notifypop.txt stays
        // absent for the rest of this showing.
        super.onRestart();
        deleteFile();
    }

    /**
     * Pausing removes both marker files but leaves APIModuleNotify.isShow as it was; only the
     * dismiss paths reset that flag.
     */
    @Override
    protected void onPause() {
        super.onPause();
        CommomUtils.deleteIsShow();
        deleteFile();
    }

    /**
     * 1聊天，2数据，3未读消息数，4访问过你的人数
     *
     * @param mtype
     */
    private void doEvent(int mtype) {
        String msg = notifyContext.optString("msg");
        long currentTime = System.currentTimeMillis();
        CommomUtils.writeFile(msg + ":" + currentTime, "serviceNotifyPop5.txt");
        // The shown flag and marker are set before the layout is filled, so a parse failure below
        // still sets them; the marker goes when finish triggers onPause, the flag stays true.
        APIModuleNotify.isShow = true;
        CommomUtils.createIsShow();
        mtype1 = mtype;
        // All five sections are hidden first, so exactly one stays visible for classes 1 to 4. Any
        // other class leaves the banner empty until the timer closes it.
        msg_rl.setVisibility(View.GONE);
        notify_rl.setVisibility(View.GONE);
        gift_ll.setVisibility(View.GONE);
        kiss_ll.setVisibility(View.GONE);
        data_ll.setVisibility(View.GONE);
        JSONObject object = null;
        switch (mtype) {
            case 1:
                msg_rl.setVisibility(View.VISIBLE);
                try {
                    // userinfo is itself a JSON string. When it is absent, optString gives an
                    // empty string and the JSONObject constructor throws. A missing or non-numeric
                    // key makes getString or getInt throw. Either way, the catch reports {"msg":
                    // ...} with false and closes the banner.
                    object = new JSONObject(notifyContext.optString("userinfo"));
                    MsgInfoBean.UserInfo userInfoBean = new MsgInfoBean.UserInfo(object.getString("BeUserID"), object.getString("BeUserName"), object.getString("BeUserPhoto"), object.getString("Province"), object.getString("City"), object.getInt("BeUserSex"), object.getInt("Age"), object.getInt("IsHiddenUserPhoto"));
                    setMessgeDatas(userInfoBean);
                    CommomUtils.writeFile("数据之后" + userInfoBean.toString(), "service------.txt");
                } catch (Exception ex) {
                    object = new JSONObject();
                    try {
                        object.put("msg", ex.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    notifyContext.success(object, false);
                    finish();
                }
                break;
            case 2:
                data_ll.setVisibility(View.VISIBLE);
                try {
                    object = new JSONObject(notifyContext.optString("userinfo"));
                    MsgInfoBean.UserInfo userInfoBean = new MsgInfoBean.UserInfo(object.getString("BeUserID"), object.getString("BeUserName"), object.getString("BeUserPhoto"), object.getString("Province"), object.getString("City"), object.getInt("BeUserSex"), object.getInt("Age"), object.getInt("IsHiddenUserPhoto"));
                    setDataDatas(userInfoBean);
                    CommomUtils.writeFile("数据之后" + userInfoBean.toString(), "service------.txt");
                } catch (Exception ex) {
                    object = new JSONObject();
                    try {
                        object.put("msg", ex.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    notifyContext.success(object, false);
                    finish();
                }

                break;
            case 3:
                notify_rl.setVisibility(View.VISIBLE);

                try {
                    // optInt returns 0 for a missing or non-numeric count, so these two cases show
                    // 0 instead of failing.
                    int count = notifyContext.optInt("count");
                    setNotifyDatas(count, 3);
                } catch (Exception ex) {
                    object = new JSONObject();
                    try {
                        object.put("msg", ex.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    notifyContext.success(object, false);
                    finish();
                }
                break;
            case 4:
                notify_rl.setVisibility(View.VISIBLE);
                try {
                    int count = notifyContext.optInt("count");
                    setNotifyDatas(count, 4);
                } catch (Exception ex) {
                    object = new JSONObject();
                    try {
                        object.put("msg", ex.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    notifyContext.success(object, false);
                    finish();
                }

                break;
            default:
                break;
        }

    }

    @Override
    public void finish() {
        // Every close path ends up here. Passing 0 and 0 to overridePendingTransition suppresses
        // the exit transition, so only the banner's own slide-up is seen.
        super.finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Fills the chat card. A hidden-photo flag of 0 shows an avatar. An empty photo path swaps the
     * round image for a placeholder by sex: 0 is female and any other value male. A non-empty path
     * is read as a local file, not a URL. A nonzero flag shows the sec_pho drawable instead.
     */
    private void setMessgeDatas(MsgInfoBean.UserInfo userInfoBean) {
        LinearLayout sex_layout = (LinearLayout) findViewById(R.id.sex_layout);
        ImageView sex_iv = (ImageView) findViewById(R.id.sex_iv);
        CircleImageView headphoto = (CircleImageView) findViewById(R.id.headphoto);
        TextView province_tv, city_tv, nick_tv, age_tv, title_tv;
        province_tv = (TextView) findViewById(R.id.province_tv);
        city_tv = (TextView) findViewById(R.id.city_tv);
        nick_tv = (TextView) findViewById(R.id.nick_tv);
        age_tv = (TextView) findViewById(R.id.age_tv);
        title_tv = (TextView) findViewById(R.id.title_tv);
        province_tv.setText(userInfoBean.getProvince());
        city_tv.setText(userInfoBean.getCity());
        nick_tv.setText(userInfoBean.getBeUserName());
        // The int is turned into a string because TextView.setText(int) would treat a bare number
        // as a resource id.
        age_tv.setText("" + userInfoBean.getAge());
        // The message text is rendered as HTML, so markup inside "msg" is styled rather than shown
        // literally.
        title_tv.setText(Html.fromHtml(notifyContext.optString("msg")));

        if (userInfoBean.getIsHiddenUserPhoto() == 0) {//显示头像图片
            if (TextUtils.isEmpty(userInfoBean.getBeUserPhoto())) {
                headphoto.setVisibility(View.GONE);
                if (userInfoBean.getBeUserSex() == 0) {//女
                    headphoto.setBackgroundResource(R.drawable.default_girl);
                    findViewById(R.id.headphoto_girl).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.headphoto_man).setVisibility(View.VISIBLE);
                    System.out.println("(userInfoBean.default_man");
                    headphoto.setBackgroundResource(R.drawable.default_man);
                }
            } else {
                headphoto.setImageURI(Uri.fromFile(new File(userInfoBean.getBeUserPhoto())));
            }
        } else {
            headphoto.setBackgroundResource(R.drawable.sec_pho);
        }
        // Sex 0 gets the girl badge and icon; every other value gets the boy pair.
        if (userInfoBean.getBeUserSex() == 0) {
            sex_layout.setBackgroundResource(R.drawable.mo_mynotification_sex_age_girl_bg);
            sex_iv.setBackgroundResource(R.drawable.mo_mynotification_sex_small);
        } else {
            sex_layout.setBackgroundResource(R.drawable.mo_mynotification_sex_age_b_bg);
            sex_iv.setBackgroundResource(R.drawable.mo_mynotification_sex_small_boy);
        }
    }

    /**
     * Applies the same avatar and sex rules as setMessgeDatas to the data section's own views,
     * minus the nickname. Instead of swapping one icon's drawable, it shows one of two sex icons
     * and hides the other.
     */
    private void setDataDatas(MsgInfoBean.UserInfo userInfoBean) {
        LinearLayout sex_layout = (LinearLayout) findViewById(R.id.sex_layout_data);
        ImageView sex_iv = (ImageView) findViewById(R.id.sex_iv_data);
        ImageView sex_iv_data_man = (ImageView) findViewById(R.id.sex_iv_data_man);
        CircleImageView headphoto = (CircleImageView) findViewById(R.id.headphoto_data);
        TextView province_tv, city_tv, age_tv, title_tv;
        province_tv = (TextView) findViewById(R.id.province_tv_data);
        city_tv = (TextView) findViewById(R.id.city_tv_data);
        age_tv = (TextView) findViewById(R.id.age_tv_data);
        title_tv = (TextView) findViewById(R.id.title_tv_data);
        province_tv.setText(userInfoBean.getProvince());
        city_tv.setText(userInfoBean.getCity());
        age_tv.setText("" + userInfoBean.getAge());
        title_tv.setText(Html.fromHtml(notifyContext.optString("msg")));
        if (userInfoBean.getIsHiddenUserPhoto() == 0) {//要清晰头像
            if (TextUtils.isEmpty(userInfoBean.getBeUserPhoto())) {
                headphoto.setVisibility(View.GONE);
                if (userInfoBean.getBeUserSex() == 0) {//女
                    headphoto.setBackgroundResource(R.drawable.default_girl);
                    findViewById(R.id.headphoto_data_girl).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.headphoto_data_man).setVisibility(View.VISIBLE);
                    System.out.println("(userInfoBean.default_man");
                    headphoto.setBackgroundResource(R.drawable.default_man);
                }
            } else {
                headphoto.setImageURI(Uri.fromFile(new File(userInfoBean.getBeUserPhoto())));
            }

        } else {
            headphoto.setBackgroundResource(R.drawable.sec_pho);
        }
        if (userInfoBean.getBeUserSex() == 0) {
            sex_layout.setBackgroundResource(R.drawable.mo_mynotification_sex_age_girl_bg);
            sex_iv.setVisibility(View.VISIBLE);
            sex_iv_data_man.setVisibility(View.GONE);
        } else {
            sex_layout.setBackgroundResource(R.drawable.mo_mynotification_sex_age_b_bg);
            sex_iv_data_man.setVisibility(View.VISIBLE);
            sex_iv.setVisibility(View.GONE);
        }
    }

    /**
     * Writes the count into three text views, then hides the standalone count view for both types.
     * Type 3 shows msg_lay with the email icon and unread-message wording. Any other type hides
     * msg_lay and uses the footprint icon with visitor wording.
     */
    private void setNotifyDatas(int count1, int type) {
        ImageView headphoto_notify = (ImageView) findViewById(R.id.headphoto_notify);
        TextView title_tv_notify, title_tv_notify1, title_tv_notify2, count_msg, count;
        title_tv_notify = (TextView) findViewById(R.id.title_tv_notify);
        title_tv_notify1 = (TextView) findViewById(R.id.title_tv_notify1);
        title_tv_notify2 = (TextView) findViewById(R.id.title_tv_notify2);
        LinearLayout msg_lay = (LinearLayout) findViewById(R.id.msg_lay);
        count_msg = (TextView) findViewById(R.id.count_msg);
        count = (TextView) findViewById(R.id.count);
        title_tv_notify.setText("" + count1);
        count.setText("" + count1);
        count_msg.setText("" + count1);
        if (type == 3) {//未读消息数
            count.setVisibility(View.GONE);
            msg_lay.setVisibility(View.VISIBLE);
            headphoto_notify.setBackgroundResource(R.drawable.email);
            title_tv_notify1.setText("你有");
            title_tv_notify.setText("" + count1);
            title_tv_notify2.setText("条未读信息，快去看看 ");
        } else {
            count.setVisibility(View.GONE);
            msg_lay.setVisibility(View.GONE);
            headphoto_notify.setBackgroundResource(R.drawable.foot);
            title_tv_notify1.setText("最近有");
            title_tv_notify.setText("" + count1);
            title_tv_notify2.setText("个情人访问了你，快去看看。");
        }
    }

    /**
     * Gesture state for dispatchTouchEvent, held from one ACTION_DOWN to the next.
     */
    Boolean ismove = false;
    int downX, downY;

    /**
     * This runs before any view sees the event, which lets a drag be intercepted before it becomes
     * a click. The drag threshold is 15 px on either axis, in raw screen coordinates. For example,
     * a down at (100, 50) followed by a move to (100, 70) gives dy = 20, which is over 15, so it
     * counts as a drag. Once set, ismove stays true even if the finger returns to the start point.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int eventaction = ev.getAction();
        switch (eventaction) {
            case MotionEvent.ACTION_DOWN: // 按下事件，记录按下时候的坐标
                downX = (int) ev.getRawX();
                downY = (int) ev.getRawY();
                ismove = false;
                break;
            case MotionEvent.ACTION_MOVE:
                int x = (int) ev.getRawX();
                int y = (int) ev.getRawY();
                if (Math.abs(downX - x) > 15 || Math.abs(downY - y) > 15) {
                    ismove = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // A drag in any direction dismisses the banner, with no reply sent and no app
                // launch. Returning true keeps the ACTION_UP from the views, so the tap listener
                // never fires for a drag.
                if (ismove) {
                    APIModuleNotify.isShow = false;
                    CommomUtils.deleteIsShow();
                    deleteFile();
                    // This backup thread sleeps for the same 800 ms as the animation, then
                    // finishes. The banner therefore closes even if onAnimationEnd does not run.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(800);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            CommomUtils.deleteIsShow();
                            deleteFile();
                            finish();
                        }
                    }).start();
                    TranslateAnimation animation = new TranslateAnimation(0, 0, 0, -big_layout.getMeasuredHeight());
                    AlphaAnimation animation1 = new AlphaAnimation(0.8f, 0);

                    AnimationSet set = new AnimationSet(true);
                    set.addAnimation(animation1);
                    set.addAnimation(animation);
                    set.setFillAfter(true);
                    set.setDuration(800);
                    big_layout.startAnimation(set);
                    set.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            APIModuleNotify.isShow = false;
                            CommomUtils.deleteIsShow();
                            deleteFile();
                            finish();
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private Bitmap bitmap = null;

    /**
     * This activity's own copy of the shared context; each onCreate or onNewIntent replaces it.
     * All replies, including error replies, go through it.
     */
    UZModuleContext notifyContext;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The marker is removed whenever a HOME key event reaches this activity.
        if (KeyEvent.KEYCODE_HOME == keyCode) {
            deleteFile();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        deleteFile();
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message 0 comes from initview's 6-second timer. This slide-up takes 500 ms, shorter
            // than the 800 ms used for taps and drags. When it ends, the shown state is cleared
            // and the banner finishes without sending any reply.
            switch (msg.what) {
                case 0:
                    TranslateAnimation animation = new TranslateAnimation(0, 0, 0, -big_layout.getMeasuredHeight());
                    AlphaAnimation animation1 = new AlphaAnimation(0.8f, 0);

                    AnimationSet set = new AnimationSet(true);
                    set.addAnimation(animation1);
                    set.addAnimation(animation);
                    set.setFillAfter(true);
                    set.setDuration(500);
                    big_layout.startAnimation(set);
                    set.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            APIModuleNotify.isShow = false;
                            CommomUtils.deleteIsShow();
                            deleteFile();
                            finish();
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    break;
            }
        }
    };
}
