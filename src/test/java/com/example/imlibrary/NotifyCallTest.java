/*
 * Tests the notify module's call bridge under Robolectric. A page call such as "video" makes the
 * module start an activity intent, and deliver() hands that intent to a real VidoeRongActivity,
 * either by building it or through newIntent on the running one. Events the module posts to
 * host.page.events are then searched by name and by the Cmd field of their data. setUp starts the
 * backend and grants permissions before each test, and tearDown makes the second RtcEngine leave
 * its channel and destroys the screen. Steps that depend on another engine joining a channel poll
 * for up to 5 seconds instead of asserting at once.
 */
package com.example.imlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calvizo.backend.Backend;
import com.example.imlibrary.agora.VideoChatViewActivity;
import com.example.imlibrary.video_audio.VidoeRongActivity;
import com.example.imlibrary.video_audio.bean.DailBean;
import com.uzmap.pkg.EngineHost;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The notify module's call bridge: the page's video call opens the video screen, the page's
 * commands reach it, and its "hangup" broadcasts reach the page as events.
 */
@RunWith(RobolectricTestRunner.class)
public class NotifyCallTest {
    /**
     * Lenient JSON with unquoted keys and single quotes, in which UserInfo and BeUserInfo are JSON
     * strings nested as values; the first test checks that both levels reach the DailBean the
     * screen receives.
     */
    static final String CALL = "{Type:0,VideoCallCost:20,FreeListenTime:30,HangUpListerEventName:'callEnded',rtcToken:'rtc1',"
            + "UserInfo:\"{'UserID':'1001','UserName':'阿明','Sex':1,'Token':'t1001'}\","
            + "BeUserInfo:\"{'UserID':'1002','UserName':'小美','Sex':0,'Token':'t1002'}\"}";

    EngineHost host;
    APIModuleNotify module;
    /**
     * Stays null until the first deliver() builds the screen; later deliveries reuse it, and
     * tearDown destroys it only if it was built.
     */
    ActivityController<VidoeRongActivity> screen;
    /**
     * A second engine created by a test to play the callee; tearDown makes it leave its channel
     * only when a test created it.
     */
    RtcEngine farSide;

    @Before
    public void setUp() throws Exception {
        Backend.start(0);
        // Every permission the call screen may check is granted on the application before any
        // screen is built.
        shadowOf(EngineHost.application()).grantPermissions(Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.INTERNET, Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        host = new EngineHost();
        module = host.module(APIModuleNotify.class);
    }

    @After
    public void tearDown() {
        if (farSide != null) {
            farSide.leaveChannel();
        }
        if (screen != null) {
            screen.destroy();
        }
        // Clears any default uncaught-exception handler set during the test so it does not carry
        // into the next one.
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    /** The system's part: the screen the module started, or the command it sent to the running one. */
    private void deliver() {
        // getNextStartedActivity removes the intent it returns, so each module call that starts or
        // commands the screen must be followed by exactly one deliver().
        Intent intent = shadowOf(EngineHost.application()).getNextStartedActivity();
        if (screen == null) {
            screen = Robolectric.buildActivity(VidoeRongActivity.class, intent).setup();
            // Marks the decor view visible so the screen's views behave as if shown on a display.
            screen.get().getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
        } else {
            // Later intents, such as the hangup and refuse commands, go to the already running
            // screen instead of creating a second one.
            screen.newIntent(intent);
        }
    }

    private JSONObject event(String name, String cmd) throws Exception {
        // Locked on the list itself because events may be appended from another thread while the
        // test polls.
        synchronized (host.page.events) {
            for (JSONObject event : host.page.events) {
                // Both the event name and data.Cmd must match; optString gives an empty string
                // when Cmd is absent.
                if (event.getString("name").equals(name) && event.getJSONObject("data").optString("Cmd").equals(cmd)) {
                    return event.getJSONObject("data");
                }
            }
        }
        return null;
    }

    private boolean waitForEvent(String name, String cmd) throws Exception {
        // Polls for up to 5000 ms; the checked JSON exception is wrapped because the lambda cannot
        // throw it.
        return EngineHost.waitFor(() -> {
            try {
                return event(name, cmd) != null;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }, 5000);
    }

    @Test
    public void aVideoCallOpensTheScreenConnectsAndAHangupClosesIt() throws Exception {
        EngineHost.call(module, "video", CALL);
        deliver();
        DailBean bean = (DailBean) screen.getIntent().getSerializableExtra("msg");
        assertEquals(20, bean.getVideoCallCost());
        assertEquals(30, bean.getFreeListenTime());
        assertEquals("callEnded", bean.getHangUpListerEventName());
        assertEquals("1001", bean.getUserInfo().getUserID());
        assertEquals("t1002", bean.getBeUserInfo().getToken());
        // The name view shows the callee's UserName from BeUserInfo, not the caller's.
        assertEquals("小美", ((TextView) screen.get().findViewById(R.id.name)).getText().toString());

        // The screen's invitation reaches the page, and so does the answer when the callee joins.
        assertTrue(waitForEvent("iWebsocket", "dial"));
        assertEquals(1, event("iWebsocket", "dial").getInt("dialType"));
        // The far side joins the channel named by the caller's UserID, "1001", with uid 0; the
        // screen should then report answerToDial carrying the callee.
        farSide = RtcEngine.create(EngineHost.application(), "", new IRtcEngineEventHandler() {
        });
        farSide.enableVideo();
        farSide.joinChannel(null, "1001", "", 0);
        assertTrue(waitForEvent("iWebsocket", "answerToDial"));
        JSONObject answered = event("iWebsocket", "answerToDial");
        assertEquals(1, answered.getInt("dialType"));
        assertEquals("1002", answered.getJSONObject("BeUserInfo").getString("UserID"));

        UZModuleContext hangup = EngineHost.call(module, "hangup", "{UserID:'1001'}");
        // The hangup call answers the page at once with eeee true; the command intent still has to
        // be delivered before the screen finishes.
        assertTrue(hangup.successes.get(0).getBoolean("eeee"));
        deliver();
        assertTrue(EngineHost.waitFor(() -> screen.get().isFinishing(), 5000));
    }

    private int count(String name) {
        int n = 0;
        synchronized (host.page.events) {
            for (JSONObject event : host.page.events) {
                n += event.optString("name").equals(name) ? 1 : 0;
            }
        }
        return n;
    }

    /** A call screen's state report, as the screens send it. */
    private static void report(int type, DailBean bean) {
        // A "hangup" broadcast carrying the report type and bean; idling the main looper runs the
        // receiver before report() returns.
        EngineHost.application().sendBroadcast(new Intent("hangup").putExtra("type", type).putExtra("bean", bean)
                .putExtra("EventListenerName", "callEnded").putExtra("Status", 1));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachKindOfCallReportHasItsOwnTwoSecondThrottle() throws Exception {
        EngineHost.call(module, "video", CALL);
        // The intent is taken without building the screen, so only the test's own broadcasts
        // produce events.
        DailBean bean = (DailBean) shadowOf(EngineHost.application()).getNextStartedActivity().getSerializableExtra("msg");
        // Types 123 and 4567 must yield the dial and handshake events.
        report(123, bean);
        report(4567, bean);
        assertNotNull(event("iWebsocket", "dial"));
        assertNotNull("the handshake right after the dial", event("iWebsocket", "handshake"));

        // 12378 yields callEnded and 22222 yields call_close. 12378 at 0 s counts, at about 1.5 s
        // it falls inside the 2-second window and is dropped, and at about 3 s it counts again, so
        // the window runs from the last accepted report. The single 22222 is not held back by
        // 12378's window.
        report(12378, bean);
        report(22222, bean);
        Thread.sleep(1500);
        report(12378, bean);
        Thread.sleep(1500);
        report(12378, bean);
        assertEquals("the first and the one 3 s later", 2, count("callEnded"));
        assertEquals(1, count("call_close"));
    }

    @Test
    public void aRefusedCallEndsTheRingingScreenAndTellsThePage() throws Exception {
        EngineHost.call(module, "video", CALL);
        deliver();
        // Refusing with Status 3 should reach the page as a callEnded event whose Cmd is
        // autohangup and whose Status is 3.
        UZModuleContext refuse = EngineHost.call(module, "refuseToAnswer", "{dialType:1,Status:3}");
        assertTrue(refuse.successes.get(0).getBoolean("status"));
        deliver();
        assertTrue(waitForEvent("callEnded", "autohangup"));
        assertEquals(3, event("callEnded", "autohangup").getInt("Status"));
        assertTrue(EngineHost.waitFor(() -> screen.get().isFinishing(), 5000));
    }

    @Test
    public void theVideoChatShowsTheOtherUserAndEnds() throws Exception {
        EngineHost.call(module, "VideoChatViewActivity", "{}");
        Activity chat = host.nextActivity();
        assertTrue(chat instanceof VideoChatViewActivity);
        FrameLayout remote = chat.findViewById(R.id.remote_video_view_container);
        // The local container already holds one view, the local preview, before anyone joins.
        assertEquals(1, ((FrameLayout) chat.findViewById(R.id.local_video_view_container)).getChildCount());
        farSide = RtcEngine.create(EngineHost.application(), "", new IRtcEngineEventHandler() {
        });
        farSide.enableVideo();
        // Joining "videoChat" should add one remote view, and leaving should remove it again.
        farSide.joinChannel(null, "videoChat", "", 0);
        assertTrue(EngineHost.waitFor(() -> remote.getChildCount() == 1, 5000));
        farSide.leaveChannel();
        assertTrue(EngineHost.waitFor(() -> remote.getChildCount() == 0, 5000));
        ((VideoChatViewActivity) chat).onEncCallClicked(null);
        assertTrue(chat.isFinishing());
    }
}
