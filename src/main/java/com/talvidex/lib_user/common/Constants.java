package com.talvidex.lib_user.common;

import com.blankj.utilcode.util.Utils;
import com.talvidex.lib_user.R;

public class Constants {
    // Server root and web-page root, from the one base-URL setting (res/values/config.xml).
    public static String BASE_URL = Utils.getApp().getString(R.string.base_url);
    public static String APP_CHANNEL = "";
}
