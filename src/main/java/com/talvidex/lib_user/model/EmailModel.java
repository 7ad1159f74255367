/*
 * Holds the inputs of an e-mail account flow: the address, login name, password, a record id, a
 * verification code, a scene code and the code length. It also carries the five terminal fields
 * shared with ClassifyModel and FeedbackModel. Every field is a String, including codeLength and
 * the scene code (0 for registration and 1 for password recovery, by its comment), and every field
 * starts as null. The class has no validation or logic.
 */
package com.talvidex.lib_user.model;

/**
 * The terminal fields uuid, deviceType, appName, deviceModel and sign are declared at the bottom,
 * after all the accessors.
 */
public class EmailModel {
    //邮箱账号
    private String email;
    //登录名
    private String username;
    //密码
    private String password;
    //记录id
    private String rid;
    //验证码
    private String veriCode;
    //场景：0-注册，1-找回密码
    private String code;
    //验证码长度
    private String codeLength;

    public String getAppName() {
        return appName;
    }

    /**
     * Returns the scene as text, "0" or "1" by the field comment. The verification code itself is
     * held in veriCode, not here.
     */
    public String getCode() {
        return code;
    }

    /**
     * Returns a String, so a length of 6 arrives as "6" and must be parsed before it can be used
     * as a number.
     */
    public String getCodeLength() {
        return codeLength;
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

    public String getPassword() {
        return password;
    }

    /**
     * rid is a separate record id with its own accessors. Nothing in this class fills it from the
     * other fields.
     */
    public String getRid() {
        return rid;
    }

    public String getSign() {
        return sign;
    }

    public String getUsername() {
        return username;
    }

    public String getUuid() {
        return uuid;
    }

    public String getVeriCode() {
        return veriCode;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCodeLength(String codeLength) {
        this.codeLength = codeLength;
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

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVeriCode(String veriCode) {
        this.veriCode = veriCode;
    }

    // 终端号唯一值
    private String uuid;
    // 操作系统
    private String deviceType;
    // app标识
    private String appName;
    // 设备型号
    private String deviceModel;
    // 签名
    private String sign;

}
