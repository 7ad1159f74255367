package com.talvidex.lib_user.model;

/**
 * Pay parameters: payInfo is a JSON text of the WeChat prepay fields, orderInfo the Alipay order string.
 */
public class PayInfoModel {
    private String payInfo;
    private String orderInfo;

    public String getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(String payInfo) {
        this.payInfo = payInfo;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }
}
