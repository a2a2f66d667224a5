/*
 * Groups string constants: campaign placement names, each prefixed "cp_", and two app type labels,
 * "photo" and "video". Fields declared in an interface are implicitly public static final, so
 * callers use them as CPCampaignUtils.CampaignPlace.CAMPAIGN_HOME and so on.
 */
package app.welvavel.hdvideo.downloader.ads.cp;

public class CPCampaignUtils {
    public interface CampaignPlace {
        String CAMPAIGN_PROGRESS = "cp_progress";
        String CAMPAIGN_DOWNLOAD = "cp_download";
        String CAMPAIGN_HISTORY = "cp_history";
        String CAMPAIGN_BROWSER = "cp_browser";
        String CAMPAIGN_LANGUAGE = "cp_language";
        String CAMPAIGN_HOME = "cp_home";
        String CAMPAIGN_PLAY_VIDEO = "cp_play_video";
        String CAMPAIGN_EXIT = "cp_exit";
        String CAMPAIGN_OPEN_LAST_URL = "cp_open_last_url";
        String CAMPAIGN_GUIDE = "cp_guide";
    }

    public interface CampignAppType {
        String APP_PHOTO = "photo";
        String APP_VIDEO = "video";
    }

}
