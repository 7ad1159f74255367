/*
 * Holds one widget record as Serializable fields with a getter and a setter each, plus one extra
 * boolean selection flag. Colors, URLs, the id and the widget size are Strings, while alphas, text
 * sizes, flags, the sort position and paging values are ints. The setters store values without
 * range or format checks, so each value is kept exactly as given. Unset ints read 0, Strings and
 * the list read null, and the flag reads false.
 */
package com.talvidex.lib_user.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared. Adding, removing or retyping any field, including isSelected,
 * changes the computed one and breaks reading bytes written before the change.
 */
public class WidgetModel implements Serializable {

    private String appName;
    private String backgroundUrl;
    private String dateTextColor;
    private int dateTextSize;
    private String effectUrl;
    /**
     * id is a String while widgetType, widgetGroup and defaultWidget are ints, so compare id with
     * equals rather than ==.
     */
    private String id;
    /**
     * backgroundAlpha, textAlpha and the text sizes are ints with no bounds check in their
     * setters, so a value such as -1 or 300 is stored and returned unchanged.
     */
    private int backgroundAlpha;
    private int defaultWidget;
    private String deviceModel;
    private String deviceType;
    private int isChangeBackground;
    private int isDel;
    private int isFee;
    private String numTextColor;
    private int numTextSize;
    /**
     * page and size are separate ints. Setting one never changes the other, and both start at 0.
     */
    private int page;
    private int showSort;
    private int size;
    private int textAlpha;
    private String textColor;
    private int textSize;
    private String titleColor;
    private String uuid;
    /**
     * Stored as set. Nothing here counts bindings or keeps this number in step with any list.
     */
    private int widgetBindRemindNum;
    private int widgetGroup;
    private String widgetName;
    /**
     * widgetSize is a String, not a number, so it is stored and compared as text.
     */
    private String widgetSize;
    private int widgetType;
    /**
     * Typed List<?>. setIds stores the caller's list itself, so later edits to that list show
     * through getIds.
     */
    private List<?> ids;

    /**
     * Reads the isSelected field declared below; a field's position in the class body does not
     * affect its use from methods.
     */
    public boolean isSelected() {
        return isSelected;
    }

    /**
     * No this. prefix is needed because the parameter is named selected and the field isSelected,
     * so the two names do not shadow each other.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    // 自定义字段, 用于选择
    private boolean isSelected;

    public String getAppName() {
        return appName;
    }

    public int getBackgroundAlpha() {
        return backgroundAlpha;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public String getDateTextColor() {
        return dateTextColor;
    }

    public int getDateTextSize() {
        return dateTextSize;
    }

    public int getDefaultWidget() {
        return defaultWidget;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getEffectUrl() {
        return effectUrl;
    }

    public String getId() {
        return id;
    }

    public List<?> getIds() {
        return ids;
    }

    public int getIsChangeBackground() {
        return isChangeBackground;
    }

    public int getIsDel() {
        return isDel;
    }

    public int getIsFee() {
        return isFee;
    }

    public String getNumTextColor() {
        return numTextColor;
    }

    public int getNumTextSize() {
        return numTextSize;
    }

    public int getPage() {
        return page;
    }

    public int getShowSort() {
        return showSort;
    }

    public int getSize() {
        return size;
    }

    public int getTextAlpha() {
        return textAlpha;
    }

    public String getTextColor() {
        return textColor;
    }

    public int getTextSize() {
        return textSize;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public String getUuid() {
        return uuid;
    }

    public int getWidgetBindRemindNum() {
        return widgetBindRemindNum;
    }

    public int getWidgetGroup() {
        return widgetGroup;
    }

    public String getWidgetName() {
        return widgetName;
    }

    public String getWidgetSize() {
        return widgetSize;
    }

    public int getWidgetType() {
        return widgetType;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setBackgroundAlpha(int backgroundAlpha) {
        this.backgroundAlpha = backgroundAlpha;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public void setDateTextColor(String dateTextColor) {
        this.dateTextColor = dateTextColor;
    }

    public void setDateTextSize(int dateTextSize) {
        this.dateTextSize = dateTextSize;
    }

    public void setDefaultWidget(int defaultWidget) {
        this.defaultWidget = defaultWidget;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setEffectUrl(String effectUrl) {
        this.effectUrl = effectUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIds(List<?> ids) {
        this.ids = ids;
    }

    public void setIsChangeBackground(int isChangeBackground) {
        this.isChangeBackground = isChangeBackground;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public void setIsFee(int isFee) {
        this.isFee = isFee;
    }

    public void setNumTextColor(String numTextColor) {
        this.numTextColor = numTextColor;
    }

    public void setNumTextSize(int numTextSize) {
        this.numTextSize = numTextSize;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setShowSort(int showSort) {
        this.showSort = showSort;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTextAlpha(int textAlpha) {
        this.textAlpha = textAlpha;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setWidgetBindRemindNum(int widgetBindRemindNum) {
        this.widgetBindRemindNum = widgetBindRemindNum;
    }

    public void setWidgetGroup(int widgetGroup) {
        this.widgetGroup = widgetGroup;
    }

    public void setWidgetName(String widgetName) {
        this.widgetName = widgetName;
    }

    public void setWidgetSize(String widgetSize) {
        this.widgetSize = widgetSize;
    }

    public void setWidgetType(int widgetType) {
        this.widgetType = widgetType;
    }
}
