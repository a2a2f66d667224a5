/*
 * Opens the family-apps screen from the home tab of a started app and checks its tabs, its list
 * and the store link a tap starts. Intents that start-up already queued are drained first, so the
 * intent read after the click is the one the click started. The screen's views come from the
 * crossexchange module's R class, not the app's.
 */
package com.lib.crossexchange;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import app.welvavel.hdvideo.downloader.AppStart;
import app.welvavel.hdvideo.downloader.R;
import app.welvavel.hdvideo.downloader.Shots;
import com.google.android.material.tabs.TabLayout;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The family-apps screen from the home tab lists the config's apps in two tabs; a tap opens the store page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CrossExchangeTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void listsFamilyAppsAndOpensStorePage() throws Exception {
        Activity main = AppStart.start(true).get();
        // The empty body just discards queued intents until none remain.
        while (shadowOf(main).getNextStartedActivity() != null) { }
        main.findViewById(R.id.viewCrossExchange).performClick();
        // The click's intent is taken straight from the queue that was just emptied.
        CrossExchangeActivity cx = Robolectric.buildActivity(CrossExchangeActivity.class, shadowOf(main).getNextStartedActivity()).setup().visible().get();
        // A second of looper time lets posted work fill the tabs and the list before they are
        // counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Shots.save(cx, "cross-exchange");
        TabLayout tabs = cx.findViewById(com.example.crossexchange.R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("All", tabs.getTabAt(0).getText().toString());
        assertEquals("Other", tabs.getTabAt(1).getText().toString());
        RecyclerView list = cx.findViewById(com.example.crossexchange.R.id.rvCrossExchange);
        assertEquals(3, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent store = shadowOf(cx).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("play.google.com", store.getData().getHost());
        // startsWith lets the id carry more text after the expected package name.
        assertEquals(true, store.getData().getQueryParameter("id").startsWith("app.example.notes"));
    }
}
