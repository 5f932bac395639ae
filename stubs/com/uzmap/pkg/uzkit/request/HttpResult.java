/*
 * Stand-in for the APICloud engine's answer to a request: the body as text.
 */
package com.uzmap.pkg.uzkit.request;

public class HttpResult {

    public String data;
    public int statusCode;
}
