/*
 * Fetches messages over HTTP on a new background thread and shows each element of the returned
 * JSON array as a notification through NotificationHelper.
 */
package com.oblevan.gol_bar_clients;

import android.content.Context;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

public class Utils {
    // Off the main thread, GETs server_ip + path and shows each message of the JSON array that comes back.
    public static void GetJsonInt(Context context, String path) {
        String url = context.getString(R.string.server_ip) + path;
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                // The "\A" delimiter makes the whole body one token; an empty body makes next()
                // throw, which the catch below handles.
                JSONArray messages = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
                for (int i = 0; i < messages.length(); i++) {
                    JSONObject message = messages.getJSONObject(i);
                    // A missing key throws here, and elements already shown stay shown while the
                    // rest are skipped.
                    NotificationHelper.sendNotification(context, message.getString("data_type"), message.getString("description"));
                }
            } catch (Exception e) {
                // Failures are only logged, so the thread ends quietly and later polls still run.
                Log.e("Utils", "GetJsonInt " + url, e);
            }
        }).start();
    }
}
