package com.example.myredpacket.utils;

import android.app.Activity;
import android.os.Build;
import android.view.WindowInsets;

import java.util.regex.Pattern;

public class Utils {
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");
    /** A QQ number: 5 to 11 digits, not starting with 0. */
    private static final Pattern QQ = Pattern.compile("^[1-9]\\d{4,10}$");
    /** A WeChat ID: 6 to 20 letters, digits, '_' or '-', starting with a letter. */
    private static final Pattern WX = Pattern.compile("^[a-zA-Z][-_a-zA-Z0-9]{5,19}$");

    /**
     * Whether the screen has a cutout (notch) that the window's content would run under. The display
     * tells from API 29 on; on API 28 only an attached window does.
     */
    public static boolean hasNotchScreen(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return activity.getWindowManager().getDefaultDisplay().getCutout() != null;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }

    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }

    public static boolean isQQOrWX(String account) {
        return account != null && (QQ.matcher(account).matches() || WX.matcher(account).matches());
    }
}
