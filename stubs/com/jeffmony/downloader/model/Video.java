// Stand-in for JeffMony VideoDownloader's model.Video (the library is not served): the mime and
// type names the downloader and its callers use.
package com.jeffmony.downloader.model;

public final class Video {
    public static final class Mime {
        public static final String MIME_TYPE_MP4 = "video/mp4";
    }

    public static final class TypeInfo {
        public static final String M3U8 = "m3u8";
    }
}
