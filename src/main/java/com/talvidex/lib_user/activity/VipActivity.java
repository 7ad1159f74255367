/*
 * Shows the VIP membership products and the signed-in user's membership state, and runs a purchase
 * as a chain of server calls. The chain goes from the selected product to a server order id, then
 * to payment parameters, then to the WeChat or Alipay SDK. onCreate builds the views and loads
 * products, and onResume refreshes the user, which sets vipType. The buy button depends on both
 * having finished. The fields list, mAdapter, vipType, tempOrderId, payType and foreverProduct are
 * shared across these steps. The WeChat result arrives through the EVENT_PAY_RESULT observer; the
 * Alipay result is handled in aliPay, and pressing back offers the lifetime product in a dialog.
 */
package com.talvidex.lib_user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.talvidex.lib_user.MyApplication;
import com.talvidex.lib_user.R;
import com.talvidex.lib_user.adapter.ProductAdapter;
import com.talvidex.lib_user.common.AppInfo;
import com.talvidex.lib_user.databinding.ActivityVipBinding;
import com.talvidex.lib_user.dialog.VipPayDialog;
import com.talvidex.lib_user.model.ParamBaseModel;
import com.talvidex.lib_user.model.ParamWechatPayModel;
import com.talvidex.lib_user.model.PayInfoModel;
import com.talvidex.lib_user.model.PayModel;
import com.talvidex.lib_user.model.ProductModel;
import com.talvidex.lib_user.model.UserModel;
import com.talvidex.lib_user.net.BaseResponse;
import com.talvidex.lib_user.net.MyObserver;
import com.talvidex.lib_user.net.RequestNet;
import com.talvidex.lib_user.net.RxHelper;
import com.talvidex.lib_user.utils.AppConfigUtils;
import com.talvidex.lib_user.utils.FastClickUtils;
import com.talvidex.lib_user.utils.LogUtils;
import com.talvidex.lib_user.utils.SpUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@com.alibaba.android.arouter.facade.annotation.Route(path = com.talvidex.lib_user.router.RouterPath.VIP)
public class VipActivity extends BaseActivity {

    /**
     * Values held in payType; checkPay, useAliPay and the click listeners write the literals 0 and
     * 1, which must stay equal to these.
     */
    private static final int PAY_WX = 0;
    private static final int PAY_ALI = 1;
    private ActivityVipBinding binding;
    private List<ProductModel> list;
    private ProductAdapter mAdapter;
    /**
     * Stays -1 until requestUserInfo succeeds; 3 is the lifetime state that blocks new orders and
     * skips the back-press offer.
     */
    private int vipType = -1;
    /**
     * Written by requestCreateOrder's success callback and read by requestPayParamInfo, so payment
     * parameters can only be requested after an order exists.
     */
    private String tempOrderId;
    /**
     * Starts as WeChat to match the selection made in initPayType; checkPay may switch it to
     * Alipay.
     */
    private int payType = PAY_WX;
    /**
     * Null until products load and one has type FOREVER; while null, back press skips the offer
     * dialog.
     */
    private ProductModel foreverProduct;
    /**
     * Built on the first qualifying back press and reused, so its price is the one loaded at that
     * time.
     */
    private VipPayDialog vipPayDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVipBinding.inflate(getLayoutInflater());
        setLightModel(this);
        setContentView(binding.getRoot());

        initView();
        requestProducts();

        // Bound to this activity's lifecycle. The value "0" counts as success, which clears
        // key_vip_pay_cancel and closes the screen; any other value sets the flag and keeps the
        // screen open.
        LiveEventBus.get("EVENT_PAY_RESULT", String.class).observe(this, s -> {
            if (s.equals("0")) {
                ToastUtils.show("支付成功");
                MMKV.defaultMMKV().putBoolean("key_vip_pay_cancel", false);
                finish();
            } else {
                MMKV.defaultMMKV().putBoolean("key_vip_pay_cancel", true);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the login screen or a payment reloads the
        // membership state.
        if (isLogined()) {
            requestUserInfo();
        } else {
            binding.ivVipCap.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches the user by the stored id, rebroadcasts the model on EventBus, and renders name,
     * avatar and membership state. regType picks the name source: 1 uses nickname and avatar, 2
     * uses the username with no avatar, and 3 uses the QQ nickname and avatar.
     */
    private void requestUserInfo() {
        ParamBaseModel param = new ParamBaseModel();
        param.setUuid(SpUtils.getInstance().getSP("SHARE_PREFERENCE_USER_ID"));
        RequestNet.getApiUrl().requestUserInfo(param).compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<UserModel>(this, false) {
                    @Override
                    public void onSuccess(UserModel userModel) {
                        EventBus.getDefault().post(userModel);
                        if (userModel.getRegType() == 1) {
                            binding.tvNickName.setText(userModel.getNickname());
                            Glide.with(MyApplication.getInstance()).load(userModel.getAvatar())
                                    .error(R.mipmap.icon_default_avatar)
                                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                    .into(binding.ivAvatar);
                        }
                        if (userModel.getRegType() == 2) {
                            binding.tvNickName.setText(userModel.getUsername());
                        }
                        if (userModel.getRegType() == 3) {
                            binding.tvNickName.setText(userModel.getQqNickname());
                            Glide.with(MyApplication.getInstance()).load(userModel.getQqAvatar())
                                    .error(R.mipmap.icon_default_avatar)
                                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                    .into(binding.ivAvatar);
                        }
                        // Saved for requestCreateOrder and onBackPressed to check.
                        vipType = userModel.getType();
                        // Re-enabled on each refresh; only type 3 disables it again below.
                        binding.tvToBeVip.setEnabled(true);
                        if (userModel.getType() == 3) {
                            binding.tvVipRemark.setText("尊贵的终身VIP，您好！");
                            binding.tvToBeVip.setText("您已开通终身VIP");
                            binding.tvToBeVip.setEnabled(false);
                            binding.tvToBeVip.setAlpha(0.5f);
                        }
                        if (userModel.getType() == 1) {
                            binding.tvVipRemark.setText("尊贵的VIP，您好！");
                            binding.tvToBeVip.setText("立即续费");
                        }
                        // Type 2 hides the cap image; every other type, 1 and 3 included, shows
                        // it.
                        if (userModel.getType() == 2) {
                            binding.tvVipRemark.setText("开通VIP，立即尊享特权");
                            binding.ivVipCap.setVisibility(View.GONE);
                        } else {
                            binding.ivVipCap.setVisibility(View.VISIBLE);
                        }
                        // Type 3 swaps the regular VIP block for the lifetime block; every other
                        // type shows the regular one.
                        if (userModel.getType() == 3) {
                            binding.llVip.setVisibility(View.GONE);
                            binding.llVipForever.setVisibility(View.VISIBLE);
                        } else {
                            binding.llVip.setVisibility(View.VISIBLE);
                            binding.llVipForever.setVisibility(View.GONE);
                        }

                    }

                    // Failure is ignored, so the previous UI and vipType stay, which is -1 if no
                    // load has succeeded yet.
                    @Override
                    public void onFailure(Throwable e, BaseResponse<UserModel> baseResponse) {
                    }
                });
    }

    /**
     * Runs after initPayType, so the server config can override its WeChat default. For example,
     * wx=0 and ali=1 hides WeChat and leaves Alipay selected with payType 1. With payEnabled=0,
     * both buttons are hidden and payType is forced to 1.
     */
    private void checkPay() {
        if (AppConfigUtils.INSTANCE.getUserConfig().getWxPayEnabled() == 0) {
            useAliPay();
        }
        if (AppConfigUtils.INSTANCE.getUserConfig().getAlipayEnabled() == 0) {
            binding.tvAliPay.setVisibility(View.GONE);
        }
        if (AppConfigUtils.INSTANCE.getUserConfig().getPayEnabled() == 0) {
            binding.tvWxPay.setVisibility(View.GONE);
            binding.tvAliPay.setVisibility(View.GONE);
            payType = 1;
            binding.tvWxPay.setSelected(false);
            binding.tvAliPay.setSelected(true);
        }
    }

    /**
     * Hides the WeChat button and makes Alipay the selected method and payType.
     */
    private void useAliPay() {
        binding.tvWxPay.setVisibility(View.GONE);
        payType = 1;
        binding.tvWxPay.setSelected(false);
        binding.tvAliPay.setSelected(true);
    }

    /**
     * Each button sets payType together with both selected states, so the highlighted method is
     * the one requestCreateOrder's callback will use.
     */
    private void initPayType() {
        binding.tvWxPay.setSelected(true);
        binding.tvAliPay.setSelected(false);
        binding.tvWxPay.setOnClickListener(view -> {
            payType = 0;
            binding.tvWxPay.setSelected(true);
            binding.tvAliPay.setSelected(false);
        });
        binding.tvAliPay.setOnClickListener(view -> {
            payType = 1;
            binding.tvWxPay.setSelected(false);
            binding.tvAliPay.setSelected(true);
        });
    }

    /**
     * Creates list before requestProducts runs, so the product callback's clear and the buy
     * button's size check never see null.
     */
    private void initView() {
        list = new ArrayList<>();

        // Tapping the avatar opens the login route only when the user is not logged in.
        binding.ivAvatar.setOnClickListener(v -> {
            if (!AppInfo.isLogin()) {
                ARouter.getInstance().build("/user/path/login").navigation();
            }
        });
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.tvVipAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.startWebPage(VipActivity.this, WebActivity.VIP_PROTOCOL);
            }
        });
        binding.tvService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(VipActivity.this, ServiceActivity.class);
                startActivity(intent);
            }
        });
        initPayType();
        // Must follow initPayType so the server config's choice wins over the default selection.
        checkPay();
        binding.tvToBeVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops rapid repeated taps so one press creates one order.
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                // An empty list means products never loaded; mAdapter exists whenever the list is
                // non-empty, because renderProduct runs right after the list fills.
                if (list.size() == 0) {
                    ToastUtils.show("网络错误");
                    return;
                }
                if (!isLogined()) {
                    ARouter.getInstance().build("/user/path/login").navigation();
                } else {
                    // Orders the product at the adapter's selected index in the shared list.
                    requestCreateOrder(list.get(mAdapter.getIndex()).getProductId());
                }
            }
        });
    }

    /**
     * Requests the product list for this package and the stored user id, first page, with limit
     * and size of 100.
     */
    private void requestProducts() {
        ParamBaseModel param = new ParamBaseModel();
        param.setAppName(getPackageName());
        LogUtils.d("appname = " + getPackageName());
        param.setUuid(SpUtils.getInstance().getSP("SHARE_PREFERENCE_USER_ID"));
        param.setPage(0);
        param.setLimit(100);
        param.setSize(100);
        RequestNet.getApiUrl().requestProducts(param).compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<List<ProductModel>>(this, false) {
                    @Override
                    public void onSuccess(List<ProductModel> productModels) {
                        // Clear then fill keeps the same list instance that the buy button and the
                        // adapter read.
                        list.clear();
                        list.addAll(productModels);
                        renderProduct();
                    }

                    @Override
                    public void onFailure(Throwable e, BaseResponse<List<ProductModel>> baseResponse) {
                        LogUtils.d("failure e = " + (e != null ? e.getMessage() : null));
                        // On failure the list stays empty, so the buy button reports a network
                        // error.
                        ToastUtils.show("请求失败，请稍后重试");
                    }
                });
    }

    /**
     * Takes the FOREVER product for the price label and the back-press offer, keeping the last
     * match if several exist. It then builds a new adapter over the shared list.
     */
    private void renderProduct() {
        for (ProductModel productModel : list) {
            if ("FOREVER".equals(productModel.getType())) {
                binding.tvVipPrice.setText(productModel.getDiscountPrice());
                foreverProduct = productModel;
            }
        }
        mAdapter = new ProductAdapter(this, list);
        GridLayoutManager mRefreshLayoutManager = new GridLayoutManager(this, 2);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRefreshLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        // The horizontal LinearLayoutManager is the one attached to the product list.
        binding.rvProduct.setLayoutManager(layoutManager);
        binding.rvProduct.setAdapter(mAdapter);
    }

    /**
     * Refuses orders for a lifetime VIP. When vipType is still -1 because user info has not
     * loaded, the order proceeds. On success, the order id is stored and payment parameters are
     * requested with payType read at callback time, so a method switch made while the request is
     * in flight still applies.
     */
    private void requestCreateOrder(String productId) {
        if (vipType == 3) {
            ToastUtils.show("您已是永久VIP无需再付费");
            return;
        }
        PayModel payModel = new PayModel();
        payModel.setUuid(SpUtils.getInstance().getSP("SHARE_PREFERENCE_USER_ID"));
        payModel.setProductId(productId);
        payModel.setAppName(getPackageName());
        RequestNet.getApiUrl().requestCreateOrder(payModel).compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<String>(this, false) {
                    @Override
                    public void onSuccess(String tempOrderId) {
                        LogUtils.e(tempOrderId);
                        VipActivity.this.tempOrderId = tempOrderId;
                        requestPayParamInfo(payType);
                    }

                    @Override
                    public void onFailure(Throwable e, BaseResponse<String> baseResponse) {
                        LogUtils.d("request failed, e:");
                        ToastUtils.show("下单失败，请稍后重试");
                    }
                });
    }

    /**
     * The payType parameter shadows the field, and the callback below uses this captured value.
     * WeChat needs the JSON payInfo parsed into request fields, while Alipay takes orderInfo as a
     * ready string.
     */
    private void requestPayParamInfo(int payType) {
        PayModel payModel1 = new PayModel();
        payModel1.setAppForm("app");
        payModel1.setUuid(SpUtils.getInstance().getSP("SHARE_PREFERENCE_USER_ID"));
        payModel1.setOrderId(tempOrderId);
        if (payType == PAY_WX) {
            payModel1.setPayType("weixin");
        } else {
            payModel1.setPayType("alipay");
        }
        payModel1.setAppName(getPackageName());
        RequestNet.getApiUrl().requestPayParamInfo(payModel1).compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<PayInfoModel>(this, false) {
                    @Override
                    public void onSuccess(PayInfoModel payInfoModel) {
                        LogUtils.e(new Gson().toJson(payInfoModel));
                        if (payType == PAY_WX) {
                            ParamWechatPayModel paramWechatPayModel = JSON.parseObject(payInfoModel.getPayInfo(), ParamWechatPayModel.class);
                            wechatPay(paramWechatPayModel);
                        } else if (payType == PAY_ALI) {
                            aliPay(payInfoModel.getOrderInfo());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, BaseResponse<PayInfoModel> baseResponse) {
                        // Failure is only logged, so the user sees no message and the order stays
                        // unpaid.
                        LogUtils.e("request pay failed.");
                    }
                });
    }

    /**
     * Runs the Alipay payV2 call on a worker thread, with true asking the SDK to show its loading
     * view. It then returns to the UI thread to act on the result map. A resultStatus of "9000"
     * counts as success: it refreshes the user through AppInfo and closes the screen once that
     * succeeds. Any other status shows a failure toast and stays.
     */
    private void aliPay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(VipActivity.this);
                final Map<String, String> result = alipay.payV2(orderInfo, true);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.e(new Gson().toJson(result));
                        if ("9000".equals(result.get("resultStatus"))) {
                            ToastUtils.show("支付成功");
                            AppInfo.requestUserInfo(new AppInfo.LoginCallback() {
                                @Override
                                public void success(UserModel userModel) {
                                    finish();
                                }

                                @Override
                                public void failed(String message) {
                                }
                            });
                        } else {
                            ToastUtils.show("支付失败");
                        }
                    }
                });
            }
        };

        // payV2 blocks, so it runs off the main thread
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Copies the server-signed fields into a PayReq, with packageValue set to the fixed
     * "Sign=WXPay" the WeChat SDK expects. It then hands the request to WeChat through an API
     * created with AppInfo.WECHAT_APP_ID. No result comes back here; in this activity, WeChat
     * results come only through the EVENT_PAY_RESULT observer.
     */
    private void wechatPay(ParamWechatPayModel paramWechatPayModel) {
        PayReq req = new PayReq();
        req.appId = paramWechatPayModel.getAppid();
        req.partnerId = paramWechatPayModel.getPartnerid();
        req.prepayId = paramWechatPayModel.getPrepayid();
        req.packageValue = "Sign=WXPay";
        req.nonceStr = paramWechatPayModel.getNoncestr();
        req.timeStamp = paramWechatPayModel.getTimestamp();
        req.sign = paramWechatPayModel.getSign();
        LogUtils.e(new Gson().toJson(req));
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, AppInfo.WECHAT_APP_ID);
        iwxapi.sendReq(req);
    }

    @Override
    public void onBackPressed() {
        // Without a loaded lifetime product, or for a lifetime VIP, back behaves normally. ivBack
        // also comes through here.
        if (foreverProduct == null || vipType == 3) {
            super.onBackPressed();
            return;
        }
        // The dialog's toPay orders the lifetime product through the usual order-to-pay chain. Its
        // exit sets key_vip_pay_cancel and closes the screen without calling super.
        if (vipPayDialog == null) {
            vipPayDialog = new VipPayDialog(this, foreverProduct.getDiscountPrice(), new VipPayDialog.OnPayWaySelectListener() {
                @Override
                public void toPay() {
                    requestCreateOrder(foreverProduct.getProductId());
                }

                @Override
                public void exit() {
                    MMKV.defaultMMKV().putBoolean("key_vip_pay_cancel", true);
                    finish();
                }
            });
        }
        // Repeated back presses while the dialog is open do not show it again.
        if (!vipPayDialog.isShowing()) {
            vipPayDialog.show();
        }
    }
}
