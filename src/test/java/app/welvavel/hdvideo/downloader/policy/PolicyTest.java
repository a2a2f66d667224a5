/*
 * Opens the policy screen from settings and follows how it handles connectivity. Offline, the
 * empty view shows and the web view is hidden. After the active network is marked as having
 * internet and the connectivity broadcast is sent, the web view comes back with the policy link
 * loaded.
 */
package app.welvavel.hdvideo.downloader.policy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import app.welvavel.hdvideo.downloader.R;
import app.welvavel.hdvideo.downloader.Shots;
import app.welvavel.hdvideo.downloader.settings.SettingsActivity;
import app.welvavel.hdvideo.downloader.settings.SettingsTest;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The policy screen loads its page; offline it shows the empty view and reloads when back online. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PolicyTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void loadsPageAndFollowsConnectivity() throws Exception {
        // The link is set on the companion before the activity is built, and the final assert
        // expects exactly this value.
        PolicyActivity.Companion.setLINK_POLICY("http://127.0.0.1/privacy-policy/");
        SettingsActivity settings = SettingsTest.open();
        settings.findViewById(R.id.viewPolicy).performClick();
        Intent open = shadowOf(settings).getNextStartedActivity();
        PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class, open).setup().visible().get();
        WebView web = policy.findViewById(R.id.webview);
        View empty = policy.findViewById(R.id.viewEmptyRoot);
        Shots.save(policy, "policy-offline");
        assertEquals(View.VISIBLE, empty.getVisibility()); // the test machine has no network
        assertEquals(View.GONE, web.getVisibility());

        ConnectivityManager cm = (ConnectivityManager) policy.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Robolectric's shadow gives the active network the internet capability, so a connectivity
        // check now sees it online.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);
        // The broadcast prompts the screen to check again, and idling the looper runs its handler.
        policy.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(View.VISIBLE, web.getVisibility());
        // Robolectric's WebView shadow records the URL passed to loadUrl.
        assertEquals("http://127.0.0.1/privacy-policy/", shadowOf(web).getLastLoadedUrl());
    }
}
