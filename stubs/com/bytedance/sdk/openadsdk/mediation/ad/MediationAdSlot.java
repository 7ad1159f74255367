// Stand-in for the CSJ ad SDK (an ad service, not served here): mediation options of an ad request.
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationAdSlot {
    boolean muted;

    public static class Builder {
        private final MediationAdSlot slot = new MediationAdSlot();

        public Builder setMuted(boolean muted) { slot.muted = muted; return this; }

        public MediationAdSlot build() { return slot; }
    }
}
