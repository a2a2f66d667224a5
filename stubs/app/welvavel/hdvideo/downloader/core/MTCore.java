package app.welvavel.hdvideo.downloader.core;

/**
 * Stand-in for the app's native core MTCore (a native library that can't be had). Its getters of
 * hidden strings return "" (no plain text, no decoder); the integrity check isn() always answers
 * false, so what it guards stays closed.
 */
public final class MTCore {
    private MTCore() {
    }

    public static boolean isn() {
        return false;
    }

    public static String iv() { return ""; }
    public static String al() { return ""; }
    public static String sk() { return ""; }
    public static String salt() { return ""; }
    public static String kens() { return ""; }
    public static String kstr() { return ""; }
    public static String but() { return ""; }
    public static String dmav() { return ""; }
    public static String epav() { return ""; }
    public static String fhav() { return ""; }
    public static String hvav() { return ""; }
    public static String insav() { return ""; }
    public static String jhdav() { return ""; }
    public static String pbav() { return ""; }
    public static String phav() { return ""; }
    public static String phdvav() { return ""; }
    public static String rgep() { return ""; }
    public static String rgphdv() { return ""; }
    public static String rgxa() { return ""; }
    public static String rgxb() { return ""; }
    public static String rgxc() { return ""; }
    public static String spav() { return ""; }
    public static String svav() { return ""; }
    public static String txav() { return ""; }
    public static String vmav() { return ""; }
    public static String xhav() { return ""; }
    public static String xvav() { return ""; }
    public static String ypav() { return ""; }
    public static String getAllIncompleteRequests() { return ""; }
}
