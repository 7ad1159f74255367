/*
 * Holds a category record together with paging fields (size and page), selection flags and the
 * five terminal fields (uuid, deviceType, appName, deviceModel, sign) that EmailModel and
 * FeedbackModel also carry. The class has no logic and no constructor that sets values, so strings
 * start as null, ints as 0 and isSelected as false. Each of its fourteen fields has a plain getter
 * and setter.
 */
package com.talvidex.lib_user.model;

/**
 * isDefault, isDel and isDefaultSelected are plain ints with no enforced range. Only isSelected is
 * a boolean.
 */
public class ClassifyModel {
    //分类id
    private String id;
    //每页条数
    private int size;
    //当前页
    private int page;
    //是否全部或者新，用于判断搜索全部事件还是收藏或者删除的事件
    private int isAllOrAdd;
    //分类名称
    private String remindTypeName;
    //是否系统初始化创建
    private int isDefault;
    //是否删除
    private int isDel;
    //是否分类默认被选
    private int isDefaultSelected;
    //是否选择
    private boolean isSelected;

    /**
     * The terminal fields this getter and its neighbours read are declared further down, after
     * getUuid. Java allows a method to use a field declared later in the class.
     */
    public String getAppName() {
        return appName;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getId() {
        return id;
    }

    public int getIsAllOrAdd() {
        return isAllOrAdd;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public int getIsDefaultSelected() {
        return isDefaultSelected;
    }

    public int getIsDel() {
        return isDel;
    }

    public int getPage() {
        return page;
    }

    public String getRemindTypeName() {
        return remindTypeName;
    }

    public String getSign() {
        return sign;
    }

    public int getSize() {
        return size;
    }

    public String getUuid() {
        return uuid;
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

    /**
     * The boolean accessor isSelected pairs with the setter setSelected, so bean-style tools see a
     * property named selected rather than isSelected.
     */
    public boolean isSelected() {
        return isSelected;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setIsAllOrAdd(int isAllOrAdd) {
        this.isAllOrAdd = isAllOrAdd;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public void setIsDefaultSelected(int isDefaultSelected) {
        this.isDefaultSelected = isDefaultSelected;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setRemindTypeName(String remindTypeName) {
        this.remindTypeName = remindTypeName;
    }

    /**
     * Writes the isSelected field. The parameter is named selected, so no this qualifier is
     * needed.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
