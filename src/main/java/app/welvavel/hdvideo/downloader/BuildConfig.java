package app.welvavel.hdvideo.downloader;

public final class BuildConfig {
    public static final String APPLICATION_ID = "app.xvd.allvideodownloader.all.video.downloader.videodownloader.videoplayer";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final boolean DEBUG_MODE = false;
    public static final boolean ENABLE_FORCE_UPDATE = false;
    public static final String FLAVOR = "v_Official_";
    public static final int VERSION_CODE = 149;
    public static final String VERSION_NAME = "1.4.9";
}
