/*
 * Holds the preference key under which the gallery campaign JSON is stored.
 */
package app.welvavel.hdvideo.downloader.ads.gallery;

public class CampaignUtils {
    public interface CampaignPlace {
        String CAMPAIGN_TROY_VPN = "welvavel_dns_referrer_vpn";
    }
}
