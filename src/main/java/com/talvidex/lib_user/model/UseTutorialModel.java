/*
 * Holds one tutorial record in a single Serializable bean made of fourteen String fields, seven
 * int fields, a List of ids and a boolean selected flag. Each field is reached only through its
 * own getter and setter, which store and return the value without checks or conversion. A caller
 * can therefore fill only the fields one use needs and leave the rest null, 0 or false. No field
 * is derived from another, so values that belong together must each be set by the caller.
 */
package com.talvidex.lib_user.model;

import java.io.Serializable;
import java.util.List;

public class UseTutorialModel implements Serializable {

    private String appName;
    private String createDate;
    private String deviceModel;
    private String deviceType;
    private String helpContent;
    private String helpContentUrl;
    private String helpName;
    private String helpTypeId;
    private String helpVideoUrl;
    /**
     * id is a String here, unlike ThemeModel's int id, so compare it with equals rather than ==.
     * It stays null until setId runs.
     */
    private String id;
    private int isDel;
    private int isShowBanner;
    /**
     * limit, page and size are three independent ints with no relation kept between them. Setting
     * one never updates another, and all three start at 0.
     */
    private int limit;
    private int page;
    private String showBannerImg;
    private int showBannerSort;
    private int showSort;
    private String sign;
    private int size;
    private String typeName;
    private String uuid;
    /**
     * Typed List<?>, so elements read back come out as Object, and nothing except null can be
     * added through this reference.
     */
    private List<?> ids;
    /**
     * selected is not transient, so it is serialized with the other fields and an instance
     * restored from bytes keeps its selected state.
     */
    private boolean selected;

    public String getAppName() {
        return appName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getHelpContent() {
        return helpContent;
    }

    public String getHelpContentUrl() {
        return helpContentUrl;
    }

    public String getHelpName() {
        return helpName;
    }

    public String getHelpTypeId() {
        return helpTypeId;
    }

    public String getHelpVideoUrl() {
        return helpVideoUrl;
    }

    public String getId() {
        return id;
    }

    public int getIsDel() {
        return isDel;
    }

    public int getIsShowBanner() {
        return isShowBanner;
    }

    public int getLimit() {
        return limit;
    }

    public int getPage() {
        return page;
    }

    public String getShowBannerImg() {
        return showBannerImg;
    }

    public int getShowBannerSort() {
        return showBannerSort;
    }

    public int getShowSort() {
        return showSort;
    }

    public String getSign() {
        return sign;
    }

    public int getSize() {
        return size;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getUuid() {
        return uuid;
    }

    public List<?> getIds() {
        return ids;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setHelpContent(String helpContent) {
        this.helpContent = helpContent;
    }

    public void setHelpContentUrl(String helpContentUrl) {
        this.helpContentUrl = helpContentUrl;
    }

    public void setHelpName(String helpName) {
        this.helpName = helpName;
    }

    public void setHelpTypeId(String helpTypeId) {
        this.helpTypeId = helpTypeId;
    }

    public void setHelpVideoUrl(String helpVideoUrl) {
        this.helpVideoUrl = helpVideoUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public void setIsShowBanner(int isShowBanner) {
        this.isShowBanner = isShowBanner;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setShowBannerImg(String showBannerImg) {
        this.showBannerImg = showBannerImg;
    }

    public void setShowBannerSort(int showBannerSort) {
        this.showBannerSort = showBannerSort;
    }

    public void setShowSort(int showSort) {
        this.showSort = showSort;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Stores the caller's list itself, not a copy. Later changes to that list show through getIds,
     * and getIds hands out the same object.
     */
    public void setIds(List<?> ids) {
        this.ids = ids;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
