package com.uzmap.pkg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;

import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Plays the engine's and the system's part under Robolectric: the engine's window with its page,
 * modules made over that page, page calls, and the Activities and Services that the code starts.
 */
public final class EngineHost {

    public final Activity window;
    public final UZWebView page;
    /** Activities launched so far, the last on top. */
    public final List<Activity> activities = new ArrayList<>();

    public EngineHost() {
        window = Robolectric.buildActivity(Activity.class).setup().get();
        page = new UZWebView(window);
        window.setContentView(page);
    }

    public <T extends UZModule> T module(Class<T> type) throws Exception {
        return type.getConstructor(UZWebView.class).newInstance(page);
    }

    /** Calls jsmethod_<method> of the module with the JSON parameters, as the page does. */
    public static UZModuleContext call(UZModule module, String method, String json) throws Exception {
        UZModuleContext context = new UZModuleContext(json);
        module.getClass().getMethod("jsmethod_" + method, UZModuleContext.class).invoke(module, context);
        return context;
    }

    /** Creates and shows the next Activity that the code started, or gives null if none. */
    public Activity nextActivity() throws Exception {
        Intent intent = shadowOf(application()).getNextStartedActivity();
        // A system screen (a permission request, say) has no component here: it is not shown.
        while (intent != null && intent.getComponent() == null) {
            intent = shadowOf(application()).getNextStartedActivity();
        }
        if (intent == null) {
            return null;
        }
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        activities.add(activity);
        return activity;
    }

    /** Creates and starts the next Service that the code started, or gives null if none. */
    public Service nextService() throws Exception {
        Intent intent = shadowOf(application()).getNextStartedService();
        if (intent == null) {
            return null;
        }
        Class<? extends Service> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
        return Robolectric.buildService(type, intent).create().startCommand(0, 1).get();
    }

    /** Runs the main looper, advancing its clock, until the condition holds or the time is up. */
    public static boolean waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        return true;
    }

    public static Application application() {
        return RuntimeEnvironment.getApplication();
    }
}
