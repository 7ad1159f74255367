/*
 * Login screen that signs in through WeChat. If a user id is already stored, onCreate skips the
 * layout, shows a toast and refreshes the user info, and the screen finishes once that request
 * returns. Otherwise it registers the app with the WeChat SDK and sends an auth request only after
 * the privacy box is ticked. The result arrives as a string on the WX_LOGIN_CODE event bus
 * channel: login_success opens the main screen and finishes, and any other value shows a failure
 * toast.
 */
package com.talvidex.lib_user.activity;

import android.os.Bundle;

import com.talvidex.lib_user.R;
import com.talvidex.lib_user.common.AppInfo;
import com.talvidex.lib_user.databinding.ActivityLoginBinding;
import com.talvidex.lib_user.model.UserModel;
import com.talvidex.lib_user.utils.CommonUtils;
import com.talvidex.lib_user.utils.SpUtils;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class LoginActivity extends BaseActivity {

    private ActivityLoginBinding binding;
    /**
     * Flipped by each tap on llSelect; the WeChat button sends its request only while this is
     * true.
     */
    private boolean isSelectedPrivacy = false;
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After this return, binding and api stay null and no listeners are set; only the
        // requestUserInfo callback ends the activity.
        if (isLogined()) {
            ToastUtils.show("您已登录");
            requestUserInfo();
            return;
        }
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setLightModel(this);
        setContentView(binding.getRoot());
        // 微信相关
        api = WXAPIFactory.createWXAPI(this, AppInfo.WECHAT_APP_ID, true);
        // 将该app注册到微信
        api.registerApp(AppInfo.WECHAT_APP_ID);
        initView();
        binding.tvAppName.setText(CommonUtils.getAppName(this));
        binding.ivGoToMain.setOnClickListener(v -> finish());
        binding.llSelect.setOnClickListener(v -> {
            // 选择隐私已知晓
            if (isSelectedPrivacy) {
                // 已选择前提下 点击改变未选中
                binding.ivSelectedStatus.setBackgroundResource(R.mipmap.icon_login_un_selected);
                isSelectedPrivacy = false;
            } else {
                // 未选择前提下 点击改变选中
                binding.ivSelectedStatus.setBackgroundResource(R.mipmap.icon_login_selected);
                isSelectedPrivacy = true;
            }
        });
        // 微信登录
        binding.llWechat.setOnClickListener(v -> {
            // This runs before the privacy check, so without WeChat installed the user sees the
            // install prompt even if the box is unticked.
            if (!api.isWXAppInstalled()) {
                ToastUtils.show("请先安装微信");
                return;
            }
            // 选择隐私已知晓
            if (isSelectedPrivacy) {
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                api.sendReq(req);
            } else {
                ToastUtils.show("请勾选协议");
            }
        });
        // The activity is the lifecycle owner, so results are delivered only while it is alive and
        // the observer is dropped when it is destroyed.
        LiveEventBus.get("WX_LOGIN_CODE", String.class).observe(this, loginStatus -> {
            if ("login_success".equals(loginStatus)) {
                // 登录成功
                ToastUtils.show(R.string.login_success);
                SpUtils.getInstance().putBoolean("key_last_sync_time", false);
                CommonUtils.goMainActivity();
                finish();
            } else {
                ToastUtils.show(R.string.login_failed);
            }
        });
    }

    private void requestUserInfo() {
        // Both outcomes finish the activity; on success the returned user replaces the shared
        // AppInfo.userInfo.
        AppInfo.requestUserInfo(new AppInfo.LoginCallback() {
            @Override
            public void success(UserModel user) {
                AppInfo.userInfo = user;
                finish();
            }

            @Override
            public void failed(String msg) {
                ToastUtils.show("网络错误");
                finish();
            }
        });
    }

    /**
     * Links the agreement and privacy texts to WebActivity with the matching document type.
     */
    private void initView() {
        binding.tvUserAgreement.setOnClickListener(v -> {
            WebActivity.startWebPage(LoginActivity.this, WebActivity.USER_PROTOCOL);
        });
        binding.tvPrivacy.setOnClickListener(v -> {
            WebActivity.startWebPage(LoginActivity.this, WebActivity.PRIVATE_PROTOCOL);
        });
    }
}
