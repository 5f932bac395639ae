package com.uzmap.pkg;

import android.app.WallpaperManager;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's wallpaper, a plain colour, for the screens that show it (robolectric.properties
 * names this shadow). Robolectric 4.18.1's own WallpaperManager shadow uses a class of a later
 * Android (android.app.wallpaper.WallpaperDescription) that sdk 35 lacks, so with it any use of
 * WallpaperManager fails with NoClassDefFoundError; this one takes its place.
 */
@Implements(WallpaperManager.class)
public class DeviceWallpaper {

    @Implementation
    protected Drawable getDrawable() {
        return new ColorDrawable(0xff2e4a62);
    }
}
