/*
 * Calls every ad type through AdManager with no ad to serve and records which callbacks fire, in
 * order. Each test starts from fresh() with an About screen as host and an empty FrameLayout as
 * the ad container. init() starts the manager with a config from Vip and a chosen minimum interval
 * between ads, records its result and idles. The interval test changes that value on the live
 * config between calls.
 */
package com.talvidex.viptests;

import static com.talvidex.testsupport.Ui.*;
import static com.talvidex.testsupport.Accounts.*;
import static com.talvidex.viptests.Vip.*;
import static org.junit.Assert.*;

import android.widget.FrameLayout;

import com.talvidex.lib_ad.AdManager;
import com.talvidex.lib_ad.ad.csj.AdConfigCsj;
import com.talvidex.lib_ad.ad.csj.callback.SimpleAdCallback;
import com.talvidex.lib_ad.ad.csj.callback.SimpleAwardAdCallback;
import com.talvidex.lib_user.activity.AboutActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/** The project's ad classes against the ad SDK stand-in, which serves no ad. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Callback records in firing order, such as "init true" or "splash: ad load failed".
     */
    private final List<String> events = new ArrayList<>();
    private AboutActivity act;
    private FrameLayout box;

    @Before
    public void setUp() throws Exception {
        fresh();
        act = start(AboutActivity.class);
        // Container the view-based ads would fill; it is checked to stay empty.
        box = new FrameLayout(act);
    }

    private SimpleAdCallback cb(String name) {
        return new SimpleAdCallback() {
            @Override
            public void onAdError(String msg) {
                events.add(name + ": " + msg);
            }
        };
    }

    private void init(int interval) {
        AdManager.INSTANCE.init(app(), adConfig(serverConfig(), interval), ok -> {
            events.add("init " + ok);
            // The callback is a Kotlin function returning Unit, so Unit.INSTANCE is returned.
            return Unit.INSTANCE;
        });
        // Idles so the init callback has run before the test continues.
        idle();
    }

    @Test
    public void everyAdTypeEndsInItsErrorPath() {
        AdManager m = AdManager.INSTANCE;
        // before the SDK has started
        m.showSplashAd(act, box, cb("splash"));
        m.showBannerAd(act, box, null, null, cb("banner"));
        m.showFlowAd(act, box, null, null, cb("flow"));
        // Before init every view ad reports its error at once, with a null message.
        assertEquals(List.of("splash: null", "banner: null", "flow: null"), events);
        events.clear();

        init(0);
        assertTrue(m.isInit());
        m.showSplashAd(act, box, cb("splash"));
        m.showBannerAd(act, box, null, null, cb("banner"));
        m.showFlowAd(act, box, null, null, cb("flow"));
        m.showScreenAd(act, null, null, cb("screen"));
        m.showAwardAd(act, null, new SimpleAwardAdCallback() {
            @Override
            public void onAdLoadFailed() {
                events.add("award failed");
            }

            @Override
            public void onAdShow() {
                events.add("award shown");
            }
        });
        // Failures arrive through the looper, so it is idled before reading the events.
        idle();
        assertEquals(List.of("init true", "splash: ad load failed", "banner: ad load failed", "flow: ad load failed",
                "screen: ad load failed", "award failed"), events);
        // No failed ad added a view to the container.
        assertEquals(0, box.getChildCount());
    }

    @Test
    public void intervalRefusesAnAdTooSoon() {
        init(0);
        AdConfigCsj config = (AdConfigCsj) AdManager.INSTANCE.getAdConfig();
        AdManager.INSTANCE.showScreenAd(act, null, null, cb("first"));
        idle();
        // With a 60-second interval right after the first show, the next screen ad is refused
        // without any callback, so no event is recorded for it.
        config.setAdInterval(60000);
        AdManager.INSTANCE.showScreenAd(act, null, null, cb("too soon"));
        idle();
        assertEquals(List.of("init true", "first: ad load failed"), events);
        config.setAdInterval(0);
        // Interval back at 0, the next call reaches the load and fails there again.
        AdManager.INSTANCE.showScreenAd(act, null, null, cb("later"));
        idle();
        assertEquals("later: ad load failed", events.get(events.size() - 1));
    }
}
