/*
 * Mutable holder for an order request: six String fields, each read and written through a plain
 * getter and setter with no checks, so any field a caller never sets stays null.
 */
package com.talvidex.lib_user.model;

/**
 * Body of order/createOrder and order/placeOder; payType is "weixin" or "alipay".
 */
public class PayModel {
    /**
     * None of the setters trims, validates or copies its argument; an empty string and null are
     * stored exactly as given.
     */
    private String uuid;
    private String productId;
    private String appName;
    private String appForm;
    private String orderId;
    private String payType;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppForm() {
        return appForm;
    }

    public void setAppForm(String appForm) {
        this.appForm = appForm;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
