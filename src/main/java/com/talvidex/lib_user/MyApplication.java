/*
 * Application class that keeps a static reference to itself and sets up process-wide libraries in
 * onCreate: toasts, a StrictMode VM policy, Glide's memory use, ARouter, MMKV and the file helper.
 * Umeng setup depends on consent: if a non-empty SHARE_AGREEMENT value is stored, the SDK is fully
 * initialised; otherwise it is only pre-initialised with the channel read from the app metadata.
 * getInstance returns null until onCreate has run.
 */
package com.talvidex.lib_user;

import android.os.StrictMode;
import android.text.TextUtils;

import androidx.multidex.MultiDexApplication;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvidex.file.IFileUtils;
import com.talvidex.lib_user.common.AppInfo;
import com.talvidex.lib_user.utils.CommonUtils;
import com.talvidex.lib_user.utils.SpUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.MemoryCategory;
import com.hjq.toast.ToastUtils;
import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.UMConfigure;

public class MyApplication extends MultiDexApplication {
    private static MyApplication instance;

    /**
     * 预初始化友盟
     * 在申请隐私权限协议前使用
     */
    public void preInitUM() {
        String channel = CommonUtils.getAppMeta(this, "UMENG_CHANNEL");
        UMConfigure.preInit(this, AppInfo.UMENG_KEY, channel);
    }

    /**
     * 初始化友盟
     */
    public void normalInitUM() {
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the library setup below, so getInstance is usable from here on.
        instance = this;
        // ToastUtils初始化
        ToastUtils.init(this);
        // 放开 file:// URI 暴露检测
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        // HIGH gives Glide a larger memory cache and bitmap pool than the default NORMAL category.
        Glide.get(this).setMemoryCategory(MemoryCategory.HIGH);

        // Written on every process start, so this flag is true after each launch.
        SpUtils.getInstance().putBoolean("SHARE_FIRST_TIME_IN_FOR_CHECK_UPDATE", true);
        AppInfo.packageName = getPackageName();
        LogUtils.d("pkgName = " + AppInfo.packageName);
        ARouter.init(this);
        MMKV.initialize(this);
        IFileUtils.Companion.getInstance().init(this);
        // Any non-empty stored value counts as agreement; the value itself is not checked.
        if (!TextUtils.isEmpty(SpUtils.getInstance().getSP("SHARE_AGREEMENT"))) {
            // 已同意用户协议，正常初始化
            normalInitUM();
        } else {
            // 未同意用户协议初始化友盟
            preInitUM();
        }
    }

    public static MyApplication getInstance() {
        return instance;
    }

}
