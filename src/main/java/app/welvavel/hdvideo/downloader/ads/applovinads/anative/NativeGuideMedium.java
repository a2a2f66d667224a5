/*
 * Configures the manual native base for the nt_guide place with the medium layout and the ad unit
 * id that NativeHomeMedium also returns.
 */
package app.welvavel.hdvideo.downloader.ads.applovinads.anative;

import app.welvavel.hdvideo.downloader.R;

import com.obroria.applovin.core.adsnative.AppLovinNativeManual;

public class NativeGuideMedium extends AppLovinNativeManual {
    @Override
    public String getAdId() {
        return "YOUR_APPLOVIN_NATIVE_AD_UNIT_ID_4";
    }

    @Override
    public int getLayout() {
        return R.layout.ads_layout_applovin_medium;
    }

    @Override
    public String getPlaceName() {
        return "nt_guide";
    }
}
