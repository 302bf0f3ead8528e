/*
 * Runs each vivo adapter and then the registrars inside one Robolectric activity, printing the
 * outcome instead of asserting it. All sections share one FrameLayout container and one
 * WaterFallNativeAdControl, so each section clears or reuses what the previous one left behind.
 * Settings made through CMYSDK stay in force for every section after them. User and playback
 * events are delivered by calling the adapters' listener methods directly.
 */
package ad.vivo.adapter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.VivoAdError;
import com.xm.cmycontrol.CMYSDK;
import com.xm.cmycontrol.control.WaterFallNativeAdControl;
import com.xm.cmycontrol.manager.AdManager;
import com.xm.newcmysdk.ad.vivo.ViVoNative;
import com.ym.sdk.router.IRegisterRouter;
import com.ym.sdk.register.*;

import java.time.Duration;
import java.util.Arrays;
import java.util.Comparator;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: does the mediation host's part for every adapter and the registrars, with the vivo SDK
 * stand-in answering, and prints what happens. Run it with mvn -B -q test -Dtest=AdaptersExample.
 */
@RunWith(RobolectricTestRunner.class)
public class AdaptersExample {
    private FrameLayout container;

    private void print(String line) {
        System.out.println(line);
    }

    private void printContainer() {
        print("container holds " + container.getChildCount() + " view(s)"
                + (container.getChildCount() > 0 ? ", the first a " + container.getChildAt(0).getClass().getSimpleName() : "")
                + "; " + (container.getVisibility() == View.VISIBLE ? "visible" : "gone"));
    }

    @Test
    public void run() throws Exception {
        // Robolectric's log output goes to standard out, so adapter logging appears between the
        // printed lines.
        ShadowLog.stream = System.out;
        // setup() takes the activity through create, start and resume, which gives setContentView
        // a window to attach to.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        // The host's lifecycle, logging every event with the adapter's class and position id.
        WaterFallNativeAdControl lifecycle = new WaterFallNativeAdControl();

        print("== VivoBannerAd");
        VivoBannerAd banner = new VivoBannerAd();
        banner.init(activity, lifecycle, "banner-1");
        banner.showAd(container);
        banner.onAdClick();
        banner.onAdClose();
        printContainer();
        // Clears the banner's view so that the next printContainer counts only what later sections
        // add.
        container.removeAllViews();

        print("== VivoFullScreenVideoAd");
        VivoFullScreenVideoAd video = new VivoFullScreenVideoAd();
        video.init(activity, lifecycle, "video-1");
        video.loadAd();
        video.showAd();
        video.onAdClose();

        print("== VivoNativeAd");
        VivoNativeAd nativeAd = new VivoNativeAd();
        nativeAd.init(activity, lifecycle, "native-1");
        nativeAd.loadAd();
        nativeAd.showAd(container);
        printContainer();
        nativeAd.onAdShow(nativeAd.expressView);
        nativeAd.onAdClose(nativeAd.expressView);
        // Shows again after the close; VivoAdaptersTest expects this second show to be reported as
        // the failure "ad is null".
        nativeAd.showAd(container);

        print("== VivoRewardVideoAd");
        VivoRewardVideoAd reward = new VivoRewardVideoAd();
        reward.init(activity, lifecycle, "reward-1");
        reward.loadAd();
        reward.showAd();
        reward.onRewardVerify();
        reward.onAdClose();
        // A second playback without onRewardVerify; the tests expect rewardFailed here rather than
        // a reward when it closes.
        reward.showAd();
        reward.onAdClose();

        print("== VivoSplashAd");
        VivoSplashAd splash = new VivoSplashAd();
        splash.init(activity, lifecycle, "splash-1");
        splash.showAd(activity, container);
        printContainer();
        splash.onAdClick();
        // Advances the main looper by 200 ms so that the splash's delayed work runs before the
        // skip; the tests show that this work includes reporting the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        splash.onAdSkip();
        printContainer();

        print("== ViVoNative, single mode");
        ViVoNative single = new ViVoNative();
        single.init(activity, lifecycle, "vnative-1");
        single.loadAd();
        single.showAd(container);
        printContainer();

        print("== ViVoNative, multi-native mode: route count 2, overlay count 3");
        // CMYSDK keeps both counts in static fields, so they stay set for every section and test
        // that runs later in the same process.
        CMYSDK.setNativeNums(2, 3);
        ViVoNative multi = new ViVoNative();
        multi.setShowMultiNative(true);
        multi.init(activity, lifecycle, "vnative-multi");
        multi.loadAd();
        print("AdManager's pool holds " + AdManager.NATIVE_S.size() + " view(s)");
        // The items are created and given an owner by hand so their callbacks can be fired
        // directly. setOwner must come first because every ViVoNativeItem callback calls mOwner.
        ViVoNativeItem first = (ViVoNativeItem) multi.createMultiNativeItem("vnative-multi");
        ViVoNativeItem second = (ViVoNativeItem) multi.createMultiNativeItem("vnative-multi");
        first.setOwner(multi);
        second.setOwner(multi);
        // ViVoNativeItem ignores the view argument of show and close, so null is enough here.
        first.onAdShow(null);
        second.onAdShow(null);
        first.onAdClose(null);

        print("== VivoRewardVideoAd with an empty position id");
        VivoRewardVideoAd empty = new VivoRewardVideoAd();
        // An empty position id makes VivoAdError.checkLoad return code 402101, "position id is
        // empty", so this load fails.
        empty.init(activity, lifecycle, "");
        empty.loadAd();

        print("== Registrars, highest level first");
        IRegisterRouter[] routers = {new SDKRegister05176a714(), new SDKRegister4c4b41565(), new SDKRegister5666dae84(),
                new SDKRegister5c2aeb64f(), new SDKRegister704bd044a(), new SDKRegistercb2acd0cf()};
        // Arrays.sort on objects is stable, so registrars with equal levels keep their order from
        // the array.
        Arrays.sort(routers, Comparator.comparing(IRegisterRouter::getLevel).reversed());
        for (IRegisterRouter router : routers) {
            // getPluginClass returns JSON text; toString(1) prints it with one space of indent per
            // level.
            print(router.getLevel() + " " + router.getName() + " " + router.getSdkClass() + " "
                    + new JSONObject(router.getPluginClass()).toString(1));
        }
    }
}
