/*
 * Wraps android.util.Log at the info, debug, error and warning levels behind one public, mutable
 * debug switch; when it is false, every call is dropped.
 */
package com.melvavio.app.customer.util;

import android.util.Log;

public class LogUtil {
    public static boolean debug = true;
    private static final  String TAG = "LogUtil";

    public static void logi(String tag, String msg) {
        if (debug) {
            // Appending "" turns a null msg into the text "null" before it reaches Log.
            Log.i(tag, msg + "");
        }
    }

    public static void logd(String tag, String msg) {
        if (debug) {
            Log.d(tag, msg + "");
        }
    }

    public static void loge(String tag, String msg) {
        if (debug) {
            Log.e(tag, msg + "");
        }
    }

    public static void logw(String tag, String msg) {
        if (debug) {
            Log.w(tag, msg + "");
        }
    }
}
