/*
 * Robolectric tests that start the app online, with an inventory and promo campaigns served as
 * remote-config defaults, then check which ad slots stay hidden, which promo cards fill in, and
 * that navigation and the exit dialog still work when no ad fills. Each test calls online before
 * starting the app, so the network shadow and the config defaults are in place when the app first
 * reads them. The After method undoes the state that outlives a test: the Koin context, stored
 * placements, the purchase flag and the config defaults. openGuide walks the home menu popup into
 * GuideActivity.
 */
package app.welvavel.hdvideo.downloader.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import androidx.test.core.app.ApplicationProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;
import app.welvavel.hdvideo.downloader.AppStart;
import app.welvavel.hdvideo.downloader.R;
import app.welvavel.hdvideo.downloader.Screens;
import app.welvavel.hdvideo.downloader.Shots;
import app.welvavel.hdvideo.downloader.guide.GuideActivity;
import app.welvavel.hdvideo.downloader.ads.config.AdsConfigPreferences;
import app.welvavel.hdvideo.downloader.ads.cp.MediumNativeCPView;
import app.welvavel.hdvideo.downloader.app.base.AppPreference;
import app.welvavel.hdvideo.downloader.purchase.BillingApplication;
import app.welvavel.hdvideo.downloader.utils.AdUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** Ads as a group and the quit through the exit dialog, with the network up: ads are asked for, none fills, the app goes on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdsTest {

    /**
     * Runs after every test: Koin is stopped first so the next AppStart can start it again, then
     * the singletons that survive it are reset.
     */
    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
        // the ads preferences object lives on in the next test's process: drop what these tests put there
        AdsConfigPreferences ads = AdsConfigPreferences.getInstance(ApplicationProvider.getApplicationContext());
        // Removes the stored entries for the placements these tests touch, including nt_history,
        // which one test writes directly; a leftover entry would give the next test a stale active
        // flag.
        for (String key : new String[] {"nt_browser", "nt_history", "nt_play_video", "nt_guide", "cp_guide", "cp_home", "bn_history"}) ads.remove(key);
        AppPreference.Companion.get().setPurchased(false); // the preferences object lives on in the next test's process
        Map<String, Object> none = new HashMap<>();
        none.put("welvavel_inventory", "");
        none.put("welvavel_campaign_home", "");
        // Empty strings replace the inventory and campaign defaults that online set, so a later
        // test that never calls online does not see this test's placements.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(none);
    }

    /**
     * The test machine has no network; this gives the app one (ads are only asked for online), and
     * serves the remote inventory as iconfig.json with the given placements inactive. The expand
     * natives (nt_browser, nt_history, nt_play_video) end in AppLovin's native loader, which needs
     * the OMID classes that the AppLovin AAR carries in libs/; the build puts only classes.jar on
     * the class path, so they are inactive here too.
     */
    public static void online(String... inactive) throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // A fresh capabilities object holding only NET_CAPABILITY_INTERNET is set on whatever
        // network getActiveNetwork returns, so the app's later checks through the same
        // ConnectivityManager see internet.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        // The three expand natives are always switched off, whatever the caller passes; extra
        // names are appended, so online("nt_guide") switches off four entries.
        List<String> off = new ArrayList<>(Arrays.asList("nt_browser", "nt_history", "nt_play_video"));
        off.addAll(Arrays.asList(inactive));
        // The bundled iconfig.json asset is read as UTF-8 and parsed as a JSON array, so the
        // served inventory matches the shipped one except for the active flags.
        JSONArray inventory = new JSONArray(new String(app.getAssets().open("iconfig.json").readAllBytes(), "UTF-8"));
        for (int i = 0; i < inventory.length(); i++) {
            JSONObject item = inventory.getJSONObject(i);
            // Matching is on the item's name field; an entry without one yields an empty string
            // and keeps its own active value.
            if (off.contains(item.optString("name"))) item.put("active", false);
        }
        Map<String, Object> remote = new HashMap<>();
        remote.put("welvavel_inventory", inventory.toString());
        // One campaign per promo-card place; the cp_home entry's name is the title the home-card
        // test expects.
        remote.put("welvavel_campaign_home", "[{\"place\":\"cp_guide\",\"active\":true,\"name\":\"Notes\",\"des\":\"Quick notes\","
                + "\"id\":\"app.example.notes\",\"icon\":\"\",\"banner\":\"\",\"background_cta\":\"#767ACB\",\"color_cta\":\"#FFFFFF\",\"text_cta\":\"Install\"},"
                + "{\"place\":\"cp_home\",\"active\":true,\"name\":\"Photo Frames\",\"des\":\"Frames for photos\",\"id\":\"app.example.frames\","
                + "\"icon\":\"\",\"banner\":\"\",\"background_cta\":\"#767ACB\",\"color_cta\":\"#FFFFFF\",\"text_cta\":\"Install\"}]");
        // The values go in as defaults rather than fetched values, so the app reads them without
        // any fetch; stopKoin resets the same two keys.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(remote);
    }

    /**
     * Opens the guide the way a user does: tap the menu icon, tap the guide row in the popup, then
     * build the activity from the intent that the main activity started.
     */
    static GuideActivity openGuide(Activity main) {
        main.findViewById(R.id.ivMenuHome).performClick();
        // getLatestPopupWindow must be called after the click so that it returns the menu popup
        // the click just showed.
        shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.layoutGuide).performClick();
        // Robolectric does not launch started activities by itself, so the intent is taken from
        // the shadow and driven through setup and visible by hand.
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, shadowOf(main).getNextStartedActivity()).setup().visible().get();
        // Two seconds of main-looper time let the guide's posted and delayed work run before
        // callers assert on its views.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return guide;
    }

    @Test
    public void tabSwitchGoesOnAndFailedNativeShowsPromoCard() throws Exception {
        online();
        Activity main = AppStart.start(true).get();
        Shots.save(main, "home-ads");
        // The browser banner slot stays gone because no ad fills on the test machine.
        assertEquals(View.GONE, main.findViewById(R.id.viewBrowserBannerAds).getVisibility());
        MediumNativeCPView card = main.findViewById(R.id.nativeCpHome);
        assertEquals(View.VISIBLE, card.getVisibility());
        // A single child means the promo card was filled exactly once; its title comes from the
        // cp_home campaign served by online.
        assertEquals(1, card.getChildCount());
        assertEquals("Photo Frames", card.binding.tvTitle.getText().toString());
        GuideActivity guide = openGuide(main);
        Shots.save(guide, "guide-ads");
        // The guide's native view stays gone while its promo card shows: the native gets no fill
        // and the cp_guide campaign takes the space.
        assertEquals(View.GONE, guide.findViewById(R.id.nativeAdsGuide).getVisibility());
        assertEquals(View.VISIBLE, guide.findViewById(R.id.nativeCpGuide).getVisibility());

        // The tab-switch interstitial is allowed but never fills; the tab change must still happen
        // rather than wait on the ad.
        assertTrue(AdUtils.INSTANCE.canShowAds(main, "it_switch_tab"));
        ((BottomNavigationView) main.findViewById(R.id.mainBottom)).setSelectedItemId(R.id.tab_progress);
        // Looper time lets the selection handling and any ad attempt finish; the Progress tab is
        // then expected at pager index 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, ((ViewPager2) main.findViewById(R.id.mainViewpager)).getCurrentItem());
    }

    /** Rules: VIP turns every placement off; a placement the config marks inactive shows neither ad nor card. */
    @Test
    public void vipOrInactivePlacementShowsNoAd() throws Exception {
        online("nt_guide");
        Activity main = AppStart.start(true).get();
        // The inactive placement is refused by canShowAds itself, and the guide then hides its
        // whole ads layout, promo card included.
        assertFalse(AdUtils.INSTANCE.canShowAds(main, "nt_guide"));
        GuideActivity guide = openGuide(main);
        assertEquals(View.GONE, guide.findViewById(R.id.layoutAds).getVisibility());

        // These placements stay active under online; each must be allowed before the purchase, so
        // the later false results come from the purchase alone.
        String[] placements = {"it_switch_tab", "it_play_video", "nt_home", "nt_exit", "bn_browser", "app_open", "ads_on_tab"};
        for (String p : placements) assertTrue(p, AdUtils.INSTANCE.canShowAds(main, p));
        // A null purchase goes straight to the success callback; the test relies only on it
        // marking the user purchased, which stopKoin later resets.
        BillingApplication.Companion.get(main).onPurchaseSuccess(null);
        for (String p : placements) assertFalse(p, AdUtils.INSTANCE.canShowAds(main, p));
    }

    /** History with its banner switched off: the expand native fails and the promo card takes its slot. */
    @Test
    public void failedHistoryNativeGivesItsSlotToThePromoCard() throws Exception {
        // With bn_history off, the expand native is the history screen's only ad.
        online("bn_history");
        FragmentActivity main = (FragmentActivity) AppStart.start(true).get();
        // Writing the stored placement directly makes nt_history active, overriding the inactive
        // entry that online served; stopKoin removes it again.
        AdsConfigPreferences.getInstance(main).putString("nt_history", "{\"name\":\"nt_history\",\"active\":true}");
        Screens.INSTANCE.click(Screens.INSTANCE.browser(main).requireView(), R.id.ivMenuBrowser);
        Screens.INSTANCE.popupClick(R.id.layoutHistory);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View history = Screens.INSTANCE.top(main).requireView();
        // assertSame on the parent shows that the promo card was moved into the native's
        // container, not shown beside it.
        assertSame(history.findViewById(R.id.nativeHistory), history.findViewById(R.id.nativeCpViewHistory).getParent());
    }

    /** Back on the home screen shows the exit dialog; Quit finishes the app. */
    @Test
    public void backShowsExitDialogAndQuitFinishes() throws Exception {
        online();
        Activity main = AppStart.start(true).get();
        ((androidx.activity.ComponentActivity) main).getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        // Showing the dialog must not finish the activity; only Quit does.
        assertFalse(main.isFinishing());
        Shots.save(exit.getWindow().getDecorView(), "exit-dialog");
        // isFinishing right after the click, with no looper idling, shows that the finish happens
        // inside the click handler.
        exit.findViewById(R.id.tv_quit).performClick();
        assertTrue(main.isFinishing());
    }
}
