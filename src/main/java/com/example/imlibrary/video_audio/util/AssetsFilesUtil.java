package com.example.imlibrary.video_audio.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies files shipped in the app's assets to storage.
 */
public class AssetsFilesUtil {

    /**
     * Copies the asset file, or the asset folder with everything in it, into destDir. Returns false
     * when the asset is missing or the copy fails.
     */
    public static boolean putAssetsToSDCard(Context context, String assetPath, String destDir) {
        try {
            String[] children = context.getAssets().list(assetPath);
            if (children != null && children.length > 0) {
                File dir = new File(destDir, new File(assetPath).getName());
                boolean ok = true;
                for (String child : children) {
                    ok &= putAssetsToSDCard(context, assetPath + "/" + child, dir.getPath());
                }
                return ok;
            }
            File dir = new File(destDir);
            if (!dir.isDirectory() && !dir.mkdirs()) {
                return false;
            }
            InputStream in = context.getAssets().open(assetPath);
            OutputStream out = new FileOutputStream(new File(dir, new File(assetPath).getName()));
            try {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } finally {
                in.close();
                out.close();
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
