// Stand-in for the CSJ ad SDK (an ad service, not served here): makes the loaders, each of which answers every request with an error (no ad).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    static final int NO_AD = 20001;
    static final String NO_AD_MSG = "no ad available";

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative() {
            @Override
            public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
                // Slot and timeout are ignored here; the real SDK uses them to request an ad and
                // to bound the wait for it.
                TTAdSdk.post(() -> listener.onSplashLoadFail(new CSJAdError(NO_AD, NO_AD_MSG)));
            }

            @Override
            public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
                TTAdSdk.post(() -> listener.onError(NO_AD, NO_AD_MSG));
            }

            @Override
            public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
                TTAdSdk.post(() -> listener.onError(NO_AD, NO_AD_MSG));
            }

            @Override
            public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
                TTAdSdk.post(() -> listener.onError(NO_AD, NO_AD_MSG));
            }

            @Override
            public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
                TTAdSdk.post(() -> listener.onError(NO_AD, NO_AD_MSG));
            }
        };
    }
}
