/*
 * Drives each ad adapter against the networks' stub SDKs under Robolectric and checks, through a
 * Recorder listener, the order of the callbacks a host would hear. Each test builds adapters on a
 * fresh activity whose whole content is one FrameLayout container. It then loads them and idles
 * the main looper so posted callbacks run, before showing them and inspecting the views or dialogs
 * they made. The last two tests check how the configured price and sharing become the reported
 * eCPM values, and how bid outcomes reach the network stubs, read back from ShadowLog. One
 * listener is shared by every adapter in a test, so tests clear its calls list between phases.
 */
package com.torrino.sjmsdk.adSdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.zhhr.TestSupport;
import com.shu.priory.conn.NativeDataRef;
import com.torrino.sjmdaly.R;
import com.torrino.sjmsdk.adSdk.core.SjmRewardVideoAdAdapter;
import com.torrino.sjmsdk.adSdk.ifly.IflyExpressContainerAdapter;
import com.torrino.sjmsdk.adSdk.ifly.IflyNativeAdapter;
import com.torrino.sjmsdk.adSdk.ifly.IflyNativeExpressAdapter;
import com.torrino.sjmsdk.adSdk.ifly.IflySdkInitAdapter;
import com.torrino.sjmsdk.adSdk.ifly.IflySplashAdapter;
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
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.xutils.x;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import adapter.InitAdapterBase;
import adapter.InterstitialAdapterBase;
import api.AdError;
import api.ExpressSlotParams;
import api.FeedSlotParams;
import api.RewardParams;
import api.SplashParams;
import api.VoiceSlotParams;

/** What each ad adapter does through its base and the networks' stand-ins, then the price and bid rules. */
@RunWith(RobolectricTestRunner.class)
public class AdAdaptersTest {

    /** The host's listener: records each callback. */
    static class Recorder implements ExpressSlotParams, FeedSlotParams, SplashParams, RewardParams {
        /**
         * Callbacks in arrival order; an error is kept as "error " plus its code, so assertions
         * match both the kind and the code.
         */
        final List<String> calls = new ArrayList<>();

        public void onSjmAdLoaded() { calls.add("loaded"); }

        public void onSjmAdShow() { calls.add("show"); }

        public void onSjmAdClicked() { calls.add("clicked"); }

        public void onSjmAdClosed() { calls.add("closed"); }

        public void onSjmAdError(AdError error) { calls.add("error " + error.getErrorCode()); }
    }

    /**
     * JUnit builds a new test instance for each test method, so every test starts with an empty
     * calls list.
     */
    private final Recorder listener = new Recorder();
    private Activity activity;
    private FrameLayout container;

    @Before
    public void setUp() {
        // Done in every test because Robolectric gives each test a new application.
        x.Ext.init(RuntimeEnvironment.getApplication());
        // setup() takes the activity through create, start and resume, so dialogs and windows can
        // attach to it.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        // The container is the entire content view, so views the adapters add can be found by
        // walking it or android.R.id.content.
        activity.setContentView(container);
    }

    @Test
    public void initAdaptersNeedTheirIds() throws Exception {
        // Each factory builds a fresh adapter per config, so one case's init cannot affect the
        // next.
        List<Function<JSONObject, InitAdapterBase>> inits = Arrays.asList(
                p -> new IflySdkInitAdapter(activity, p), p -> new OnewayInitAdapter(activity, p),
                p -> new WapInitAdapter(activity, p), p -> new VlionInitAdapter(activity, p),
                p -> new VoiceSdkInitAdapter(activity, p));
        for (int i = 0; i < inits.size(); i++) {
            // With both ids every adapter accepts; without appId every one refuses.
            assertTrue(inits.get(i).apply(new JSONObject("{appId: a1, appKey: k1}")).init());
            assertFalse(inits.get(i).apply(new JSONObject("{appKey: k1}")).init());
            // only Vlion and voice (the last two) need the key as well
            assertEquals(i < 3, inits.get(i).apply(new JSONObject("{appId: a1}")).init());
        }
    }

    @Test
    public void iflyInterstitialShowsTitleTextAndPosterInADialog() {
        IflyNativeAdapter ad = new IflyNativeAdapter(activity, "ifly-native", listener);
        // Showing before any load is refused with error 999001.
        ad.show();
        assertEquals("error 999001", last());
        listener.calls.clear();
        ad.load();
        // The load result arrives through the main looper, so the test idles before show; "loaded"
        // is recorded here.
        idle();
        ad.show();
        // The show callback is not recorded within this call, so the test waits through
        // TestSupport until it appears.
        TestSupport.idleUntil(() -> listener.calls.contains("show"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("测试广告 ifly-native", text(dialog, R.id.sjm_native_title));
        assertNotNull(((ImageView) dialog.findViewById(R.id.sjm_native_main_image)).getDrawable());
        // The ad frame's click records "clicked" and the close button dismisses the dialog and
        // records "closed", which gives the four-call sequence asserted below.
        dialog.findViewById(R.id.sjm_bd_fl).performClick();
        dialog.findViewById(R.id.sjm_button_close).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList("loaded", "show", "clicked", "closed"), listener.calls);

        // an ad without an image shows no dialog
        IflyNativeAdapter bare = new IflyNativeAdapter(activity, "ifly-native", listener);
        // Calls the load callback directly with an empty third field, skipping the network's load.
        bare.onAdLoaded(new NativeDataRef("t", "d", "", 1.0));
        bare.show();
        // The latest dialog is still the earlier one, so no new dialog was made; the refusal comes
        // as error 10500.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertEquals("error 10500", last());
    }

    @Test
    public void iflyExpressAndBannerDrawInTheContainerAndClose() {
        IflyExpressContainerAdapter express =
                new IflyExpressContainerAdapter(activity, "ifly-express", listener, container);
        express.load();
        idle();
        // render attaches the ad to the container given at construction, while the banner below
        // takes its container only at showInContainer.
        express.render();
        assertShownThenClosed();
        IflyNativeExpressAdapter banner = new IflyNativeExpressAdapter(activity, "ifly-banner", listener);
        banner.load();
        idle();
        banner.showInContainer(container);
        assertShownThenClosed();
    }

    /**
     * Checks both express forms: exactly "loaded" then "show", a poster in the container, and a
     * close icon that empties the container and reports "closed". It clears calls at the end so
     * the next adapter starts empty.
     */
    private void assertShownThenClosed() {
        assertEquals(Arrays.asList("loaded", "show"), listener.calls);
        assertNotNull(container.findViewById(R.id.sjm_img_poster));
        container.findViewById(R.id.sjm_close_iv).performClick();
        assertEquals(0, container.getChildCount());
        assertEquals("closed", last());
        listener.calls.clear();
    }

    @Test
    public void splashesShowOnScreen() {
        IflySplashAdapter ifly = new IflySplashAdapter(activity, listener, "ifly-splash", 3);
        ifly.load();
        idle();
        ifly.showSplash(container);
        // showSplash records no callback after "loaded", so "loaded" is still the last one.
        assertEquals("loaded", last());
        assertTrue(texts(container).contains("开屏测试广告 ifly-splash（5秒）"));
        // Oneway's splash is shown with no load or idle, and its text is looked for under the
        // activity's content root.
        new OnewaySplashAdapter(activity, listener, "ow-splash", 3).showIn(container);
        assertTrue(texts(activity.findViewById(android.R.id.content)).contains("开屏测试广告 ow-splash"));
    }

    @Test
    public void interstitialsShowOncePerLoad() {
        VlionInterstitialAdapter vlion = new VlionInterstitialAdapter(activity, "vl-inter", listener);
        // Vlion's interstitial refuses a show before any load with 999001, as the Ifly native ad
        // does.
        vlion.show();
        assertEquals("error 999001", last());
        for (InterstitialAdapterBase ad : Arrays.asList(vlion,
                new OnewayInterstitialAdapter(activity, "ow-inter", listener),
                new OnewayInterstitialImageAdapter(activity, "ow-image", listener))) {
            listener.calls.clear();
            ad.load();
            // No idle between load and show, so each of these adapters must be showable as soon as
            // load returns.
            ad.show();
            Dialog first = ShadowDialog.getLatestDialog();
            assertTrue(first.isShowing());
            // A second show on the same load opens no dialog and reports 999002. Since the clear
            // this is the only call, so neither load nor the first show recorded anything.
            ad.show();
            assertSame(first, ShadowDialog.getLatestDialog());
            assertEquals(Arrays.asList("error 999002"), listener.calls);
            // A new load makes the ad showable again, and the next show opens a different dialog.
            ad.load();
            ad.show();
            assertNotSame(first, ShadowDialog.getLatestDialog());
        }
    }

    @Test
    public void rewardVideosShowOnlyAfterALoad() {
        OnewayRewardVideoAdapter oneway = new OnewayRewardVideoAdapter(activity, "ow-reward", listener, false);
        for (SjmRewardVideoAdAdapter ad : Arrays.asList(oneway,
                new VlionRewardVideoAdapter(activity, "vl-reward", listener, false))) {
            listener.calls.clear();
            ad.showAD();
            // Before any load the only callback is error 999001.
            assertEquals(Arrays.asList("error 999001"), listener.calls);
            ad.loadAd();
            idle();
            // After a load and an idle, show opens a dialog and "show" is the last callback.
            ad.showAD();
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            assertEquals("show", last());
        }
        // Oneway's shown ad is no longer ready: the next show is refused until a new load
        listener.calls.clear();
        oneway.showAD();
        assertEquals(Arrays.asList("error 999001"), listener.calls);
    }

    @Test
    public void vlionBannerAndFeedPutTheNetworksViewInTheContainer() {
        VlionBannerAdapter banner = new VlionBannerAdapter(activity, "vl-banner", listener, container);
        banner.load();
        banner.show();
        // The adapter's bannerAd is the network's own view, placed as the container's first child.
        assertSame(banner.bannerAd, container.getChildAt(0));
        // The banner fills as soon as it loads, so no idle is needed before show.
        assertEquals(Arrays.asList("横幅测试广告 vl-banner"), texts(container));
        VlionFeedAdapter feed = new VlionFeedAdapter(activity, "vl-feed", listener, container);
        feed.load();
        // The feed's rendered view is posted to the main looper, so the test idles before
        // attaching it.
        idle();
        feed.attachFeedView();
        // Calls were never cleared in this test, so the banner's load and show added no callbacks
        // at all.
        assertEquals(Arrays.asList("loaded"), listener.calls);
        // 600x400 is the size the feed adapter puts in its slot config.
        assertEquals(Arrays.asList("信息流测试广告 vl-feed 600x400"), texts(container));
    }

    @Test
    public void voiceAdLoadsAndPlaysThroughTheSdksManager() {
        // This adapter takes slot params carrying the user id rather than the shared recorder.
        VoiceAdAdapter voice = new VoiceAdAdapter(activity, new VoiceSlotParams("u1"), "voice-pos");
        voice.load();
        voice.show();
        // The voice prompt is the only text in the dialog's decor view.
        assertEquals(Arrays.asList("请读出：测试语音广告 voice-pos"),
                texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        // The user id u1 from the slot params reaches the voice SDK's load, as its log shows.
        assertTrue(logs("XlxVoice").contains("loaded voice-pos for user u1"));
    }

    @Test
    public void pricesComeFromTheConfigUntilTheNetworkBids() throws Exception {
        IflyNativeExpressAdapter ifly = new IflyNativeExpressAdapter(activity, "ifly-banner", listener);
        // An empty config gives a real eCPM of 400 and an eCPM of 320, that is 400 × 0.8.
        ifly.parseConfig(new JSONObject());
        assertEquals(400, ifly.getRealEcpm());
        assertEquals(320, ifly.getEcpm());
        ifly.parseConfig(new JSONObject("{price: 500, sharing: '0.5'}"));
        // 500 × 0.5 = 250.
        assertEquals(250, ifly.getEcpm());
        // a sharing that is no number keeps the last one; the price falls back to its default
        ifly.parseConfig(new JSONObject("{sharing: half}"));
        // The price is back at its default 400 and the sharing stays 0.5, so 400 × 0.5 = 200.
        assertEquals(200, ifly.getEcpm());
        ifly.load();
        idle();
        // the network's bid (1.5) replaces the configured price
        assertEquals(150, ifly.getRealEcpm());
        // The bid 1.5 becomes 150 (times 100), and the kept sharing gives 150 × 0.5 = 75.
        assertEquals(75, ifly.getEcpm());

        IflySplashAdapter splash = new IflySplashAdapter(activity, listener, "ifly-splash", 3);
        splash.parseSplashConfig(new JSONObject());
        // With an empty config the splash's real eCPM is 200.
        assertEquals(200, splash.getSplashRealEcpm());
        splash.parseSplashConfig(new JSONObject("{price: 90}"));
        splash.load();
        idle();
        // It still reads 200 after a configured price of 90 and a load.
        assertEquals(200, splash.getSplashRealEcpm());

        VlionBannerAdapter vlion = new VlionBannerAdapter(activity, "vl-banner", listener);
        vlion.parseConfig(new JSONObject("{price: 300, sharing: '0.5'}"));
        // With no bid, the real price and the eCPM both equal the configured 300, and the sharing
        // is not applied.
        assertEquals(300, vlion.getRealPrice());
        assertEquals(300, vlion.getEcpm());
        vlion.bidPrice = 500;
        // With a bid, the real price is bid × sharing (500 × 0.5 = 250) and getEcpm gives the raw
        // bid 500, which is the reverse of the Ifly adapter.
        assertEquals(250, vlion.getRealPrice());
        assertEquals(500, vlion.getEcpm());
        VlionRewardVideoAdapter reward = new VlionRewardVideoAdapter(activity, "vl-reward", listener, false);
        reward.setParams(new JSONObject());
        // Empty params give an eCPM of 200.
        assertEquals(200, reward.getECPM());
        reward.bidPrice = 500;
        // With bid 500, getECPM gives 400, that is 500 × 0.8, and getRealEcpm gives the bid
        // itself.
        assertEquals(400, reward.getECPM());
        assertEquals(500, reward.getRealEcpm());
    }

    @Test
    public void bidResultsReachTheNetwork() throws Exception {
        IflyNativeAdapter ifly = new IflyNativeAdapter(activity, "ifly-native", listener);
        ifly.load();
        idle();
        // The first argument alone picks the message: 0 logs "bidding failure 105 no data" and 2
        // logs "bidding failure 101" with the winning price.
        ifly.onAdLoadFailed(0, 300, "gdt");
        ifly.onAdLoadFailed(2, 300, "gdt");
        // Success is logged with the loaded ad's title.
        ifly.notifyBiddingSuccess();
        assertEquals(Arrays.asList("bidding failure 105 no data", "bidding failure 101 300",
                "bidding success 测试广告 ifly-native"), logs("IFLY"));

        VlionBannerAdapter banner = new VlionBannerAdapter(activity, "vl-banner", listener);
        banner.parseConfig(new JSONObject());
        banner.load();
        // Kind 0 is reported as OtherReason whatever the winner. With kind 1 the winner is mapped:
        // ks to KuaiShou, TT and csjbd to ChuanShanJia, gdt to YouLiangHui, BD to BaiDu, sig to
        // Sigmob, and anything else to OtherReason.
        banner.notifyLoss(0, 300, "ks");
        for (String winner : new String[] {"ks", "TT", "csjbd", "gdt", "BD", "sig", "other"}) {
            banner.notifyLoss(1, 300, winner);
        }
        // The win is reported at 200, the default price of the empty config.
        banner.notifyWin();
        VlionRewardVideoAdapter reward = new VlionRewardVideoAdapter(activity, "vl-reward", listener, false);
        reward.setParams(new JSONObject("{price: 250}"));
        reward.loadAd();
        // The reward adapter reports the loss at the winner's 400 and later its win at the
        // configured 250.
        reward.sendLossInfo(1, 400, "gdt");
        reward.sendWindInfo();
        // Both Vlion adapters log under one tag, so the banner's nine entries come before the
        // reward's two.
        assertEquals(Arrays.asList("loss 300 OtherReason TimeOut", "loss 300 KuaiShou TimeOut",
                "loss 300 ChuanShanJia TimeOut", "loss 300 ChuanShanJia TimeOut", "loss 300 YouLiangHui TimeOut",
                "loss 300 BaiDu TimeOut", "loss 300 Sigmob TimeOut", "loss 300 OtherReason TimeOut",
                "win 200 OtherReason", "loss 400 YouLiangHui TimeOut", "win 250 OtherReason"), logs("Vlion"));
    }

    private static void idle() {
        // Runs every task posted to the paused main looper so far.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String last() {
        // Throws on an empty list, so it is called only after some callback is expected.
        return listener.calls.get(listener.calls.size() - 1);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The texts of the TextViews under {@code view} that show one, in layout order. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A TextView with empty text adds nothing. Groups are walked depth-first, so the order
        // follows child order.
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** What the network's stand-in was told, in order (its log). */
    private static List<String> logs(String tag) {
        // Messages starting with "exposure" are dropped, so the lists compare only the other
        // messages.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg)
                .filter(msg -> !msg.startsWith("exposure")).collect(Collectors.toList());
    }
}
