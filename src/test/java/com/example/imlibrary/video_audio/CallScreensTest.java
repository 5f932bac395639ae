/*
 * Drives the video and audio call screens as the notify module starts them and checks what they
 * show and which "hangup" broadcasts they send. Each test builds a screen from a call JSON through
 * open, which also records it so tearDown can end it. A second RTC engine in the same channel
 * plays the other party, and a receiver collects every "hangup" broadcast so tests can wait on an
 * int "type" extra. Results of billing, reports, friends and blacklisting come from the backend
 * started in setUp.
 */
package com.example.imlibrary.video_audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.calvizo.backend.Backend;
import com.example.imlibrary.R;
import com.uzmap.pkg.EngineHost;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * The call screens as the notify module starts them: "type" 2 and the call (DailBean) in "msg".
 * The far side of a call is a second stand-in RTC engine; the backend stand-in answers in-process.
 */
@RunWith(RobolectricTestRunner.class)
public class CallScreensTest {
    /**
     * Two users for the calls: 1001 is a man (Sex 1) and 1002 a woman (Sex 0). Tests place each as
     * UserInfo or BeUserInfo depending on who is calling.
     */
    static final String MING = "{UserID:'1001',UserName:'阿明',Sex:1,UserPhoto:'default_man.png',Token:'t1001'}";
    static final String MEI = "{UserID:'1002',UserName:'小美',Sex:0,UserPhoto:'default_girl.png',Token:'t1002'}";

    /**
     * Every "hangup" broadcast is kept in arrival order; sent() picks the first one by its "type".
     */
    private final List<Intent> broadcasts = new ArrayList<>();
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            broadcasts.add(intent);
        }
    };
    /**
     * Screens opened through open, ended in tearDown in pause, stop, destroy order.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();
    /**
     * The other party's engine, or null when a test never joins one; tearDown makes it leave.
     */
    private RtcEngine farSide;

    @Before
    public void setUp() throws Exception {
        // Started before any screen opens, because the screens reach the backend during the tests.
        Backend.start(0);
        // Granted up front so each screen finds the permissions it asks for already held.
        CallIntents.grantPermissions();
        EngineHost.application().registerReceiver(receiver, new IntentFilter("hangup"));
    }

    @After
    public void tearDown() {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        if (farSide != null) {
            farSide.leaveChannel();
        }
        // Reset so a default handler set while one test runs does not carry into the next.
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    /** Opens the screen, and shows its window as the system does (Robolectric leaves it hidden). */
    private <T extends Activity> ActivityController<T> open(Class<T> screen, String call) throws Exception {
        // setup() takes the screen through create, start and resume, with the intent shaped like
        // the module's: "type" 2 and the call in "msg".
        ActivityController<T> controller = Robolectric.buildActivity(screen, CallIntents.intent(screen, CallIntents.bean(call))).setup();
        // isShown() checks, such as the earnings text, only pass once the decor view is told it is
        // visible.
        controller.get().getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
        screens.add(controller);
        return controller;
    }

    /** The far side joins the channel, with video when asked. */
    private void farSideJoins(String channel, boolean video) throws Exception {
        // An empty app id and an event handler that does nothing; only its presence in the channel
        // matters.
        farSide = RtcEngine.create(EngineHost.application(), "", new IRtcEngineEventHandler() {
        });
        if (video) {
            farSide.enableVideo();
        }
        // The tests pass the UserID of the call's UserInfo as the channel name.
        farSide.joinChannel(null, channel, "", 0);
    }

    private Intent sent(int type) {
        for (Intent intent : broadcasts) {
            // The default of -1 means a broadcast without an int "type" never matches any type
            // waited on here.
            if (intent.getIntExtra("type", -1) == type) {
                return intent;
            }
        }
        return null;
    }

    private boolean waitForBroadcast(int type, long millis) throws Exception {
        // Polls sent(type) until it finds a match or millis run out, and returns whether one was
        // found.
        return EngineHost.waitFor(() -> sent(type) != null, millis);
    }

    private static View latestDialogView(int id) {
        // Robolectric's most recently created dialog; this throws if no dialog has been made.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.findViewById(id);
    }

    private static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        // The text is read from the toast's custom view, whose id belongs to another package's R;
        // null when no toast has been shown.
        return toast == null ? null
                : ((TextView) toast.getView().findViewById(com.example.myredpacket.R.id.toast_text)).getText().toString();
    }

    @Test
    public void videoCalleeAcceptsTalksAndHangsUpWithItsTalkTimeReported() throws Exception {
        VidoeRongActivity screen = open(VidoeRongActivity.class, "{Type:1,FreeListenTime:0,VideoCallReward:10,"
                + "HangUpListerEventName:'ta_call_root',UserInfo:" + MING + ",BeUserInfo:" + MEI + "}").get();
        // Type 1 makes this screen the callee; broadcast 4567 is awaited before the other side
        // joins.
        assertTrue(waitForBroadcast(4567, 10000));
        farSideJoins("1001", true);
        screen.onEncCallaccept(null);

        // Broadcast 12332 comes once the call is connected, after which the timer is shown.
        assertTrue(waitForBroadcast(12332, 15000));
        Chronometer timer = screen.findViewById(R.id.timer);
        assertEquals(View.VISIBLE, timer.getVisibility());
        // "mm:ss" is zero-padded, so comparing the strings orders them by time; for example
        // "00:03" >= "00:02".
        assertTrue(EngineHost.waitFor(() -> timer.getText().toString().compareTo("00:02") >= 0, 15000));

        // The hang-up button opens a confirm dialog, and its tv_cancel is what confirms the
        // hang-up here.
        screen.onEncCallClicked(null);
        latestDialogView(R.id.tv_cancel).performClick();
        assertEquals("通话结束", ((TextView) screen.findViewById(R.id.tips12)).getText().toString());
        assertTrue(waitForBroadcast(21, 20000));
        // Broadcast 21 carries the callEnd JSON with at least 2 seconds of TalkTime, plus the
        // HangUpListerEventName given in the call.
        JSONObject callEnd = new JSONObject(sent(21).getStringExtra("callEnd"));
        assertTrue(callEnd.getInt("TalkTime") >= 2);
        assertEquals("ta_call_root", sent(21).getStringExtra("EventListenerName"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aWomanCallerSeesWhatSheEarnsWhileItRings() throws Exception {
        // Type 0 with the woman as UserInfo makes her the caller; the ringing screen shows the 10
        // from VideoCallReward.
        VidoeRongActivity screen = open(VidoeRongActivity.class, "{Type:0,VideoCallReward:10,UserInfo:" + MEI
                + ",BeUserInfo:" + MING + "}").get();

        TextView earnings = screen.findViewById(R.id.earn_tips);
        assertTrue(earnings.isShown());
        assertTrue(earnings.getText().toString().contains("10金豆"));
    }

    @Test
    public void aCalleeSeesTheCallersHiddenPhotoBlurredFromTheBackend() throws Exception {
        File photos = Files.createTempDirectory("photos").toFile();
        // A photo file is copied into a temporary folder, and Backend.PHOTOS points the backend at
        // that folder.
        Files.copy(Paths.get("src/main/res/drawable-xhdpi/visa.png"), new File(photos, "ming.png").toPath());
        System.setProperty(Backend.PHOTOS, photos.getPath());
        // The caller's photo becomes ming.png and IsHiddenUserPhoto:1 is added before the closing
        // brace of MING.
        VidoeRongActivity screen = open(VidoeRongActivity.class, "{Type:1,UserInfo:" + MING.replace("default_man.png", "ming.png")
                .replace("}", ",IsHiddenUserPhoto:1}") + ",BeUserInfo:" + MEI + "}").get();

        ImageView photo = screen.findViewById(R.id.head_iv);
        // The photo loads asynchronously, so the test waits until head_iv holds a bitmap 64 pixels
        // wide, not the copied file as it is.
        assertTrue(EngineHost.waitFor(() -> photo.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth() == 64, 5000));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.head_iv_lock).getVisibility());
    }

    @Test
    public void voiceCallerRingsConnectsAndEndsWhenTheFarSideLeaves() throws Exception {
        AudioChatViewActivityRong screen = open(AudioChatViewActivityRong.class, "{Type:0,FreeListenTime:0,"
                + "VoiceCallReward:5,HangUpListerEventName:'ta_call_root',UserInfo:" + MEI + ",BeUserInfo:" + MING + "}").get();
        // This voice caller sends broadcast 1 while ringing; the woman's channel 1002 is joined
        // only after that.
        assertTrue(waitForBroadcast(1, 10000));
        farSideJoins("1002", false);
        // Broadcast 1233 marks the connection; the timer must then reach at least one second.
        assertTrue(waitForBroadcast(1233, 15000));
        Chronometer timer = screen.findViewById(R.id.timer);
        assertTrue(EngineHost.waitFor(() -> timer.getText().toString().compareTo("00:01") >= 0, 15000));

        // When the other side leaves, the screen sends broadcast 2 with TalkTime of at least 1 and
        // finishes, without any button being pressed.
        farSide.leaveChannel();
        assertTrue(waitForBroadcast(2, 20000));
        assertTrue(new JSONObject(sent(2).getStringExtra("callEnd")).getInt("TalkTime") >= 1);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void payingCalleeWithoutFreeTimeIsRefusedByBillingAndTheScreenCloses() throws Exception {
        // A paying callee with no free time and a cost of 20, who accepts at once.
        VidoeRongActivity screen = open(VidoeRongActivity.class, "{Type:1,FreeListenTime:0,VideoCallCost:20,"
                + "UserInfo:" + MEI + ",BeUserInfo:" + MING + "}").get();
        screen.onEncCallaccept(null);
        assertTrue(waitForBroadcast(123456, 15000));
        // 5432 is read without a wait of its own, so it must already have arrived by the time
        // 123456 did; its callEnd holds KeepTalk 1.
        assertEquals(1, new JSONObject(sent(5432).getStringExtra("callEnd")).getInt("KeepTalk"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void fromACallTheUserReportsAddsAsFriendAndBlacklistsTheOther() throws Exception {
        AudioChatViewActivityRong screen = open(AudioChatViewActivityRong.class, "{Type:1,"
                + "UserInfo:" + MING + ",BeUserInfo:" + MEI + "}").get();
        // The more button opens the bottom sheet, then report opens the report dialog, then the
        // first reason is picked and confirmed.
        screen.findViewById(R.id.point_rl).performClick();
        latestDialogView(R.id.report_ll).performClick();
        latestDialogView(R.id.report_ll1).performClick();
        latestDialogView(R.id.tv_sure).performClick();
        assertTrue(EngineHost.waitFor(() -> "举报成功".equals(latestToast()), 15000));

        // Tapping the head opens the profile dialog once creditvalue is present and showing; its
        // tv_cancel adds the friend.
        screen.findViewById(R.id.head_iv).performClick();
        assertTrue(EngineHost.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.creditvalue) != null
                && ShadowDialog.getLatestDialog().isShowing(), 15000));
        latestDialogView(R.id.tv_cancel).performClick();
        assertTrue(EngineHost.waitFor(() -> "添加成功".equals(latestToast()), 15000));

        screen.findViewById(R.id.point_rl).performClick();
        // Blacklist in the sheet opens a confirm dialog; the wait ensures tv_sure belongs to that
        // new dialog before it is clicked.
        latestDialogView(R.id.addblack_ll).performClick();
        assertTrue(EngineHost.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure) != null
                && ShadowDialog.getLatestDialog().isShowing(), 15000));
        latestDialogView(R.id.tv_sure).performClick();
        assertTrue(EngineHost.waitFor(() -> "拉黑成功".equals(latestToast()), 15000));
    }

    @Test
    public void aHangupCommandClosesTheRunningScreen() throws Exception {
        ActivityController<VidoeRongActivity> controller = open(VidoeRongActivity.class, "{Type:0,"
                + "UserInfo:" + MING + ",BeUserInfo:" + MEI + "}");
        // A "hangup" intent delivered to the running screen, with "type" as a string and the
        // caller's UserID 1001.
        controller.newIntent(new Intent(EngineHost.application(), VidoeRongActivity.class)
                .putExtra("type", "hangup").putExtra("UserID", "1001"));
        assertEquals("对方已取消通话邀请", ((TextView) controller.get().findViewById(R.id.tips12)).getText().toString());
        assertTrue(EngineHost.waitFor(() -> controller.get().isFinishing(), 15000));
    }

    @Test
    public void aHangupCommandWithNoCallRunningClosesTheVoiceScreenItOpens() throws Exception {
        // A screen built from only a "hangup" intent, with no call in "msg", is already finishing
        // after setup.
        ActivityController<AudioChatViewActivityRong> controller = Robolectric.buildActivity(AudioChatViewActivityRong.class,
                new Intent(EngineHost.application(), AudioChatViewActivityRong.class).putExtra("type", "hangup")).setup();
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
        // Broadcast 22222 is awaited only after destroy.
        assertTrue(waitForBroadcast(22222, 10000));
    }

    @Test
    public void aClosedScreenListensForNoPhoneCallsAndTheNextCallAcceptedAtOnceRingsNoMore() throws Exception {
        String call = "{Type:1,UserInfo:" + MING + ",BeUserInfo:" + MEI + "}";
        ActivityController<VidoeRongActivity> first = open(VidoeRongActivity.class, call);
        // Removed from the tracked screens because it is destroyed here, and tearDown must not end
        // it twice.
        screens.remove(first);
        first.pause().stop().destroy();
        // getListenersForFlags is called reflectively on the TelephonyManager shadow; the closed
        // screen must leave no call-state listener behind.
        Iterable<?> listeners = ReflectionHelpers.callInstanceMethod(shadowOf((TelephonyManager) first.get().getSystemService(
                Context.TELEPHONY_SERVICE)), "getListenersForFlags", ClassParameter.from(int.class, PhoneStateListener.LISTEN_CALL_STATE));
        assertFalse(listeners.iterator().hasNext());

        // Services started by the first screen are cleared so the loop below only sees starts from
        // the next screen.
        shadowOf(first.get()).clearStartedServices();
        ActivityController<VidoeRongActivity> next = Robolectric.buildActivity(VidoeRongActivity.class,
                CallIntents.intent(VidoeRongActivity.class, CallIntents.bean(call))).create();
        next.get().onEncCallaccept(null);
        Thread.sleep(1500);
        for (Intent started; (started = shadowOf(next.get()).getNextStartedService()) != null; ) {
            // Music service starts are looked for among every service start; none may appear.
            assertFalse(Musicervice.class.getName().equals(started.getComponent().getClassName()));
        }
        next.destroy();
    }

    @Test
    public void callsWhoseEndTheBackendRefusesStillClose() throws Exception {
        // MEI's token replaced with "expired"; both screens must still finish after the other side
        // leaves.
        String expired = MEI.replace("t1002", "expired");
        VidoeRongActivity video = open(VidoeRongActivity.class, "{Type:0,UserInfo:" + expired + ",BeUserInfo:" + MING + "}").get();
        farSideJoins("1002", true);
        assertTrue(waitForBroadcast(12332, 15000));
        farSide.leaveChannel();
        assertTrue(EngineHost.waitFor(video::isFinishing, 15000));

        AudioChatViewActivityRong voice = open(AudioChatViewActivityRong.class, "{Type:0,UserInfo:" + expired + ",BeUserInfo:" + MING + "}").get();
        farSideJoins("1002", false);
        assertTrue(waitForBroadcast(1233, 15000));
        farSide.leaveChannel();
        assertTrue(EngineHost.waitFor(voice::isFinishing, 15000));
    }
}
