package com.example.imlibrary.video_audio;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.example.imlibrary.video_audio.bean.DailBean;
import com.uzmap.pkg.EngineHost;

import org.json.JSONObject;

/**
 * A call screen's start as the notify module's video and audio calls give it: the call of the
 * page's parameters (the DailBean) in the extra "msg", "type" 2.
 */
final class CallIntents {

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
}
