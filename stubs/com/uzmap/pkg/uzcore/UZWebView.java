/*
 * Stand-in for the APICloud engine's page view (the engine is a host program and is not served).
 * It is the page over the engine's Activity: it keeps the events that modules send to the page,
 * and prints them, and the answers to the page's calls, on the console when one is set.
 */
package com.uzmap.pkg.uzcore;

import android.app.Activity;
import android.widget.FrameLayout;

import org.json.JSONObject;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UZWebView extends FrameLayout {

    /** The page that is open now: modules made without a view reach it. */
    public static UZWebView current;
    /** Where answers and events are printed, if anywhere. */
    public static PrintStream console;

    /** Events sent to the page, each {name, data}. */
    public final List<JSONObject> events = Collections.synchronizedList(new ArrayList<JSONObject>());

    public UZWebView(Activity activity) {
        super(activity);
        current = this;
    }

    public void sendEvent(String name, JSONObject data) {
        JSONObject event = new JSONObject();
        try {
            event.put("name", name);
            event.put("data", data);
        } catch (Exception ignored) {
        }
        events.add(event);
        print("event " + name + " " + data);
    }

    public static void print(String line) {
        if (console != null) {
            console.println(line);
        }
    }
}
