/*
 * Shows the signed-in user's profile and offers WeChat binding, logout and account deletion. On
 * every resume it fetches the profile and renderUserInfo fills the labels according to the
 * registration type. The WeChat bind row sends an authorization request through the WeChat SDK,
 * and the screen re-renders from AppInfo.userInfo when "login_success" arrives on the
 * WX_LOGIN_CODE bus key. Logout and deletion go through confirmation popups, declared as inner
 * classes, whose confirm buttons call requestLogout or requestWriteOff. Those requests clear local
 * data and navigate away only on success.
 */
package com.talvidex.lib_user.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.talvidex.data.EventMessage;
import com.talvidex.lib_user.MyApplication;
import com.talvidex.lib_user.R;
import com.talvidex.lib_user.common.AppInfo;
import com.talvidex.lib_user.databinding.ActivityUserInfoBinding;
import com.talvidex.lib_user.model.ParamBaseModel;
import com.talvidex.lib_user.model.UserModel;
import com.talvidex.lib_user.net.BaseResponse;
import com.talvidex.lib_user.net.MyObserver;
import com.talvidex.lib_user.net.RequestNet;
import com.talvidex.lib_user.net.RxHelper;
import com.talvidex.lib_user.utils.CommonUtils;
import com.talvidex.lib_user.utils.SpUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户信息
 */
public class UserInfoActivity extends BaseActivity {
    /**
     * Inflated in onCreate before any listener is attached; every click handler and renderUserInfo
     * reach the views through it.
     */
    private ActivityUserInfoBinding binding;
    private String unionIdURL;
    /**
     * WeChat API handle, created and registered once in onCreate; the bind click sends its
     * authorization request through it.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setLightModel(this);
        setCommonTitle(binding.commonTitle, "个人信息");

        // Creation and registration happen here, before any click can reach sendReq.
        api = WXAPIFactory.createWXAPI(this, AppInfo.WECHAT_APP_ID, true);
        api.registerApp(AppInfo.WECHAT_APP_ID);

        binding.tvLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Touches outside the popup are disabled, so it closes only through its own cancel
                // or confirm buttons.
                new XPopup.Builder(UserInfoActivity.this)
                        .dismissOnTouchOutside(false)
                        .asCustom(new LogoutCenterPopup(UserInfoActivity.this))
                        .show();
            }
        });

        binding.tvWriteOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same confirmation pattern as logout, using the account-deletion popup.
                new XPopup.Builder(UserInfoActivity.this)
                        .dismissOnTouchOutside(false)
                        .asCustom(new TipsCenterPopup(UserInfoActivity.this))
                        .show();
            }
        });

        binding.llWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A non-empty bind label means WeChat is already bound, so the click does nothing.
                // renderUserInfo fills this label for regType 1 or for a non-empty wxUnionId.
                if (!TextUtils.isEmpty(binding.tvBindWechat.getText().toString().trim())) {
                    return;
                }

                // Asks WeChat for user-info authorization. The outcome is not handled in this
                // listener; this screen reacts to it only through the WX_LOGIN_CODE observer
                // below.
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                api.sendReq(req);
            }
        });

        // The observer is tied to this activity's lifecycle. Only the exact string "login_success"
        // triggers a re-render, and it uses the cached AppInfo.userInfo instead of issuing a new
        // request.
        LiveEventBus.get("WX_LOGIN_CODE", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String code) {
                if ("login_success".equals(code)) {
                    renderUserInfo(AppInfo.userInfo);
                }
            }
        });

        // Puts the trimmed ID label text on the clipboard, using the application context to get
        // the clipboard service.
        binding.llCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.show("复制成功");
                ClipboardManager cmb = (ClipboardManager) MyApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("Label", binding.tvId.getText().toString().trim()));
            }
        });

        // Tapping the ID row performs the same copy as the copy button.
        binding.llId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.show("复制成功");
                ClipboardManager cmb = (ClipboardManager) MyApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("Label", binding.tvId.getText().toString().trim()));
            }
        });

        binding.tvNickName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.show("复制成功");
                ClipboardManager cmb = (ClipboardManager) MyApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("Label", binding.tvId.getText().toString().trim()));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-fetching on each resume keeps the page current after the user returns from other
        // screens, such as the WeChat authorization.
        requestUserInfo();
    }

    private void requestUserInfo() {
        ParamBaseModel model = new ParamBaseModel();
        // The uuid is read from shared preferences under SHARE_PREFERENCE_USER_ID. requestWriteOff
        // and requestLogout build the same four fields in the same way.
        model.setUuid(SpUtils.getInstance().getSP("SHARE_PREFERENCE_USER_ID"));
        model.setAppName(AppInfo.packageName);
        model.setDeviceType("PHONE");
        model.setDeviceModel("ANDROID");

        // The response goes to a MyObserver. On success the returned model is rendered; the
        // failure callback does nothing, so the screen keeps whatever it showed before.
        RequestNet.getApiUrl().requestUserInfo(model).compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<UserModel>(this, false) {
                    @Override
                    public void onSuccess(UserModel model) {
                        renderUserInfo(model);
                    }

                    @Override
                    public void onFailure(Throwable e, BaseResponse<UserModel> response) {

                    }
                });
    }

    /**
     * Chooses the display name and avatar by regType: 1 uses nickname and avatar, 2 uses username
     * with no avatar load, and 3 uses the QQ nickname and avatar. The later checks run for any
     * regType. For example, a regType 2 user with a non-empty wxUnionId sees the username as
     * display name and the WeChat nickname in the bind label. Labels whose source value is empty
     * are never cleared, so they keep their earlier text.
     */
    private void renderUserInfo(UserModel model) {
        binding.tvId.setText(model.getUuid());
        if (model.getRegType() == 1) {
            binding.tvNickName.setText(model.getNickname());
            // Loaded with the application context, shown as a circle, and replaced by the default
            // avatar if the load fails.
            Glide.with(MyApplication.getInstance())
                    .load(model.getAvatar())
                    .error(R.mipmap.icon_default_avatar)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(binding.ivAvatar);
            // Filling the bind label here also turns the WeChat bind click into a no-op.
            binding.tvBindWechat.setText(model.getNickname());
        }

        if (model.getRegType() == 2) {
            binding.tvNickName.setText(model.getUsername());
        }

        if (model.getRegType() == 3) {
            binding.tvNickName.setText(model.getQqNickname());
            Glide.with(MyApplication.getInstance())
                    .load(model.getQqAvatar())
                    .error(R.mipmap.icon_default_avatar)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(binding.ivAvatar);
            binding.tvBindQq.setText(model.getQqNickname());
        }

        // An empty email leaves the label's existing text in place.
        if (!TextUtils.isEmpty(model.getEmail())) {
            binding.tvEmail.setText(model.getEmail());
        }

        // The bind labels follow the presence of a WeChat union id or a QQ open id, whatever the
        // registration type.
        if (!TextUtils.isEmpty(model.getWxUnionId())) {
            binding.tvBindWechat.setText(model.getNickname());
        }

        if (!TextUtils.isEmpty(model.getUserQQOpenId())) {
            binding.tvBindQq.setText(model.getQqNickname());
        }
    }

    private void requestWriteOff() {
        ParamBaseModel model = new ParamBaseModel();
        model.setUuid(SpUtils.getInstance().getSP("SHARE_PREFERENCE_USER_ID"));
        model.setAppName(AppInfo.packageName);
        model.setDeviceType("PHONE");
        model.setDeviceModel("ANDROID");

        RequestNet.getApiUrl().requestWriteOff(model).compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<Object>(this, false) {
                    @Override
                    public void onSuccess(Object o) {
                        // Local data is cleared before the login screen opens, so that screen
                        // starts without the deleted account's data.
                        CommonUtils.cleanBaseData();
                        CommonUtils.goLoginActivity();
                    }

                    @Override
                    public void onFailure(Throwable e, BaseResponse<Object> response) {

                    }
                });
    }

    private void requestLogout() {
        UserModel model = new UserModel();
        model.setUuid(SpUtils.getInstance().getSP("SHARE_PREFERENCE_USER_ID"));
        model.setAppName(AppInfo.packageName);
        model.setDeviceType("PHONE");
        model.setDeviceModel("ANDROID");
        // Only logout sends the push registration id, read from SHARE_PREFERENCE_JPUSH_ID.
        model.setRid(SpUtils.getInstance().getSP("SHARE_PREFERENCE_JPUSH_ID"));

        RequestNet.getApiUrl().requestLoginExit(model).compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<Object>(this, false) {
                    @Override
                    public void onSuccess(Object o) {
                        // Drops the in-memory profile and resets the stored theme name to empty
                        // and the theme id to 0 before the shared cleanup. It then opens the main
                        // screen and posts "userUpdate" on EventBus for any subscribers.
                        AppInfo.userInfo = null;
                        AppInfo.logout();
                        SpUtils.getInstance().putSP("SHARE_PREFERENCE_THEME", "");
                        SpUtils.getInstance().putInt("SHARE_PREFERENCE_THEME_ID", 0);
                        CommonUtils.cleanBaseData();
                        CommonUtils.goMainActivity();
                        EventBus.getDefault().post(new EventMessage("userUpdate"));
                    }

                    @Override
                    public void onFailure(Throwable e, BaseResponse<Object> response) {

                    }
                });
    }

    /**
     * Logout confirmation: cancel only dismisses, and confirm starts requestLogout, whose outcome
     * is handled by the activity's observer.
     */
    class LogoutCenterPopup extends CenterPopupView {

        public LogoutCenterPopup(Context context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.popup_center_logout;
        }

        @Override
        protected void initPopupContent() {
            super.initPopupContent();
            findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LogoutCenterPopup.this.dismiss();
                }
            });
            findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The popup is dismissed right after the request is issued, without waiting
                    // for the response.
                    requestLogout();
                    LogoutCenterPopup.this.dismiss();
                }
            });
        }
    }

    /**
     * Account-deletion confirmation, built like LogoutCenterPopup with its own layout. Its
     * tv_write_off button triggers the deletion request.
     */
    class TipsCenterPopup extends CenterPopupView {

        public TipsCenterPopup(Context context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.popup_center_write_off;
        }

        @Override
        protected void initPopupContent() {
            super.initPopupContent();
            findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TipsCenterPopup.this.dismiss();
                }
            });

            findViewById(R.id.tv_write_off).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Deletion runs only from this button. On success the user is sent to the
                    // login screen.
                    requestWriteOff();

                    TipsCenterPopup.this.dismiss();
                }
            });
        }
    }

}
