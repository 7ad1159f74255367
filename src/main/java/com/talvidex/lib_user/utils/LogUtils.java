/*
 * Sends debug and error lines to Logcat under one tag; a null message is logged as the text
 * "null".
 */
package com.talvidex.lib_user.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "lib_user";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
