package com.example.imlibrary.video_audio;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.calvizo.backend.Backend;
import com.example.imlibrary.video_audio.bean.DailBean;
import com.uzmap.pkg.EngineHost;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start of a call screen, as the notify module's video and audio calls open it: the call of
 * the page's parameters (the DailBean) in the extra "msg", "type" 2. The backend stand-in runs
 * in-process. It runs the screen for a few seconds, prints the call's "hangup" broadcasts, and
 * saves a PNG of the screen to target/. Run it with
 * mvn test -Dtest=CallStart -Dcall=video|audio -Dparams=JSON [-Dseconds=N]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CallStart {

    /** The call as the page describes it; UserInfo and BeUserInfo may be objects or JSON texts. */
    static DailBean bean(String json) throws Exception {
        JSONObject params = new JSONObject(json);
        DailBean bean = new DailBean();
        bean.setType(params.optInt("Type"));
        bean.setFreeListenTime(params.optInt("FreeListenTime"));
        bean.setVideoCallReward(params.optInt("VideoCallReward"));
        bean.setVoiceCallReward(params.optInt("VoiceCallReward"));
        bean.setVideoCallCost(params.optInt("VideoCallCost"));
        bean.setVoiceCallCost(params.optInt("VoiceCallCost"));
        bean.setHangUpListerEventName(params.optString("HangUpListerEventName"));
        bean.setRtcToken(params.optString("rtcToken"));
        JSONObject u = user(params, "UserInfo");
        bean.setUserInfo(new DailBean.UserInfoBean(u.optString("UserID"), u.optString("UserName"), u.optInt("Sex"),
                u.optString("UserPhoto"), u.optInt("IsHiddenUserPhoto"), u.optString("Token"), u.optString("Province"),
                u.optString("City"), u.optString("County"), u.optInt("IsVip"), u.optInt("IsLong"), u.optString("Birthday")));
        JSONObject b = user(params, "BeUserInfo");
        bean.setBeUserInfo(new DailBean.BeUserInfoBean(b.optString("UserID"), b.optString("UserName"), b.optInt("Sex"),
                b.optString("UserPhoto"), b.optInt("IsHiddenUserPhoto"), b.optString("Token"), b.optString("Province"),
                b.optString("City"), b.optString("County"), b.optInt("IsVip"), b.optInt("IsLong"), b.optString("Birthday")));
        return bean;
    }

    private static JSONObject user(JSONObject params, String name) throws Exception {
        JSONObject user = params.optJSONObject(name);
        return user != null ? user : new JSONObject(params.optString(name, "{}"));
    }

    /** The launch intent of a call screen, with the extras the notify module gives it. */
    static Intent intent(Class<? extends Activity> screen, DailBean bean) {
        return new Intent(EngineHost.application(), screen).putExtra("type", 2).putExtra("msg", bean).putExtra("UserID", "");
    }

    /** Grants what the call screens ask for, as a user who allows it would. */
    static void grantPermissions() {
        shadowOf(EngineHost.application()).grantPermissions(Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.INTERNET, Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Test
    public void run() throws Exception {
        String call = System.getProperty("call", "video");
        String params = System.getProperty("params", "{}");
        long seconds = Long.parseLong(System.getProperty("seconds", "3"));
        System.out.println("backend at " + Backend.start(0));
        EngineHost.application().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                System.out.println("broadcast hangup type " + intent.getIntExtra("type", -1));
            }
        }, new IntentFilter("hangup"));
        grantPermissions();
        Class<? extends Activity> screen = "audio".equals(call) ? AudioChatViewActivityRong.class : VidoeRongActivity.class;
        Activity activity = Robolectric.buildActivity(screen, intent(screen, bean(params))).setup().get();
        System.out.println("opened " + screen.getName());
        EngineHost.waitFor(() -> false, seconds * 1000);
        View view = activity.getWindow().getDecorView();
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File png = new File("target", call + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved to " + png + (activity.isFinishing() ? " (the screen has closed)" : ""));
        Thread.setDefaultUncaughtExceptionHandler(null);
    }
}
