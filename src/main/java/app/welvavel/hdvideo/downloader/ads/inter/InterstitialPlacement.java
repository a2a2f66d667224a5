/*
 * Enum with no constants that serves as a holder: When lists the "before" and "after" timing
 * values, and the static helper returns the home AdMob unit ID.
 */
package app.welvavel.hdvideo.downloader.ads.inter;

import app.welvavel.hdvideo.downloader.ads.AdUnit;

public enum  InterstitialPlacement {

    ;

    public enum When {
        before("before"),
        after("after");

        public final String value;

        When(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
    public static String getAdMobInterstitialId(InterstitialPlacement name) {

        return AdUnit.AdMob.IT_HOME;
    }

    public String getName() {
        return null;
    }
}
