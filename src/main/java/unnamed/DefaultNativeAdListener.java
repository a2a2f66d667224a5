package unnamed;

import com.obroria.channel.admob.AdMobNativeAd;
import com.obroria.channelmanager.nativead.NativeAdListener;

/**
 * The listener an AdMobNativeAd uses when none was given: it ignores every event.
 */
public final class DefaultNativeAdListener extends NativeAdListener<AdMobNativeAd> {
}
