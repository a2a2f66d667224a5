/*
 * Configures the manual native base for the nt_progress place with the medium_1 layout, shared
 * with the home and video found dialog ads, and a distinct ad unit id.
 */
package app.welvavel.hdvideo.downloader.ads.applovinads.anative;

import app.welvavel.hdvideo.downloader.R;

import com.obroria.applovin.core.adsnative.AppLovinNativeManual;

public class NativeProgressMedium extends AppLovinNativeManual {
    @Override
    public String getAdId() {
        return "YOUR_APPLOVIN_NATIVE_AD_UNIT_ID_5";
    }

    @Override
    public int getLayout() {
        return R.layout.ads_layout_applovin_medium_1;
    }

    @Override
    public String getPlaceName() {
        return "nt_progress";
    }
}
