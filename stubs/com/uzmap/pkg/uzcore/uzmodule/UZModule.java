/*
 * Stand-in for the APICloud engine's module base (the engine is a host program and is not served).
 * The engine makes a module with the page's view and calls its jsmethod_* methods.
 */
package com.uzmap.pkg.uzcore.uzmodule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.uzmap.pkg.uzcore.UZWebView;

import org.json.JSONObject;

public class UZModule {

    protected Context mContext;
    private final UZWebView mWebView;

    public UZModule(UZWebView webView) {
        mWebView = webView;
        UZWebView page = webView != null ? webView : UZWebView.current;
        mContext = page != null ? page.getContext() : null;
    }

    public Activity getContext() {
        return (Activity) mContext;
    }

    public Context context() {
        return mContext;
    }

    public void startActivity(Intent intent) {
        mContext.startActivity(intent);
    }

    public void runOnUiThread(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }

    public void sendEventToHtml5(String name, JSONObject data) {
        UZWebView page = mWebView != null ? mWebView : UZWebView.current;
        if (page != null) {
            page.sendEvent(name, data);
        }
    }

    protected void onClean() {
    }

    protected boolean valid() {
        return true;
    }
}
