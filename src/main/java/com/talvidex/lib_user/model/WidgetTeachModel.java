/*
 * Holds two URL Strings, each set and read through its own setter and getter without checks. Both
 * stay null until set.
 */
package com.talvidex.lib_user.model;

public class WidgetTeachModel {

    private String helpContentUrl;
    private String helpVideoUrl;

    public String getHelpContentUrl() {
        return helpContentUrl;
    }

    public String getHelpVideoUrl() {
        return helpVideoUrl;
    }

    public void setHelpContentUrl(String helpContentUrl) {
        this.helpContentUrl = helpContentUrl;
    }

    public void setHelpVideoUrl(String helpVideoUrl) {
        this.helpVideoUrl = helpVideoUrl;
    }
}
