// Stand-in for ARouter (the served arouter-api cannot find routes here): maps the manifest's @Route activities to their paths and starts them.
package com.alibaba.android.arouter.launcher;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.HashMap;
import java.util.Map;

public final class ARouter {
    private static final String TAG = "ARouter";
    private static final ARouter INSTANCE = new ARouter();
    private static Context appContext;
    private static final Map<String, Class<?>> ROUTES = new HashMap<>();

    private ARouter() {
    }

    public static void init(Application application) {
        appContext = application;
        ROUTES.clear();
        try {
            ActivityInfo[] activities = application.getPackageManager()
                    .getPackageInfo(application.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
            if (activities == null) return;
            for (ActivityInfo info : activities) {
                try {
                    Class<?> cls = Class.forName(info.name, false, application.getClassLoader());
                    Route route = cls.getAnnotation(Route.class);
                    if (route != null) ROUTES.put(route.path(), cls);
                } catch (ClassNotFoundException e) {
                    Log.w(TAG, "activity class not found: " + info.name);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "cannot read activities", e);
        }
    }

    /**
     * Returns the instance even before init, unlike ARouter, which throws when init was not called
     * first.
     */
    public static ARouter getInstance() {
        return INSTANCE;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    /** Starts the activity routed at the postcard's path, or logs an unknown path. */
    public void navigation(Context context, Postcard postcard) {
        Class<?> target = ROUTES.get(postcard.getPath());
        if (target == null) {
            Log.w(TAG, "no route for path " + postcard.getPath());
            return;
        }
        Context ctx = context != null ? context : appContext;
        Intent intent = new Intent(ctx, target);
        if (context == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(intent);
    }
}
