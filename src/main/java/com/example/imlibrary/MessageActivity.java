/*
 * Reads the pending call from APIModuleNotify.notifyContext, parses its "userinfo" JSON into a
 * UserInfo and fills the card, with window flags that wake the screen and show the card over the
 * keyguard. createIsShowlock runs on opening, and both the close button and callBack call
 * deleteIsShowlock before finishing. callBack launches the app, answers the call and closes.
 */
package com.example.imlibrary;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.imlibrary.bean.MsgInfoBean;
import com.example.imlibrary.utils.CommomUtils;
import com.uzmap.pkg.openapi.ExternalActivity;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The lock-screen card of lockScreenNotify: the sender of APIModuleNotify.notifyContext's
 * "userinfo" (BeUserPhoto is a file on the device, as for DetailsActivity) and its "msg", over the
 * lock screen. The button or a tap on the card opens the app and answers the call with
 * {msg, userinfo, eventType: 1}; the close button only closes it.
 */
public class MessageActivity extends ExternalActivity {
    /**
     * Copied once in onCreate; later changes to APIModuleNotify.notifyContext do not reach this
     * card.
     */
    UZModuleContext notifyContext;
    Button message_layout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyContext = APIModuleNotify.notifyContext;
        Window win = getWindow();
        win.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        win.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        win.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        win.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        setContentView(R.layout.mo_mynotification_activity_message);
        CommomUtils.createIsShowlock();
        message_layout = (Button) findViewById(R.id.message_layout);
        try {
            // A missing key, or a non-numeric sex, age or hidden flag, throws here, so the card
            // keeps its layout defaults and the error text goes to MessageActivity.txt through
            // CommomUtils; the buttons still work.
            JSONObject object = new JSONObject(notifyContext.optString("userinfo"));
            MsgInfoBean.UserInfo userInfoBean = new MsgInfoBean.UserInfo(object.getString("BeUserID"), object.getString("BeUserName"), object.getString("BeUserPhoto"), object.getString("Province"), object.getString("City"), object.getInt("BeUserSex"), object.getInt("Age"), object.getInt("IsHiddenUserPhoto"));
            setDatas(userInfoBean);
        } catch (JSONException e) {
            e.printStackTrace();
            CommomUtils.writeFile(e.toString(), "MessageActivity.txt");
        }
        // One listener serves both the whole card and the button, so either tap answers the same
        // way.
        View.OnClickListener open = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack();
            }
        };
        findViewById(R.id.big_layout).setOnClickListener(open);
        message_layout.setOnClickListener(open);
        findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommomUtils.deleteIsShowlock();
                finish();
            }
        });
    }

    private void callBack() {
        CommomUtils.deleteIsShowlock();
        // This is null when the package has no launcher activity; the call is still answered in
        // that case.
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        try {
            JSONObject ret = new JSONObject();
            // msg and userinfo go back as the strings received, not rebuilt from the parsed bean.
            ret.put("msg", notifyContext.optString("msg"));
            ret.put("userinfo", notifyContext.optString("userinfo"));
            ret.put("eventType", 1);
            notifyContext.success(ret, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        finish();
    }

    /**
     * Age is turned into text by string concatenation. The time shown is the device clock when the
     * card opens, in 24-hour form. "&amp;" is unescaped before Html.fromHtml, so "&amp;nbsp;"
     * becomes "&nbsp;" and renders as a space.
     */
    private void setDatas(MsgInfoBean.UserInfo userInfoBean) {
        ((TextView) findViewById(R.id.nick_tv)).setText(userInfoBean.getBeUserName());
        ((TextView) findViewById(R.id.province_tv)).setText(userInfoBean.getProvince());
        ((TextView) findViewById(R.id.city_tv)).setText(userInfoBean.getCity());
        ((TextView) findViewById(R.id.age_tv)).setText("" + userInfoBean.getAge());
        ((TextView) findViewById(R.id.time)).setText(new SimpleDateFormat("HH:mm").format(new Date()));
        ((TextView) findViewById(R.id.msg)).setText(Html.fromHtml(notifyContext.optString("msg").replace("&amp;", "&")));

        CircleImageView profile_image = (CircleImageView) findViewById(R.id.profile_image);
        // With no photo path the sex picks the placeholder: 0 shows profile_image_girl, any other
        // value the man image.
        if (TextUtils.isEmpty(userInfoBean.getBeUserPhoto())) {
            profile_image.setVisibility(View.GONE);
            findViewById(userInfoBean.getBeUserSex() == 0 ? R.id.profile_image_girl : R.id.profile_image_man).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.have_head).setVisibility(View.VISIBLE);
            // IsHiddenUserPhoto 0 loads the local file; any other value shows sec_pho with the
            // cir_pic overlay.
            if (userInfoBean.getIsHiddenUserPhoto() == 0) {
                profile_image.setImageURI(Uri.fromFile(new File(userInfoBean.getBeUserPhoto())));
            } else {
                profile_image.setImageResource(R.drawable.sec_pho);
                findViewById(R.id.cir_pic).setVisibility(View.VISIBLE);
            }
        }

        LinearLayout sex_layout = (LinearLayout) findViewById(R.id.sex_layout);
        ImageView sex_iv = (ImageView) findViewById(R.id.sex_iv);
        ImageView sex_iv_boy = (ImageView) findViewById(R.id.sex_iv_boy);
        // Sex 0 picks the girl background, icon and the button text ending in 她; every other value
        // picks the other set.
        if (userInfoBean.getBeUserSex() == 0) {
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
}
