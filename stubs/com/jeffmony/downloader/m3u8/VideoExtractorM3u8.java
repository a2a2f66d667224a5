// Stand-in for the VideoDownloader's m3u8.VideoExtractorM3u8 (the library is not served): one
// stream found by M3U8Utils.getM3U8Url, with its playlist url, the height and bandwidth from the
// master playlist (0 when unknown) and a title the extractors set.
package com.jeffmony.downloader.m3u8;

public class VideoExtractorM3u8 {
    private final String mUrl;
    private final int mHeight;
    private final long mBandwidth;
    private String mTitle;

    public VideoExtractorM3u8(String url, int height, long bandwidth) {
        mUrl = url;
        mHeight = height;
        mBandwidth = bandwidth;
    }

    public String getUrl() { return mUrl; }
    public int getHeight() { return mHeight; }
    /** Bits per second. */
    public long getBandwidth() { return mBandwidth; }
    public String getTitle() { return mTitle; }
    public void setTitle(String title) { mTitle = title; }
}
