package com.alnora.awesomedownloader;

public final class R {
    public static final class drawable {
        public static int ic_baseline_cancel_24 = 2131231141;
        public static int ic_baseline_delete_forever = 2131231142;
        public static int ic_baseline_pause = 2131231143;
        public static int ic_baseline_play_arrow = 2131231144;
        public static int ic_download = 2131231190;
    }

    public static final class string {
        public static int cancel = 2132017255;
        public static int cancel_all = 2132017256;
        public static int done = 2132017308;
        public static int download_service = 2132017312;
        public static int downloader_ready = 2132017314;
        public static int downloading = 2132017315;
        public static int notification_content_stop = 2132017616;
        public static int notification_description = 2132017617;
        public static int pause = 2132017644;
        public static int resume = 2132017688;
        public static int something_went_wrong = 2132017720;
        public static int stop = 2132017726;
        public static int stoped = 2132017727;
    }
}
