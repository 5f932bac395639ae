package com.example.myredpacket.utils;

/**
 * Addresses of the backend endpoints this module posts to. The host is the setting
 * "calvizo.backend", which points at the backend on this machine.
 */
public class Contants {
    private static final String Baseurl = System.getProperty("calvizo.backend", "http://127.0.0.1:8080");
    /** Payout of the red-packet balance: Type, Account, UserID, Token. */
    public static final String transfers_URL = Baseurl + "/api/transfers";
    /** Sends an SMS code: Mobile, UserID, Token. */
    public static final String sendSms_URL = Baseurl + "/api/sendSms";
    /** Checks the SMS code: Mobile, Captcha, UserID, Token. */
    public static final String SmsCaptcha_URL = Baseurl + "/api/SmsCaptcha";
    /** Users' photos: img_URL + photo name + a thumbnail query. */
    public static final String img_URL = Baseurl + "/img/";
}
