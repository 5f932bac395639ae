/*
 * Picks the bottom slide-in or slide-out animation resource from a gravity and a direction flag;
 * every other gravity yields -1.
 */
package com.example.mypicker.pickerview.utils;

import android.view.Gravity;

import com.example.mypicker.R;

public class PickerViewAnimateUtil {

    private static final int INVALID = -1;

    /**
     * Get default animation resource when not defined by the user
     */
    public static int getAnimationResource(int gravity, boolean isInAnimation) {

        switch (gravity) {
            case Gravity.BOTTOM:
                return isInAnimation ? R.anim.pickerview_slide_in_bottom : R.anim.pickerview_slide_out_bottom;

        }
        // -1 is not a valid resource id, so callers must check for it before loading.
        return INVALID;
    }
}
