/*
 * Robolectric tests of NotifyService as the module's keepAppAlive call starts it against the local
 * Backend's PushServer. Each test uses a fresh user, a temporary folder holding the page's
 * heartbeat file process.txt and page.db, and helpers that build push commands (notify, dial,
 * hangup) and query the database read-only. The tests cover storing and acknowledging pushed
 * entries and the banners they open, lock-screen cards, who holds the socket as the heartbeat
 * ages, closing, SQL run through the service, and the call paths.
 */
package com.example.imlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.calvizo.backend.Backend;
import com.calvizo.backend.PushServer;
import com.calvizo.backend.RtcTokenEndpoint;
import com.example.imlibrary.bean.ChatMsgBean;
import com.example.imlibrary.bean.VisitMSG;
import com.example.imlibrary.dbutils.DaoManager;
import com.example.imlibrary.dbutils.WebSocketDetailsActivity;
import com.example.imlibrary.dbutils.WebSocketMessageActivity;
import com.example.imlibrary.dbutils.WebSocketMessageXiaomiActivity;
import com.example.imlibrary.dbutils.WebSocketMessageXiaomiVisitActivity;
import com.example.imlibrary.video_audio.AudioChatViewActivityRong;
import com.example.imlibrary.video_audio.VidoeRongActivity;
import com.example.imlibrary.video_audio.bean.DailBean;
import com.uzmap.pkg.EngineHost;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowKeyguardManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemProperties;

import java.io.File;
import java.io.FileWriter;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * The keep-alive service as the page starts it (keepAppAlive) against the backend stand-in's push
 * server. The page's folder, with its heartbeat file, is made here.
 */
@RunWith(RobolectricTestRunner.class)
public class KeepAliveTest {
    /**
     * Together with nanoTime it gives every test its own user ID on the push server.
     */
    private static int run;

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private File dir;
    private String user;
    private EngineHost host;
    private APIModuleNotify module;
    private NotifyService service;

    @Before
    public void setUp() throws Exception {
        Backend.start(0);
        // A phone with a notification sound, for the pop-ups.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        user = "k" + (++run) + "-" + System.nanoTime();
        dir = tmp.newFolder();
        // A heartbeat 60 s old means the page is not running, so the service holds the socket from
        // the start.
        heartbeat(60);
        host = new EngineHost();
        module = host.module(APIModuleNotify.class);
    }

    @After
    public void tearDown() {
        if (service != null) {
            // Runs a start with an empty dbPath and cancels timer1, so the service's timer stops
            // at the end of the test.
            service.onStartCommand(new Intent().putExtra("dbPath", ""), 0, 99);
            service.timer1.cancel();
        }
    }

    /** The page's heartbeat: it writes the time, in seconds, into process.txt. */
    private void heartbeat(long secondsAgo) throws Exception {
        try (FileWriter out = new FileWriter(new File(dir, "process.txt"))) {
            // Epoch seconds less the age; e.g. at 1700000000 s, heartbeat(31) writes 1699999969.
            out.write(String.valueOf(System.currentTimeMillis() / 1000 - secondsAgo));
        }
    }

    private void keepAppAlive() throws Exception {
        // The same URL is given as main and backup; UserID and Token travel as query parameters.
        String url = PushServer.url() + "?UserID=" + user + "&Token=t-" + user;
        EngineHost.call(module, "keepAppAlive", new JSONObject().put("url", url).put("bakurl", url)
                .put("dbPath", new File(dir, "page.db").getPath()).put("imgUrl", Backend.url() + "/img/")
                .put("filePath", dir.getPath() + "/").put("token", "t-" + user).toString());
        // The module's start of NotifyService comes back through the host. The test then waits up
        // to 20 s for the push server to see the user online.
        service = (NotifyService) host.nextService();
        assertTrue("connects", EngineHost.waitFor(() -> PushServer.online(user), 20000));
    }

    /** Hands the module's next start of the service to the running service, as the system does. */
    private void deliver() {
        Intent intent = shadowOf(EngineHost.application()).getNextStartedService();
        // Other started services are skipped; onStartCommand is called by hand because Robolectric
        // does not deliver the start to the running service.
        while (!intent.getComponent().getClassName().equals(NotifyService.class.getName())) {
            intent = shadowOf(EngineHost.application()).getNextStartedService();
        }
        service.onStartCommand(intent, 0, 2);
    }

    private int count(String sql) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(dir, "page.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor cursor = db.rawQuery(sql, null)) {
            // Reads the first column of the first row, which fits the single-value count(*)
            // queries used here.
            cursor.moveToFirst();
            return cursor.getInt(0);
        } finally {
            db.close();
        }
    }

    /**
     * Kind 2 builds a visit entry with Description and Sign. Any other kind builds a chat message
     * whose SvrMsgID has nanoTime in it, so two entries from one sender still get distinct IDs.
     */
    private static JSONObject entry(int kind, String from, String name) throws Exception {
        JSONObject e = new JSONObject().put("Class", kind).put("BeUserID", from).put("BeUserName", name).put("BeUserPhoto", "")
                .put("BeUserSex", 1).put("Birthday", "1990-02-25").put("City", "广州").put("Province", "广东")
                .put("IsHiddenUserPhoto", 0).put("AddTime", 1526954016);
        return kind == 2 ? e.put("Description", "").put("Sign", "")
                : e.put("SvrMsgID", from + "-" + System.nanoTime()).put("Content", "你好").put("ContentType", 0)
                .put("MessageType", 1).put("Age", 28).put("IsRead", 0).put("IsSystemMsg", 0).put("IsVip", 0)
                .put("IsLong", 0).put("UserID", "me");
    }

    private static JSONObject notify(JSONObject... entries) throws Exception {
        // A notify command carries its entries in Data, with Type 2.
        return new JSONObject().put("Cmd", "notify").put("Type", 2).put("Data", new JSONArray(entries));
    }

    /** Waits without running the main looper, so what the service's threads post there stays queued. */
    private static boolean sleepUntil(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20000; !condition.getAsBoolean(); Thread.sleep(10)) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
        }
        return true;
    }

    private JSONObject hangup() throws Exception {
        // A voice/video hangup with dialType 1, from c1 to this test's user.
        return new JSONObject().put("Cmd", "hangup").put("dialType", 1)
                .put("UserInfo", person("c1", "阿明")).put("BeUserInfo", person(user, "小美"));
    }

    private static JSONObject person(String id, String name) throws Exception {
        return new JSONObject().put("UserID", id).put("UserName", name).put("Sex", 1).put("UserPhoto", "")
                .put("IsHiddenUserPhoto", 0).put("Token", "own-" + id).put("City", "广州").put("County", "")
                .put("IsVip", 0).put("IsLong", 0).put("Birthday", "1990-01-01").put("Province", "广东");
    }

    @Test
    public void pushedMessagesAreStoredAcknowledgedAndShown() throws Exception {
        keepAppAlive();
        // Two chat messages from a1 and one visit from b2.
        PushServer.push(user, notify(entry(1, "a1", "阿明"), entry(1, "a1", "阿明"), entry(2, "b2", "小美")));

        // The pending list empties only once the service has acknowledged every entry.
        assertTrue("acknowledged", EngineHost.waitFor(() -> PushServer.pending(user).isEmpty(), 20000));
        // Both a1 messages are kept as separate rows, each marked IsNotice = 1.
        assertEquals(2, count("select count(*) from msg where BeUserID = 'a1' and IsNotice = 1"));
        assertEquals(1, count("select count(*) from visit where BeUserID = 'b2'"));
        Intent chat = null;
        // Every started activity is the details banner; the last one with class 1 is kept for the
        // chat check.
        for (Intent next; (next = shadowOf(EngineHost.application()).getNextStartedActivity()) != null; ) {
            assertEquals(WebSocketDetailsActivity.class.getName(), next.getComponent().getClassName());
            chat = next.getIntExtra("class", 0) == 1 ? next : chat;
        }
        Activity popup = Robolectric.buildActivity(WebSocketDetailsActivity.class, chat).setup().get();
        assertEquals("阿明", ((TextView) popup.findViewById(R.id.nick_tv)).getText().toString());
    }

    @Test
    public void aBadEntryLosesOnlyItselfAndAnUnknownBirthdayShowsNoAge() throws Exception {
        keepAppAlive();
        JSONObject bad = entry(1, "x9", "阿强");
        // With Content removed the entry fails. pending size 1 shows that only it stays
        // unacknowledged while the other two are stored.
        bad.remove("Content");
        PushServer.push(user, notify(bad, entry(1, "a1", "阿明").put("Birthday", ""), entry(2, "b2", "小美").put("Birthday", "")));

        assertTrue("the others are acknowledged", EngineHost.waitFor(() -> PushServer.pending(user).size() == 1, 20000));
        assertEquals(1, count("select count(*) from msg where BeUserID = 'a1'"));
        int shown = 0;
        for (Intent next; (next = shadowOf(EngineHost.application()).getNextStartedActivity()) != null; shown++) {
            Activity popup = Robolectric.buildActivity(WebSocketDetailsActivity.class, next).setup().get();
            // Chat banners (class 1) show the age in age_tv and visit banners in age_tv_data; an
            // empty Birthday shows "0".
            int age = next.getIntExtra("class", 0) == 1 ? R.id.age_tv : R.id.age_tv_data;
            assertEquals("0", ((TextView) popup.findViewById(age)).getText().toString());
        }
        // Two banners, so the bad entry opened none.
        assertEquals(2, shown);
    }

    @Test
    public void lockScreenCardsTakeAnUnknownBirthdayAndLockAgainOnceClosed() throws Exception {
        // org.json accepts single-quoted strings, so this parses as JSON; its Birthday is empty.
        String info = "{'BeUserName':'阿明','BeUserPhoto':'','IsHiddenUserPhoto':0,'Birthday':'','Province':'广东'}";
        KeyguardManager keyguard = (KeyguardManager) EngineHost.application().getSystemService(Context.KEYGUARD_SERVICE);
        ShadowKeyguardManager.ShadowKeyguardLock lock = Shadow.extract(keyguard.newKeyguardLock("test"));
        ActivityManager am = (ActivityManager) EngineHost.application().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        // Set again before each tap, so the card sees the host window at the top of the task list.
        task.topActivity = host.window.getComponentName();
        Class<?>[] cards = {WebSocketMessageActivity.class, WebSocketMessageXiaomiActivity.class,
                WebSocketMessageXiaomiVisitActivity.class, WebSocketMessageXiaomiVisitActivity.class};
        for (int i = 0; i < cards.length; i++) {
            ChatMsgBean chat = new ChatMsgBean();
            chat.BeUserInfo = info;
            chat.Content = "你好";
            chat.MessageType = 1;
            VisitMSG visit = new VisitMSG();
            visit.UserInfo = info;
            // i = 0, 1, 2 get class 1 with the chat bean; i = 3 gets class 2 with the visit bean,
            // so the visit card is checked with both beans.
            Intent intent = new Intent(EngineHost.application(), cards[i]).putExtra("class", i < 3 ? 1 : 2)
                    .putExtra("bean", i < 3 ? chat : visit);
            ActivityController<? extends Activity> card = Robolectric.buildActivity(cards[i].asSubclass(Activity.class), intent).setup();
            assertEquals("阿明", ((TextView) card.get().findViewById(R.id.nick_tv)).getText().toString());
            shadowOf(am).setTasks(new ArrayList<>(List.of(task)));
            card.get().findViewById(R.id.message_layout).performClick();
            // Tapping the message turns the keyguard lock off, and destroying the card turns it
            // back on.
            assertFalse(lock.isEnabled());
            card.pause().stop().destroy();
            assertTrue(cards[i].getSimpleName(), lock.isEnabled());
        }

        // A banner whose user info can't be read shows no section.
        ChatMsgBean chat = new ChatMsgBean();
        // A user-info string that is not JSON cannot be read, so both the message and data
        // sections stay GONE.
        chat.BeUserInfo = "阿明";
        VisitMSG visit = new VisitMSG();
        visit.UserInfo = "阿明";
        for (Intent banner : new Intent[] {new Intent().putExtra("class", 1).putExtra("bean", chat),
                new Intent().putExtra("class", 2).putExtra("bean", visit)}) {
            Activity popup = Robolectric.buildActivity(WebSocketDetailsActivity.class, banner).setup().get();
            assertEquals(View.GONE, popup.findViewById(R.id.msg_rl).getVisibility());
            assertEquals(View.GONE, popup.findViewById(R.id.data_ll).getVisibility());
        }
    }

    @Test
    public void theHeartbeatDecidesWhoHoldsTheSocketUntilClosed() throws Exception {
        keepAppAlive();
        DaoManager db = service.daoManager;
        // 4.5 s with a stale heartbeat; the service's checks keep the same DaoManager instance.
        Thread.sleep(4500);
        assertSame("each check of a stale page keeps its database", db, service.daoManager);
        // A fresh heartbeat means the page is running, so the service gives up its socket.
        heartbeat(0);
        assertTrue("a live page drops the service's socket", EngineHost.waitFor(() -> !PushServer.online(user), 20000));
        // An empty file, as in the middle of a rewrite, comes before the stale value.
        new FileWriter(new File(dir, "process.txt")).close(); // the page is rewriting its heartbeat
        Thread.sleep(4500);
        // A heartbeat 31 s old is already treated as stale, so the service connects again.
        heartbeat(31);
        assertTrue("a stale page gets it back", EngineHost.waitFor(() -> PushServer.online(user), 20000));

        EngineHost.call(module, "closeKeepAppAlive", "{}");
        // closeKeepAppAlive reaches the service as a start command. After it the socket stays
        // closed for 3 s even though the heartbeat is still stale.
        deliver();
        assertTrue(EngineHost.waitFor(() -> !PushServer.online(user), 20000));
        assertFalse("stays closed", EngineHost.waitFor(() -> PushServer.online(user), 3000));
    }

    @Test
    public void aStickyRestartRunsNothingAndDestroyClosesTheSocket() throws Exception {
        keepAppAlive();
        // A sticky restart passes a null Intent; the service returns START_STICKY and starts
        // nothing.
        assertEquals(Service.START_STICKY, service.onStartCommand(null, 0, 3));
        service.onDestroy();
        assertTrue(EngineHost.waitFor(() -> !PushServer.online(user), 20000));
        assertFalse("stays closed", EngineHost.waitFor(() -> PushServer.online(user), 3000));
    }

    @Test
    public void executeSqlChangesThePageDatabaseAndKeepsTheSocket() throws Exception {
        keepAppAlive();
        // The module passes the SQL to the service, which runs it on page.db once deliver hands
        // the start over.
        EngineHost.call(module, "executeSqlSync_sync",
                "{sql: \"insert into visit (BeUserID, BeUserInfo, IsRead, IsNotice, AddTime) values ('c3', '', 1, 1, 0)\"}");
        deliver();
        assertEquals(1, count("select count(*) from visit where BeUserID = 'c3'"));
        // A later push is still acknowledged, so running SQL left the socket open.
        PushServer.push(user, notify(entry(2, "d4", "小红")));
        assertTrue(EngineHost.waitFor(() -> PushServer.pending(user).isEmpty(), 20000));
    }

    @Test
    public void aPushedDialOpensTheCallScreenWithATokenOfItsOwn() throws Exception {
        keepAppAlive();
        // County and the caller's Token may be left out.
        JSONObject caller = person("c1", "阿明"), callee = person(user, "小美");
        caller.remove("County");
        caller.remove("Token");
        callee.remove("County");
        // The push server answers this delivered dial with code 10000.
        assertEquals(10000, PushServer.push(user, new JSONObject().put("Cmd", "dial").put("dialType", 1).put("VideoCallCost", 10)
                .put("VoiceCallCost", 5).put("FreeListenTime", 30).put("VoiceCallReward", 1).put("VideoCallReward", 2)
                .put("UserInfo", caller).put("BeUserInfo", callee)).getInt("code"));

        assertTrue(EngineHost.waitFor(() -> shadowOf(EngineHost.application()).peekNextStartedActivity() != null, 20000));
        Intent call = shadowOf(EngineHost.application()).getNextStartedActivity();
        assertEquals(VidoeRongActivity.class.getName(), call.getComponent().getClassName());
        DailBean bean = (DailBean) call.getSerializableExtra("msg");
        assertEquals("阿明", bean.getUserInfo().getUserName());
        // The RTC token comes from the token endpoint for this user, not from the push. The
        // callee's Token is the one keepAppAlive was given.
        assertEquals(RtcTokenEndpoint.token(user), bean.getRtcToken());
        assertEquals("t-" + user, bean.getBeUserInfo().getToken());
        assertTrue(bean.isService());
    }

    @Test
    public void aCallHungUpBeforeItsTokenComesOpensNoCallScreen() throws Exception {
        keepAppAlive();
        PushServer.push(user, new JSONObject().put("Cmd", "dial").put("dialType", 1).put("VideoCallCost", 10)
                .put("VoiceCallCost", 5).put("FreeListenTime", 30).put("VoiceCallReward", 1).put("VideoCallReward", 2)
                .put("UserInfo", person("c1", "阿明")).put("BeUserInfo", person(user, "小美")));
        // The dial has been received (MSG_information set); the hangup is pushed before the call
        // gets going, and the test waits until videoAndAudio is cleared.
        assertTrue(sleepUntil(() -> service.MSG_information != null));
        PushServer.push(user, hangup());
        assertTrue(sleepUntil(() -> service.videoAndAudio == null));

        // Running the queued main-looper work shows that any activity started is a hangup, never
        // the call screen for the dial.
        shadowOf(Looper.getMainLooper()).idle();
        for (Intent next; (next = shadowOf(EngineHost.application()).getNextStartedActivity()) != null; ) {
            assertEquals("hangup", next.getStringExtra("type"));
        }
    }

    @Test
    public void aHangupOnANewerXiaomiReachesTheCallScreen() throws Exception {
        // The brand and UI-version property are set before the service starts; then a hangup with
        // no dial still opens the call screen with type "hangup".
        ShadowBuild.setBrand("Xiaomi");
        ShadowSystemProperties.override("ro.miui.ui.version.name", "V10");
        keepAppAlive();
        PushServer.push(user, hangup());

        assertTrue(EngineHost.waitFor(() -> shadowOf(EngineHost.application()).peekNextStartedActivity() != null, 20000));
        Intent call = shadowOf(EngineHost.application()).getNextStartedActivity();
        assertEquals(VidoeRongActivity.class.getName(), call.getComponent().getClassName());
        assertEquals("hangup", call.getStringExtra("type"));
    }

    @Test
    public void aLockedCallKeepsTheServiceListeningAndRingsTheCaller() throws Exception {
        keepAppAlive();
        List<String> callerGot = new CopyOnWriteArrayList<>();
        // A second client connects as the caller and collects everything pushed to it.
        WebSocketClient caller = new WebSocketClient(new URI(PushServer.url() + "?UserID=c-" + user)) {
            public void onOpen(ServerHandshake h) { }
            public void onMessage(String s) { callerGot.add(s); }
            public void onClose(int code, String reason, boolean remote) { }
            public void onError(Exception e) { }
        };
        assertTrue(caller.connectBlocking());
        KeyguardManager keyguard = (KeyguardManager) EngineHost.application().getSystemService(Context.KEYGUARD_SERVICE);
        // The device is locked and in restricted input mode while the call starts.
        shadowOf(keyguard).setKeyguardLocked(true);
        shadowOf(keyguard).setinRestrictedInputMode(true);

        // An audio call from the connected caller to this user, with its RTC token already given.
        EngineHost.call(module, "audio", new JSONObject().put("Type", 1).put("rtcToken", "rtc")
                .put("UserInfo", person("c-" + user, "阿明").toString()).put("BeUserInfo", person(user, "小美").toString()).toString());
        deliver();
        assertTrue("the caller hears it ring", EngineHost.waitFor(() -> !callerGot.isEmpty(), 20000));
        // The service sends the caller a handshake with Type 0, then opens the audio call screen.
        JSONObject ring = new JSONObject(callerGot.get(0)).getJSONObject("data");
        assertEquals("handshake", ring.getString("Cmd"));
        assertEquals(0, ring.getInt("Type"));
        assertTrue(EngineHost.waitFor(() -> shadowOf(EngineHost.application()).peekNextStartedActivity() != null, 20000));
        assertEquals(AudioChatViewActivityRong.class.getName(),
                shadowOf(EngineHost.application()).getNextStartedActivity().getComponent().getClassName());

        // A visit pushed during the locked call is still stored and acknowledged.
        PushServer.push(user, notify(entry(2, "e5", "小兰")));
        assertTrue("still listening", EngineHost.waitFor(() -> PushServer.pending(user).isEmpty(), 20000));
        assertEquals(1, count("select count(*) from visit where BeUserID = 'e5'"));
        caller.closeBlocking();
    }
}
