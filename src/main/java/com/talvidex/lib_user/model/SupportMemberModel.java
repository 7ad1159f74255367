/*
 * Carries one record of six String fields and one int field, each exposed by a getter and a setter
 * that store and return the value unchanged. Nothing is checked or converted, and the class never
 * parses payPrice, so it comes back as the exact text stored. Unset Strings read as null and paid
 * reads as 0.
 */
package com.talvidex.lib_user.model;

public class SupportMemberModel {

    private String avatar;
    private int paid;
    private String payPrice;
    private String productId;
    private String remark;
    private String username;
    private String uuid;

    public String getAvatar() {
        return avatar;
    }

    public int getPaid() {
        return paid;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public String getProductId() {
        return productId;
    }

    public String getRemark() {
        return remark;
    }

    public String getUsername() {
        return username;
    }

    public String getUuid() {
        return uuid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setPaid(int paid) {
        this.paid = paid;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
