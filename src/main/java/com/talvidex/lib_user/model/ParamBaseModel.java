/*
 * Plain mutable holder with a getter and setter per field and no validation. Each String field
 * stays null and each int field stays 0 until a caller sets it, and nothing links the paging
 * values to each other.
 */
package com.talvidex.lib_user.model;

/**
 * Request body carrying the user id, app and device, plus paging for list requests.
 */
public class ParamBaseModel {
    private String uuid;
    private String appName;
    private String deviceType;
    private String deviceModel;
    /**
     * page, limit and size are primitive ints, so they cannot be null and read 0 when never set.
     */
    private int page;
    private int limit;
    private int size;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
