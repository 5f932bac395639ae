/*
 * Stand-in for the APICloud engine's HTTP client (the engine is a host program and is not served).
 * Requests are real: a synchronous form POST, and an image GET decoded on a worker thread whose
 * result reaches the listener on the main thread.
 */
package com.uzmap.pkg.uzkit.request;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

public class APICloudHttpClient {

    public static class ImageOption {
        final String url;

        ImageOption(String url) {
            this.url = url;
        }
    }

    public interface BitmapListener {
        void onFinish(Bitmap bitmap, boolean cacheUse);

        void onError(int state);
    }

    private APICloudHttpClient() {
    }

    public static APICloudHttpClient createInstance(Context context) {
        return new APICloudHttpClient();
    }

    public static ImageOption builder(String url) {
        return new ImageOption(url);
    }

    public HttpResult doRequest(HttpPost post) {
        HttpResult result = new HttpResult();
        try {
            StringBuilder form = new StringBuilder();
            for (Map.Entry<String, String> e : post.params.values.entrySet()) {
                if (form.length() > 0) {
                    form.append('&');
                }
                form.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(post.url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes("UTF-8"));
            }
            result.statusCode = connection.getResponseCode();
            InputStream in = result.statusCode < 400 ? connection.getInputStream() : connection.getErrorStream();
            result.data = in == null ? null : new String(read(in), "UTF-8");
        } catch (Exception e) {
            result.statusCode = -1;
        }
        return result;
    }

    public void getImage(final ImageOption option, final BitmapListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                int state;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(option.url).openConnection();
                    state = connection.getResponseCode();
                    if (state == HttpURLConnection.HTTP_OK) {
                        byte[] bytes = read(connection.getInputStream());
                        final Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onFinish(bitmap, false);
                            }
                        });
                        return;
                    }
                } catch (Exception e) {
                    state = -1;
                }
                final int error = state;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError(error);
                    }
                });
            }
        }).start();
    }

    static byte[] read(InputStream in) throws java.io.IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
