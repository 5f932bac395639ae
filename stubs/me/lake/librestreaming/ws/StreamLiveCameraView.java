/*
 * Stand-in for librestreaming's camera preview that streams over RTMP (librestreaming, the camera
 * and the RTMP server are not to be had here). It keeps the settings, filter and zoom it is
 * given and reports connection results to its listeners on the main thread, as the library
 * does; it opens no camera, renders nothing and connects nowhere: opening a stream succeeds
 * (result 0) when the view was set up and the address has the form rtmp://host/app/stream, else
 * it fails (result -1).
 */
package me.lake.librestreaming.ws;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import me.lake.librestreaming.core.listener.RESConnectionListener;
import me.lake.librestreaming.filter.hardvideofilter.BaseHardVideoFilter;

public class StreamLiveCameraView extends FrameLayout {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<RESConnectionListener> listeners = new ArrayList<>();
    private StreamAVOption avOption;
    private BaseHardVideoFilter hardVideoFilter;
    private float zoomPercent;
    private String streamingUrl;

    public StreamLiveCameraView(Context context) {
        super(context);
    }

    public StreamLiveCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(Context context, StreamAVOption avOption) {
        this.avOption = avOption;
    }

    public void addStreamStateListener(RESConnectionListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setHardVideoFilter(BaseHardVideoFilter filter) {
        hardVideoFilter = filter;
    }

    public BaseHardVideoFilter getHardVideoFilter() {
        return hardVideoFilter;
    }

    public StreamAVOption getAVOption() {
        return avOption;
    }

    public void setZoomByPercent(float targetPercent) {
        zoomPercent = targetPercent;
    }

    public float getZoomPercent() {
        return zoomPercent;
    }

    public boolean isStreaming() {
        return streamingUrl != null;
    }

    public void startStreaming(String rtmpUrl) {
        Uri uri = rtmpUrl == null ? null : Uri.parse(rtmpUrl);
        final int result = avOption != null && uri != null && "rtmp".equals(uri.getScheme())
                && uri.getHost() != null && uri.getPathSegments().size() >= 2 ? 0 : -1;
        if (result == 0) {
            streamingUrl = rtmpUrl;
        }
        for (final RESConnectionListener listener : new ArrayList<>(listeners)) {
            mainHandler.post(() -> listener.onOpenConnectionResult(result));
        }
    }

    public void stopStreaming() {
        if (streamingUrl == null) {
            return;
        }
        streamingUrl = null;
        for (final RESConnectionListener listener : new ArrayList<>(listeners)) {
            mainHandler.post(() -> listener.onCloseConnectionResult(0));
        }
    }

    public void destroy() {
        streamingUrl = null;
        listeners.clear();
        avOption = null;
    }
}
