/*
 * Holds one sort-change record as six String fields and two int fields, each read and written
 * through its own getter and setter with no checks or conversion. Until a setter runs, the Strings
 * are null and both ints are 0, so a 0 from getOldSort or getNewSort cannot be told apart from a
 * value that was never set.
 */
package com.talvidex.lib_user.model;

public class SortEventModel {

    private String appName;
    private String deviceModel;
    private String deviceType;
    private String remindId;
    private int newSort;

    public String getAppName() {
        return appName;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public int getNewSort() {
        return newSort;
    }

    public int getOldSort() {
        return oldSort;
    }

    public String getRemindId() {
        return remindId;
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

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setNewSort(int newSort) {
        this.newSort = newSort;
    }

    public void setOldSort(int oldSort) {
        this.oldSort = oldSort;
    }

    public void setRemindId(String remindId) {
        this.remindId = remindId;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * oldSort, sign and uuid are declared after the accessors but are ordinary instance fields.
     * Java lets the methods above use them, so moving these lines changes nothing.
     */
    private int oldSort;
    private String sign;
    private String uuid;

}
