/*
 * A bottom-anchored PopupWindow that acts as an in-app keyboard for the hosting Activity, holding
 * a number view, an English view and a char view. Construction inflates the layout, loads the
 * three Keyboard definitions, registers this object as the action listener of every view and shows
 * the popup at once. onPress forwards KeyUtil's text to the optional OnKeyboardListener, onKey
 * switches panels, toggles letter case or dismisses, and releasing Done calls hide. isNumberPanel
 * and isCapital are the state that the panel switches and the shift toggle read and keep in step.
 */
package com.example.mykeyboard.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.example.mykeyboard.R;

import java.util.Arrays;
import java.util.List;

public class Mykeyboard extends PopupWindow implements KeyboardView.OnKeyboardActionListener {
    /**
     * True while the number panel is the active one. show() picks the panel from it, and each
     * panel switch sets it.
     */
    private boolean isNumberPanel = true;
    /**
     * Whether English letter keys currently show upper case; shiftEnglish reads it to pick the
     * direction and then flips it.
     */
    private boolean isCapital = false;

    private SKeyboardView keyboard_view_num;
    private Keyboard keyboardNumber;

    private SKeyboardView keyboard_view_eng;
    private Keyboard keyboardEnglish;

    private SKeyboardView keyboard_view_zifu;
    private Keyboard keyboard_char;
    private Context context;
    /**
     * Height of the inflated layout, measured once in initEditView before the popup is shown.
     */
    private int softKeyHeight;
    /**
     * Height of the Activity content view at construction; it can be 0 if that view has not been
     * laid out yet.
     */
    private int decorViewHeight;
    View contentView;
    View decorView;
    /**
     * Optional, and every callback site checks it for null before use.
     */
    private OnKeyboardListener onKeyboardListener;
    /**
     * Collapsed to GONE by hide() only when it is non-null.
     */
    private ViewGroup viewGroup;

    /**
     * Both shorter constructors end in the three-argument one, with null attributes and style 0.
     */
    public Mykeyboard(Context context) {
        this(context,null);
    }

    public Mykeyboard(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }


    public Mykeyboard(Context context, AttributeSet attrs, int defStyleAttr) {
        // context is stored first because initEditView casts it to Activity and uses it to inflate
        // views and load resources.
        super(context, attrs, defStyleAttr);
        this.context=context;
        initEditView();
    }

    private void initEditView() {
        // Anchor for showAtLocation; a ClassCastException follows if the context is not an
        // Activity.
        decorView = ((Activity)context).getWindow().getDecorView().findViewById(android.R.id.content);
        contentView = View.inflate(context, R.layout.layout_keyboard, null);
        keyboardNumber = new Keyboard(context, R.xml.keyboard_number);
        keyboardEnglish = new Keyboard(context, R.xml.keyboard_english);
        keyboard_char = new Keyboard(context, R.xml.keyboard_char);
        keyboard_view_num = (SKeyboardView) contentView.findViewById(R.id.keyboard_view_num);
        keyboard_view_eng = (SKeyboardView) contentView.findViewById(R.id.keyboard_view_eng);
        keyboard_view_zifu = (SKeyboardView) contentView.findViewById(R.id.keyboard_view_zifu);
        // Measured while still detached, so its height is known before the popup is shown.
        contentView.measure(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        softKeyHeight = contentView.getMeasuredHeight();
        decorViewHeight = decorView.getHeight();

        // Window settings are applied before showAtLocation at the end, so they are in force when
        // the popup first appears.
        setFocusable(true);
        setOutsideTouchable(false);
        setContentView(contentView);
        setBackgroundDrawable(new BitmapDrawable());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(android.R.style.Animation_InputMethod);
        // Views are bound and the number panel made visible before the popup appears, so it opens
        // on numbers.
        setEditView();
        showAtLocation(decorView, Gravity.BOTTOM, 0, 0);
    }

    public void setEditView() {
        // setCurrentKeyboard receives 0, 1 and 2 for the number, English and char views.
        keyboard_view_num.setKeyboard(keyboardNumber);
        keyboard_view_num.setCurrentKeyboard(0);

        keyboard_view_eng.setKeyboard(keyboardEnglish);
        keyboard_view_eng.setCurrentKeyboard(1);

        keyboard_view_zifu.setKeyboard(keyboard_char);
        keyboard_view_zifu.setCurrentKeyboard(2);


        keyboard_view_num.setEnabled(true);
        // isNumberPanel is true here, so all three panels start with previews off; later
        // switches do not reapply this.
        keyboard_view_num.setPreviewEnabled(!isNumberPanel);
        // All three views report to this object, so onKey and onPress handle keys from whichever
        // panel is visible.
        keyboard_view_num.setOnKeyboardActionListener(this);

        keyboard_view_eng.setEnabled(true);
        keyboard_view_eng.setPreviewEnabled(!isNumberPanel);
        keyboard_view_eng.setOnKeyboardActionListener(this);

        keyboard_view_zifu.setEnabled(true);
        keyboard_view_zifu.setPreviewEnabled(!isNumberPanel);
        keyboard_view_zifu.setOnKeyboardActionListener(this);
        // Runs before the first show(), so the marked keys are drawn pressed from the start.
        markKeysPressed();
        // isNumberPanel is still true, so only the number view is set visible; the other views
        // keep their visibility from the layout.
        show();

    }

    @Override
    public void onPress(int primaryCode) {
        // Every key press is forwarded, action keys included; codes KeyUtil does not map arrive as
        // an empty string.
        if (onKeyboardListener != null) {
            onKeyboardListener.onPress(KeyUtil.getText(primaryCode));
        }
        if (!isNumberPanel) {
            setPreview(primaryCode);
        }
    }

    @Override
    public void onRelease(int primaryCode) {
        // Done is handled twice: onKey dismisses the popup, and this release handler calls
        // hide(true), which reports onHide(true) to the listener.
        switch (primaryCode) {
            case Keyboard.KEYCODE_DONE:
                hide(true);
                break;
        }

    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        switch (primaryCode) {
            case Keyboard.KEYCODE_MODE_CHANGE:
                shiftKeyboard();
                break;
            case 57421:
            case Keyboard.KEYCODE_DONE:
                // dismiss closes the whole popup without calling the listener; onHide is reported
                // only from hide().
                dismiss();
                break;
            case Keyboard.KEYCODE_SHIFT:
                shiftEnglish();
                // shiftEnglish changes the Key objects in place; setting the same keyboard again
                // makes the view redraw every key with the new labels and icons.
                keyboard_view_eng.setKeyboard(keyboardEnglish);
                break;
            case -55:
                showCharPanel();
                break;
            case -3:
                showNumberPanel();
                break;
        }
    }

    @Override
    public void onText(CharSequence charSequence) {

    }

    @Override
    public void swipeLeft() {

    }

    @Override
    public void swipeRight() {

    }

    @Override
    public void swipeDown() {

    }

    @Override
    public void swipeUp() {

    }

    /**
     * Toggles between the number and English views and flips isNumberPanel to match; the char
     * view's visibility is left as it is.
     */
    private void shiftKeyboard() {
        if (isNumberPanel) {
            keyboard_view_num.setVisibility(View.GONE);
            keyboard_view_eng.setVisibility(View.VISIBLE);
            keyboard_view_eng.setKeyboard(keyboardEnglish);
            keyboard_view_eng.setCurrentKeyboard(1);

        } else {
            keyboard_view_num.setVisibility(View.VISIBLE);
            keyboard_view_eng.setVisibility(View.GONE);
            keyboard_view_num.setCurrentKeyboard(0);
        }
        // Flipped after the views change, so the branch above tested the panel being left.
        isNumberPanel = !isNumberPanel;
    }

    private void shiftKeyboard1() {
        keyboard_view_num.setVisibility(View.GONE);
        keyboard_view_eng.setVisibility(View.GONE);
        keyboard_view_zifu.setVisibility(View.VISIBLE);
        keyboard_view_zifu.setCurrentKeyboard(2);
        isNumberPanel = false;
    }

    /**
     * Shows the number panel.
     */
    private void showNumberPanel() {

        // Hides the English and char views so only the number view remains, and sets the flag so
        // the next mode-change key goes to English.
        keyboard_view_num.setVisibility(View.VISIBLE);
        keyboard_view_eng.setVisibility(View.GONE);
        keyboard_view_zifu.setVisibility(View.GONE);
        keyboard_view_num.setCurrentKeyboard(1);
        isNumberPanel = true;
    }

    /**
     * Reached through code -55; clearing isNumberPanel means the next mode-change key shows the
     * number view.
     */
    private void showCharPanel() {
        keyboard_view_num.setVisibility(View.GONE);
        keyboard_view_eng.setVisibility(View.GONE);
        keyboard_view_zifu.setVisibility(View.VISIBLE);
        keyboard_view_zifu.setCurrentKeyboard(2);
        isNumberPanel = false;
    }

    /**
     * Switches every letter key of the English keyboard between cases in place and swaps the shift
     * key's icon, with isCapital choosing the direction before it is toggled at the end. Going to
     * upper case, label "q" with code 113 becomes "Q" with code 81.
     */
    private void shiftEnglish() {
        List<Keyboard.Key> keyList = keyboardEnglish.getKeys();
        for (Keyboard.Key key : keyList) {
            if (isCapital) {//大写切换小写
                if (key.codes[0] == Keyboard.KEYCODE_SHIFT) {
                    key.icon = context.getApplicationContext().getResources().getDrawable(R.drawable.small);
                }
            } else {
                if (key.codes[0] == Keyboard.KEYCODE_SHIFT) {
                    key.icon = context.getApplicationContext().getResources().getDrawable(R.drawable.big);
                }
            }

            // Only keys whose label passes isKey change case; keys without a label are skipped by
            // the null check.
            if (key.label != null && isKey(key.label.toString())) {
                if (isCapital) {
                    key.label = key.label.toString().toLowerCase();
                    // 32 is the ASCII gap between cases, so 81 "Q" plus 32 gives 113 "q"; only
                    // codes[0] is changed.
                    key.codes[0] = key.codes[0] + 32;
                } else {
                    key.label = key.label.toString().toUpperCase();
                    key.codes[0] = key.codes[0] - 32;
                }
            }
        }
        isCapital = !isCapital;
    }

    /**
     * Key.onPressed flips each key's pressed flag, so this marks the -9999 number key, the -3 char
     * key and the English Done key as pressed, and a second call would release them again.
     */
    private void markKeysPressed() {
        List<Keyboard.Key> keyListNumber = keyboardNumber.getKeys();
        for (Keyboard.Key key : keyListNumber) {
            if (key.codes[0] == -9999) {
                key.onPressed();
            }
        }
        List<Keyboard.Key> keyListChar = keyboard_char.getKeys();
        for (Keyboard.Key key : keyListChar) {
            if (key.codes[0] == -3) {
                key.onPressed();
            }
        }


        List<Keyboard.Key> keyListEnglish = keyboardEnglish.getKeys();
        for (Keyboard.Key key : keyListEnglish) {
            if (key.codes[0] == Keyboard.KEYCODE_DONE) {
                key.onPressed();
            }

        }
    }

    /**
     * 设置预览键盘
     */
    private void setPreview(int primaryCode) {
        List<Integer> keySet = Arrays.asList(
                Keyboard.KEYCODE_MODE_CHANGE,
                Keyboard.KEYCODE_DELETE,
                Keyboard.KEYCODE_SHIFT,
                Keyboard.KEYCODE_DONE,
                32);
    }

    /**
     * True when the lower-cased label occurs anywhere in the alphabet string: "Q" and "q" match,
     * "Del" or "123" do not, and a run such as "abc" would also match.
     */
    private boolean isKey(String label) {
        String lower = "abcdefghijklmnopqrstuvwxyz";
        return lower.indexOf(label.toLowerCase()) > -1;
    }


    /**
     * Visible panels become INVISIBLE rather than GONE, so they keep their layout space; the popup
     * itself stays on screen, and the listener gets onHide with the flag passed in.
     */
    public void hide(boolean isComplete) {
        // Both visibilities are read before either is changed, so each view is tested against its
        // state on entry.
        int visibility_eng=keyboard_view_eng.getVisibility();
        int visibility_num=keyboard_view_num.getVisibility();
        if(visibility_eng==View.VISIBLE){
            keyboard_view_eng.setVisibility(View.INVISIBLE);
            if(viewGroup!=null){
                viewGroup.setVisibility(View.GONE);
            }
        }
        if(visibility_num==View.VISIBLE){
            keyboard_view_num.setVisibility(View.INVISIBLE);
            if(viewGroup!=null){
                viewGroup.setVisibility(View.GONE);
            }
        }
        if( onKeyboardListener!=null){
            onKeyboardListener.onHide(isComplete);
        }
    }
    /**
     * Picks the panel from isNumberPanel without hiding the other one.
     */
    public void show(){
        if(isNumberPanel){
            keyboard_view_num.setVisibility(View.VISIBLE);
        }else {
            keyboard_view_eng.setVisibility(View.VISIBLE);
        }
        // Null during construction, so the show() called from the constructor notifies no one;
        // onShow fires only on later calls.
        if(onKeyboardListener!=null){
            onKeyboardListener.onShow();
        }

    }


    /**
     * Replaces any earlier listener; passing null stops all callbacks.
     */
    public void setOnKeyboardListener(OnKeyboardListener onKeyboardListener) {
        this.onKeyboardListener = onKeyboardListener;
    }

    /**
     * onPress receives KeyUtil's string for each pressed key, onHide the flag given to hide, and
     * onShow is sent on each show() after a listener is set.
     */
    public interface OnKeyboardListener {
        public void onHide(boolean isComplete);

        public void onPress(String text);

        public void onShow();
    }
}
