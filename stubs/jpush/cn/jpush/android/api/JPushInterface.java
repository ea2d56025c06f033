/*
 * Stand-in for the JPush push service's Android SDK, which no package registry serves. It keeps
 * the two calls that the app makes and only logs them: no push service is reached.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {
    private static boolean debugMode;

    /**
     * Only stored for init's log line, unlike JPush, which turns on its SDK debug logging.
     */
    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        Log.i("JPush", "init " + context.getPackageName() + ", debug mode " + debugMode);
    }
}
