package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;

import com.bytedance.sdk.openadsdk.api.PAGLoadFail;

/**
 * Stand-in for Pangle's PAGSdk (the ad SDK is not served): init succeeds on the main looper; the ads it would serve never fill.
 */
public final class PAGSdk {
    private static boolean initSuccess;

    private PAGSdk() {
    }

    /**
     * Context and config are ignored and fail is never called, while Pangle's init uses the app id
     * and can end in fail.
     */
    public static void init(Context context, PAGConfig config, PAGInitCallback callback) {
        PAGLoadFail.post(() -> {
            initSuccess = true;
            if (callback != null) callback.success();
        });
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public interface PAGInitCallback {
        void success();

        void fail(int code, String message);
    }
}
