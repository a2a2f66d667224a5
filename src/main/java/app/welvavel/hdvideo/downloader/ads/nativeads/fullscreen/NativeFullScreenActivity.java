/*
 * Hosts the full-screen native ad in its own edge-to-edge Activity, with the navigation bar
 * hidden. onCreate takes the NativeFullScreenImp singleton. If it holds no ad, the Activity posts
 * a delayed action and finishes at once; otherwise it renders the ad into layoutNativeFullScreen.
 * Completion is reported through the static listener field, which must be set for the notify
 * methods to reach anyone. onDestroy asks the singleton to destroy its state.
 */
package app.welvavel.hdvideo.downloader.ads.nativeads.fullscreen;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import androidx.activity.EdgeToEdge;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import app.welvavel.hdvideo.downloader.R;

import com.obroria.applovin.core.inter.ShowAdsListener;

import unnamed.DelayedAction;
import unnamed.ShowCompletionCallback;
import unnamed.WindowInsetsListener;
import unnamed.BackPressCallback;
import unnamed.InsetsControllerHelper;

public class NativeFullScreenActivity extends AppCompatActivity {
    /**
     * Shared by all instances. A null listener makes every notify call a no-op.
     */
    public static ShowAdsListener listener;
    /**
     * Written and read only through the static setCutoutSize and getCutoutSize.
     */
    private int cutoutSize = 0;


    /**
     * notifyShowCompleted and notifyListenerCompleted behave the same: each reports COMPLETED to
     * the static listener if one is set.
     */
    public static void notifyShowCompleted() {
        callShowCompleted();
    }


    private static void callShowCompleted() {
        if (NativeFullScreenActivity.listener != null) {
            NativeFullScreenActivity.listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
        }
    }


    public static void notifyListenerCompleted() {
        callListenerCompleted();
    }

    private static void callListenerCompleted() {
        if (NativeFullScreenActivity.listener != null) {
            NativeFullScreenActivity.listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge is enabled before setContentView. Insets for the root layout are handled by
        // WindowInsetsListener.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_native_full_screen);
        hideNavigationBar();
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.layoutNativeFullScreen), new WindowInsetsListener(this));
        NativeFullScreenImp instance = NativeFullScreenImp.Companion.getINSTANCE();
        // With no ready ad there is nothing to show, so a DelayedAction is posted 100 ms out on
        // the main looper and the Activity closes immediately.
        if (!instance.isLoaded()) {
            new Handler(getMainLooper()).postDelayed(new DelayedAction(2), 100);
            finish();
            return;
        }

        // The ad's own completion result reaches ShowCompletionCallback.
        instance.show(this, (ViewGroup) findViewById(R.id.layoutNativeFullScreen), new ShowCompletionCallback(this,0));

        // An enabled BackPressCallback takes over back presses from the default handling.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(true));
    }

    public void hideNavigationBar() {
        Window w = getWindow();
        if (w != null) {
            // Below API 30 the AndroidX compat controller is used. From API 30 on, the platform
            // WindowInsetsController is used, and it can be null.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                WindowInsetsControllerCompat windowInsetsControllerCompat = WindowCompat.getInsetsController(w, w.getDecorView());
                windowInsetsControllerCompat.hide(WindowInsetsCompat.Type.navigationBars());
                // A swipe shows the bars only transiently, and they hide again afterwards.
                windowInsetsControllerCompat.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);

            } else {
                WindowInsetsController windowInsetsController = w.getInsetsController();
                if (windowInsetsController != null) {
                    windowInsetsController.hide(WindowInsets.Type.navigationBars());
                    InsetsControllerHelper.setSystemBarsBehavior(windowInsetsController);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        NativeFullScreenImp instance = NativeFullScreenImp.Companion.getINSTANCE();
        instance.destroy();
        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Hides the bar again on every focus change, since the system can bring it back.
        hideNavigationBar();
    }

    /**
     * These static accessors expose the private cutoutSize field to code outside this class.
     */
    public static int getCutoutSize(NativeFullScreenActivity activity) {
        return activity.cutoutSize;
    }

    public static void setCutoutSize(NativeFullScreenActivity activity, int v) {
        activity.cutoutSize = v;
    }

    /**
     * Forwards the result to the private handler.
     */
    public static void dispatchResult(NativeFullScreenActivity activity, ShowAdsListener.CodeType result) {
        activity.handleResult(result);
    }

    private void handleResult(ShowAdsListener.CodeType result) {
        // Only COMPLETED is acted on. The Activity finishes, schedules a DelayedAction after 100
        // ms, and suppresses the exit animation. Other results are ignored.
        if (result == ShowAdsListener.CodeType.COMPLETED) {
            finish();
            new Handler(getMainLooper()).postDelayed(new DelayedAction(3), 100);
            overridePendingTransition(0, 0);
        }
    }
}
