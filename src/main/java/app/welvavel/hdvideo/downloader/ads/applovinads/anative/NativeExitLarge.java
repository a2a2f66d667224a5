/*
 * Configures the manual native base with the nt_exit place, the large layout that NativeGuideLarge
 * shares, and an ad unit id no other shown class uses.
 */
package app.welvavel.hdvideo.downloader.ads.applovinads.anative;

import app.welvavel.hdvideo.downloader.R;

import com.obroria.applovin.core.adsnative.AppLovinNativeManual;

public class NativeExitLarge extends AppLovinNativeManual {
    @Override
    public String getAdId() {
        return "YOUR_APPLOVIN_NATIVE_AD_UNIT_ID_3";
    }

    @Override
    public int getLayout() {
        return R.layout.ads_layout_applovin_large;
    }

    @Override
    public String getPlaceName() {
        return "nt_exit";
    }
}
