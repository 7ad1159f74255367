// Stand-in for ARouter's Postcard (the served arouter-api cannot find routes here): a route path to navigate to.
package com.alibaba.android.arouter.facade;

import com.alibaba.android.arouter.launcher.ARouter;

public class Postcard {
    private final String path;

    public Postcard(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public Object navigation() {
        ARouter.getInstance().navigation(null, this);
        return null;
    }
}
