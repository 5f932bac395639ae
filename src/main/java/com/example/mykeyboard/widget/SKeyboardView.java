package com.example.mykeyboard.widget;

import android.content.Context;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

/**
 * The keyboard view of one panel in layout_keyboard. setCurrentKeyboard records which of the
 * popup's panels (0-3) it shows now and redraws its keys.
 */
public class SKeyboardView extends KeyboardView {
    private int currentKeyboard;

    public SKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCurrentKeyboard(int currentKeyboard) {
        this.currentKeyboard = currentKeyboard;
        invalidateAllKeys();
    }
}
