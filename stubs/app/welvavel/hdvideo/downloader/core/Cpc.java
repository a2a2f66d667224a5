package app.welvavel.hdvideo.downloader.core;

/**
 * Stand-in for the app's native integrity check Cpc (a native library that can't be had). kp()
 * always answers false: the check stays in force.
 */
public final class Cpc {
    private Cpc() {
    }

    public static boolean kp() {
        return false;
    }
}
