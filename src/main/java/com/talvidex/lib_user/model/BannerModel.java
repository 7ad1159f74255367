/*
 * Pairs an int named url with a position index. The constructor sets only url, so index stays 0
 * until setIndex is called.
 */
package com.talvidex.lib_user.model;

public class BannerModel {

    private int url;
    private int index;

    public BannerModel(int url) {
        this.url = url;
    }

    public int getIndex() {
        return index;
    }

    public int getUrl() {
        return url;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setUrl(int url) {
        this.url = url;
    }
}
