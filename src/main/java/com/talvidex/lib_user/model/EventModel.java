/*
 * Describes one reminder event and also carries paging and search fields (page, size, limit and
 * keyword). It holds the event's title, content and schedule, push-channel switches, category and
 * background data, selection and pin state, and four terminal fields. It lacks the sign that
 * ClassifyModel, EmailModel and FeedbackModel carry. The schedule is encoded in strings whose
 * format depends on remindDateType. The class is Serializable and has no logic; every int starts
 * at 0, every String at null and aimMill at 0L.
 */
package com.talvidex.lib_user.model;

import java.io.Serializable;

/**
 * Because of the zero defaults, a new instance reads as remindDateType 0 (no reminder),
 * remindAlarmType 0 (do not remind), remindRepeat 0 (single) and every push switch 0 (no push).
 */
public class EventModel implements Serializable {
    //事件id
    private String id;
    //每页条数
    private int size;
    //当前页
    private int page;
    //关键字查询事件
    private String keyword;
    //事件标题
    private String remindTitle;
    //提醒类型：0-无提醒，1-一次性(不填写：选填)，2-每天，3-每周（不填写：选填），4-每个月(不填写：选填)
    private int remindDateType;
    //提醒日期（一次性日期yyyyMMdd；每周汉字，一、二、七；每月汉字，一、二、三、四、五、六、日、和每月的日期，1-31；
    // 例如：一次性类型：20190101；每周类型：一、二、七；每月类型：一、七、12、29）
    private String remindDate;
    //提醒时间，明天的时间格式：yyyyMMddHHmm
    private String remindDateNotify;
    //标题备注
    private String remindContent;
    //每周
    private String weeks;
    //每天
    private String days;
    //每月
    private String months;

    //获取用户的事件
    private String userRemindDateNotify;

    //以下是推送设置

    //提醒状态：0-不提醒，1-提醒
    private int remindAlarmType;
    //提醒时间（提醒时间存储的是毫秒）
    private String remindAlarmTime;
    //模式：0-单次，1-多次
    private int remindRepeat;
    //是否APP推送，0-不推送，1-推送
    private int remindAPP;
    //是否微信推送，0-不推送，1-推送
    private int remindWx;
    //是否邮箱推送，0-不推送，1-推送
    private int remindEmail;

    //添加是否被收藏
    private int isDefault;
    //是否删除
    private int isDel;
    //分类id
    private String remindTypeId;
    //添加毫米数
    private long aimMill;
    //分类背景地址
    private String backgroundUrl;
    //是否有更改背景
    private int isChangeBackground;
    //提醒id
    private String remindId;
    //选择事件
    private boolean isSelected;

    //是否置顶
    private int isTop;

    public long getAimMill() {
        return aimMill;
    }

    public String getAppName() {
        return appName;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public String getDays() {
        return days;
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

    public int getIsChangeBackground() {
        return isChangeBackground;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public int getIsDel() {
        return isDel;
    }

    public int getIsTop() {
        return isTop;
    }

    public String getKeyword() {
        return keyword;
    }

    /**
     * limit sits alongside size and page as a count-style field. The class does not derive any of
     * the three from another, so each keeps whatever value was set.
     */
    public int getLimit() {
        return limit;
    }

    public String getMonths() {
        return months;
    }

    public int getPage() {
        return page;
    }

    /**
     * remindAPP, remindWx and remindEmail are independent ints, so any combination of the three
     * channels can be switched on at once.
     */
    public int getRemindAPP() {
        return remindAPP;
    }

    /**
     * Holds milliseconds by its field comment, but as a String. Callers parse it; for example,
     * "600000" parses to 600000 ms, which is ten minutes.
     */
    public String getRemindAlarmTime() {
        return remindAlarmTime;
    }

    public int getRemindAlarmType() {
        return remindAlarmType;
    }

    public String getRemindContent() {
        return remindContent;
    }

    /**
     * The format of this string depends on remindDateType. Nothing in this class checks that the
     * two agree when they are set separately.
     */
    public String getRemindDate() {
        return remindDate;
    }

    /**
     * Returns a timestamp string of twelve digits: a four-digit year followed by two digits each
     * for month, day, hour and minute.
     */
    public String getRemindDateNotify() {
        return remindDateNotify;
    }

    /**
     * The value is 0 to 4 by the field comment, but the int is stored unchecked, so any other
     * value passes through as set.
     */
    public int getRemindDateType() {
        return remindDateType;
    }

    public int getRemindEmail() {
        return remindEmail;
    }

    public String getRemindId() {
        return remindId;
    }

    public int getRemindRepeat() {
        return remindRepeat;
    }

    /**
     * remindSort is declared at the end of the class, has no descriptive comment and stays 0 until
     * setRemindSort runs.
     */
    public int getRemindSort() {
        return remindSort;
    }

    public String getRemindTitle() {
        return remindTitle;
    }

    public String getRemindTypeId() {
        return remindTypeId;
    }

    public int getRemindWx() {
        return remindWx;
    }

    public int getSize() {
        return size;
    }

    public String getUuid() {
        return uuid;
    }

    public String getWeeks() {
        return weeks;
    }

    /**
     * Selection state is kept as a boolean, unlike the int flags isTop, isDel and isDefault.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setAimMill(long aimMill) {
        this.aimMill = aimMill;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public void setDays(String days) {
        this.days = days;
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

    public void setIsChangeBackground(int isChangeBackground) {
        this.isChangeBackground = isChangeBackground;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    /**
     * Stored unchecked like the other int flags, so values other than 0 and 1 are kept as given.
     */
    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setMonths(String months) {
        this.months = months;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setRemindAPP(int remindAPP) {
        this.remindAPP = remindAPP;
    }

    public void setRemindAlarmTime(String remindAlarmTime) {
        this.remindAlarmTime = remindAlarmTime;
    }

    public void setRemindAlarmType(int remindAlarmType) {
        this.remindAlarmType = remindAlarmType;
    }

    public void setRemindContent(String remindContent) {
        this.remindContent = remindContent;
    }

    public void setRemindDate(String remindDate) {
        this.remindDate = remindDate;
    }

    public void setRemindDateNotify(String remindDateNotify) {
        this.remindDateNotify = remindDateNotify;
    }

    public void setRemindDateType(int remindDateType) {
        this.remindDateType = remindDateType;
    }

    public void setRemindEmail(int remindEmail) {
        this.remindEmail = remindEmail;
    }

    public void setRemindId(String remindId) {
        this.remindId = remindId;
    }

    public void setRemindRepeat(int remindRepeat) {
        this.remindRepeat = remindRepeat;
    }

    public void setRemindSort(int remindSort) {
        this.remindSort = remindSort;
    }

    public void setRemindTitle(String remindTitle) {
        this.remindTitle = remindTitle;
    }

    public void setRemindTypeId(String remindTypeId) {
        this.remindTypeId = remindTypeId;
    }

    public void setRemindWx(int remindWx) {
        this.remindWx = remindWx;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setWeeks(String weeks) {
        this.weeks = weeks;
    }

    /**
     * Has no descriptive comment. It is read and written only through getRemindSort and
     * setRemindSort.
     */
    private int remindSort;
    // 终端号唯一值
    private String uuid;
    // 操作系统
    private String deviceType;
    // app标识
    private String appName;
    // 设备型号
    private String deviceModel;
    //限制条数
    private int limit;
}
