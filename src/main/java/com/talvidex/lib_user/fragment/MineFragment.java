/*
 * Builds the "mine" profile tab, which shows the user's name, avatar and VIP state and links to
 * account, VIP, help and legal screens. initView runs once when the view is created; it decides
 * whether the VIP block is visible and wires every click handler. Each onResume, when the network
 * check passes, the tab either shows the logged-out state or calls requestUserInfo.
 * requestUserInfo fetches the profile, stores it through CommonUtils and UserInfoUtil, and fills
 * the header. The inner VipTipsCenterPopup lists the FOREVER and YEAR product prices, and both of
 * its product panels open VipActivity.
 */
package com.talvidex.lib_user.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvidex.lib_user.MyApplication;
import com.talvidex.lib_user.R;
import com.talvidex.lib_user.activity.AboutActivity;
import com.talvidex.lib_user.activity.FeedbackActivity;
import com.talvidex.lib_user.activity.ServiceActivity;
import com.talvidex.lib_user.activity.UserInfoActivity;
import com.talvidex.lib_user.activity.VipActivity;
import com.talvidex.lib_user.activity.WebActivity;
import com.talvidex.lib_user.common.AppInfo;
import com.talvidex.lib_user.databinding.FragmentMineBinding;
import com.talvidex.lib_user.model.ParamBaseModel;
import com.talvidex.lib_user.model.ProductModel;
import com.talvidex.lib_user.model.UserModel;
import com.talvidex.lib_user.net.BaseResponse;
import com.talvidex.lib_user.net.MyObserver;
import com.talvidex.lib_user.net.RequestNet;
import com.talvidex.lib_user.net.RxHelper;
import com.talvidex.lib_user.utils.AppConfigUtils;
import com.talvidex.lib_user.utils.CommonUtils;
import com.talvidex.lib_user.utils.LogUtils;
import com.talvidex.lib_user.utils.SpUtils;
import com.talvidex.lib_user.utils.UserInfoUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

public class MineFragment extends BaseFragment {
    /**
     * Replaced on each onCreateView. Click handlers and the network callback all write to
     * whichever binding is current.
     */
    private FragmentMineBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMineBinding.inflate(inflater, container, false);
        initView();
        return binding.getRoot();
    }

    /**
     * Runs on every return to the tab, so a login or purchase made in another screen shows up
     * here. When CommonUtils.getNetWorkState() returns -1, nothing is updated and the last shown
     * state stays.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (CommonUtils.getNetWorkState() != -1) {
            if (isLogined()) {
                requestUserInfo();
                binding.tvNoLoginTips.setVisibility(View.GONE);
                binding.tvVipStatus.setVisibility(View.VISIBLE);
            } else {
                // The nickname view is reused as the "not logged in" label. The avatar is not
                // reset here.
                binding.tvNickName.setText("您未登录");
                binding.tvNoLoginTips.setVisibility(View.VISIBLE);
                binding.tvVipStatus.setVisibility(View.GONE);
            }
        }
    }


    /**
     * The stored user id goes in the request as uuid, together with the package name and fixed
     * device fields. On success the model is saved before any view is touched, so other screens
     * can read it even if the view update fails.
     */
    private void requestUserInfo() {
        ParamBaseModel paramModel = new ParamBaseModel();
        paramModel.setUuid(SpUtils.getInstance().getSP("SHARE_PREFERENCE_USER_ID"));
        paramModel.setAppName(AppInfo.packageName);
        paramModel.setDeviceType("PHONE");
        paramModel.setDeviceModel("ANDROID");
        RequestNet.getApiUrl().requestUserInfo(paramModel)
                .compose(RxHelper.observableIO2Main(getContext()))
                .subscribe(new MyObserver<UserModel>(getContext(), false) {
                    @Override
                    public void onSuccess(UserModel model) {
                        LogUtils.d("用户信息 = " + model.toString());
                        CommonUtils.setBaseData(model);
                        UserInfoUtil.saveUserInfo(model);
                        // Each registration type picks a different name field. Types 1 and 3 also
                        // load a circle-cropped avatar and fall back to the default image on
                        // error. Type 2 sets only the name, and any other value leaves the header
                        // unchanged.
                        if (model.getRegType() == 1) {
                            binding.tvNickName.setText(model.getNickname());
                            // Glide is bound to the application rather than the fragment, so the
                            // load is not tied to this fragment's lifecycle.
                            Glide.with(MyApplication.getInstance())
                                    .load(model.getAvatar())
                                    .error(R.mipmap.icon_default_avatar)
                                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                    .into(binding.ivAvatar);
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
                        }
                        // For type 1, the yearly block with its expiry text replaces the "to VIP"
                        // entry.
                        if (model.getType() == 1) {
                            binding.llVipYear.setVisibility(View.VISIBLE);
                            binding.llToVip.setVisibility(View.GONE);
                            binding.tvVipTime.setText("有效期：" + model.getVipExpireTimeStr());
                            binding.ivVipSign.setVisibility(View.VISIBLE);
                            binding.tvVipStatus.setText("尊贵的VIP,您好！");
                            binding.tvVipStatus.setTextColor(Color.parseColor("#b39c682e"));
                        }
                        // This if/else also controls the cap icon: type 2 hides it, and every
                        // other type, including values other than 1 and 3, shows it.
                        if (model.getType() == 2) {
                            binding.llVipYear.setVisibility(View.GONE);
                            binding.llToVip.setVisibility(View.VISIBLE);
                            binding.ivVipSign.setVisibility(View.GONE);
                            binding.tvVipStatus.setText("普通用户");
                            binding.tvVipStatus.setTextColor(Color.parseColor("#999999"));
                            binding.ivVipCap.setVisibility(View.GONE);
                        } else {
                            binding.ivVipCap.setVisibility(View.VISIBLE);
                        }
                        // Type 3 hides both the yearly and the "to VIP" entries. Values outside 1
                        // to 3 change only the cap icon.
                        if (model.getType() == 3) {
                            binding.llVipYear.setVisibility(View.GONE);
                            binding.llToVip.setVisibility(View.GONE);
                            binding.ivVipSign.setVisibility(View.VISIBLE);
                            binding.tvVipStatus.setText("尊贵的终身VIP,您好！");
                            binding.tvVipStatus.setTextColor(Color.parseColor("#b39c682e"));
                        }
                    }

                    // A failed request leaves the header as it was before, with no message and no
                    // reset.
                    @Override
                    public void onFailure(Throwable e, BaseResponse<UserModel> baseResponse) {
                    }
                });
    }

    /**
     * Called once per view creation, so a change in userModule is only seen when the view is
     * rebuilt.
     */
    private void initView() {
        // The VIP block is shown only when userModule equals 1.
        if (AppConfigUtils.INSTANCE.getUserConfig().getUserModule() == 1) {
            binding.llVipWrap.setVisibility(View.VISIBLE);
        } else {
            binding.llVipWrap.setVisibility(View.GONE);
        }
        binding.ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logged-out users get no reaction when tapping the avatar, while tapping the
                // nickname sends them to login.
                if (TextUtils.isEmpty(SpUtils.getInstance().getSP("SHARE_PREFERENCE_USER_ID"))) {
                    return;
                }
                goAct(UserInfoActivity.class);
            }
        });
        binding.tvNickName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(SpUtils.getInstance().getSP("SHARE_PREFERENCE_USER_ID"))) {
                    ARouter.getInstance().build("/user/path/login")
                            .navigation();
                    return;
                }
                goAct(UserInfoActivity.class);
            }
        });
        // The tips label always opens the login route, with no check of the stored id.
        binding.tvNoLoginTips.setOnClickListener(view -> {
            ARouter.getInstance().build("/user/path/login")
                    .navigation();
        });
        // Both VIP entries lead to the same activity. Which one is visible depends on the type
        // handled in requestUserInfo.
        binding.llVipYear.setOnClickListener(view -> goAct(VipActivity.class));
        binding.llToVip.setOnClickListener(view -> goAct(VipActivity.class));
        binding.llService.setOnClickListener(view -> goAct(ServiceActivity.class));

        // requireContext() throws if the fragment is detached, but a click can only arrive while
        // the view is attached.
        binding.llUserPro.setOnClickListener(view -> WebActivity.startWebPage(requireContext(), WebActivity.USER_PROTOCOL));
        binding.llProtocol.setOnClickListener(view -> WebActivity.startWebPage(requireContext(), WebActivity.PRIVATE_PROTOCOL));
        // Feedback checks isLogined() rather than the stored id, and shows a toast before opening
        // the login route.
        binding.llFeedback.setOnClickListener(view -> {
            if (!isLogined()) {
                ToastUtils.show("请先登录");
                ARouter.getInstance().build("/user/path/login")
                        .navigation();
            } else {
                goAct(FeedbackActivity.class);
            }
        });
        binding.llAbout.setOnClickListener(view -> goAct(AboutActivity.class));
    }

    /**
     * An inner class, so it can call the fragment's goAct. It keeps a reference to the given list
     * and reads it when the content is built.
     */
    class VipTipsCenterPopup extends CenterPopupView {
        private final List<ProductModel> list;

        public VipTipsCenterPopup(@NonNull Context context, List<ProductModel> list) {
            super(context);
            this.list = list;
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.popup_center_vip_tips;
        }

        @Override
        protected void initPopupContent() {
            super.initPopupContent();
            findViewById(R.id.iv_close).setOnClickListener(view -> dismiss());
            TextView tvLeftDiscountPrice = findViewById(R.id.tv_left_discount_price);
            TextView tvLeftPrice = findViewById(R.id.tv_left_price);
            // The original price is struck through so that it contrasts with the discounted price
            // shown above it.
            tvLeftPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            TextView tvRightDiscountPrice = findViewById(R.id.tv_right_discount_price);
            // Matches on the exact type strings FOREVER and YEAR. If several entries share a type,
            // the last one wins; if none match, that side keeps its layout text.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getType().equals("FOREVER")) {
                    tvLeftDiscountPrice.setText("终身VIP ¥" + list.get(i).getDiscountPrice());
                    tvLeftPrice.setText(list.get(i).getPrice());
                }
                if (list.get(i).getType().equals("YEAR")) {
                    tvRightDiscountPrice.setText(" 年度VIP ¥" + list.get(i).getDiscountPrice());
                }
            }
            // Both panels go to the same VipActivity and then dismiss. The popup does not pass
            // which product was chosen.
            findViewById(R.id.ll_left).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goAct(VipActivity.class);
                    dismiss();
                }
            });
            findViewById(R.id.ll_right).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goAct(VipActivity.class);
                    dismiss();
                }
            });
            // Opens the VIP agreement page and leaves the popup open.
            findViewById(R.id.tv_vip_agreement).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    WebActivity.startWebPage(getContext(), WebActivity.VIP_PROTOCOL);
                }
            });
        }


    }
}
