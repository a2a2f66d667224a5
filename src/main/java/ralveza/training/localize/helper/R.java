package ralveza.training.localize.helper;

public final class R {
    public static final class color {
        public static int colorBgIcCheckToolbarLanguage = 2131099767;
        public static int colorBgItemLanguage = 2131099768;
        public static int colorBgLanguage = 2131099769;
        public static int colorToolbarLanguage = 2131099775;
        public static int colorTvItemLanguage = 2131099776;
        public static int colorTvTitleToolbarLanguage = 2131099777;
        public static int introWindowBackground = 2131099909;
        public static int localeHelperBackgroundButtonCTA = 2131099912;
        public static int localeHelperBackgroundNativeAds = 2131099913;
        public static int localeHelperBackgroundTextAd = 2131099914;
        public static int localeHelperColorDesAds = 2131099915;
        public static int localeHelperColorPrimaryButtonPress = 2131099916;
        public static int localeHelperColorRadioSelected = 2131099917;
        public static int localeHelperColorRadioUnSelected = 2131099918;
        public static int localeHelperColorTextButtonCTA = 2131099919;
        public static int localeHelperColorTitleAds = 2131099920;
    }

    public static final class dimen {
        public static int heightAvatarItemLanguage = 2131165486;
        public static int heightCbItemLanguage = 2131165487;
        public static int localeHelperDefaultIconCorner = 2131165498;
        public static int marginEndCbItemLanguage = 2131165793;
        public static int marginHorizontalContentActivityLanguage = 2131165794;
        public static int marginStartTvItemLanguage = 2131165795;
        public static int marginTopItemLanguage = 2131165796;
        public static int paddingHorizontalIcCheckToolbarLanguage = 2131166089;
        public static int paddingHorizontalItemLanguage = 2131166090;
        public static int paddingHorizontalToolbarLanguage = 2131166091;
        public static int paddingVerticaIcCheckToolbarLanguage = 2131166092;
        public static int paddingVerticalItemLanguage = 2131166093;
        public static int paddingVerticalToolbarLanguage = 2131166094;
        public static int radiusBgIcCheckToolbarLanguage = 2131166307;
        public static int radiusBgItemLanguage = 2131166308;
        public static int textSizeItemLanguage = 2131166355;
        public static int textSizeTitleToolbarLanguage = 2131166356;
        public static int widthAvatarItemLanguage = 2131166368;
        public static int widthCbItemLanguage = 2131166369;
    }

    public static final class drawable {
        public static int ads_shape_label_background = 2131230856;
        public static int bg_cta_ads = 2131230934;
        public static int bg_ic_check_toolbar_language = 2131230941;
        public static int bg_item_language = 2131230944;
        public static int flag_ar = 2131231105;
        public static int flag_de = 2131231106;
        public static int flag_es = 2131231107;
        public static int flag_fr = 2131231108;
        public static int flag_gb = 2131231109;
        public static int flag_gr = 2131231110;
        public static int flag_id = 2131231111;
        public static int flag_in = 2131231112;
        public static int flag_it = 2131231113;
        public static int flag_jp = 2131231114;
        public static int flag_kr = 2131231115;
        public static int flag_ms = 2131231116;
        public static int flag_pl = 2131231117;
        public static int flag_pt = 2131231118;
        public static int flag_ru = 2131231119;
        public static int flag_sv = 2131231120;
        public static int flag_th = 2131231121;
        public static int flag_tr = 2131231122;
        public static int flag_tw = 2131231123;
        public static int flag_ua = 2131231124;
        public static int flag_vn = 2131231125;
        public static int ic_check_toolbar_language = 2131231165;
        public static int ic_selected_radio_locale_helper = 2131231266;
        public static int ic_unselect_radio_locale_helper = 2131231296;
        public static int locale_helper_bg_button_colse = 2131231323;
        public static int locale_helper_bg_native_cp = 2131231324;
        public static int locale_helper_bg_text_ad = 2131231325;
        public static int locale_helper_ic_back = 2131231326;
        public static int locale_helper_ripple_circle = 2131231327;
        public static int locale_helper_ripple_not_corner = 2131231328;
        public static int locale_helper_tv_ad_large_native = 2131231329;
    }

    public static final class font {
        public static int font_item_language = 2131296256;
        public static int font_title_toolbar = 2131296257;
    }

    public static final class id {
        public static int ad_notification_view = 2131361900;
        public static int background = 2131361973;
        public static int body = 2131361997;
        public static int btnGotoStore = 2131362026;
        public static int cardBanner = 2131362053;
        public static int cardIcon = 2131362055;
        public static int cbItemLanguage = 2131362063;
        public static int cta = 2131362108;
        public static int ctlLeft = 2131362113;
        public static int icon = 2131362289;
        public static int ivBackToolbarLanguage = 2131362335;
        public static int ivBanner = 2131362336;
        public static int ivCheckToolbarLanguage = 2131362343;
        public static int ivFlagItemLanguage = 2131362359;
        public static int ivIcon = 2131362361;
        public static int layoutAdsLanguage = 2131362408;
        public static int layoutToolbarLanguage = 2131362465;
        public static int layout_ad_choice = 2131362469;
        public static int media_view = 2131362760;
        public static int middle = 2131362768;
        public static int nativeAdViewLanguage = 2131362815;
        public static int native_ad_view = 2131362833;
        public static int primary = 2131362921;
        public static int rcvLanguage = 2131362947;
        public static int tvDes = 2131363200;
        public static int tvNameLanguage = 2131363242;
        public static int tvTitle = 2131363280;
        public static int tvToolbarLanguage = 2131363297;
        public static int viewCTA = 2131363353;
    }

    public static final class layout {
        public static int activity_locale_helper = 2131558430;
        public static int ads_layout_admob_native_large_locale_helper = 2131558440;
        public static int ads_layout_admob_native_medium_locale_helper = 2131558441;
        public static int ads_layout_admob_native_small_locale_helper = 2131558442;
        public static int item_language = 2131558559;
        public static int view_native_cp_large_locale_helper = 2131558782;
        public static int view_native_cp_medium_locale_helper = 2131558783;
        public static int view_native_cp_small_locale_helper = 2131558784;
    }

    public static final class string {
        public static int localize_auto = 2132017446;
        public static int localize_change_language_title = 2132017447;
        public static int localize_language = 2132017448;
    }

    public static final class style {
        public static int FullScreenTheme = 2132083090;
        public static int MaterialThemeDialog = 2132083160;
        public static int roundedImageViewRounded = 2132084109;
    }
}
