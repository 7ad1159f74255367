/*
 * Shows a centered VIP purchase dialog with a countdown. The countdown runs for the duration
 * returned by TimeUtils.timeRemainingToday() and updates three hour, minute and second views once
 * per second. onCreate inflates the layout, starts the timer in initView and then applies the
 * price, background and color in initListener. The pay button, the close icon and the end of the
 * countdown each report to the OnPayWaySelectListener if one is set, then dismiss. Fields must be
 * set before the dialog is first shown, because they are read only once, during onCreate.
 */
package com.talvidex.lib_user.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.talvidex.lib_user.R;
import com.talvidex.lib_user.databinding.DialogVipPayBinding;
import com.talvidex.lib_user.model.ProductModel;
import com.talvidex.lib_user.utils.TimeUtils;
import com.bumptech.glide.Glide;

/**
 * Callers either use the three-argument constructor or call the setters before show(); calling a
 * setter after onCreate changes the field but not the views.
 */
public class VipPayDialog extends Dialog {

    /**
     * Each null value means the matching view keeps its layout default, since initListener skips
     * null fields.
     */
    private String price = null, background = null, primaryColor = null;
    private ProductModel entity = null;
    private OnPayWaySelectListener listener = null;
    private DialogVipPayBinding binding;

    public VipPayDialog(@NonNull Context context) {
        super(context, R.style.ResultDialog);
    }

    /**
     * The price is only text placed after a fixed label, so it is shown exactly as given, with no
     * number formatting.
     */
    public VipPayDialog(@NonNull Context context, String price, OnPayWaySelectListener listener) {
        super(context, R.style.ResultDialog);
        this.price = price;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogVipPayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Forces the window to center gravity on top of whatever the ResultDialog style sets.
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        initView();
        initListener();

    }

    private void initView() {
        // Ticks every 1000 ms. The first onTick arrives right after start(), so the fields are
        // filled straight away rather than after one second.
        CountDownTimer countDownTimer = new CountDownTimer(TimeUtils.timeRemainingToday(), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String time = TimeUtils.msecToTime(millisUntilFinished);
                // Expects msecToTime to return exactly three colon-separated fields, hour first.
                // Fewer fields would make split[1] or split[2] go out of bounds.
                String[] split = time.split(":");
                binding.tvHour.setText(split[0]);
                binding.tvMinute.setText(split[1]);
                binding.tvSecond.setText(split[2]);
            }

            @Override
            public void onFinish() {
                if (listener != null) {
                    listener.toPay();
                }
                dismiss();
            }
        };
        countDownTimer.start();
    }

    private void initListener() {
        if (price != null) {
            binding.tvPrice.setText("永久会员 特价¥" + price);
        }
        if (background != null) {
            Glide.with(getContext()).load(background).into(binding.ivBg);
        }
        if (primaryColor != null) {
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException for any other string, which would fail onCreate.
            @ColorInt int color = Color.parseColor(primaryColor);
            ColorStateList list = ColorStateList.valueOf(color);
            binding.tvHour.setBackgroundTintList(list);
            binding.tvMinute.setBackgroundTintList(list);
            binding.tvSecond.setBackgroundTintList(list);
            // The button's background drawable is tinted directly, unlike the three time views,
            // which receive a background tint list.
            binding.btnPay.getBackground().setTint(color);
        }
        binding.btnPay.setOnClickListener(view -> {
            if (listener != null) {
                listener.toPay();
            }
            dismiss();
        });
        // Closing reports exit rather than toPay. Both paths call dismiss, so the listener is
        // always called before the window closes.
        binding.ivDismiss.setOnClickListener(view -> {
            if (listener != null) {
                listener.exit();
            }
            dismiss();
        });
    }

    public interface OnPayWaySelectListener {
        void toPay();

        void exit();
    }

    public String getBackground() {
        return background;
    }

    public ProductModel getEntity() {
        return entity;
    }

    public OnPayWaySelectListener getListener() {
        return listener;
    }

    public String getPrice() {
        return price;
    }

    public String getPrimaryColor() {
        return primaryColor;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setEntity(ProductModel entity) {
        this.entity = entity;
    }

    public void setListener(OnPayWaySelectListener listener) {
        this.listener = listener;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPrimaryColor(String primaryColor) {
        this.primaryColor = primaryColor;
    }
}
