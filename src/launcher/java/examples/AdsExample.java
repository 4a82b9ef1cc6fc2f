/*
 * Runs a Robolectric test that initialises five ad networks from the JSON sections in CONFIG and
 * then drives each network's slot adapters inside one activity and one shared FrameLayout
 * container. main hands the nested Run class to JUnitCore. Run builds each adapter with a Printer
 * listener, gives it its network's section, then loads it, waits where the adapter needs it, and
 * shows it. It prints what is on screen and the adapter's eCPM. Slots that open dialogs are read
 * back through ShadowDialog's latest dialog, so each read depends on the show just before it.
 */
package examples;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.zhhr.TestSupport;
import com.torrino.sjmdaly.R;
import com.torrino.sjmsdk.adSdk.ifly.IflyExpressContainerAdapter;
import com.torrino.sjmsdk.adSdk.ifly.IflyNativeAdapter;
import com.torrino.sjmsdk.adSdk.ifly.IflyNativeExpressAdapter;
import com.torrino.sjmsdk.adSdk.ifly.IflySdkInitAdapter;
import com.torrino.sjmsdk.adSdk.ifly.IflySplashAdapter;
import com.torrino.sjmsdk.adSdk.oneway.OnewayFeedAdapter;
import com.torrino.sjmsdk.adSdk.oneway.OnewayInitAdapter;
import com.torrino.sjmsdk.adSdk.oneway.OnewayInterstitialAdapter;
import com.torrino.sjmsdk.adSdk.oneway.OnewayInterstitialImageAdapter;
import com.torrino.sjmsdk.adSdk.oneway.OnewayRewardVideoAdapter;
import com.torrino.sjmsdk.adSdk.oneway.OnewaySplashAdapter;
import com.torrino.sjmsdk.adSdk.vlion.VlionBannerAdapter;
import com.torrino.sjmsdk.adSdk.vlion.VlionFeedAdapter;
import com.torrino.sjmsdk.adSdk.vlion.VlionInitAdapter;
import com.torrino.sjmsdk.adSdk.vlion.VlionInterstitialAdapter;
import com.torrino.sjmsdk.adSdk.vlion.VlionRewardVideoAdapter;
import com.torrino.sjmsdk.adSdk.voice.VoiceAdAdapter;
import com.torrino.sjmsdk.adSdk.voice.VoiceSdkInitAdapter;
import com.torrino.sjmsdk.adSdk.wap.WapInitAdapter;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.xutils.x;

import java.util.ArrayList;
import java.util.List;

import adapter.InitAdapterBase;
import adapter.InterstitialAdapterBase;
import api.AdError;
import api.ExpressSlotParams;
import api.FeedSlotParams;
import api.RewardParams;
import api.SplashParams;
import api.VoiceSlotParams;

/**
 * Does the ad SDK core's part for the network adapters (the core itself is not rebuilt): inits
 * each network with the ids of a JSON config, then loads and shows each adapter in one activity
 * under Robolectric, printing what each slot's listener hears, what is on screen, and each eCPM.
 */
public final class AdsExample {

    /** The networks' ids, and per network its slot ids and the slots' price and sharing. */
    static final String CONFIG = """
            {
              "ifly":   {"appId": "ifly-app", "splash": "ifly-splash", "interstitial": "ifly-native",
                         "express": "ifly-express", "banner": "ifly-banner", "price": 400, "sharing": "0.8"},
              "oneway": {"appId": "ow-app", "splash": "ow-splash", "feed": "ow-feed",
                         "interstitial": "ow-inter", "image": "ow-image", "reward": "ow-reward"},
              "vlion":  {"appId": "vl-app", "appKey": "vl-key", "banner": "vl-banner", "feed": "vl-feed",
                         "interstitial": "vl-inter", "reward": "vl-reward", "price": 200, "sharing": "0.8"},
              "voice":  {"appId": "voice-app", "appKey": "voice-secret", "slot": "voice-pos", "userId": "u1"},
              "wap":    {"appId": "wap-app"}
            }
            """;

    /**
     * Only static members are used, so no instance is ever made.
     */
    private AdsExample() {
    }

    /**
     * Lets the example run from the command line without a test runner.
     */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Run.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // Failure traces go to stderr first; the exit code is 0 only when every test passed, and 1
        // otherwise.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** A slot's listener that prints each callback. */
    static class Printer implements ExpressSlotParams, FeedSlotParams, SplashParams, RewardParams {
        /**
         * Prefixes each printed line, so the output of many slots can be told apart.
         */
        private final String slot;

        Printer(String slot) {
            this.slot = slot;
        }

        /**
         * Printer implements all four listener interfaces, and they all extend AdSlotParams, so
         * these five methods serve every slot kind.
         */
        public void onSjmAdLoaded() { print(slot, "onSjmAdLoaded"); }

        public void onSjmAdShow() { print(slot, "onSjmAdShow"); }

        public void onSjmAdClicked() { print(slot, "onSjmAdClicked"); }

        public void onSjmAdClosed() { print(slot, "onSjmAdClosed"); }

        /**
         * The AdError prints through its toString, for example "999001 " followed by its message.
         */
        public void onSjmAdError(AdError error) { print(slot, "onSjmAdError " + error); }
    }

    /** The Robolectric-hosted part: one activity, every network and slot in turn. */
    @RunWith(RobolectricTestRunner.class)
    public static class Run {

        @Test
        public void showAds() throws Exception {
            JSONObject config = new JSONObject(CONFIG);
            JSONObject ifly = config.getJSONObject("ifly");
            JSONObject oneway = config.getJSONObject("oneway");
            JSONObject vlion = config.getJSONObject("vlion");
            JSONObject voice = config.getJSONObject("voice");
            // The xUtils library is initialised with the Robolectric application before any
            // adapter is built.
            x.Ext.init(RuntimeEnvironment.getApplication());
            // setup() takes the activity through create, start and resume; the container then
            // becomes its content view, so ads added to it are attached to the window.
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            FrameLayout container = new FrameLayout(activity);
            activity.setContentView(container);

            // Each init adapter gets only its own network's section; the result of init() is
            // printed under the adapter's simple class name, for example "[WapInitAdapter] init
            // true".
            for (InitAdapterBase init : new InitAdapterBase[] {new IflySdkInitAdapter(activity, ifly),
                    new OnewayInitAdapter(activity, oneway), new VlionInitAdapter(activity, vlion),
                    new VoiceSdkInitAdapter(activity, voice),
                    new WapInitAdapter(activity, config.getJSONObject("wap"))}) {
                print(init.getClass().getSimpleName(), "init " + init.init());
            }

            // The 3 is fetchDelay, the number of seconds the host waits for the splash.
            IflySplashAdapter iflySplash = new IflySplashAdapter(activity, new Printer("iFLY splash"),
                    ifly.getString("splash"), 3);
            // The ifly section carries price 400 and sharing "0.8" besides the slot ids, so this
            // slot's config comes from it.
            iflySplash.parseSplashConfig(ifly);
            iflySplash.load();
            // The wait is on dataRef being set, so showSplash runs only once the load has produced
            // data.
            TestSupport.idleUntil(() -> iflySplash.dataRef != null);
            iflySplash.showSplash(container);
            onScreen("iFLY splash", container);
            print("iFLY splash", "eCPM " + iflySplash.getSplashRealEcpm());

            IflyNativeAdapter iflyInterstitial = new IflyNativeAdapter(activity, ifly.getString("interstitial"),
                    new Printer("iFLY interstitial"));
            iflyInterstitial.parseConfig(ifly);
            iflyInterstitial.load();
            TestSupport.idleUntil(() -> iflyInterstitial.dataRef != null);
            iflyInterstitial.show();
            // show() does not leave the dialog in place at once, so contentView is read only after
            // the dialog field is set.
            TestSupport.idleUntil(() -> iflyInterstitial.dialog != null);
            onScreen("iFLY interstitial", iflyInterstitial.contentView);
            // Presses the sjm_bd_fl view as a user's tap, then the close button, so the listener
            // prints the click and the close in that order.
            iflyInterstitial.contentView.findViewById(R.id.sjm_bd_fl).performClick();
            iflyInterstitial.contentView.findViewById(R.id.sjm_button_close).performClick();
            print("iFLY interstitial", "eCPM " + iflyInterstitial.getRealEcpm());

            IflyExpressContainerAdapter iflyExpress = new IflyExpressContainerAdapter(activity,
                    ifly.getString("express"), new Printer("iFLY express"), container);
            iflyExpress.parseConfig(ifly);
            iflyExpress.load();
            TestSupport.idleUntil(() -> iflyExpress.dataRef != null);
            // render() draws into the container given at construction, so nothing is passed here.
            iflyExpress.render();
            posterThenClose("iFLY express", container);
            print("iFLY express", "eCPM " + iflyExpress.getRealEcpm());

            // This banner gets no container when built; showInContainer sets it and then calls
            // show().
            IflyNativeExpressAdapter iflyBanner = new IflyNativeExpressAdapter(activity, ifly.getString("banner"),
                    new Printer("iFLY banner"));
            iflyBanner.parseConfig(ifly);
            iflyBanner.load();
            TestSupport.idleUntil(() -> iflyBanner.dataRef != null);
            iflyBanner.showInContainer(container);
            posterThenClose("iFLY banner", container);
            print("iFLY banner", "eCPM " + iflyBanner.getEcpm() + ", real eCPM " + iflyBanner.getRealEcpm());

            // This splash is shown without load or parseSplashConfig, and the whole content view
            // is read, not only the container.
            OnewaySplashAdapter owSplash = new OnewaySplashAdapter(activity, new Printer("Oneway splash"),
                    oneway.getString("splash"), 3);
            owSplash.showIn(container);
            onScreen("Oneway splash", activity.findViewById(android.R.id.content));
            print("Oneway splash", "eCPM " + owSplash.getSplashRealEcpm());
            OnewayFeedAdapter owFeed = new OnewayFeedAdapter(activity, oneway.getString("feed"),
                    new Printer("Oneway feed"), container);
            // The feed is only loaded, never drawn, so only its listener lines and eCPM are
            // printed.
            owFeed.load();
            print("Oneway feed", "eCPM " + owFeed.getEcpm());
            showTwice("Oneway interstitial", new OnewayInterstitialAdapter(activity, oneway.getString("interstitial"),
                    new Printer("Oneway interstitial")));
            showTwice("Oneway image", new OnewayInterstitialImageAdapter(activity, oneway.getString("image"),
                    new Printer("Oneway image")));
            // The false is passed as the adapter's last constructor argument.
            OnewayRewardVideoAdapter owReward = new OnewayRewardVideoAdapter(activity, oneway.getString("reward"),
                    new Printer("Oneway reward"), false);
            // The first showAD comes before loadAd, so the listener output shows how an unloaded
            // ad is handled; the second comes after loaded turns true.
            owReward.showAD();
            owReward.loadAd();
            TestSupport.idleUntil(() -> owReward.loaded);
            owReward.showAD();
            // getLatestDialog returns null if no dialog was shown, in which case this line throws
            // and the test fails.
            onScreen("Oneway reward", ShadowDialog.getLatestDialog().getWindow().getDecorView());
            print("Oneway reward", "eCPM " + owReward.getECPM());

            // Unlike the iFLY slots, this banner is shown straight after load with no wait.
            VlionBannerAdapter vlBanner = new VlionBannerAdapter(activity, vlion.getString("banner"),
                    new Printer("Vlion banner"), container);
            vlBanner.parseConfig(vlion);
            vlBanner.load();
            vlBanner.show();
            onScreen("Vlion banner", container);
            print("Vlion banner", "eCPM " + vlBanner.getEcpm() + ", real price " + vlBanner.getRealPrice());
            VlionFeedAdapter vlFeed = new VlionFeedAdapter(activity, vlion.getString("feed"),
                    new Printer("Vlion feed"), container);
            vlFeed.parseConfig(vlion);
            vlFeed.load();
            // attachFeedView is called only after feedView is set, since it puts that view into
            // the container.
            TestSupport.idleUntil(() -> vlFeed.feedView != null);
            vlFeed.attachFeedView();
            onScreen("Vlion feed", container);
            print("Vlion feed", "eCPM " + vlFeed.getEcpm());
            VlionInterstitialAdapter vlInterstitial = new VlionInterstitialAdapter(activity,
                    vlion.getString("interstitial"), new Printer("Vlion interstitial"));
            // Config is parsed before showTwice, while the Oneway interstitials are shown with
            // none.
            vlInterstitial.parseConfig(vlion);
            showTwice("Vlion interstitial", vlInterstitial);
            VlionRewardVideoAdapter vlReward = new VlionRewardVideoAdapter(activity, vlion.getString("reward"),
                    new Printer("Vlion reward"), false);
            // The reward slot takes its section through setParams, and showAD follows loadAd
            // without a wait.
            vlReward.setParams(vlion);
            vlReward.loadAd();
            vlReward.showAD();
            onScreen("Vlion reward", ShadowDialog.getLatestDialog().getWindow().getDecorView());
            print("Vlion reward", "eCPM " + vlReward.getECPM() + ", real eCPM " + vlReward.getRealEcpm());

            // The user id "u1" travels in VoiceSlotParams, and the slot id is passed on its own.
            VoiceAdAdapter voiceAd = new VoiceAdAdapter(activity, new VoiceSlotParams(voice.getString("userId")),
                    voice.getString("slot"));
            voiceAd.load();
            voiceAd.show();
            onScreen("voice", ShadowDialog.getLatestDialog().getWindow().getDecorView());
        }

        /** Tells whether the poster is in the container, then presses the ad's close button. */
        private static void posterThenClose(String slot, ViewGroup container) {
            // findViewById searches the whole container subtree, so this prints true if any slot
            // left a poster there.
            print(slot, "poster in the container: " + (container.findViewById(R.id.sjm_img_poster) != null));
            // If no close view is in the container, findViewById returns null and this click
            // throws.
            container.findViewById(R.id.sjm_close_iv).performClick();
        }

        /** Loads an interstitial and shows it twice: the second show is refused. */
        private static void showTwice(String slot, InterstitialAdapterBase ad) {
            ad.load();
            ad.show();
            // The screen is read between the two shows, so it shows the first show's dialog.
            onScreen(slot, ShadowDialog.getLatestDialog().getWindow().getDecorView());
            ad.show();
            print(slot, "eCPM " + ad.getEcpm());
        }
    }

    /**
     * Writes lines such as "[Oneway feed] onSjmAdLoaded".
     */
    static void print(String slot, String what) {
        System.out.println("[" + slot + "] " + what);
    }

    /** Prints the texts shown under {@code view}. */
    static void onScreen(String slot, View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        print(slot, "on screen: " + texts);
    }

    private static void collect(View view, List<String> texts) {
        // Only non-empty TextViews are kept, and visibility is not checked, so hidden texts are
        // listed too.
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            // Children are visited in index order, depth first, so texts come out in layout order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
