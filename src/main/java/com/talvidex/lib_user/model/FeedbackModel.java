/*
 * Holds one feedback submission: an int type id, a contact string and the description. It also
 * carries the five terminal fields shared with ClassifyModel and EmailModel. The class is a plain
 * accessor holder with no validation, and unlike EventModel and CommentModel it is not
 * Serializable.
 */
package com.talvidex.lib_user.model;

/**
 * feedbackTypeId is an int, the same type as FeedbackTypeModel's id, so a chosen type's getId()
 * value can be stored here directly.
 */
public class FeedbackModel {
    //反馈类型
    private int feedbackTypeId;
    //问题联系方式
    private String linkType;
    //问题描述
    private String content;

    public String getAppName() {
        return appName;
    }

    public String getContent() {
        return content;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public int getFeedbackTypeId() {
        return feedbackTypeId;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getSign() {
        return sign;
    }

    public String getUuid() {
        return uuid;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setFeedbackTypeId(int feedbackTypeId) {
        this.feedbackTypeId = feedbackTypeId;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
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
