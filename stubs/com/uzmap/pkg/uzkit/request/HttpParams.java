/*
 * Stand-in for the APICloud engine's form parameters of a request.
 */
package com.uzmap.pkg.uzkit.request;

import java.util.LinkedHashMap;
import java.util.Map;

public class HttpParams {

    final Map<String, String> values = new LinkedHashMap<String, String>();

    public void addValue(String name, String value) {
        values.put(name, value);
    }
}
