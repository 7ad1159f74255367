/*
 * Holds a user record as eighteen String fields and three int fields behind plain getters and
 * setters, plus three int constants and a toString that prints every field with the password
 * masked. Unlike several models beside it, the class does not implement Serializable, so Java
 * object serialization of an instance throws NotSerializableException. The setters store values as
 * given, and no field is checked, trimmed or derived from another.
 */
package com.talvidex.lib_user.model;

public class UserModel {

    /**
     * The numbers do not follow the name suffixes: VIP_LEVEL_1 is 2, VIP_LEVEL_2 is 1 and
     * VIP_LEVEL_3 is 3, so a value of 1 equals VIP_LEVEL_2. Compare against the constants, not
     * against the digit in a name. No method in this class reads them.
     */
    public static final int VIP_LEVEL_1 = 2;
    public static final int VIP_LEVEL_2 = 1;
    public static final int VIP_LEVEL_3 = 3;

    private String appName;
    private String deviceModel;
    private String deviceType;
    /**
     * Held exactly as set. getPassword returns the stored text unmasked; only toString hides it.
     */
    private String password;
    private String sign;
    /**
     * type, isOpenAppPwd and regType are plain ints that read 0 until set, so 0 cannot be told
     * apart from an unset value.
     */
    private int type;
    private String username;
    private String uuid;

    private int isOpenAppPwd;
    private String email;
    private String nickname;
    private String qqNickname;
    private String qqAvatar;
    private int regType;


    private String updateTime;
    /**
     * vipExpireTime and vipExpireTimeStr are two separate Strings with separate setters. Neither
     * is derived from the other, so code that changes one must set the other itself if both are
     * read.
     */
    private String vipExpireTime;
    private String avatar;

    private String wxUnionId;
    private String userQQOpenId;
    private String vipExpireTimeStr;
    private String rid;

    /**
     * Overrides Object.toString, whose default would print only the class name and hash code.
     */
    @Override
    public String toString() {
        // Prints every field in declaration order, the password masked. A field added to the class
        // is not printed until it is added here. A null String prints as the text null inside
        // quotes, for example email='null'.
        return "UserModel{" +
                "appName='" + appName + '\'' +
                ", deviceModel='" + deviceModel + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", password='***'" +
                ", sign='" + sign + '\'' +
                ", type=" + type +
                ", username='" + username + '\'' +
                ", uuid='" + uuid + '\'' +
                ", isOpenAppPwd=" + isOpenAppPwd +
                ", email='" + email + '\'' +
                ", nickname='" + nickname + '\'' +
                ", qqNickname='" + qqNickname + '\'' +
                ", qqAvatar='" + qqAvatar + '\'' +
                ", regType=" + regType +
                ", updateTime='" + updateTime + '\'' +
                ", vipExpireTime='" + vipExpireTime + '\'' +
                ", avatar='" + avatar + '\'' +
                ", wxUnionId='" + wxUnionId + '\'' +
                ", userQQOpenId='" + userQQOpenId + '\'' +
                ", vipExpireTimeStr='" + vipExpireTimeStr + '\'' +
                ", rid='" + rid + '\'' +
                '}';
    }

    public String getAppName() {
        return appName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getEmail() {
        return email;
    }

    public int getIsOpenAppPwd() {
        return isOpenAppPwd;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPassword() {
        return password;
    }

    public String getQqAvatar() {
        return qqAvatar;
    }

    public String getQqNickname() {
        return qqNickname;
    }

    public int getRegType() {
        return regType;
    }

    public String getRid() {
        return rid;
    }

    public String getSign() {
        return sign;
    }

    public int getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserQQOpenId() {
        return userQQOpenId;
    }

    public String getUsername() {
        return username;
    }

    public String getUuid() {
        return uuid;
    }

    public String getVipExpireTime() {
        return vipExpireTime;
    }

    public String getVipExpireTimeStr() {
        return vipExpireTimeStr;
    }

    public String getWxUnionId() {
        return wxUnionId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIsOpenAppPwd(int isOpenAppPwd) {
        this.isOpenAppPwd = isOpenAppPwd;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Stores the argument unchanged; nothing here hashes or encodes it, so getPassword returns the
     * same text.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public void setQqAvatar(String qqAvatar) {
        this.qqAvatar = qqAvatar;
    }

    public void setQqNickname(String qqNickname) {
        this.qqNickname = qqNickname;
    }

    public void setRegType(int regType) {
        this.regType = regType;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserQQOpenId(String userQQOpenId) {
        this.userQQOpenId = userQQOpenId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVipExpireTime(String vipExpireTime) {
        this.vipExpireTime = vipExpireTime;
    }

    public void setVipExpireTimeStr(String vipExpireTimeStr) {
        this.vipExpireTimeStr = vipExpireTimeStr;
    }

    public void setWxUnionId(String wxUnionId) {
        this.wxUnionId = wxUnionId;
    }
}
