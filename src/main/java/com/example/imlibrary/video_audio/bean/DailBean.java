/*
 * Carries one call's setup whole between screens: DailBean holds the call-level values and two
 * parties that share every field through the abstract User. UserInfoBean and BeUserInfoBean add
 * only constructors, so the type alone tells caller from callee. Because the bean and both party
 * classes implement Serializable, the whole tree can travel in one Intent extra. Any field added
 * here must also be serializable, or writing the extra fails with NotSerializableException.
 */
package com.example.imlibrary.video_audio.bean;

import java.io.Serializable;

/**
 * One call, as the call screens get it in the extra "msg": the two parties, who is calling (type 0
 * = this device calls, 1 = this device is called), the charges and rewards per minute, the free
 * listening seconds and the name of the page event that hears the hang-up.
 */
public class DailBean implements Serializable {

    /**
     * Only 0 and 1 are described; the setter accepts any int, so other values depend on whoever
     * reads them.
     */
    private int Type;
    /**
     * A count of seconds stored as given, negatives included.
     */
    private int FreeListenTime;
    /**
     * Rewards and costs are kept separately for video and voice, as raw ints per minute with no
     * unit attached; readers pick the pair that matches the call kind.
     */
    private int VideoCallReward;
    private int VoiceCallReward;
    private int VideoCallCost;
    private int VoiceCallCost;
    /**
     * Storing the event's name rather than a listener object keeps the bean serializable.
     */
    private String HangUpListerEventName;
    /**
     * The call-level token, separate from each party's own Token field.
     */
    private String RtcToken;
    /**
     * Defaults to false, so a bean built without setService reads as started by the page.
     */
    private boolean service;
    /**
     * Both parties stay null until set, because the fields have no initializer; callers must check
     * before reading user fields.
     */
    private UserInfoBean UserInfo;
    private BeUserInfoBean BeUserInfo;

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public int getFreeListenTime() {
        return FreeListenTime;
    }

    public void setFreeListenTime(int freeListenTime) {
        FreeListenTime = freeListenTime;
    }

    public int getVideoCallReward() {
        return VideoCallReward;
    }

    public void setVideoCallReward(int videoCallReward) {
        VideoCallReward = videoCallReward;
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

    public String getHangUpListerEventName() {
        return HangUpListerEventName;
    }

    public void setHangUpListerEventName(String hangUpListerEventName) {
        HangUpListerEventName = hangUpListerEventName;
    }

    public String getRtcToken() {
        return RtcToken;
    }

    public void setRtcToken(String rtcToken) {
        RtcToken = rtcToken;
    }

    /** True when the keep-alive service, not the page, started the call. */
    public boolean isService() {
        return service;
    }

    public void setService(boolean service) {
        this.service = service;
    }

    public UserInfoBean getUserInfo() {
        return UserInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        UserInfo = userInfo;
    }

    public BeUserInfoBean getBeUserInfo() {
        return BeUserInfo;
    }

    public void setBeUserInfo(BeUserInfoBean beUserInfo) {
        BeUserInfo = beUserInfo;
    }

    /** The caller. */
    public static class UserInfoBean extends User {
        /**
         * Leaves every field at its default (null strings, zero ints), to be filled through the
         * setters.
         */
        public UserInfoBean() {
        }

        /**
         * Passes all twelve values straight to User in the same order; ints and Strings
         * interleave, so swapping two of the same type still compiles.
         */
        public UserInfoBean(String UserID, String UserName, int Sex, String UserPhoto, int IsHiddenUserPhoto,
                            String Token, String Province, String City, String County, int IsVip, int IsLong,
                            String Birthday) {
            super(UserID, UserName, Sex, UserPhoto, IsHiddenUserPhoto, Token, Province, City, County, IsVip,
                    IsLong, Birthday);
        }
    }

    /** The one called. */
    public static class BeUserInfoBean extends User {
        public BeUserInfoBean() {
        }

        /**
         * Takes the same argument order as UserInfoBean, so one set of values can build either
         * party.
         */
        public BeUserInfoBean(String UserID, String UserName, int Sex, String UserPhoto, int IsHiddenUserPhoto,
                              String Token, String Province, String City, String County, int IsVip, int IsLong,
                              String Birthday) {
            super(UserID, UserName, Sex, UserPhoto, IsHiddenUserPhoto, Token, Province, City, County, IsVip,
                    IsLong, Birthday);
        }
    }

    /** What both parties carry. Sex 1 is a man, 0 a woman; IsHiddenUserPhoto 1 blurs the photo. */
    public abstract static class User implements Serializable {
        /**
         * Java serialization records these field names, so renaming one breaks reading beans
         * written before the rename.
         */
        private String UserID;
        private String UserName;
        private int Sex;
        private String UserPhoto;
        private int IsHiddenUserPhoto;
        private String Token;
        private String Province;
        private String City;
        private String County;
        /**
         * IsVip and IsLong are flags kept as ints, not booleans, and their setters accept any
         * value.
         */
        private int IsVip;
        private int IsLong;
        /**
         * Kept as text with no parsing here, so its format is whatever the sender supplied.
         */
        private String Birthday;

        /**
         * Package-private, and the class is abstract, so only subclasses can use it.
         */
        User() {
        }

        /**
         * Copies each argument as given with no checks; null strings stay null.
         */
        User(String UserID, String UserName, int Sex, String UserPhoto, int IsHiddenUserPhoto, String Token,
             String Province, String City, String County, int IsVip, int IsLong, String Birthday) {
            this.UserID = UserID;
            this.UserName = UserName;
            this.Sex = Sex;
            this.UserPhoto = UserPhoto;
            this.IsHiddenUserPhoto = IsHiddenUserPhoto;
            this.Token = Token;
            this.Province = Province;
            this.City = City;
            this.County = County;
            this.IsVip = IsVip;
            this.IsLong = IsLong;
            this.Birthday = Birthday;
        }

        public String getUserID() {
            return UserID;
        }

        public void setUserID(String userID) {
            UserID = userID;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }

        public int getSex() {
            return Sex;
        }

        public void setSex(int sex) {
            Sex = sex;
        }

        public String getUserPhoto() {
            return UserPhoto;
        }

        public void setUserPhoto(String userPhoto) {
            UserPhoto = userPhoto;
        }

        public int getIsHiddenUserPhoto() {
            return IsHiddenUserPhoto;
        }

        public void setIsHiddenUserPhoto(int isHiddenUserPhoto) {
            IsHiddenUserPhoto = isHiddenUserPhoto;
        }

        public String getToken() {
            return Token;
        }

        public void setToken(String token) {
            Token = token;
        }

        public String getProvince() {
            return Province;
        }

        public void setProvince(String province) {
            Province = province;
        }

        public String getCity() {
            return City;
        }

        public void setCity(String city) {
            City = city;
        }

        public String getCounty() {
            return County;
        }

        public void setCounty(String county) {
            County = county;
        }

        public int getIsVip() {
            return IsVip;
        }

        public void setIsVip(int isVip) {
            IsVip = isVip;
        }

        public int getIsLong() {
            return IsLong;
        }

        public void setIsLong(int isLong) {
            IsLong = isLong;
        }

        public String getBirthday() {
            return Birthday;
        }

        public void setBirthday(String birthday) {
            Birthday = birthday;
        }
    }
}
