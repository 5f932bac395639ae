/*
 * Exercises the Mykeyboard and Mykeyboard2 popups as a screen would: each is built on a
 * Robolectric Activity, keys are found on their SKeyboardView panels by label or key code, and a
 * touch down and up is sent to the key's centre. Every listener callback appends one entry to
 * heard, so a test checks the whole sequence of callbacks in order. keyboard() builds a
 * Mykeyboard, attaches the listener and idles the main looper before the test reads visibility.
 * The panel test presses each panel-switching key in turn and after every press requires exactly
 * one of the three panels to be visible.
 */
package com.example.mykeyboard.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.example.mykeyboard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

/** The keyboards as a screen uses them: opened on an Activity, keys touched, the listener told. */
@RunWith(RobolectricTestRunner.class)
public class MykeyboardTest {

    /**
     * JUnit makes a new test instance per test, so each test gets its own created, started and
     * resumed Activity and an empty heard list.
     */
    private final Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> heard = new ArrayList<>();

    private Mykeyboard keyboard() {
        Mykeyboard keyboard = new Mykeyboard(screen);
        keyboard.setOnKeyboardListener(new Mykeyboard.OnKeyboardListener() {
            public void onHide(boolean isComplete) { heard.add("hide " + isComplete); }
            public void onPress(String text) { heard.add(text); }
            public void onShow() { heard.add("show"); }
        });
        // Runs the work posted while the popup was built, so the panels and showing state are
        // settled before any key is touched.
        shadowOf(Looper.getMainLooper()).idle();
        return keyboard;
    }

    @Test
    public void typesShiftsDeletesSwitchesAndClosesOnDone() {
        Mykeyboard keyboard = keyboard();
        SKeyboardView num = keyboard.getContentView().findViewById(R.id.keyboard_view_num);
        SKeyboardView eng = keyboard.getContentView().findViewById(R.id.keyboard_view_eng);
        assertTrue(keyboard.isShowing());

        tap(num, "1");
        tap(num, "2");
        // Key code -2 switches from the number panel to the letter panel and reports an empty
        // text, the third entry expected below.
        tap(num, -2);
        assertEquals(View.VISIBLE, eng.getVisibility());
        assertEquals(View.GONE, num.getVisibility());
        tap(eng, "a");
        // Code -1 is shift: the next letter is reported in upper case, so tapping "b" yields "B";
        // tap matches labels ignoring case, so it finds the key either way.
        tap(eng, -1);
        tap(eng, "b");
        // Code -5 reports "删除"; code -4 reports "下一个" and then hides the keyboard with true.
        tap(eng, -5);
        tap(eng, -4);

        // Traced: "1" and "2" as typed, "" for the switch, "a", "" for shift, "B", then the texts
        // of codes -5 and -4, then the hide with true; no "show" entry is expected.
        assertEquals(Arrays.asList("1", "2", "", "a", "", "B", "删除", "下一个", "hide true"), heard);
        assertFalse(keyboard.isShowing());
    }

    @Test
    public void symbolPanelTypesSymbolsAndGoesBackToNumbers() {
        Mykeyboard keyboard = keyboard();
        SKeyboardView num = keyboard.getContentView().findViewById(R.id.keyboard_view_num);
        SKeyboardView chars = keyboard.getContentView().findViewById(R.id.keyboard_view_zifu);

        // Code -55 on the number panel opens the symbol panel and reports an empty text.
        tap(num, -55);
        assertEquals(View.VISIBLE, chars.getVisibility());
        tap(chars, "@");
        tap(chars, "\\");
        // Code -3 goes back to the number panel, again reporting an empty text.
        tap(chars, -3);

        assertEquals(Arrays.asList("", "@", "\\", ""), heard);
        assertEquals(View.VISIBLE, num.getVisibility());
        assertEquals(View.GONE, chars.getVisibility());
    }

    @Test
    public void emailKeyboardTypesAndItsCloseButtonDismisses() {
        // Built with 1, this keyboard starts on the letter panel, as asserted below.
        Mykeyboard2 keyboard = new Mykeyboard2(screen, 1);
        keyboard.setOnKeyboardListener(new Mykeyboard2.OnKeyboardListener() {
            public void onHide(boolean isComplete) { heard.add("hide " + isComplete); }
            // ondimiss is spelled as the listener interface declares it; the close button reports
            // through it rather than through onHide.
            public void ondimiss(boolean isComplete) { heard.add("dismiss " + isComplete); }
            public void onPress(String text) { heard.add(text); }
            public void onShow() { heard.add("show"); }
        });
        shadowOf(Looper.getMainLooper()).idle();
        SKeyboardView eng = keyboard.getContentView().findViewById(R.id.keyboard_view_eng);
        assertEquals(View.VISIBLE, eng.getVisibility());

        tap(eng, "q");
        // The close button reports ondimiss with true and hides the popup; no onHide entry is
        // expected.
        keyboard.getContentView().findViewById(R.id.close).performClick();

        assertEquals(Arrays.asList("q", "dismiss true"), heard);
        assertFalse(keyboard.isShowing());
    }

    @Test
    public void eachPanelKeyShowsItsPanelOnItsFirstPress() {
        // Each press only passes if the key with that label exists on the panel named by its first
        // id, so the sequence follows the visible panel from one step to the next.
        View panels = keyboard().getContentView();
        press(panels, R.id.keyboard_view_num, "ABC", R.id.keyboard_view_eng);
        press(panels, R.id.keyboard_view_eng, "符", R.id.keyboard_view_zifu);
        press(panels, R.id.keyboard_view_zifu, "123", R.id.keyboard_view_num);
        press(panels, R.id.keyboard_view_num, "ABC", R.id.keyboard_view_eng);
        press(panels, R.id.keyboard_view_eng, "123", R.id.keyboard_view_num);

        // Idles after building so the second keyboard's posted work runs before its keys are
        // pressed.
        View email = new Mykeyboard2(screen, 1).getContentView();
        shadowOf(Looper.getMainLooper()).idle();
        press(email, R.id.keyboard_view_eng, "123", R.id.keyboard_view_num);
        press(email, R.id.keyboard_view_num, "符", R.id.keyboard_view_zifu);
        press(email, R.id.keyboard_view_zifu, "123", R.id.keyboard_view_num);
        press(email, R.id.keyboard_view_num, "ABC", R.id.keyboard_view_eng);

        // Built with 2, this keyboard's walk starts from the symbol panel.
        View email2 = new Mykeyboard2(screen, 2).getContentView();
        shadowOf(Looper.getMainLooper()).idle();
        press(email2, R.id.keyboard_view_zifu, "123", R.id.keyboard_view_num);
        press(email2, R.id.keyboard_view_num, "ABC", R.id.keyboard_view_eng);
    }

    /** Presses the key on the panel shown and finds only the expected panel shown after it. */
    private static void press(View panels, int on, String label, int expected) {
        tap(panels.findViewById(on), label);
        // Checks all three panels, so a press that shows two panels or none also fails; the
        // message names the label and the expected id.
        for (int panel : new int[] {R.id.keyboard_view_num, R.id.keyboard_view_eng, R.id.keyboard_view_zifu}) {
            assertEquals(label + " shows " + expected, panel == expected,
                    panels.findViewById(panel).getVisibility() == View.VISIBLE);
        }
    }

    private static void tap(SKeyboardView view, int code) {
        // Only the first code of each key is compared; the first key in keyboard order that
        // matches is the one touched.
        touch(view, key -> key.codes[0] == code);
    }

    private static void tap(SKeyboardView view, String label) {
        // Keys with no label, such as icon-only keys, are skipped rather than failing on null.
        touch(view, key -> key.label != null && label.equalsIgnoreCase(key.label.toString()));
    }

    /** A finger down and up on the middle of the key. */
    private static void touch(SKeyboardView view, Predicate<Keyboard.Key> which) {
        // Keys are tried in the keyboard's own order and the first match is touched; later matches
        // are ignored.
        for (Keyboard.Key key : view.getKeyboard().getKeys()) {
            if (which.test(key)) {
                // Key positions are relative to the keyboard drawing area, so the view's padding
                // is added; aiming at the centre keeps the touch off the key's edges.
                float x = view.getPaddingLeft() + key.x + key.width / 2f;
                float y = view.getPaddingTop() + key.y + key.height / 2f;
                long now = SystemClock.uptimeMillis();
                // Down and up at the same point 50 ms apart make a short tap, with no movement
                // between them.
                view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
                return;
            }
        }
        // Reached only when no key on the panel matched.
        throw new AssertionError("no such key");
    }
}
