package com.mitatia.otm.driver.presentation.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the text out of a speech dictation (iat) result.
 */
public class JsonParser {

    private JsonParser() {
    }

    /**
     * Joins the first candidate word of each segment: {"ws":[{"cw":[{"w":"你好"}]}, ...]} gives
     * "你好...". An unreadable result gives the words read so far.
     */
    public static String parseIatResult(String json) {
        StringBuilder ret = new StringBuilder();
        try {
            JSONArray words = new JSONObject(json).getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                JSONArray items = words.getJSONObject(i).getJSONArray("cw");
                if (items.length() > 0) {
                    ret.append(items.getJSONObject(0).getString("w"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ret.toString();
    }
}
