package com.talvidex.lib_user.model;

/**
 * Body of wechat/auth: the WeChat auth code; uuid is set when an account binds WeChat.
 */
public class ParamWechatModel extends ParamBaseModel {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
