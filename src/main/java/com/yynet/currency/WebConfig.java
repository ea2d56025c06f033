/*
 * Keeps a process-wide JSON object of params, which getParam reads. load restores the copy stored
 * in private preferences. loadOnlineParamsThen fetches a fresh object over HTTP on a new thread,
 * stores its text, and then swaps it in. The shown code only ever replaces the volatile field
 * whole and never edits it, so a reader on any thread sees either the old object or the new one.
 */
package com.yynet.currency;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.finance.cals.R;
import com.yynet.currency.callback.OnParamsLoadedListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * The online params, a JSON object from the params server. The last params loaded are kept for
 * the next start; a load that fails leaves them as they are.
 */
public class WebConfig {
    private static final String TAG = "WebConfig";
    private static final String PREFS = "online_params";
    private static final String KEY_PARAMS = "params";

    /**
     * Starts empty, so getParam returns each default until a load succeeds.
     */
    private static volatile JSONObject params = new JSONObject();

    /**
     * Reads the params kept by an earlier load.
     */
    public static void load(Context context) {
        try {
            // Stored text that is not a JSON object falls back to an empty object instead of
            // throwing.
            params = new JSONObject(prefs(context).getString(KEY_PARAMS, "{}"));
        } catch (JSONException e) {
            params = new JSONObject();
        }
    }

    public static void loadOnlineParams(Context context, String appType) {
        loadOnlineParamsThen(context, appType, null);
    }

    /**
     * Asks the params server for the params of appType off the UI thread, keeps them, then calls
     * listener, when not null, on that thread.
     */
    public static void loadOnlineParamsThen(Context context, final String appType, final OnParamsLoadedListener listener) {
        // The thread keeps only the application context, not the caller's context.
        final Context appContext = context.getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject loaded = new JSONObject(fetch(appContext.getString(R.string.params_server_url)
                            + "?appType=" + URLEncoder.encode(appType, "UTF-8")));
                    // commit writes synchronously before the field is swapped. A failed request or
                    // parse reaches neither step, so both keep the last good params.
                    prefs(appContext).edit().putString(KEY_PARAMS, loaded.toString()).commit();
                    params = loaded;
                } catch (IOException | JSONException e) {
                    Log.w(TAG, "online params not loaded, the kept ones stay", e);
                }
                // Runs after success and after failure alike, and it runs on this background
                // thread.
                if (listener != null) {
                    listener.onParamsLoaded();
                }
            }
        }, TAG).start();
    }

    public static String getParam(String key, String defaultValue) {
        return params.optString(key, defaultValue);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static String fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Each timeout is 5000 ms. An expired timeout throws an IOException, which the caller
        // logs.
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                // Any status other than 200 counts as a failure, so an error page is never parsed
                // or stored.
                throw new IOException("params server answered " + connection.getResponseCode());
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Reads in 4096-byte chunks until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
