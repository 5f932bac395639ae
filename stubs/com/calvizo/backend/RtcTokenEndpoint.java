/*
 * Stand-in for the sign-in service of the RTC media server (video_audio.utils.Contants.getToken_v2),
 * which can't be had here: it hands a user who names himself (form UserID) a token to join calls
 * with, {"code":10000,"data":{"RTCTokenV2":"..."}}, made here and kept as the user's latest.
 */
package com.calvizo.backend;

import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RtcTokenEndpoint {

    private static final Map<String, String> tokens = new ConcurrentHashMap<>();
    private static final SecureRandom random = new SecureRandom();

    static void install() {
        Backend.add("/api/getToken_v2", form -> {
            String user = form.get("UserID");
            if (user == null || user.isEmpty()) {
                return "{\"code\":10001,\"msg\":\"UserID is needed\"}";
            }
            String token = String.format("%016x%016x", random.nextLong(), random.nextLong());
            tokens.put(user, token);
            return "{\"code\":10000,\"data\":{\"RTCTokenV2\":\"" + token + "\"}}";
        });
    }

    /** The token last handed to a user, or null. */
    public static String token(String user) {
        return tokens.get(user);
    }
}
