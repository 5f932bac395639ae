/*
 * Holds the data for one call exchange: a command string and type, an RTC token, reward, cost and
 * free-listen numbers for voice and video, two participant records typed by DailBean nested
 * classes, and a dial type. Every field is private with a matching getter and setter and no logic,
 * so each value stays at its default, 0 or null, until its setter runs.
 */
package com.example.imlibrary.bean;

import com.example.imlibrary.video_audio.bean.DailBean;

public class VideoAndAudio {

    /**
     * Type and Cmd are stored as given; no values are checked or mapped here.
     */
    private int Type;
    private String Cmd;
    private int VideoCallReward;
    private int FreeListenTime;
    private String rtcToken;
    private int VoiceCallReward;
    private int VideoCallCost;
    private int VoiceCallCost;

    /**
     * Typed by DailBean.UserInfoBean and DailBean.BeUserInfoBean respectively; both are null until
     * set.
     */
    private DailBean.UserInfoBean UserInfo;
    private DailBean.BeUserInfoBean BeUserInfo;

    private int dialType;

    public String getRtcToken() {
        return rtcToken;
    }

    public void setRtcToken(String rtcToken) {
        this.rtcToken = rtcToken;
    }

    public String getCmd() {
        return Cmd;
    }

    public void setCmd(String Cmd) {
        this.Cmd = Cmd;
    }

    public DailBean.UserInfoBean getUserInfo() {
        return UserInfo;
    }

    public void setUserInfo(DailBean.UserInfoBean UserInfo) {
        this.UserInfo = UserInfo;
    }

    public DailBean.BeUserInfoBean getBeUserInfo() {
        return BeUserInfo;
    }

    public void setBeUserInfo(DailBean.BeUserInfoBean BeUserInfo) {
        this.BeUserInfo = BeUserInfo;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public int getVideoCallReward() {
        return VideoCallReward;
    }

    public void setVideoCallReward(int VideoCallReward) {
        this.VideoCallReward = VideoCallReward;
    }

    public int getFreeListenTime() {
        return FreeListenTime;
    }

    public void setFreeListenTime(int freeListenTime) {
        FreeListenTime = freeListenTime;
    }

    public int getVoiceCallReward() {
        return VoiceCallReward;
    }

    public void setVoiceCallReward(int voiceCallReward) {
        VoiceCallReward = voiceCallReward;
    }

    public int getVideoCallCost() {
        return VideoCallCost;
    }

    public void setVideoCallCost(int videoCallCost) {
        VideoCallCost = videoCallCost;
    }

    public int getVoiceCallCost() {
        return VoiceCallCost;
    }

    public void setVoiceCallCost(int voiceCallCost) {
        VoiceCallCost = voiceCallCost;
    }

    public int getDialType() {
        return dialType;
    }

    public void setDialType(int dialType) {
        this.dialType = dialType;
    }
}
