/*
 * Holds one theme record as fields with plain getters and setters, and implements Serializable so
 * instances can be written with Java object serialization. Five fields are typed Object, so their
 * setters accept a value of any type and their getters return Object, which callers must cast or
 * test before use. The int fields default to 0 and the others to null until set.
 */
package com.talvidex.lib_user.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes it, and bytes serialized before the change then fail to deserialize
 * with InvalidClassException.
 */
public class ThemeModel implements Serializable {

    /**
     * Typed Object, like showImgUrl, textAlpha, textColor and textSize. Serializing a ThemeModel
     * throws NotSerializableException if any of these holds a value whose class is not
     * Serializable.
     */
    private Object backgroundUrl;
    private String createTime;
    private int id;
    private int isDel;
    private int isFee;
    private String showEffectImgUrl;
    private Object showImgUrl;
    private int showSort;
    private Object textAlpha;
    private Object textColor;
    private Object textSize;
    private String themeName;
    private int themeType;
    private String updateTime;

    public Object getBackgroundUrl() {
        return backgroundUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public int getIsDel() {
        return isDel;
    }

    public int getIsFee() {
        return isFee;
    }

    public String getShowEffectImgUrl() {
        return showEffectImgUrl;
    }

    public Object getShowImgUrl() {
        return showImgUrl;
    }

    public int getShowSort() {
        return showSort;
    }

    public Object getTextAlpha() {
        return textAlpha;
    }

    public Object getTextColor() {
        return textColor;
    }

    public Object getTextSize() {
        return textSize;
    }

    public String getThemeName() {
        return themeName;
    }

    public int getThemeType() {
        return themeType;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setBackgroundUrl(Object backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public void setIsFee(int isFee) {
        this.isFee = isFee;
    }

    public void setShowEffectImgUrl(String showEffectImgUrl) {
        this.showEffectImgUrl = showEffectImgUrl;
    }

    public void setShowImgUrl(Object showImgUrl) {
        this.showImgUrl = showImgUrl;
    }

    public void setShowSort(int showSort) {
        this.showSort = showSort;
    }

    public void setTextAlpha(Object textAlpha) {
        this.textAlpha = textAlpha;
    }

    public void setTextColor(Object textColor) {
        this.textColor = textColor;
    }

    public void setTextSize(Object textSize) {
        this.textSize = textSize;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public void setThemeType(int themeType) {
        this.themeType = themeType;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
