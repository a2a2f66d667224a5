package unnamed;

import com.obroria.channel.admob.AdMobInterAd;
import com.obroria.channelmanager.interstitial.InterAdListener;

/**
 * The listener an AdMobInterAd uses when none was given: it ignores every event.
 */
public final class DefaultInterAdListener extends InterAdListener<AdMobInterAd> {
}
