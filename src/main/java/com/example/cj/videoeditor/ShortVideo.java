package com.example.cj.videoeditor;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.SurfaceView;

import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.util.HashMap;
import java.util.Map;

public class ShortVideo extends UZModule {

    /**
     * Suppresses the lint hint to use a SparseArray in place of a HashMap keyed by Integer.
     */
    @SuppressLint("UseSparseArrays")
    private Map<Integer, SurfaceView> mSurfaceViews = new HashMap<Integer, SurfaceView>();
    /**
     * Static, so it is shared by every instance, and each filterShortVideo call replaces the
     * callback stored earlier.
     */
    public static UZModuleContext moduleContext;

    public ShortVideo(UZWebView webView) {
        super(webView);
    }

    /**
     * 成员方法，js调用此模块时会传moduleContext对象
     *
     * @param moduleContext Js端调用此法时传入的js回调对象
     */
    public void jsmethod_filterShortVideo(final UZModuleContext moduleContext) {
        // Stores the module's context in the application before the activity starts; selectVideo
        // skips this step.
        MyApplication.setContext(context());
        ShortVideo.moduleContext = moduleContext;
        Intent intent = new Intent(context(), VideoSeleteActivity.class);
        startActivity(intent);

    }

    /**
     * Opens the same activity but leaves the static callback as an earlier call set it, or null if
     * none did.
     */
    public void jsmethod_selectVideo(final UZModuleContext moduleContext) {
        Intent intent = new Intent(context(), VideoSeleteActivity.class);
        startActivity(intent);
    }
}
