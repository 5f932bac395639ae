/*
 * Stand-in for the red-packet part of the app's backend (com.example.myredpacket's Contants):
 * SMS codes for the phone check, made and kept here (the "SMS" is printed), and the payout of a
 * withdrawal, which is billing and so answers refused. Answers are {code, data, msg}, 10000 = success.
 */
package com.calvizo.backend;

import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RedPacketEndpoints {

    private static final Map<String, String> codes = new ConcurrentHashMap<>();
    private static final SecureRandom random = new SecureRandom();

    static void install() {
        Backend.add("/api/sendSms", form -> {
            String mobile = form.get("Mobile");
            if (mobile == null || !mobile.matches("1[3-9]\\d{9}")) {
                return answer(10001, "手机号码不正确");
            }
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(mobile, code);
            System.out.println("sms to " + mobile + ": " + code);
            return answer(10000, "发送成功");
        });
        Backend.add("/api/SmsCaptcha", form -> {
            String code = codes.get(String.valueOf(form.get("Mobile")));
            if (code == null || !code.equals(form.get("Captcha"))) {
                return answer(10002, "验证码错误");
            }
            codes.remove(form.get("Mobile"));
            return answer(10000, "验证成功");
        });
        Backend.add("/api/transfers", form -> answer(10003, "提现未开通"));
    }

    /** The code last sent to a number, as its owner would read it off the SMS; null if none. */
    public static String sentCode(String mobile) {
        return codes.get(mobile);
    }

    static String answer(int code, String msg) {
        return "{\"code\":" + code + ",\"data\":null,\"msg\":\"" + msg + "\"}";
    }
}
