/*
 * Defines top-level string constants shared across the app: page addresses, site links, a search
 * template and named keys. The keys' string values, not the constant names, identify entries
 * wherever they are used.
 */
package app.welvavel.hdvideo.downloader.app.util

const val WEB_FROM_ASSETS = "file:///android_asset/error.html"
const val WEB_NULL = "about:blank"
/**
 * A data URL that stops at the comma, so any base64 HTML appended after it becomes the page body.
 */
const val WEB_EMPTY = "data:text/html;charset=utf-8;base64,"
const val STORY_ID = "STORY_ID"
const val PREF_TOKEN = "PREF_TOKEN"
const val REFERER_FROM_HISTORY = "referer_from_history"
const val LINK_FROM_HISTORY = "link_from_history"
const val DENIED_PERMISSION = "DENIED_PERMISSION"
const val GRANTED_PERMISSION = "GRANTED_PERMISSION"

const val timePlayActivityBack = "time_play_activity_back"
const val DAY_SEND_EMAIL = "day_send_email"
const val COUNT_DAY_SEND_EMAIL = "count_day_send_email"
const val COUNT_TIMES_DOWNLOAD = "count_times_download"
const val isRated = "is_rated"

const val KEY_CHANGE_PASSWORD = "key_change_password"

const val KEY_CURRENT_PLAY_MODE = "key_current_play_mode"
const val KEY_ADD_VIDEO_FOLDER_LOCK = "key_add_video_folder_lock"

const val KEY_OPEN_SITE_FROM_HISTORY = "key_open_site_from_history"

const val KEY_PAGE_DONT_ALLOW_DOWNLOAD = "welvavel_fb_page_dont_allow_download"

/**
 * This is a two-letter ISO country code, not a key name like its neighbours.
 */
const val COUNTRY_NOT_SHOW_BANNER_DEFAULT = "US"

/**
 * The literal {searchTerms} token has to be replaced with the query before this string is a usable
 * URL.
 */
const val SEARCH_ENGINE = "https://www.google.com/search?q={searchTerms}"
const val LINK_DAILYMOTION = "https://www.dailymotion.com/"
const val LINK_VIMEO = "https://vimeo.com"
const val LINK_TWITTER = "https://www.x.com/home"
const val LINK_INSTAGRAM = "https://m.instagram.com/"
const val LINK_FACEBOOK = "https://m.facebook.com"

const val IS_GUIDE_COME_FROM_SETTING = "is_guide_come_from_setting"

/**
 * Keys from here on carry the welvavel_ prefix and the earlier ones do not, so keep names
 * unique across both styles.
 */
const val KEY_COUNTRY_TIER = "welvavel_country_tier"
const val KEY_ENGLISH_IS_FIRST_ITEM_LANGUAGE = "welvavel_english_is_first_item_language"
const val KEY_POSITION_NATIVE_AD_FULL_SCREEN_INTRO = "welvavel_position_native_ad_full_screen_intro"
const val KEY_STYLE_NATIVE_ADS_LANGUAGE = "welvavel_style_native_ads_language"
const val KEY_STYLE_SPLASH_WITH_BUTTON = "welvavel_style_splash_with_button"
const val KEY_ADS_CONFIG = "welvavel_inventory"
const val KEY_MILLISECOND_SHOW_BUTTON_SELECT_LANGUAGE = "welvavel_millisecond_show_button_select_language"
const val KEY_SHOW_BUTTON_SKIP_INTRO = "welvavel_show_button_skip_intro"
const val KEY_ENABLE_ADS_BANNER_COLLAPSE = "welvavel_enable_ads_banner_collapse"
const val KEY_SALE_CONFIG = "welvavel_sale_config"
const val KEY_CAMPAIGN_HOME = "welvavel_campaign_home"
const val KEY_CONFIG_SOURCE = "welvavel_config_source"


/**
 * Although it follows the prefixed group, this key has no welvavel_ prefix.
 * COUNTRY_NOT_SHOW_BANNER below also has none and uses a _wbv suffix instead.
 */
const val IS_SHOW_TUTORIAL_DOWNLOAD = "is_show_tutorial_download"

const val DM_SHOW_BANNER_ENC = "welvavel_dm_show_banner_enc"
const val DM_DOWNLOADER_ENC = "welvavel_dm_downloader_enc"

const val COUNTRY_NOT_SHOW_BANNER = "country_not_show_banner_wbv"
