/*
 * Replaces a thread's crash with a dialog. The exception is logged first. Then, on the activity's
 * UI thread, an alert is titled with the root cause's message, its scrolling body holds the full
 * stack trace, and its Exit button ends the process with status 1.
 */
package com.example.imlibrary.video_audio;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Shows an uncaught exception's stack trace over the call screen, and ends the process when the
 * user leaves the dialog.
 */
public class UnhandledExceptionHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "UnhandledException";
    private final Activity activity;

    public UnhandledExceptionHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void uncaughtException(Thread thread, final Throwable e) {
        Log.e(TAG, "Uncaught exception in " + thread.getName(), e);
        // The dialog must be built on the UI thread, because uncaughtException may run on
        // whichever thread died.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Throwable cause = e;
                // Walks to the innermost cause so the title names the first failure; a
                // RuntimeException wrapping an IOException is titled with the IOException's
                // message, or "null" if it has none.
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                TextView trace = new TextView(activity);
                // The body uses the outer exception, whose trace string already includes every
                // chained cause.
                trace.setText(Log.getStackTraceString(e));
                ScrollView scroll = new ScrollView(activity);
                scroll.addView(trace);
                new AlertDialog.Builder(activity)
                        .setTitle("Fatal error: " + cause.getMessage())
                        .setView(scroll)
                        .setPositiveButton("Exit", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                System.exit(1);
                            }
                        })
                        .show();
            }
        });
    }
}
