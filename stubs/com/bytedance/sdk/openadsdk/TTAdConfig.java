// Stand-in for the CSJ ad SDK (an ad service, not served here): the SDK settings given to TTAdSdk.init.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    String appId;
    boolean useMediation;
    boolean debug;
    int themeStatus;
    boolean supportMultiProcess;

    public static class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) { config.appId = appId; return this; }

        public Builder useMediation(boolean useMediation) { config.useMediation = useMediation; return this; }

        public Builder debug(boolean debug) { config.debug = debug; return this; }

        public Builder themeStatus(int themeStatus) { config.themeStatus = themeStatus; return this; }

        public Builder supportMultiProcess(boolean support) { config.supportMultiProcess = support; return this; }

        public TTAdConfig build() { return config; }
    }
}
