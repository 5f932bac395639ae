/*
 * Drives APIModuleNotify's pop-up and query methods through EngineHost.call with lenient JSON
 * arguments. Each test then checks the activity the module started, the notification it posted or
 * the success results returned to the page. MEI is a user-info JSON string escaped so it can sit
 * inside a double-quoted argument value. setUp mounts external storage and makes every media
 * source report a 300 ms duration before the host and the module are built.
 */
package com.example.imlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.uzmap.pkg.EngineHost;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The notify module's pop-ups and state queries, as the page calls them.
 */
@RunWith(RobolectricTestRunner.class)
public class NotifyModuleTest {
    /**
     * Each backslash-quote sequence in the source becomes an escaped quote in the argument, so
     * after the outer parse the userinfo value is itself a JSON object string; the visit test
     * splices a file path into BeUserPhoto.
     */
    static final String MEI = "{\\\"BeUserID\\\":\\\"u2\\\",\\\"BeUserName\\\":\\\"小美\\\",\\\"BeUserPhoto\\\":\\\"\\\","
            + "\\\"Province\\\":\\\"广东\\\",\\\"City\\\":\\\"深圳\\\",\\\"BeUserSex\\\":0,\\\"Age\\\":24,\\\"IsHiddenUserPhoto\\\":0}";

    EngineHost host;
    APIModuleNotify module;

    @Before
    public void setUp() throws Exception {
        // A phone with storage and a notification sound.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // MediaInfo takes a duration of 300 ms and a preparation delay of 0, so the notification
        // sound can be prepared and played under the shadow.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        host = new EngineHost();
        module = host.module(APIModuleNotify.class);
    }

    /**
     * Fails with a ClassCastException if the id does not name a TextView.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void aChatMessagePopsUpAndIsNotifiedAndATapAnswersThePage() throws Exception {
        EngineHost.call(module, "keepAppAlive", "{url:'',dbPath:'',filePath:''}");
        // A class 1 chat message whose text carries font markup and an &amp; entity; the pop-up
        // and the notification must both show the plain decoded text.
        UZModuleContext call = EngineHost.call(module, "downNotifyOutsite",
                "{class:1,msg:'<font color=\"#333333\">晚上好 &amp; 一起吃饭吗</font>',count:1,addtime:1700000000,userinfo:\"" + MEI + "\"}");

        Activity popup = host.nextActivity();
        assertTrue(popup instanceof DetailsActivity);
        assertEquals("小美", text(popup, R.id.nick_tv));
        assertEquals("晚上好 & 一起吃饭吗", text(popup, R.id.title_tv));

        NotificationManager manager = (NotificationManager) EngineHost.application().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        // contentView is a RemoteViews; applying it to a FrameLayout parent inflates the
        // notification layout so its fields can be read.
        View shown = notification.contentView.apply(EngineHost.application(), new FrameLayout(EngineHost.application()));
        assertEquals("小美", ((TextView) shown.findViewById(R.id.name)).getText().toString());
        assertEquals("晚上好 & 一起吃饭吗", ((TextView) shown.findViewById(R.id.title_tv_data)).getText().toString());

        // Tapping the pop-up should answer the original call's context with the message fields and
        // eventType 1, and finish the pop-up.
        popup.findViewById(R.id.big_layout).performClick();
        assertTrue(EngineHost.waitFor(() -> !call.successes.isEmpty(), 3000));
        JSONObject answer = call.successes.get(0);
        assertEquals(1, answer.getInt("class"));
        // The returned msg may keep its markup, so tags and the &amp; entity are stripped before
        // comparing.
        assertEquals("晚上好 & 一起吃饭吗", answer.getString("msg").replaceAll("<[^>]+>", "").replace("&amp;", "&"));
        assertEquals("小美", new JSONObject(answer.getString("userinfo")).getString("BeUserName"));
        assertEquals(1, answer.getInt("count"));
        assertEquals(1700000000, answer.getInt("addtime"));
        assertEquals(1, answer.getInt("eventType"));
        assertTrue(popup.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aVisitBannerShowsThePhotoFileOnThePhone() throws Exception {
        File photo = File.createTempFile("face", ".png");
        // A drawable from the project's resources is copied to a temp file so the banner loads the
        // photo from a plain file path.
        Files.copy(Paths.get("src/main/res/drawable-xhdpi/visa.png"), photo.toPath(), StandardCopyOption.REPLACE_EXISTING);
        UZModuleContext call = EngineHost.call(module, "downNotifyOutsite", "{class:2,msg:'看了你',count:1,addtime:1700000000,userinfo:\""
                + MEI.replace("BeUserPhoto\\\":\\\"", "BeUserPhoto\\\":\\\"" + photo.getPath()) + "\"}");

        // Built through a controller instead of nextActivity so the test can drive the banner's
        // lifecycle itself.
        ActivityController<DetailsActivity> banner = Robolectric.buildActivity(DetailsActivity.class,
                shadowOf(EngineHost.application()).getNextStartedActivity()).setup();
        Activity popup = banner.get();
        assertFalse(popup.isFinishing());
        // A visit banner neither finishes by itself nor answers the page when it opens.
        assertTrue(call.successes.isEmpty());
        assertNotNull(((ImageView) popup.findViewById(R.id.headphoto)).getDrawable());

        // The banner goes to the background and comes back: the system reports no end of it.
        List<Activity> destroyed = new ArrayList<>();
        EngineHost.application().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle b) { }
            public void onActivityStarted(Activity a) { }
            public void onActivityResumed(Activity a) { }
            public void onActivityPaused(Activity a) { }
            public void onActivityStopped(Activity a) { }
            public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            public void onActivityDestroyed(Activity a) { destroyed.add(a); }
        });
        // A full background-and-return cycle; no destroy callback may fire, so the banner is kept
        // rather than closed.
        banner.pause().stop().restart().start().resume();
        assertTrue(destroyed.isEmpty());
    }

    @Test
    public void visitorsAndLockScreenMessagesOpenTheirPopUps() throws Exception {
        // Class 4 with count 7 opens the visitors pop-up; its three text views joined make one
        // sentence containing the count.
        EngineHost.call(module, "downNotifyOutsite", "{class:4,count:7}");
        Activity visitors = host.nextActivity();
        assertTrue(visitors instanceof NotifyActivity);
        assertEquals("最近有7个情人访问了你，快去看看。", text(visitors, R.id.title_tv_notify1)
                + text(visitors, R.id.title_tv_notify) + text(visitors, R.id.title_tv_notify2));

        EngineHost.call(module, "lockScreenNotify", "{msg:'想你了',userinfo:\"" + MEI + "\"}");
        Activity card = host.nextActivity();
        assertTrue(card instanceof MessageActivity);
        assertEquals("小美", text(card, R.id.nick_tv));
        assertEquals("想你了", text(card, R.id.msg));
        // The button text on the lock-screen card is a fixed string and is read as text like the
        // other fields.
        assertEquals("马上约她", text(card, R.id.message_layout));
    }

    @Test
    public void stateQueriesAnswerTheBackgroundAndLockState() throws Exception {
        // Before any lock or task state is set, the sync query reports false and
        // getlockScreenStatus reports isLock 0.
        assertFalse(module.jsmethod_isShowNotifySync_sync(new UZModuleContext("{}")).value);
        assertEquals(0, EngineHost.call(module, "getlockScreenStatus", "{}").successes.get(0).getInt("isLock"));
        KeyguardManager keyguard = (KeyguardManager) EngineHost.application().getSystemService(Context.KEYGUARD_SERVICE);
        // Restricted input mode makes the keyguard report locked, which flips isLock to 1 and the
        // sync variant to true.
        shadowOf(keyguard).setinRestrictedInputMode(true);
        assertEquals(1, EngineHost.call(module, "getlockScreenStatus", "{}").successes.get(0).getInt("isLock"));
        assertTrue(module.jsmethod_getlockScreenStatusSync_sync(new UZModuleContext("{}")).value);

        // The system reports another app's screen on top.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        // With another app's component on top of the only running task, the module must report
        // isBackground 1.
        task.topActivity = new ComponentName("com.other.app", "com.other.app.Main");
        ActivityManager am = (ActivityManager) EngineHost.application().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setTasks(Collections.singletonList(task));
        assertEquals(1, EngineHost.call(module, "isApplicationBroughtToBackground", "{}").successes.get(0).getInt("isBackground"));
    }
}
