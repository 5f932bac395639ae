/*
 * A bottom-anchored popup keyboard with four views, number, English, zifu and ind, where the
 * constructor's id picks the one view shown first and also fixes which English keyboard the shift
 * key changes. Setup inflates the layout, loads four Keyboard definitions, registers this object
 * as listener on every view, wires a close view and then calls showAtLocation. Key presses forward
 * KeyUtil's text to an optional OnKeyboardListener and switch panels. The close view reports
 * ondimiss(true) and the Done release reports onHide(true), and both close routes end in the popup
 * being dismissed. The popup is created non-focusable.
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
import android.widget.RelativeLayout;

import com.example.mykeyboard.R;

import java.util.Arrays;
import java.util.List;

public class Mykeyboard2 extends PopupWindow implements KeyboardView.OnKeyboardActionListener {
    private boolean isNumberPanel = true;
    /**
     * Whether the firstPanel-chosen keyboard shows upper case; shiftEnglish reads it for the
     * direction and flips it afterwards.
     */
    private boolean isCapital = false;

    private SKeyboardView keyboard_view_num;
    private Keyboard keyboardNumber;

    private SKeyboardView keyboard_view_eng;
    /**
     * Loaded into the English view; case changes target it only when firstPanel is 1.
     */
    private Keyboard keyboard_english_email;

    private SKeyboardView keyboard_view_zifu;
    /**
     * Loaded into keyboard_view_zifu, so code -55 shows this layout; case changes target it for
     * every firstPanel other than 1.
     */
    private Keyboard keyboard_english_email2;
    private Context context;
    private int softKeyHeight;
    private int decorViewHeight;
    View contentView;
    View decorView;
    /**
     * Close control from the layout; its click handler notifies ondimiss and then dismisses.
     */
    RelativeLayout close;
    private OnKeyboardListener onKeyboardListener;
    /**
     * Collapsed to GONE by hide() only when it is non-null.
     */
    private ViewGroup viewGroup;
    /**
     * Fixed at construction. A value of 1 routes shift to the email keyboard in the English panel;
     * any other value routes it to keyboard_english_email2.
     */
    private int firstPanel;
    /**
     * Shown only by show(3), since no key code in onKey switches to the ind view.
     */
    private Keyboard keyboard_number_ind;
    private SKeyboardView keyboard_view_ind;

    /**
     * id chooses the starting view: 0 number, 1 English, 2 zifu, 3 ind; any other value makes
     * show() leave every view as inflated.
     */
    public Mykeyboard2(Context context,int id) {
        this(context,null,id);
    }

    public Mykeyboard2(Context context, AttributeSet attrs,int id) {
        this(context, attrs,0,id);
    }


    public Mykeyboard2(Context context, AttributeSet attrs, int defStyleAttr, int id) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        // firstPanel must hold id before any key arrives, because the shift case in onKey reads
        // it.
        firstPanel=id;
        initEditView(id);
    }

    private void initEditView(int id) {
        // Anchor for showAtLocation; a ClassCastException follows if the context is not an
        // Activity.
        decorView = ((Activity)context).getWindow().getDecorView().findViewById(android.R.id.content);
        contentView = View.inflate(context, R.layout.layout_keyboard, null);
        keyboardNumber = new Keyboard(context, R.xml.keyboard_number_pw);
        keyboard_english_email = new Keyboard(context, R.xml.keyboard_english_email);
        keyboard_english_email2 = new Keyboard(context, R.xml.keyboard_english_email2);
        keyboard_number_ind = new Keyboard(context, R.xml.keyboard_number_ind);
        keyboard_view_num = (SKeyboardView) contentView.findViewById(R.id.keyboard_view_num);
        keyboard_view_eng = (SKeyboardView) contentView.findViewById(R.id.keyboard_view_eng);
        keyboard_view_ind = (SKeyboardView) contentView.findViewById(R.id.keyboard_view_ind);
        close = (RelativeLayout) contentView.findViewById(R.id.close);
        keyboard_view_zifu = (SKeyboardView) contentView.findViewById(R.id.keyboard_view_zifu);
        // Measured while still detached, so its height is known before the popup is shown.
        contentView.measure(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        softKeyHeight = contentView.getMeasuredHeight();
        decorViewHeight = decorView.getHeight();
        // ondimiss goes out before dismiss, and this is the only path that raises it; the Done key
        // dismisses without it.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onKeyboardListener != null) {
                    onKeyboardListener.ondimiss(true);
                }
                dismiss();
            }
        });

        // Non-focusable, so the popup does not take input focus from the Activity's window.
        setFocusable(false);
        setOutsideTouchable(false);
        setContentView(contentView);
        setBackgroundDrawable(new BitmapDrawable());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(android.R.style.Animation_InputMethod);
        // Views are bound and the starting panel chosen from id before the popup appears.
        setEditView(id);
        showAtLocation(decorView, Gravity.BOTTOM, 0, 0);
    }

    public void setEditView(int id) {
        // setCurrentKeyboard receives 0 to 3 for the English, number, zifu and ind views in that
        // order.
        keyboard_view_eng.setKeyboard(keyboard_english_email);
        keyboard_view_eng.setCurrentKeyboard(0);

        keyboard_view_num.setKeyboard(keyboardNumber);
        keyboard_view_num.setCurrentKeyboard(1);

        keyboard_view_zifu.setKeyboard(keyboard_english_email2);
        keyboard_view_zifu.setCurrentKeyboard(2);

        keyboard_view_ind.setKeyboard(keyboard_number_ind);
        keyboard_view_ind.setCurrentKeyboard(3);


        keyboard_view_num.setEnabled(true);
        // isNumberPanel is still true, so previews start off; nothing reapplies them after a
        // switch.
        keyboard_view_num.setPreviewEnabled(!isNumberPanel);
        keyboard_view_num.setOnKeyboardActionListener(this);

        keyboard_view_eng.setEnabled(true);
        keyboard_view_eng.setPreviewEnabled(!isNumberPanel);
        keyboard_view_eng.setOnKeyboardActionListener(this);

        keyboard_view_zifu.setEnabled(true);
        keyboard_view_zifu.setPreviewEnabled(!isNumberPanel);
        keyboard_view_zifu.setOnKeyboardActionListener(this);


        keyboard_view_ind.setPreviewEnabled(!isNumberPanel);
        // Registering on all four views lets onKey and onPress handle keys from whichever view id
        // made visible.
        keyboard_view_ind.setOnKeyboardActionListener(this);
        // Runs before show(id), so the marked keys are drawn pressed from the start.
        markKeysPressed();
        show(id);

    }

    @Override
    public void onPress(int primaryCode) {
        if (onKeyboardListener != null) {
            // Every key press is forwarded, action keys included; codes KeyUtil does not map
            // arrive as an empty string.
            onKeyboardListener.onPress(KeyUtil.getText(primaryCode));
        }
        if (!isNumberPanel) {
            setPreview(primaryCode);
        }
    }

    @Override
    public void onRelease(int primaryCode) {
        // Done is handled twice: onKey dismisses the popup, and this release handler calls
        // hide(true), which reports onHide(true).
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
                // dismiss sends no listener callback; only the close view raises ondimiss and only
                // hide() raises onHide.
                dismiss();
                break;
            case Keyboard.KEYCODE_SHIFT:
                shiftEnglish();
                // Must test firstPanel the same way shiftEnglish does, so the view that gets
                // reassigned is the one whose keys changed.
                if(firstPanel==1){
                    keyboard_view_eng.setKeyboard(keyboard_english_email);
                }else {
                    keyboard_view_zifu.setKeyboard(keyboard_english_email2);
                }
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
     * Toggles between the number and English views, reloading keyboard_english_email into the
     * English view on the way there, then flips isNumberPanel to match.
     */
    private void shiftKeyboard() {
        if (isNumberPanel) {
            keyboard_view_num.setVisibility(View.GONE);
            keyboard_view_eng.setVisibility(View.VISIBLE);
            keyboard_view_eng.setKeyboard(keyboard_english_email);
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

        // Hides the English and zifu views and sets the flag so the next mode-change key goes to
        // English; the ind view is left as it is.
        keyboard_view_num.setVisibility(View.VISIBLE);
        keyboard_view_eng.setVisibility(View.GONE);
        keyboard_view_zifu.setVisibility(View.GONE);
        keyboard_view_num.setCurrentKeyboard(1);
        isNumberPanel = true;
    }

    private void showCharPanel() {
        // Reached through code -55; clearing isNumberPanel means the next mode-change key shows
        // the number view.
        keyboard_view_num.setVisibility(View.GONE);
        keyboard_view_eng.setVisibility(View.GONE);
        keyboard_view_zifu.setVisibility(View.VISIBLE);
        keyboard_view_zifu.setCurrentKeyboard(2);
        isNumberPanel = false;
    }

    /**
     * Only the keyboard chosen by firstPanel is ever changed, while isCapital is shared. Since
     * firstPanel never changes, the flag stays in step with that keyboard. Example: code 97 "a"
     * becomes 65 "A".
     */
    private void shiftEnglish() {
        if(firstPanel==1){
            List<Keyboard.Key> keyList = keyboard_english_email.getKeys();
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

                if (key.label != null && isKey(key.label.toString())) {
                    if (isCapital) {
                        key.label = key.label.toString().toLowerCase();
                        // 32 is the ASCII gap between cases, so 65 "A" plus 32 gives 97 "a"; only
                        // codes[0] is changed.
                        key.codes[0] = key.codes[0] + 32;
                    } else {
                        key.label = key.label.toString().toUpperCase();
                        key.codes[0] = key.codes[0] - 32;
                    }
                }
            }
        }else {
            // Same loop over keyboard_english_email2, used when firstPanel is 0, 2, 3 or any other
            // value except 1.
            List<Keyboard.Key> keyList = keyboard_english_email2.getKeys();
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

                if (key.label != null && isKey(key.label.toString())) {
                    if (isCapital) {
                        key.label = key.label.toString().toLowerCase();
                        key.codes[0] = key.codes[0] + 32;
                    } else {
                        key.label = key.label.toString().toUpperCase();
                        key.codes[0] = key.codes[0] - 32;
                    }
                }
            }
        }

        // Toggled once per shift press, whichever keyboard was changed.
        isCapital = !isCapital;
    }

    /**
     * Key.onPressed flips each key's pressed flag, so every -9999 key in the number and both
     * English keyboards starts pressed, and a second call would release them.
     */
    private void markKeysPressed() {
        List<Keyboard.Key> keyListNumber = keyboardNumber.getKeys();
        for (Keyboard.Key key : keyListNumber) {
            if (key.codes[0] == -9999) {
                key.onPressed();
            }
        }
        List<Keyboard.Key> keyListEmail2 = keyboard_english_email2.getKeys();
        for (Keyboard.Key key : keyListEmail2) {
            if (key.codes[0] == -9999) {
                key.onPressed();
            }
        }


        List<Keyboard.Key> keyListEnglish = keyboard_english_email.getKeys();
        for (Keyboard.Key key : keyListEnglish) {
            if (key.codes[0] == -9999) {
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
     * All four visibilities are read first, then each visible view becomes INVISIBLE so it keeps
     * its layout space; the popup stays on screen, and the listener gets onHide(isComplete).
     */
    public void hide(boolean isComplete) {
        int visibility_eng=keyboard_view_eng.getVisibility();
        int visibility_num=keyboard_view_num.getVisibility();
        int visibility_zifu=keyboard_view_zifu.getVisibility();
        int visibility_ind=keyboard_view_ind.getVisibility();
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
        if (visibility_zifu==View.VISIBLE){
            keyboard_view_zifu.setVisibility(View.INVISIBLE);
            if(viewGroup!=null){
                viewGroup.setVisibility(View.GONE);
            }
        }
        if (visibility_ind==View.VISIBLE){
            keyboard_view_ind.setVisibility(View.INVISIBLE);
            if(viewGroup!=null){
                viewGroup.setVisibility(View.GONE);
            }
        }
        if( onKeyboardListener!=null){
            onKeyboardListener.onHide(isComplete);
        }
    }
    /**
     * Makes exactly one view visible and sets the other three GONE; ids outside 0 to 3 change
     * nothing but still fire onShow.
     */
    public void show(int id){
        if(id==0){
            keyboard_view_num.setVisibility(View.VISIBLE);
            keyboard_view_eng.setVisibility(View.GONE);
            keyboard_view_zifu.setVisibility(View.GONE);
            keyboard_view_ind.setVisibility(View.GONE);
        }
        else if (id==1){
            keyboard_view_eng.setVisibility(View.VISIBLE);
            keyboard_view_num.setVisibility(View.GONE);
            keyboard_view_zifu.setVisibility(View.GONE);
            keyboard_view_ind.setVisibility(View.GONE);
        }
        else if (id==2){
            keyboard_view_zifu.setVisibility(View.VISIBLE);
            keyboard_view_ind.setVisibility(View.GONE);
            keyboard_view_eng.setVisibility(View.GONE);
            keyboard_view_num.setVisibility(View.GONE);
        }
        else if (id==3){
            keyboard_view_ind.setVisibility(View.VISIBLE);
            keyboard_view_num.setVisibility(View.GONE);
            keyboard_view_eng.setVisibility(View.GONE);
            keyboard_view_zifu.setVisibility(View.GONE);
        }
        // Null during construction, so the show(id) called from setEditView notifies no one.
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
     * ondimiss comes only from the close view's click handler, onHide only from hide(), onPress
     * with KeyUtil's text on each press, and onShow on each show(id) after a listener is set.
     */
    public interface OnKeyboardListener {
        public void onHide(boolean isComplete);

        public void ondimiss(boolean isComplete);

        public void onPress(String text);

        public void onShow();
    }
}
