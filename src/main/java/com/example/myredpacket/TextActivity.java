/*
 * Sends one POST with fixed resId 5 and resVer 0 from a background thread when the activity is
 * created, and prints the raw response body to standard output; no content view is set.
 */
package com.example.myredpacket;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.uzmap.pkg.uzkit.request.APICloudHttpClient;
import com.uzmap.pkg.uzkit.request.HttpParams;
import com.uzmap.pkg.uzkit.request.HttpPost;
import com.uzmap.pkg.uzkit.request.HttpResult;
import com.uzmap.pkg.uzkit.request.RequestCallback;

public class TextActivity extends Activity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // doRequest blocks until the response arrives, so it runs off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                APICloudHttpClient httpClient = APICloudHttpClient.createInstance(TextActivity.this);
                HttpParams httpParams = new HttpParams();
                httpParams.addValue("resId", "5");
                httpParams.addValue("resVer", "0");
                HttpPost httpPost = new HttpPost("https://api.sample-app.example/resource", httpParams);
                HttpResult res = httpClient.doRequest(httpPost);
                // The callback is called directly with the synchronous result, so the printing
                // happens on the worker thread.
                RequestCallback callback = new RequestCallback() {
                    @Override
                    public void onFinish(HttpResult result) {
                        System.out.println(result.data);
                    }
                };
                callback.onFinish(res);
            }
        }).start();
    }
}
