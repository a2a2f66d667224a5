/*
 * init builds a config from the app id and starts the SDK. The success callback sets the static
 * isInit and runs the single waiting InitListener, while a failure only clears isInit. issInit
 * reads the flag. A listener must be set before success arrives for it to run.
 */
package app.welvavel.hdvideo.downloader.ads.pangleads;

import android.content.Context;

import app.welvavel.hdvideo.downloader.ads.AdUnit;

import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

/**
 * Starts the Pangle SDK once. Loads that must wait for it are handed to setInitListener and run
 * when the start succeeds.
 */
public class Pangle {
    public static Pangle instance = null;
    /**
     * Written only by the init callbacks: true after a success, false again after a failure.
     */
    public static boolean isInit = false;
    /**
     * Holds one pending listener, so a second setInitListener before success replaces the first,
     * which then never runs.
     */
    public static InitListener initListener = null;

    public static synchronized Pangle get() {
        if (instance == null) {
            instance = new Pangle();
        }
        return instance;
    }

    public static boolean issInit() {
        return isInit;
    }

    public static void setInitListener(InitListener listener) {
        initListener = listener;
    }

    public void init(Context context) {
        PAGConfig config = new PAGConfig.Builder().appId(AdUnit.Pangle.APP_ID).build();
        PAGSdk.init(context, config, new PAGSdk.PAGInitCallback() {
            @Override
            public void success() {
                isInit = true;
                if (initListener != null) {
                    initListener.onInitialized();
                    // Cleared after one call, so a later successful init does not run the same
                    // load again.
                    initListener = null;
                }
            }

            @Override
            public void fail(int code, String message) {
                // A failure leaves initListener in place, so a later init that succeeds still runs
                // it.
                isInit = false;
            }
        });
    }

    public interface InitListener {
        void onInitialized();
    }
}
