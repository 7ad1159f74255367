/*
 * Test helpers that run the app under Robolectric and read what it shows. fresh() starts and
 * empties the test server and clears static app state left by earlier tests, partly through
 * reflection, so it belongs before each test. waitUntil() alternates main-looper idling with short
 * real sleeps until a condition holds or 15 seconds pass, which lets background network replies
 * land and their callbacks run. start() builds an activity through to resume and idles.
 * nextStarted() and waitStarted() pop intents from the application's started-activity queue.
 * texts(), screen() and toast() read visible text from view trees.
 */
package com.talvidex.testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Drives the app under Robolectric: main-looper idling while network replies arrive, started activities, screen text. */
public final class Ui {
    private Ui() {
    }

    /** Server on and emptied, and the app's in-memory caches that outlive one test in the sandbox cleared. */
    public static void fresh() {
        TestServer.start();
        TestServer.reset();
        // Each Robolectric test gets a new Application, so utilcode's Utils is pointed at the
        // current one before anything uses it.
        com.blankj.utilcode.util.Utils.init(app());
        try {
            java.lang.reflect.Field f = com.talvidex.lib_user.utils.AppConfigUtils.class.getDeclaredField("config");
            f.setAccessible(true);
            // config is an instance field of the Kotlin object, so it is set on INSTANCE; the
            // SpUtils field below is static and takes a null target.
            f.set(com.talvidex.lib_user.utils.AppConfigUtils.INSTANCE, null);
            f = com.talvidex.lib_user.utils.SpUtils.class.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            // Reflection failures become unchecked so the test fails in setup instead of running
            // on stale state.
            throw new IllegalStateException(e);
        }
        com.talvidex.lib_user.common.AppInfo.userInfo = null;
        com.talvidex.lib_user.common.AppInfo.remarkNumber = null;
        rearmDatabase();
        // Marking the ad manager uninitialised lets AdsTest exercise the path before the SDK has
        // started.
        com.talvidex.lib_ad.AdManager.INSTANCE.setInit(false);
        com.talvidex.lib_ad.AdManager.INSTANCE.setAdConfig(null);
        try {
            java.lang.reflect.Field f = com.talvidex.lib_user.utils.FastClickUtils.class.getDeclaredField("lastClickTime");
            f.setAccessible(true);
            // Zeroed so no click time from an earlier test carries into this one.
            f.setLong(null, 0L);
            f = com.talvidex.lib_ad.ad.AdContrl.class.getDeclaredField("lastShowTime");
            f.setAccessible(true);
            ((java.util.Map<?, ?>) f.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The latest toast's text (utilcode's ToastUtils shows it in a custom view). */
    public static String toast() {
        // With no toast yet the shadow's text is null, and that null is returned.
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null || org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null) {
            return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        }
        // A toast built with a custom view has no plain text, so the texts of its visible views
        // are joined with no separator; one TextView gives exactly its text.
        return t.getView() == null ? null : String.join("", texts(t.getView()));
    }

    /**
     * The app's lazy AppDatabase singleton closed and re-armed with its own builder: it outlives a test
     * and would keep the database file of an earlier test's (deleted) data folder.
     */
    private static void rearmDatabase() {
        try {
            // The static Lazy that backs AppDatabase's instance.
            java.lang.reflect.Field f = com.talvidex.main.db.AppDatabase.class.getDeclaredField("instance$delegate");
            f.setAccessible(true);
            kotlin.Lazy<?> lazy = (kotlin.Lazy<?>) f.get(null);
            // Closed only if already built, since getValue() on an unbuilt lazy would create a
            // database just to close it.
            if (lazy.isInitialized()) ((com.talvidex.main.db.AppDatabase) lazy.getValue()).close();
            java.lang.reflect.Method build = null;
            for (java.lang.reflect.Method m : com.talvidex.main.db.AppDatabase.class.getDeclaredMethods()) {
                if (m.getName().startsWith("instance_delegate$lambda")) build = m;
            }
            build.setAccessible(true);
            java.lang.reflect.Method builder = build;
            java.lang.reflect.Field init = lazy.getClass().getDeclaredField("initializer");
            init.setAccessible(true);
            // A fresh initializer calls the builder method reflectively, so the next access builds
            // a new database in this test's data folder.
            init.set(lazy, (kotlin.jvm.functions.Function0<Object>) () -> {
                try {
                    return builder.invoke(null);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            });
            java.lang.reflect.Field value = lazy.getClass().getDeclaredField("_value");
            value.setAccessible(true);
            // Putting the uninitialised marker back makes isInitialized() false and the next
            // getValue() run the initializer.
            value.set(lazy, Class.forName("kotlin.UNINITIALIZED_VALUE").getField("INSTANCE").get(null));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper (and real time, for background threads) until the condition holds. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        // Wall-clock deadline of 15 seconds; the condition is checked before each round, so one
        // already true costs only the final idle.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            idle();
            try {
                // Real sleep gives background threads time; a condition true on the third check
                // means two idle-and-sleep rounds, then the final idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // One more idle so work posted by the reply that met the condition runs before the test
        // goes on.
        idle();
    }

    public static void idle() {
        // Runs the tasks due now on the main looper without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Moves the main looper's clock on, running what falls due. */
    public static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static <T extends Activity> T start(Class<T> cls) {
        return start(new Intent(app(), cls));
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) {
        try {
            // The class comes from the intent's component, so an intent caught by waitStarted()
            // can be replayed as a real activity.
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup() takes the activity through create, start, resume and visible.
            ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
            idle();
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The next activity the app asked to start (from any context), or null. */
    public static Intent nextStarted() {
        // Each call removes one intent from the queue; null once it is empty.
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Waits for the app to start an activity of the given class and returns its intent. */
    public static Intent waitStarted(Class<? extends Activity> cls) {
        // One-slot array, because the lambda can only write to an effectively final holder.
        Intent[] found = new Intent[1];
        waitUntil("start of " + cls.getSimpleName(), () -> {
            // Every popped intent that doesn't match, including ones with no component, is
            // discarded.
            for (Intent i = nextStarted(); i != null; i = nextStarted()) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    public static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Every text shown below the view, in order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    public static String screen(Activity a) {
        return String.join(" | ", texts(a.getWindow().getDecorView()));
    }

    private static void collect(View v, List<String> out) {
        // A view that isn't VISIBLE hides its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        // EditTexts and Buttons are TextViews too; empty texts are left out. Children are visited
        // depth first in index order.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    public static void click(View root, int id) {
        View v = root.findViewById(id);
        if (v == null) throw new AssertionError("no view " + id);
        // Idles after the click so the handlers' posted work has run when click() returns.
        v.performClick();
        idle();
    }
}
