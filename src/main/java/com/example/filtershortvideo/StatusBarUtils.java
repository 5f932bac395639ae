/*
 * Two unrelated static helpers: one adds the translucent-status window flag, the other two build
 * random strings by drawing each character independently from a fixed alphabet with one shared
 * Random.
 */
package com.example.filtershortvideo;

import android.app.Activity;
import android.view.WindowManager;

import java.util.Random;

public class StatusBarUtils {

    private static final String ALPHA = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final String ALPHA_DIGIT = ALPHA + "0123456789";
    private static final Random random = new Random();

    /** Lets the screen's content show through the status bar. */
    public static void setTranslucentStatus(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    public static String getRandomAlphaString(int length) {
        return randomString(ALPHA, length);
    }

    public static String getRandomAlphaDigitString(int length) {
        return randomString(ALPHA_DIGIT, length);
    }

    /**
     * Each of the length characters is picked uniformly from chars; length 0 gives an empty
     * string, and a negative length throws from the StringBuilder capacity.
     */
    private static String randomString(String chars, int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(chars.charAt(random.nextInt(chars.length())));
        }
        return sb.toString();
    }
}
