/*
 * Carries the data of one call or message session as a Serializable bean: the user's ID, token and
 * room, an event listener name and command, a free listening time, the receiving user's ID, photo
 * and name, and profile values such as income, credit, sign, height, weight, place and birthday.
 * Every accessor reads or writes one field directly, with no checks, so nulls and any int value
 * pass through unchanged. There is no explicit serialVersionUID, so Java derives one from the
 * class shape, and adding, removing or retyping a field makes older serialized copies fail to
 * deserialize.
 */
package com.example.imlibrary.video_audio.bean;

import java.io.Serializable;

public class MsgBean implements Serializable {
    /**
     * No field has an initialiser, so a new object holds null strings, zero ints and Caller false
     * until the setters run.
     */
    private String UserID;
    private String Token;//凭证

    private String RoomID;//房间号

    private String EventListenerName;
    private String Cmd;

    /**
     * Stored as an int; the code fixes no unit, and 0 is also what an unset object reports.
     */
    private int FreeListenTime;//免费时长
    private String BeUserID;//接收方id
    private String BeUserPhoto;//接收方头像
    private String BeUserName;//接收方姓名

    private int sex;
    /**
     * Read through isCaller, the boolean getter form, not getCaller.
     */
    private boolean Caller;//是否是调用方

    private int income;//收益
    private int Creditvalue;//信誉

    private String sign;//签名
    /**
     * Height and weight are kept as free strings rather than numbers, so no parsing or unit is
     * applied here.
     */
    private String height;//身高
    private String weight;//体重
    private int photocount;//相册数
    private String provice;//省
    private String city;//城

    /**
     * An int, not a date type; nothing here defines how the date is packed into it.
     */
    private int Birthday;//生日
    /**
     * An int used as a flag; the setter accepts any value, and the code defines no allowed set.
     */
    private int IsHiddenUserPhoto;//是否隐藏用户头像

    public int getIsHiddenUserPhoto() {
        return IsHiddenUserPhoto;
    }

    /**
     * The parameter differs from the field only in case, so the bare assignment reaches the field;
     * renaming the parameter to IsHiddenUserPhoto would need this. to keep working.
     */
    public void setIsHiddenUserPhoto(int isHiddenUserPhoto) {
        IsHiddenUserPhoto = isHiddenUserPhoto;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public boolean isCaller() {
        return Caller;
    }

    public void setCaller(boolean caller) {
        Caller = caller;
    }

    public int getIncome() {
        return income;
    }

    public void setIncome(int income) {
        this.income = income;
    }

    public int getCreditvalue() {
        return Creditvalue;
    }

    public void setCreditvalue(int creditvalue) {
        Creditvalue = creditvalue;
    }


    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }


    public int getPhotocount() {
        return photocount;
    }

    public void setPhotocount(int photocount) {
        this.photocount = photocount;
    }

    public String getProvice() {
        return provice;
    }

    public void setProvice(String provice) {
        this.provice = provice;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }


    public int getBirthday() {
        return Birthday;
    }

    public void setBirthday(int birthday) {
        Birthday = birthday;
    }

    public String getEventListenerName() {
        return EventListenerName;
    }

    public void setEventListenerName(String eventListenerName) {
        EventListenerName = eventListenerName;
    }


    public String getCmd() {
        return Cmd;
    }

    /**
     * Here the parameter has the field's exact name, so this. is required; without it the
     * assignment would only change the parameter.
     */
    public void setCmd(String Cmd) {
        this.Cmd = Cmd;
    }

    public int getFreeListenTime() {
        return FreeListenTime;
    }

    public void setFreeListenTime(int FreeListenTime) {
        this.FreeListenTime = FreeListenTime;
    }

    public String getRoomID() {
        return RoomID;
    }

    public void setRoomID(String RoomID) {
        this.RoomID = RoomID;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String UserID) {
        this.UserID = UserID;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String Token) {
        this.Token = Token;
    }

    public String getBeUserID() {
        return BeUserID;
    }

    public void setBeUserID(String BeUserID) {
        this.BeUserID = BeUserID;
    }

    public String getBeUserName() {
        return BeUserName;
    }

    public void setBeUserName(String BeUserName) {
        this.BeUserName = BeUserName;
    }

    public String getBeUserPhoto() {
        return BeUserPhoto;
    }

    public void setBeUserPhoto(String BeUserPhoto) {
        this.BeUserPhoto = BeUserPhoto;
    }
}
