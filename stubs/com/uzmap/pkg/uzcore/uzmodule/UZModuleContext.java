/*
 * Stand-in for the APICloud engine's call context (the engine is a host program and is not served).
 * It holds the JSON parameters of one page call and keeps the answers sent back to the page.
 */
package com.uzmap.pkg.uzcore.uzmodule;

import com.uzmap.pkg.uzcore.UZWebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UZModuleContext {

    private final JSONObject params;
    /** Answers given through success(). */
    public final List<JSONObject> successes = Collections.synchronizedList(new ArrayList<JSONObject>());
    /** Answers given through error(), each {ret, err}. */
    public final List<JSONObject> errors = Collections.synchronizedList(new ArrayList<JSONObject>());

    public UZModuleContext(String json) throws JSONException {
        params = new JSONObject(json);
    }

    public String optString(String name) {
        return params.optString(name);
    }

    public int optInt(String name) {
        return params.optInt(name);
    }

    public boolean optBoolean(String name, boolean fallback) {
        return params.optBoolean(name, fallback);
    }

    public JSONArray optJSONArray(String name) {
        return params.optJSONArray(name);
    }

    public void success(JSONObject ret, boolean delete) {
        successes.add(ret);
        UZWebView.print("success " + ret);
    }

    public void error(JSONObject ret, JSONObject err, boolean delete) {
        JSONObject answer = new JSONObject();
        try {
            answer.put("ret", ret);
            answer.put("err", err);
        } catch (JSONException ignored) {
        }
        errors.add(answer);
        UZWebView.print("error " + answer);
    }
}
