/*
 * Base class for the app's screens: onCreate sets a dark status bar and hides the action bar, and
 * subclasses get helpers for the title bar, a loading dialog, opening activities and reading the
 * package version. The show and hide methods share the loadingDialog field. The no-argument show
 * reuses the current dialog, the other show methods dismiss it and put a new one in its place, and
 * hide dismisses and clears it. The CheckLogin variants open the target only when isLogined finds
 * a stored user id.
 */
package com.talvidex.lib_user.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.talvidex.lib_user.R;
import com.talvidex.lib_user.databinding.CommonTitleBinding;
import com.talvidex.lib_user.utils.SpUtils;
import com.talvidex.lib_user.views.CustomProgressDialog;
import com.blankj.utilcode.util.BarUtils;

/**
 * <pre>
 *  Activity 基类
 * </pre>
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Holds at most one dialog; null means none was created yet or the last one was hidden.
     */
    CustomProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarColor(this, Color.parseColor("#333333"));
        hideActionBar();
    }

    protected void setLightModel(Activity mActivity) {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Looks the back view up by id, so layouts without iv_back are simply skipped.
     */
    public void initTitleBar() {
        View mTitlebarBack = findViewById(R.id.iv_back);
        if (null != mTitlebarBack) {
            mTitlebarBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    public void onHook() {
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * A back tap finishes the activity, like initTitleBar, but the view comes from the binding
     * rather than an id lookup.
     */
    protected void setCommonTitle(CommonTitleBinding binding, String title) {
        binding.tvCommonTitle.setText(title);
        binding.ivCommonBack.setOnClickListener(v -> finish());
    }

    /**
     * 隐藏actionBar
     */
    protected void hideActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.hide();
        }
    }

    /**
     * Creates the dialog once and shows it only if it is not already up, so repeated calls leave a
     * single dialog that back cannot dismiss.
     */
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new CustomProgressDialog(this);
            loadingDialog.setCancelable(false);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Hides any current dialog first, so each call ends with one new dialog that back cannot
     * dismiss.
     */
    public void showLoadingDialog(String message) {
        hideLoadingDialog();
        loadingDialog = new CustomProgressDialog(this);
        loadingDialog.setCancelable(false);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Like the one-argument form, but isCancel decides whether back dismisses the dialog.
     */
    public void showLoadingDialog(String message, boolean isCancel) {
        hideLoadingDialog();
        loadingDialog = new CustomProgressDialog(this);
        loadingDialog.setCancelable(isCancel);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Clearing the field after dismiss makes the next no-argument show build a new dialog instead
     * of reusing the dismissed one.
     */
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * When logged out nothing happens: no login screen opens and no message is shown.
     */
    protected void goActCheckLogin(Class<?> clazz) {
        if (isLogined())
            goAct(clazz, null);
    }

    protected void goActCheckLogin(Class<?> clazz, Bundle bundle) {
        if (isLogined())
            goAct(clazz, bundle);
    }

    protected void goActForResultCheckLogin(Class<?> clazz, int requestCode) {
        if (isLogined())
            goActForResult(clazz, requestCode);
    }

    protected void goActForResultCheckLogin(Class<?> clazz, int requestCode, Bundle bundle) {
        if (isLogined())
            goActForResult(clazz, requestCode, bundle);
    }

    protected void goAct(Class<?> clazz) {
        goAct(clazz, null);
    }

    /**
     * Extras are copied only when a bundle is given; with null the target starts with a bare
     * intent.
     */
    protected void goAct(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected void goActForResult(Class<?> clazz, int requestCode) {
        goActForResult(clazz, requestCode, null);
    }

    protected void goActForResult(Class<?> clazz, int requestCode, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * Login state rests only on the stored SHARE_PREFERENCE_USER_ID value; null or empty means
     * logged out.
     */
    protected boolean isLogined() {
        String userId = SpUtils.getInstance().getSP("SHARE_PREFERENCE_USER_ID");
        if (!TextUtils.isEmpty(userId)) {
            return true;
        }
        return false;
    }

    /**
     * The int versionCode field is widened to long; 0 is returned if the package lookup fails.
     */
    public long getVersionCode() {
        long versionCode = 0;
        PackageManager packageManager = getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    public String getVersionName() {
        PackageManager packageManager = getPackageManager();
        PackageInfo packageInfo = null;
        try {
            // GET_ACTIVITIES is asked for, though only versionName is read. Returns "" if the
            // lookup fails.
            packageInfo = packageManager.getPackageInfo(getPackageName(), PackageManager.GET_ACTIVITIES);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

}
