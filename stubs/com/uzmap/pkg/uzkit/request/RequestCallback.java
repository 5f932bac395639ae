/*
 * Stand-in for the APICloud engine's request callback.
 */
package com.uzmap.pkg.uzkit.request;

public interface RequestCallback {
    void onFinish(HttpResult result);
}
