/*
 * Drives each adapter through init, load and show, then calls its listener methods directly. Each
 * test compares the events a RecordingLifecycle collects against an exact ordered list. Every test
 * gets a fresh lifecycle and activity. CMYSDK settings and AdManager.NATIVE_S are static and
 * outlive a test, so the multi-native test clears the pool itself. The last test checks the
 * registrars' plugin maps and their ranking by level.
 */
package ad.vivo.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.VivoAdError;
import com.xm.cmycontrol.CMYSDK;
import com.xm.cmycontrol.adsource.IAdSource;
import com.xm.cmycontrol.control.WaterFallNativeAdControl;
import com.xm.cmycontrol.manager.AdManager;
import com.xm.newcmysdk.ad.vivo.ViVoNative;
import com.ym.sdk.router.IRegisterRouter;
import com.ym.sdk.register.*;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Each adapter driven as the host drives it, with the SDK stand-in answering and the user's and
 * playback's events delivered through the SDK listener.
 */
@RunWith(RobolectricTestRunner.class)
public class VivoAdaptersTest {
    /** The host's waterfall control, recording each event it gets. */
    static class RecordingLifecycle extends WaterFallNativeAdControl {
        /**
         * Events are kept in arrival order. JUnit builds a new test instance for each test, so
         * every test starts with an empty list.
         */
        final List<String> events = new ArrayList<>();

        @Override public void onAdReady(IAdSource ad, String extra) { events.add("ready"); }
        @Override public void onAdShow(IAdSource ad, String extra) { events.add("show"); }
        @Override public void onAdClick(IAdSource ad) { events.add("click"); }
        @Override public void onAdClose(IAdSource ad) { events.add("close"); }
        @Override public void onAdFailed(IAdSource ad, String code, String msg) { events.add("failed " + code + " " + msg); }
        @Override public void getReward(IAdSource ad) { events.add("reward"); }
        @Override public void rewardFailed(IAdSource ad) { events.add("rewardFailed"); }
        /**
         * Only the event name is kept, so the multi-native test sees "report onshow".
         */
        @Override public void reportEventOnly(String event, IAdSource ad, String extra) { events.add("report " + event); }
        @Override public void handleCloseEvent() { events.add("handleClose"); }
    }

    private final RecordingLifecycle lifecycle = new RecordingLifecycle();
    private Activity activity;
    private FrameLayout container;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    @Test
    public void bannerAddsReadyViewAndReportsNullMessageAsEmpty() {
        VivoBannerAd banner = new VivoBannerAd();
        banner.init(activity, lifecycle, "b1");
        banner.showAd(container);
        // A second showAd still leaves a single child in the container, yet the expected list
        // holds two ready events.
        banner.showAd(container);
        assertEquals(1, container.getChildCount());
        // A null message becomes empty text, which explains the trailing space in "failed 40 ".
        banner.onAdFailed(new VivoAdError(40, null));
        assertEquals(Arrays.asList("ready", "ready", "failed 40 "), lifecycle.events);
    }

    @Test
    public void interstitialReportsShowOnVideoStartOnly() {
        VivoFullScreenVideoAd video = new VivoFullScreenVideoAd();
        video.init(activity, lifecycle, "f1");
        video.loadAd();
        // Calling onAdShow directly adds nothing. The one show appears only after showAd, whose
        // showVideoAd reports onAdShow and then onVideoStart.
        video.onAdShow();
        assertEquals(Arrays.asList("ready"), lifecycle.events);
        video.showAd();
        assertEquals(Arrays.asList("ready", "show"), lifecycle.events);
    }

    @Test
    public void nativeShowsLoadedViewUntilClosed() {
        VivoNativeAd nativeAd = new VivoNativeAd();
        nativeAd.init(activity, lifecycle, "n1");
        // Showing before any load is expected to report "failed null ad is null".
        nativeAd.showAd(container);
        nativeAd.loadAd();
        // The loaded view gets another parent first, so showAd has to take it from there; Android
        // refuses to add a view that still has a parent.
        FrameLayout earlier = new FrameLayout(activity);
        earlier.addView(nativeAd.expressView);
        container.setVisibility(View.GONE);
        nativeAd.showAd(container);
        assertSame(container, nativeAd.expressView.getParent());
        nativeAd.onAdShow(nativeAd.expressView);
        assertEquals(View.VISIBLE, container.getVisibility());
        nativeAd.onAdClose(nativeAd.expressView);
        // After the close, showing again is expected to fail in the same way as the show before
        // loading.
        nativeAd.showAd(container);
        assertEquals(Arrays.asList("failed null ad is null", "ready", "show", "close", "failed null ad is null"),
                lifecycle.events);
    }

    @Test
    public void rewardGoesToVerifiedPlaybacksOnly() {
        VivoRewardVideoAd reward = new VivoRewardVideoAd();
        reward.init(activity, lifecycle, "r1");
        // Expected trace: the show before load gives rewardFailed, and the load gives ready. The
        // show gives show and the verify gives reward. The first close gives close and the second
        // gives nothing. The next show gives show, and its close without verify gives rewardFailed
        // then close. The video error gives the failure and another rewardFailed.
        reward.showAd();
        reward.loadAd();
        reward.showAd();
        reward.onRewardVerify();
        reward.onAdClose();
        reward.onAdClose();
        reward.showAd();
        reward.onAdClose();
        reward.onVideoError(new VivoAdError(5, "broken"));
        assertEquals(Arrays.asList("rewardFailed", "ready", "show", "reward", "close", "show", "rewardFailed", "close",
                "failed 5 broken", "rewardFailed"), lifecycle.events);
    }

    @Test
    public void splashFillsContainerAndClosesOnce() {
        VivoSplashAd splash = new VivoSplashAd();
        splash.init(activity, lifecycle, "s1");
        // A landscape activity yields splash orientation 2; the default activity used for the next
        // show yields 1.
        Activity landscape = Robolectric.buildActivity(Activity.class).setup().get();
        landscape.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        splash.showAd(landscape, container);
        assertEquals(2, splash.splashAd.getParams().getSplashOrientation());
        // With the container hidden, the second show must make it visible again and leave only the
        // new adView inside it.
        container.setVisibility(View.GONE);
        splash.showAd(activity, container);
        assertEquals(1, splash.splashAd.getParams().getSplashOrientation());
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, container.getChildCount());
        assertSame(splash.adView, container.getChildAt(0));

        splash.onAdClick();
        // At 199 ms of main-looper time the click is still unrecorded. One more millisecond, then
        // the skip and the time-over, produce click and two closes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(199));
        assertEquals(Arrays.asList("ready", "ready"), lifecycle.events);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        splash.onAdSkip();
        splash.onAdTimeOver();
        assertEquals(Arrays.asList("ready", "ready", "click", "close", "close"), lifecycle.events);
        assertEquals(0, container.getChildCount());
        assertEquals(View.GONE, container.getVisibility());

        VivoSplashAd failing = new VivoSplashAd();
        boolean[] destroyedFirst = new boolean[1];
        failing.init(activity, new RecordingLifecycle() {
            @Override public void onAdFailed(IAdSource ad, String code, String msg) {
                // Reads isDestroyed at the moment the failure is reported. The empty id makes the
                // load fail, so the test passes only if the adapter destroys the splash before it
                // calls onAdFailed.
                destroyedFirst[0] = failing.splashAd.isDestroyed();
            }
        }, "");
        failing.showAd(activity, container);
        assertTrue(destroyedFirst[0]);
    }

    @Test
    public void viVoNativeSingleModeReportsReadyShowAndNullFailure() {
        ViVoNative nativeAd = new ViVoNative();
        nativeAd.init(activity, lifecycle, "v1");
        nativeAd.loadAd();
        nativeAd.showAd(container);
        assertSame(nativeAd.expressView, container.getChildAt(0));
        nativeAd.onAdShow(nativeAd.expressView);
        // A null error is expected to be reported as code -1 with an empty message.
        nativeAd.onAdFailed(null);
        assertEquals(Arrays.asList("ready", "show", "failed -1 "), lifecycle.events);
    }

    @Test
    public void viVoNativeMultiModeRepeatsOneIdAndReportsOnce() {
        CMYSDK.setNativeNums(2, 3);
        // The pool is static, so views left by earlier tests in this process are cleared first.
        AdManager.NATIVE_S.clear();
        ViVoNative twoIds = new ViVoNative();
        twoIds.setShowMultiNative(true);
        // Two comma-separated ids with route count 2 are expected to add nothing to the pool.
        twoIds.init(activity, lifecycle, "m1,m2");
        twoIds.loadAd();
        assertEquals(0, AdManager.NATIVE_S.size());

        ViVoNative nativeAd = new ViVoNative();
        nativeAd.setShowMultiNative(true);
        nativeAd.init(activity, lifecycle, "m1");
        nativeAd.loadAd();
        // A single id is expected to leave three views in the pool with these settings.
        assertEquals(3, AdManager.NATIVE_S.size());
        ViVoNativeItem first = (ViVoNativeItem) nativeAd.createMultiNativeItem("m1");
        ViVoNativeItem second = (ViVoNativeItem) nativeAd.createMultiNativeItem("m1");
        first.setOwner(nativeAd);
        second.setOwner(nativeAd);
        // Expected trace: three readies from the load, then show from the first item and "report
        // onshow" from the second. The first close gives close and handleClose, and only the first
        // item's failure is reported.
        first.onAdShow(null);
        second.onAdShow(null);
        first.onAdClose(null);
        first.onAdFailed(new VivoAdError(7, "gone"));
        second.onAdFailed(new VivoAdError(8, "gone"));
        assertEquals(Arrays.asList("ready", "ready", "ready", "show", "report onshow", "close", "handleClose",
                "failed 7 gone"), lifecycle.events);
    }

    @Test
    public void registrarsMapBaseInterfacesAndRankAllotFirst() throws Exception {
        IRegisterRouter[] routers = {new SDKRegister05176a714(), new SDKRegister4c4b41565(), new SDKRegister5666dae84(),
                new SDKRegister5c2aeb64f(), new SDKRegister704bd044a(), new SDKRegistercb2acd0cf()};
        for (IRegisterRouter router : routers) {
            JSONObject plugins = new JSONObject(router.getPluginClass());
            assertTrue(plugins.length() > 0);
            // JSONObject.keys returns an Iterator; the cast method reference turns it into an
            // Iterable for the for-each loop.
            for (String key : (Iterable<String>) plugins::keys) {
                assertTrue(key.startsWith("com.ym.sdk.base.I"));
                assertTrue(plugins.getString(key).contains("."));
            }
        }
        // Highest level first: Allot must lead, and ViVoSDK, at level 1, must come last.
        Arrays.sort(routers, Comparator.comparing(IRegisterRouter::getLevel).reversed());
        assertEquals("Allot", routers[0].getName());
        assertEquals(Integer.valueOf(1), routers[5].getLevel());
        assertEquals("ViVoSDK", routers[5].getName());
    }
}
