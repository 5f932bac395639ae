/*
 * Keeps the showing instance in instance. onCreate and onNewIntent both reread notifyContext,
 * restamp enterTime and rebuild the view through initview, so a repeated call refreshes the popup
 * and restarts its six-second timer. The window is a full-width, non-modal strip pinned to the
 * top, so touches outside it reach whatever is behind. createIsShow marks the popup as shown;
 * onDestroy clears that mark and the pending timer.
 */
package com.example.imlibrary;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.imlibrary.utils.CommomUtils;
import com.uzmap.pkg.openapi.ExternalActivity;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The visitors popup (class 4 of downNotifyOutsite) at the top of the screen: "最近有 N 个情人访问了你".
 * It reads the call from APIModuleNotify.notifyContext, closes by itself after six seconds, and a
 * tap opens the app and answers the call with {class, count, addtime, eventType: 1}.
 */
public class NotifyActivity extends ExternalActivity {
    public static NotifyActivity instance = null;
    /**
     * Wall-clock milliseconds of the latest show, set in both onCreate and onNewIntent.
     */
    public static long enterTime = 0;
    UZModuleContext notifyContext;
    LinearLayout big_layout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyContext = APIModuleNotify.notifyContext;
        instance = this;
        enterTime = System.currentTimeMillis();
        initview();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        notifyContext = APIModuleNotify.notifyContext;
        enterTime = System.currentTimeMillis();
        initview();
    }

    private void initview() {
        Window win = getWindow();
        // NOT_TOUCH_MODAL passes touches outside this window to the windows behind it.
        win.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        win.setBackgroundDrawable(null);
        // The content is set again on each call, so texts and the click listener go onto fresh
        // views.
        setContentView(R.layout.mo_mynotification_activity_details);
        win.setWindowAnimations(R.style.mydialog);
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = win.getAttributes();
        // Full display width, anchored to the top edge, instead of the default centred dialog
        // size.
        params.width = d.getWidth();
        params.gravity = Gravity.TOP;
        win.setAttributes(params);

        // The layout is shared with other popup kinds; everything except notify_rl is hidden so
        // only the visitor line shows.
        findViewById(R.id.msg_rl).setVisibility(View.GONE);
        findViewById(R.id.gift_ll).setVisibility(View.GONE);
        findViewById(R.id.kiss_ll).setVisibility(View.GONE);
        findViewById(R.id.data_ll).setVisibility(View.GONE);
        findViewById(R.id.notify_rl).setVisibility(View.VISIBLE);
        findViewById(R.id.msg_lay).setVisibility(View.GONE);
        findViewById(R.id.count).setVisibility(View.GONE);
        // optInt gives 0 when count is missing or not a number, so the popup then shows 0.
        int count = notifyContext.optInt("count");
        ((ImageView) findViewById(R.id.headphoto_notify)).setBackgroundResource(R.drawable.foot);
        ((TextView) findViewById(R.id.title_tv_notify1)).setText("最近有");
        ((TextView) findViewById(R.id.title_tv_notify)).setText("" + count);
        ((TextView) findViewById(R.id.title_tv_notify2)).setText("个情人访问了你，快去看看。");
        CommomUtils.createIsShow();

        big_layout = (LinearLayout) findViewById(R.id.big_layout);
        big_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommomUtils.deleteIsShow();
                Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                if (intent != null) {
                    startActivity(intent);
                }
                try {
                    JSONObject ret = new JSONObject();
                    ret.put("class", notifyContext.optInt("class"));
                    ret.put("count", notifyContext.optInt("count"));
                    // These values are echoed from the call's own parameters, not from anything
                    // shown in the popup.
                    ret.put("addtime", notifyContext.optInt("addtime"));
                    ret.put("eventType", 1);
                    notifyContext.success(ret, true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                finish();
            }
        });
        // Clearing first makes a new call restart the six seconds, so an older timer cannot close
        // the newer content early.
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, 6000);
    }

    @Override
    public void finish() {
        super.finish();
        // Setting both animations to 0 right after finish drops the closing animation, for both
        // the timed close and a tap.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending close so finish is not called after the activity is destroyed.
        handler.removeMessages(0);
        CommomUtils.deleteIsShow();
    }

    /**
     * Created without a looper, so it binds to the thread that builds the activity; message 0 is
     * the only one handled.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                finish();
            }
        }
    };
}
