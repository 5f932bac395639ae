/*
 * Stand-in for the APICloud engine's POST request: an address and its form parameters.
 */
package com.uzmap.pkg.uzkit.request;

public class HttpPost {

    final String url;
    final HttpParams params;

    public HttpPost(String url, HttpParams params) {
        this.url = url;
        this.params = params;
    }
}
