/*
 * Mutable holder for one product offer with five String fields whose plain accessors store and
 * return values unchanged.
 */
package com.talvidex.lib_user.model;

/**
 * A VIP product; type is "FOREVER" or "YEAR", prices are shown as text.
 */
public class ProductModel {
    private String productId;
    private String type;
    /**
     * Prices stay text, so comparing or adding them needs parsing by the caller; a value such as
     * "9.9" is kept exactly as it was set.
     */
    private String price;
    /**
     * Starts as null and stays so until set; nothing here falls back to price.
     */
    private String discountPrice;
    private String storeInfo;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getStoreInfo() {
        return storeInfo;
    }

    public void setStoreInfo(String storeInfo) {
        this.storeInfo = storeInfo;
    }
}
