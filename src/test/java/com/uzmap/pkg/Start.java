package com.uzmap.pkg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;

import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

/**
 * The start: does the engine's part for one page call. It makes the engine's window and page, the
 * module over the page, calls jsmethod_<method> with the JSON parameters, runs the main looper for
 * a few seconds, launching what the code starts, prints every answer and page event, and saves a
 * PNG of the screen on top to target/. Run it with
 * mvn test -Dtest=Start -Dmodule=CLASS -Dmethod=NAME -Dparams=JSON [-Dseconds=N] [-Dgrant=PERMISSIONS]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Test
    public void run() throws Exception {
        String moduleName = System.getProperty("module");
        String method = System.getProperty("method");
        String params = System.getProperty("params", "{}");
        long seconds = Long.parseLong(System.getProperty("seconds", "3"));
        UZWebView.console = System.out;
        // Permissions the user has granted (-Dgrant=android.permission.A,android.permission.B), a
        // mounted sdcard and sounds that play (the notification sound, say), as on a phone.
        String grant = System.getProperty("grant");
        if (grant != null) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(grant.split(","));
        }
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        EngineHost host = new EngineHost();
        // The system reports the engine's window as the top task (getRunningTasks).
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(host.window, host.window.getClass());
        shadowOf((ActivityManager) host.window.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        UZModule module = host.module(Class.forName(moduleName).asSubclass(UZModule.class));
        System.out.println("call " + method + " " + params);
        Object result = module.getClass().getMethod("jsmethod_" + method, com.uzmap.pkg.uzcore.uzmodule.UZModuleContext.class)
                .invoke(module, new com.uzmap.pkg.uzcore.uzmodule.UZModuleContext(params));
        if (result != null) {
            System.out.println("returned " + result);
        }
        long end = System.currentTimeMillis() + seconds * 1000;
        while (System.currentTimeMillis() < end) {
            EngineHost.waitFor(() -> false, 50);
            while (host.nextActivity() != null) {
                System.out.println("opened " + host.activities.get(host.activities.size() - 1).getClass().getName());
            }
            for (Service service; (service = host.nextService()) != null; ) {
                System.out.println("started " + service.getClass().getName());
            }
        }
        Activity top = host.window;
        for (Activity activity : host.activities) {
            if (!activity.isFinishing()) {
                top = activity;
            }
        }
        View screen = top.getWindow().getDecorView();
        int width = top.getResources().getDisplayMetrics().widthPixels;
        int height = top.getResources().getDisplayMetrics().heightPixels;
        screen.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target", method + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen of " + top.getClass().getName() + " saved to " + png);
    }
}
