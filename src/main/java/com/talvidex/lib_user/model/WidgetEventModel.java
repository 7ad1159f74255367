/*
 * Pairs an int widget id with an event String and an optional image String. The two- and
 * three-argument constructors fill them at once, and the setters change them later.
 */
package com.talvidex.lib_user.model;

public class WidgetEventModel {

    private String eventId;
    private String imgUrl;
    private int widgetId;

    public WidgetEventModel(){}

    /**
     * Arguments come in widgetId, eventId, imgUrl order, not in field declaration order.
     */
    public WidgetEventModel(int widgetId, String eventId,String imgUrl){
        this.widgetId = widgetId;
        this.eventId = eventId;
        this.imgUrl = imgUrl;
    }

    /**
     * Leaves imgUrl null.
     */
    public WidgetEventModel(int widgetId,String eventId){
        this.widgetId = widgetId;
        this.eventId = eventId;
    }

    public String getEventId() {
        return eventId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getWidgetId() {
        return widgetId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setWidgetId(int widgetId) {
        this.widgetId = widgetId;
    }
}
