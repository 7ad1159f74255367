/*
 * Static helpers around the app process: reading manifest meta-data, version name, label and
 * network state, starting the main or login screen from the application context, and saving or
 * clearing the signed-in user's id. The id lives in SpUtils under SHARE_PREFERENCE_USER_ID;
 * setBaseData writes it, and cleanBaseData blanks it together with the cached and in-memory user.
 */
package com.talvidex.lib_user.utils;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.blankj.utilcode.util.Utils;
import com.talvidex.lib_user.common.AppInfo;
import com.talvidex.lib_user.model.UserModel;
import com.talvidex.main.MainActivity;
import com.talvidex.user.LoginActivity;

public class CommonUtils {

    /**
     * Value of an application meta-data entry of the manifest, or "" when absent.
     */
    public static String getAppMeta(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares no meta-data; numbers and booleans come
            // back as objects, so String.valueOf turns an integer 5 into "5".
            Object value = info.metaData == null ? null : info.metaData.get(key);
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getVersionName() {
        Application app = Utils.getApp();
        try {
            // Flag 0 asks for no extra package details; a missing package yields "".
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /**
     * -1 when there is no connected network, else the ConnectivityManager type of the active one.
     */
    public static int getNetWorkState() {
        ConnectivityManager cm = (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // Covers both the case of no active network and that of one that exists but is not yet
        // connected.
        if (info == null || !info.isConnected()) {
            return -1;
        }
        return info.getType();
    }

    public static void goMainActivity() {
        Intent intent = new Intent(Utils.getApp(), MainActivity.class);
        // CLEAR_TASK empties the current task, so Back from the main screen cannot return to
        // earlier screens; NEW_TASK is required because the application context is not an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Utils.getApp().startActivity(intent);
    }

    public static void goLoginActivity() {
        Intent intent = new Intent(Utils.getApp(), LoginActivity.class);
        // Only NEW_TASK, so the login screen stacks over whatever screens are already open.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getApp().startActivity(intent);
    }

    /**
     * Forgets the signed-in user: stored id, cached user and the in-memory user.
     */
    public static void cleanBaseData() {
        // Storing "" reads back the same as an absent key, because SpUtils.getSP defaults to "".
        SpUtils.getInstance().putSP("SHARE_PREFERENCE_USER_ID", "");
        UserInfoUtil.saveUserInfo(null);
        AppInfo.userInfo = null;
    }

    /**
     * Stores the signed-in user's id, which is the login flag (see AppInfo.isLogin).
     */
    public static void setBaseData(UserModel userModel) {
        // A null userModel throws here; the uuid is stored as returned, with no check.
        SpUtils.getInstance().putSP("SHARE_PREFERENCE_USER_ID", userModel.getUuid());
    }
}
