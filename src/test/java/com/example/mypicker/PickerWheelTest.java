/*
 * Opens each kind of picker through the module's calls, finds its WheelView wheels in the window's
 * content view, moves them with synthetic drags, presses its buttons and checks the rows shown and
 * the answer recorded on the call's context. wheels() waits until the content view holds a second,
 * laid-out child, then collects every WheelView under the last child depth first, so a wheel's
 * index follows its place in the layout. drag turns a row count into pixels using a seventh of the
 * wheel height and then pauses a second; click pauses half a second after the click. One host and
 * module serve all calls in a test, so the last test can open a second picker after the first one
 * answered.
 */
package com.example.mypicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.example.mypicker.wheel.interfaces.IPickerViewData;
import com.example.mypicker.wheel.view.WheelView;
import com.uzmap.pkg.EngineHost;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PickerWheelTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Shared by all calls in a test, so state the module keeps between calls, such as pvOptions,
     * carries from one picker to the next.
     */
    private final EngineHost host = new EngineHost();
    private final APIModulePickerWheel module = host.module(APIModulePickerWheel.class);

    /**
     * Declares throws Exception so that the field initialisers above may throw checked exceptions.
     */
    public PickerWheelTest() throws Exception {
    }

    /** The wheels of the picker on top, once it is laid out. */
    private List<WheelView> wheels() throws Exception {
        ViewGroup content = host.window.findViewById(android.R.id.content);
        // The first child is the window's own content; a second child with a height means a picker
        // was added and laid out, so drags have a real size.
        assertTrue(EngineHost.waitFor(() -> content.getChildCount() > 1 && content.getChildAt(1).getHeight() > 0, 5000));
        List<WheelView> wheels = new ArrayList<>();
        // Only the last child is searched, so the wheels found are those of the picker on top.
        collect(content.getChildAt(content.getChildCount() - 1), wheels);
        return wheels;
    }

    /**
     * Depth first and in child order, so wheel 0 is the first wheel in the layout.
     */
    private static void collect(View view, List<WheelView> wheels) {
        if (view instanceof WheelView) {
            wheels.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), wheels);
            }
        }
    }

    private static String shown(WheelView wheel) {
        Object item = wheel.getAdapter().getItem(wheel.getCurrentItem());
        // Adapter items either supply their text through IPickerViewData or are shown through
        // String.valueOf.
        return item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
    }

    /** Drags the wheel by rows (up brings later rows to the middle), holds, lets go, lets it settle. */
    private static void drag(WheelView wheel, float rows) throws Exception {
        // Takes a seventh of the height as one row; for a 700 px wheel a row is 100 px, so
        // drag(wheel, 1) moves the finger 100 px up.
        float row = wheel.getHeight() / 7f;
        float y = wheel.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        // Moves after 300 ms and lifts at the same point 600 ms later, so the lift adds no further
        // movement.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_MOVE, 10, y - rows * row, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 900, MotionEvent.ACTION_UP, 10, y - rows * row, 0));
        // A condition that is never true makes waitFor run its full timeout, a fixed pause of 1000
        // ms for the wheel to settle.
        EngineHost.waitFor(() -> false, 1000);
    }

    private void click(int id) throws Exception {
        host.window.findViewById(id).performClick();
        EngineHost.waitFor(() -> false, 500);
    }

    @Test
    public void regionStartsOnTheDefaultsRelinksAndAnswersTheChosenThree() throws Exception {
        File regions = folder.newFile("regions.json");
        // Provinces are keyed by id, cities by their province's id and counties by their city's
        // id; 浙江 has one city and one county.
        Files.write(regions.toPath(), ("{globalRegion: {province: {'1': '广东', '2': '浙江'},"
                + " city: {'1': {'11': '广州', '12': '深圳'}, '2': {'21': '杭州'}},"
                + " county: {'11': {'111': '天河'}, '12': {'121': '南山', '122': '福田'}, '21': {'211': '西湖'}}}}")
                .getBytes(StandardCharsets.UTF_8));
        // The county default is passed under the key country, the same key the answer uses.
        UZModuleContext context = EngineHost.call(module, "getGlobalRegion", "{type: 3, regionAddress: '" + regions
                + "', province: '广东', city: '深圳', country: '南山'}");
        List<WheelView> wheels = wheels();
        assertEquals("广东 深圳 南山", shown(wheels.get(0)) + " " + shown(wheels.get(1)) + " " + shown(wheels.get(2)));

        // One row up moves the province from 广东 to 浙江; the city and county wheels relink to 浙江's
        // only city and county.
        drag(wheels.get(0), 1);
        assertEquals("浙江 杭州 西湖", shown(wheels.get(0)) + " " + shown(wheels.get(1)) + " " + shown(wheels.get(2)));
        click(R.id.btnSubmit);

        assertEquals(1, context.successes.size());
        JSONObject answer = context.successes.get(0);
        assertEquals("浙江", answer.getString("province"));
        assertEquals("杭州", answer.getString("city"));
        assertEquals("西湖", answer.getString("country"));
        // The answer echoes the type passed to the call.
        assertEquals(3, answer.getInt("type"));
    }

    @Test
    public void singleListStartsOnTheDefaultAndAnswersIt() throws Exception {
        // The list starts on the passed default rather than on its first row.
        UZModuleContext context = EngineHost.call(module, "SingleWheel", "{type: 2, default: '丧偶'}");
        assertEquals("丧偶", shown(wheels().get(0)));
        click(R.id.btnSubmit);

        assertEquals("丧偶", context.successes.get(0).getString("data"));
        assertEquals(2, context.successes.get(0).getInt("type"));
    }

    @Test
    public void birthdayDayIsClippedToTheMonthChosen() throws Exception {
        // Starts on 1990, March, 31.
        UZModuleContext context = EngineHost.call(module, "CustomTimePicker", "{birthday: '1990-3-31'}");
        List<WheelView> wheels = wheels();
        // One row down moves the month from March to February; 1990 is not a leap year, so day 31
        // is clipped to 28 and the answer is zero-padded as 1990-02-28.
        drag(wheels.get(1), -1);
        assertEquals("28", shown(wheels.get(2)));
        click(R.id.tv_finish);

        assertEquals(1, context.successes.size());
        assertEquals("1990-02-28", context.successes.get(0).getString("birthday"));
    }

    @Test
    public void ageEndMovedBelowTheStartIsPutBackAboveIt() throws Exception {
        UZModuleContext context = EngineHost.call(module, "AgeTimePicker", "{startAge: '25岁', endAge: '30岁'}");
        List<WheelView> wheels = wheels();
        // Drags the end wheel seven rows toward earlier ages from 30岁, past the start of 25岁; the
        // end shown afterwards is 26岁, one above the start.
        drag(wheels.get(2), -7);
        assertEquals("26岁", shown(wheels.get(2)));
        click(R.id.btnSubmit);

        // The start is left as it was, so only the end was moved back.
        assertEquals("25岁", context.successes.get(0).getString("startAge"));
        assertEquals("26岁", context.successes.get(0).getString("endAge"));
    }

    @Test
    public void ageStartMovedToTheLastRowStepsBackBelowTheEnd() throws Exception {
        UZModuleContext context = EngineHost.call(module, "AgeTimePicker", "{startAge: '60岁', endAge: '65岁'}");
        List<WheelView> wheels = wheels();
        // Five rows toward later ages from 60岁 reaches the end value, 65岁; the start shown
        // afterwards is 64岁, one below the end.
        drag(wheels.get(0), 5);
        assertEquals("64岁 65岁", shown(wheels.get(0)) + " " + shown(wheels.get(2)));
        click(R.id.btnSubmit);

        assertEquals("64岁", context.successes.get(0).getString("startAge"));
        assertEquals("65岁", context.successes.get(0).getString("endAge"));
    }

    @Test
    public void chatPickerAnswersThenThePlainOneOpensAsPlainAndItsCancelAnswersNothing() throws Exception {
        // The chat variant takes a type and a px value and answers like the plain list, echoing
        // its type.
        UZModuleContext chat = EngineHost.call(module, "SingleWheelChat", "{type: 10, default: '男', px: 120}");
        assertEquals("男", shown(wheels().get(0)));
        click(R.id.btnSubmit);
        assertEquals("男", chat.successes.get(0).getString("data"));
        assertEquals(10, chat.successes.get(0).getInt("type"));

        // The plain picker is opened on the same module right after the chat one answered.
        UZModuleContext plain = EngineHost.call(module, "SingleWheel", "{type: 2}");
        wheels();
        // The module's pvOptions now refers to the plain picker, which is showing.
        assertNotNull(module.pvOptions);
        assertTrue(module.pvOptions.isShowing());
        click(R.id.btnCancel);

        // Cancel records no answer and removes the picker, leaving the window content with only
        // its own child.
        assertTrue(plain.successes.isEmpty());
        assertEquals(1, ((ViewGroup) host.window.findViewById(android.R.id.content)).getChildCount());
    }
}
