/*
 * Turns a key code from the popup keyboards into the string their onPress listeners receive. Codes
 * in the letter or digit ranges become that single character, other codes go through a fixed table
 * of special keys, and any code without a match yields an empty string.
 */
package com.example.mykeyboard.widget;

import android.inputmethodservice.Keyboard;

public class KeyUtil {

    /**
     * Maps a key code to the text passed to the keyboard listener.
     */
    public static String getText(int primaryCode) {
        // Starts empty, so the result is never null, even when no branch or case assigns it.
        String text = "";
        // Covers 65 through 122 inclusive, which is A to Z, a to z and the six codes between them;
        // for example 97 gives "a" and 81 gives "Q".
        if (primaryCode >= 'A' && primaryCode <= 'z') {
            text = Character.toString((char) primaryCode);
        } else if (primaryCode >= '0' && primaryCode <= '9') {
            // Digit codes 48 to 57 map to their own character, so 53 gives "5".
            text = Character.toString((char) primaryCode);
        } else {
            switch (primaryCode) {
                // Code -3 keeps the empty string; in both popups, onKey treats -3 as the switch to
                // the number panel.
                case -3:
                    break;
                case 'W':
                    text = "W";
                    break;
                case 'e':
                    text = "e";
                    break;
                case 57419:
                    text = "删除";
                    break;
                case -9999:
                    text = "确定";
                    break;
                // KEYCODE_DELETE is -5 and KEYCODE_DONE is -4, so these labels sit beside the
                // literal negative codes without clashing.
                case Keyboard.KEYCODE_DELETE:
                    text = "删除";
                    break;
                case Keyboard.KEYCODE_DONE:
                    text = "下一个";
                    break;
                case 'r':
                    text = "r";
                    break;
                case -57:
                    text = "_";
                    break;
                case -119:
                    text = "\\";
                    break;
                case -118:
                    text = "~";
                    break;
                case -117:
                    text = "@";
                    break;
                case -116:
                    text = ";";
                    break;
                case -115:
                    text = "-";
                    break;
                case -114:
                    text = "*";
                    break;
                case -113:
                    text = "#";
                    break;
                case -112:
                    text = ".";
                    break;
                case -111:
                    text = "......";
                    break;
                case -110:
                    text = "()";
                    break;
                case -121:
                    text = "?";
                    break;
                case 78:
                    text = "E";
                    break;
            }
        }
        return text;
    }
}
