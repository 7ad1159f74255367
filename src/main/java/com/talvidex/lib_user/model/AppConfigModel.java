/*
 * Groups four configuration sections (app details, user and payment switches, ad settings and
 * feature flags) into one Serializable holder. Each section is created when the holder is created,
 * so a new instance returns a usable default from every getter until a setter stores null. Each
 * nested section also implements Serializable, which Java serialization needs in order to write
 * the whole object graph. The switches are plain ints with no validation. Feature and pay-channel
 * switches default to 1. Ads, payments and the user module default to off.
 */
package com.talvidex.lib_user.model;

import java.io.Serializable;

/**
 * Each section field starts as a new default instance. Setters replace a whole section rather than
 * merging fields, and they store whatever they receive, null included.
 */
public class AppConfigModel implements Serializable {
    // 应用配置
    private AppConfig appConfig = new AppConfig();
    // 用户配置
    private UserConfig userConfig = new UserConfig();

    //开关广告配置
    private AdConfig adConfig = new AdConfig();

    //功能开关配置
    private FuncShow funcShow = new FuncShow();

    /**
     * Returns the live section object, not a copy, so changes made through it are visible to every
     * holder of this AppConfigModel.
     */
    public AdConfig getAdConfig() {
        return adConfig;
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }

    public FuncShow getFuncShow() {
        return funcShow;
    }

    public UserConfig getUserConfig() {
        return userConfig;
    }

    /**
     * Replaces the whole ad section. Fields the new object leaves untouched keep that object's own
     * defaults (for example adInterval 180000), not the values of the section being replaced.
     */
    public void setAdConfig(AdConfig adConfig) {
        this.adConfig = adConfig;
    }

    public void setAppConfig(AppConfig appConfig) {
        this.appConfig = appConfig;
    }

    public void setFuncShow(FuncShow funcShow) {
        this.funcShow = funcShow;
    }

    public void setUserConfig(UserConfig userConfig) {
        this.userConfig = userConfig;
    }

    /**
     * Has no accessors, so callers read and write these public fields directly. Every field starts
     * as an empty string, so reading one on a fresh instance gives "" rather than null.
     */
    public static class AppConfig implements Serializable {
        // 新版本信息
        public String newstVersion = "";
        // 应用公司名称
        public String appCompanyName = "";
        // 隐私政策app应用名称
        public String privacyAppName = "";
        // 下载渠道
        public String channelName = "";
        // 第三方key
        public String thirdKey = "";
        /**
         * Has no descriptive comment. Like its siblings it is public and starts as an empty
         * string.
         */
        public String icp = "";
    }

    /**
     * Holds fifteen int flags in three groups of five, numbered 01–05, 11–15 and 21–25 under the
     * group comments. The numbering skips 06–10 and 16–20, so no func06 or func16 exists.
     */
    public static class FuncShow implements Serializable {
        //备忘录标签
        private int func01;
        private int func02;
        private int func03;
        private int func04;
        private int func05;
        //首页热门事件
        private int func11;
        private int func12;
        private int func13;
        private int func14;
        private int func15;
        //关注页面
        private int func21;
        private int func22;
        private int func23;
        private int func24;
        private int func25;

        /**
         * Sets each of the fifteen flags to 1, so a new instance starts with every flag at 1
         * instead of Java's int default of 0.
         */
        public FuncShow() {
            func01 = 1;
            func02 = 1;
            func03 = 1;
            func04 = 1;
            func05 = 1;
            func11 = 1;
            func12 = 1;
            func13 = 1;
            func14 = 1;
            func15 = 1;
            func21 = 1;
            func22 = 1;
            func23 = 1;
            func24 = 1;
            func25 = 1;
        }

        /**
         * Returns the raw int. No getter turns a flag into a boolean, so callers decide which
         * values count as shown.
         */
        public int getFunc01() {
            return func01;
        }

        public int getFunc02() {
            return func02;
        }

        public int getFunc03() {
            return func03;
        }

        public int getFunc04() {
            return func04;
        }

        public int getFunc05() {
            return func05;
        }

        public int getFunc11() {
            return func11;
        }

        public int getFunc12() {
            return func12;
        }

        public int getFunc13() {
            return func13;
        }

        public int getFunc14() {
            return func14;
        }

        public int getFunc15() {
            return func15;
        }

        public int getFunc21() {
            return func21;
        }

        public int getFunc22() {
            return func22;
        }

        public int getFunc23() {
            return func23;
        }

        public int getFunc24() {
            return func24;
        }

        public int getFunc25() {
            return func25;
        }

        /**
         * Stores the value without checking it, so any int is accepted, not only 0 or 1.
         */
        public void setFunc01(int func01) {
            this.func01 = func01;
        }

        public void setFunc02(int func02) {
            this.func02 = func02;
        }

        public void setFunc03(int func03) {
            this.func03 = func03;
        }

        public void setFunc04(int func04) {
            this.func04 = func04;
        }

        public void setFunc05(int func05) {
            this.func05 = func05;
        }

        public void setFunc11(int func11) {
            this.func11 = func11;
        }

        public void setFunc12(int func12) {
            this.func12 = func12;
        }

        public void setFunc13(int func13) {
            this.func13 = func13;
        }

        public void setFunc14(int func14) {
            this.func14 = func14;
        }

        public void setFunc15(int func15) {
            this.func15 = func15;
        }

        public void setFunc21(int func21) {
            this.func21 = func21;
        }

        public void setFunc22(int func22) {
            this.func22 = func22;
        }

        public void setFunc23(int func23) {
            this.func23 = func23;
        }

        public void setFunc24(int func24) {
            this.func24 = func24;
        }

        public void setFunc25(int func25) {
            this.func25 = func25;
        }
    }

    /**
     * Uses ints rather than booleans for each switch; by the field comments, 1 enables and 0
     * disables. wxPayId has no initialiser, so it is null until set, unlike the AppConfig strings,
     * which start empty.
     */
    public static class UserConfig implements Serializable {
        // 是否激活用户模块(0-默认，关闭，1-激活)
        private int userModule = 0;
        // 是否启用用户支付(0-不启用，1-启用)
        private int payEnabled = 0;
        //微信支付开关
        private int wxPayEnabled = 1;
        //支付宝支付开关
        private int aliPayEnabled = 1;
        //微信Appid
        private String wxPayId;

        /**
         * Reports only userModule and payEnabled and leaves out the two pay-channel switches and
         * wxPayId. A default instance prints UserConfig{userModule=0, payEnabled=0}.
         */
        @Override
        public String toString() {
            return "UserConfig{" +
                    "userModule=" + userModule +
                    ", payEnabled=" + payEnabled +
                    '}';
        }

        /**
         * The accessor pair is spelled getAlipayEnabled/setAlipayEnabled while the field is
         * aliPayEnabled. Bean-style tools that derive names from accessors therefore see a
         * property named alipayEnabled.
         */
        public int getAlipayEnabled() {
            return aliPayEnabled;
        }

        public int getPayEnabled() {
            return payEnabled;
        }

        public int getUserModule() {
            return userModule;
        }

        /**
         * Defaults to 1, so the WeChat pay channel reads as enabled even though payEnabled starts
         * at 0. The two switches are independent fields, and nothing in this class combines them.
         */
        public int getWxPayEnabled() {
            return wxPayEnabled;
        }

        public String getWxPayId() {
            return wxPayId;
        }

        public void setAlipayEnabled(int aliPayEnabled) {
            this.aliPayEnabled = aliPayEnabled;
        }

        public void setPayEnabled(int payEnabled) {
            this.payEnabled = payEnabled;
        }

        public void setUserModule(int userModule) {
            this.userModule = userModule;
        }

        public void setWxPayEnabled(int wxPayEnabled) {
            this.wxPayEnabled = wxPayEnabled;
        }

        public void setWxPayId(String wxPayId) {
            this.wxPayId = wxPayId;
        }
    }

    /**
     * The defaults leave ads switched off (isEnabled 0) but still carry sizes, an interval and an
     * adType of -1. Every ID string starts empty rather than null.
     */
    public static class AdConfig implements Serializable {
        //APPID
        private String appId = "";
        //激励视频广告ID
        private String rewardId = "";
        //视频广告权限等级
        private int level = 1;
        //横幅广告位ID
        private String bannerId = "";
        //开屏广告位ID
        private String openScreenId = "";
        //是否开启广告，0为关闭，1为开启
        private Integer isEnabled = 0;
        //信息流广告id
        private String infomationId = "";
        //开屏广告位ID
        private String splashId = "";
        //广告类型 穿山甲 腾讯 混合广告-1
        private int adType = -1;
        //广告间隔曝光时间(毫秒)
        private int adInterval = 180000;
        //横幅广告dp
        private int bannerWidth = 300;
        //横幅广告dp
        private int bannerHeight = 150;
        //信息流广告dp
        private int infoWidth = 300;
        //信息流广告dp
        private int infoHeight = 180;

        /**
         * Declared to return Integer although the field is an int, so each call autoboxes and the
         * result is never null. It is -1 until set.
         */
        public Integer getAdType() {
            return adType;
        }

        /**
         * Overloads setAdType(int) further down, and a call with an int argument picks that
         * overload. This Integer version unboxes into the int field, so its argument must not be
         * null or a NullPointerException is thrown.
         */
        public void setAdType(Integer adType) {
            this.adType = adType;
        }

        /**
         * Autoboxes the int field, so the result is never null. The default is 1.
         */
        public Integer getLevel() {
            return level;
        }

        /**
         * Pairs with setLevel(int) further down. The Integer argument is unboxed into the int
         * field, so it must be non-null.
         */
        public void setLevel(Integer level) {
            this.level = level;
        }

        /**
         * Compares the boxed isEnabled with 1, which unboxes it. A value of 1 gives true, while 0,
         * 2 or -1 give false. A null stored through setIsEnabled(null) makes this call throw
         * NullPointerException.
         */
        public boolean getAdEnabled() {
            return isEnabled == 1;
        }

        /**
         * The value is in milliseconds by the field comment. The default of 180000 is 180 seconds,
         * or three minutes.
         */
        public int getAdInterval() {
            return adInterval;
        }

        public String getAppId() {
            return appId;
        }

        /**
         * Banner height in dp. Together with getBannerWidth, the default banner is 300 by 150.
         */
        public int getBannerHeight() {
            return bannerHeight;
        }

        public String getBannerId() {
            return bannerId;
        }

        public int getBannerWidth() {
            return bannerWidth;
        }

        /**
         * Information-stream height in dp. Together with getInfoWidth, the default is 300 by 180.
         */
        public int getInfoHeight() {
            return infoHeight;
        }

        public int getInfoWidth() {
            return infoWidth;
        }

        public String getInfomationId() {
            return infomationId;
        }

        /**
         * Returns the raw Integer, which is null if null was stored. getAdEnabled gives the
         * boolean view.
         */
        public Integer getIsEnabled() {
            return isEnabled;
        }

        /**
         * openScreenId and splashId carry the same field comment but are separate fields with
         * separate accessors. Nothing here copies one into the other.
         */
        public String getOpenScreenId() {
            return openScreenId;
        }

        public String getRewardId() {
            return rewardId;
        }

        public String getSplashId() {
            return splashId;
        }

        public void setAdInterval(int adInterval) {
            this.adInterval = adInterval;
        }

        public void setAdType(int adType) {
            this.adType = adType;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setBannerHeight(int bannerHeight) {
            this.bannerHeight = bannerHeight;
        }

        public void setBannerId(String bannerId) {
            this.bannerId = bannerId;
        }

        public void setBannerWidth(int bannerWidth) {
            this.bannerWidth = bannerWidth;
        }

        public void setInfoHeight(int infoHeight) {
            this.infoHeight = infoHeight;
        }

        public void setInfoWidth(int infoWidth) {
            this.infoWidth = infoWidth;
        }

        public void setInfomationId(String infomationId) {
            this.infomationId = infomationId;
        }

        /**
         * Stores the Integer as given, null included, because the field itself is boxed. Any value
         * other than 1 reads as disabled through getAdEnabled.
         */
        public void setIsEnabled(Integer isEnabled) {
            this.isEnabled = isEnabled;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setOpenScreenId(String openScreenId) {
            this.openScreenId = openScreenId;
        }

        public void setRewardId(String rewardId) {
            this.rewardId = rewardId;
        }

        public void setSplashId(String splashId) {
            this.splashId = splashId;
        }
    }
}
