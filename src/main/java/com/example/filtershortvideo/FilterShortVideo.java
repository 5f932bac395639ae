/*
 * Exposes two jsmethod_ entry points on a UZModule. Each stores the calling UZModuleContext in the
 * static moduleContext, replacing any earlier one, then starts an activity: either LiveActivity,
 * or SelectFileExActivity with fileType and maxFileSize extras.
 */
package com.example.filtershortvideo;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.StrictMode;
import android.view.SurfaceView;

import com.example.filtershortvideo.select_photo.selectpicture.SelectFileExActivity;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("deprecation")
public class FilterShortVideo extends UZModule {

    public static UZModuleContext moduleContext;
    @SuppressLint("UseSparseArrays")
    private Map<Integer, SurfaceView> mSurfaceViews = new HashMap<Integer, SurfaceView>();

    public FilterShortVideo(UZWebView webView) {
        super(webView);
    }


    public void jsmethod_filterShortVideo(UZModuleContext moduleContext) {
        FilterShortVideo.moduleContext = moduleContext;
        Intent intent=new Intent(context(),LiveActivity.class);
        startActivity(intent);

    }
    public void jsmethod_selectPhotos(UZModuleContext moduleContext) {
        FilterShortVideo.moduleContext = moduleContext;
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        Intent intentImage = new Intent(context(),SelectFileExActivity.class);
        intentImage.putExtra("fileType", 0);
        intentImage.putExtra("maxFileSize", -1);
        startActivity(intentImage);
    }

}
