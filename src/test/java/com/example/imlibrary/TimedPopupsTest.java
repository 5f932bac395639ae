/*
 * Checks that the notify module's timed pop-ups, the video ad and the red packet, open their
 * screens and post page events only when they are due and have not been stopped. Each test calls a
 * module method through EngineHost.call with JSON parameters and, for a timed pop-up, advances the
 * main looper's clock. It then reads the next started screen and counts, by name, the events the
 * page received. setUp puts the engine's window on top of the task list before every test, so each
 * pop-up is tried with the engine's window as the top screen.
 */
package com.example.imlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.example.imlibrary.video_audio.AdvertisementActivity;
import com.example.imlibrary.video_audio.AdvertisementRedPacketActivity;
import com.uzmap.pkg.EngineHost;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Collections;

/** The timed video-ad and red-packet pop-ups, over the engine's window as the top screen. */
@RunWith(RobolectricTestRunner.class)
public class TimedPopupsTest {
    /**
     * A fresh host for each test; its page keeps every event the module posts, in order, and its
     * window is the activity put on top of the task list.
     */
    private EngineHost host;
    private APIModuleNotify module;

    @Before
    public void setUp() throws Exception {
        host = new EngineHost();
        // The module instance under test belongs to this host, so its events land in
        // host.page.events.
        module = host.module(APIModuleNotify.class);
        // Robolectric's ActivityManager reports no running tasks unless some are set, so one task
        // is built whose top activity is the engine window's own component.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(host.window, host.window.getClass());
        ActivityManager am = (ActivityManager) EngineHost.application().getSystemService(Context.ACTIVITY_SERVICE);
        // The list holds only this task, so a lookup of the top running task finds the engine's
        // window.
        shadowOf(am).setTasks(Collections.singletonList(task));
    }

    /** The next screen the module opened, or null if none. */
    private Intent nextPopup() {
        // Robolectric removes each intent it returns here, so a second call yields the following
        // start, or null once none are left.
        return shadowOf(EngineHost.application()).getNextStartedActivity();
    }

    private int events(String name) {
        int n = 0;
        // Events without a "name" give the empty string from optString, so they never match a
        // non-empty name.
        for (JSONObject event : host.page.events) {
            n += name.equals(event.optString("name")) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void anAdWithEqualBoundsOpensAtOnce() throws Exception {
        // With startTime equal to endTime the ad opens during this call; no looper time is
        // advanced before nextActivity reads it.
        EngineHost.call(module, "showAdvertisementStartApp", "{UserID: 'u1', startTime: 2, endTime: 2}");

        Activity ad = host.nextActivity();
        assertTrue(ad instanceof AdvertisementActivity);
        assertEquals("u1", ad.getIntent().getStringExtra("uid"));
        assertEquals(1, events("viewVideoAd"));

        // A stop followed by a fresh show still opens the ad, and the event count goes from 1 to
        // 2.
        EngineHost.call(module, "stopShowAdvertisement", "{}");
        EngineHost.call(module, "showAdvertisementStartApp", "{UserID: 'u1', startTime: 2, endTime: 2}");
        assertTrue("a new show call undoes the stop", host.nextActivity() instanceof AdvertisementActivity);
        assertEquals(2, events("viewVideoAd"));
    }

    @Test
    public void anAdScheduledTwiceOpensOnce() throws Exception {
        EngineHost.call(module, "showAdvertisement", "{UserID: 'u4', startTime: 0, endTime: 1}");
        // The same schedule is given twice; the assertions below require that only one ad opens
        // and only one event is posted.
        EngineHost.call(module, "showAdvertisement", "{UserID: 'u4', startTime: 0, endTime: 1}");
        // Idling 61 seconds runs every main-looper timer that the two calls posted within that
        // span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));

        assertEquals(AdvertisementActivity.class.getName(), nextPopup().getComponent().getClassName());
        // No second start follows the first, so the duplicate call did not queue another ad.
        assertNull(nextPopup());
        assertEquals(1, events("viewVideoAd"));
    }

    @Test
    public void aDueAdOpensUnlessStopped() throws Exception {
        EngineHost.call(module, "showAdvertisementStartApp", "{UserID: 'u2', startTime: 0, endTime: 1}");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        // The first round shows that an unstopped schedule opens the ad after the idle.
        assertEquals(AdvertisementActivity.class.getName(), nextPopup().getComponent().getClassName());

        EngineHost.call(module, "showAdvertisementStartApp", "{UserID: 'u2', startTime: 0, endTime: 1}");
        // Stopping right after scheduling cancels the pending open: the idle below starts nothing
        // and the event count stays at 1.
        EngineHost.call(module, "stopShowAdvertisement", "{}");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertNull(nextPopup());
        assertEquals(1, events("viewVideoAd"));
    }

    @Test
    public void aRedPacketOpensWithUserAndToken() throws Exception {
        // The red packet's equal bounds of 1 and 1 open it at once, and the user and token reach
        // the screen as the "uid" and "token" extras.
        EngineHost.call(module, "showRedpacketStartApp", "{UserID: 'u3', token: 't3', startTime: 1, endTime: 1}");

        Activity packet = host.nextActivity();
        assertTrue(packet instanceof AdvertisementRedPacketActivity);
        assertEquals("u3", packet.getIntent().getStringExtra("uid"));
        assertEquals("t3", packet.getIntent().getStringExtra("token"));
        assertEquals(1, events("rpCloseListener"));

        // A "hangup" broadcast with type 999, which the red-packet path answers with a
        // "popupRecharge" event.
        EngineHost.application().sendBroadcast(new Intent("hangup").putExtra("type", 999));
        // Broadcasts reach their receivers through the main looper, so it is idled before the
        // events are counted.
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one event is expected, so a second registered receiver answering would fail
        // here.
        assertEquals("one receiver answers the call screens", 1, events("popupRecharge"));
    }

    @Test
    public void aStoppedRedPacketDoesNotOpen() throws Exception {
        EngineHost.call(module, "showRedpacketStartApp", "{UserID: 'r3', token: 't3', startTime: 0, endTime: 1}");
        // The stop is issued before any time passes, so neither the screen nor its
        // "rpCloseListener" event may appear.
        EngineHost.call(module, "stopShowRPAdvertisement", "{}");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));

        assertNull(nextPopup());
        assertEquals(0, events("rpCloseListener"));
    }
}
