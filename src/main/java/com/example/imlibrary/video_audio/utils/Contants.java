package com.example.imlibrary.video_audio.utils;

/**
 * Addresses of the backend that the call screens and the notify service post their forms to, and
 * of its photos. The host is one setting, the system property "calvizo.backend".
 */
public class Contants {
    private static final String HOST = System.getProperty("calvizo.backend", "http://127.0.0.1:8080");
    private static final String API = HOST + "/api/";

    /** Photos: Baseurl + photo name + pho_last (a 92 px thumbnail) or pho_last_HIGH (400 px). */
    public static String Baseurl = HOST + "/img/";
    public static String pho_last = "?imageView2/2/w/92/h/92/interlace/1";
    public static String pho_last_HIGH = "?imageView2/2/w/400/h/400/interlace/1";

    public static String viewFriendShip = API + "viewFriendShip";
    public static String reportBadUser = API + "reportBadUser";
    public static String addBlack = API + "addBlack";
    public static String latestLog = API + "latestLog";
    public static String call_start = API + "call_start";
    public static String koufei = API + "koufei";
    public static String homepage = API + "homepage";
    public static String isHangUp = API + "isHangUp";
    public static String addFriend = API + "addFriend";
    public static String call_end = API + "call_end";
    public static String appOnlineUser = API + "appOnlineUser";
    public static String getToken_v2 = API + "getToken_v2";
}
