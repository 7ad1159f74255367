/*
 * Small app helpers: reading the package name from the global application and sending the user to
 * this app's store listing.
 */
package com.talvidex.lib_user.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.Utils;
import com.hjq.toast.ToastUtils;

public class AppUtils {

    public static String getPackageName() {
        return Utils.getApp().getPackageName();
    }

    /**
     * Opens this app's page in the installed app market.
     */
    public static void openMarket(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        // Needed when the context is not an activity, such as the application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.show("未找到应用市场");
        }
    }
}
