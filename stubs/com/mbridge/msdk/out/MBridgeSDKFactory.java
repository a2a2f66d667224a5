package com.mbridge.msdk.out;

/**
 * Stand-in for Mintegral's MBridgeSDKFactory (the ad SDK is not served): hands out the one
 * MBridgeSDK stand-in.
 */
public final class MBridgeSDKFactory {
    private static final MBridgeSDK SDK = new MBridgeSDK();

    private MBridgeSDKFactory() {
    }

    public static MBridgeSDK getMBridgeSDK() {
        return SDK;
    }
}
