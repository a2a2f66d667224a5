// Stand-in for JeffMony VideoDownloader's m3u8.M3U8Seg (the library is not served): one media
// segment of an HLS playlist (absolute url, duration, and the AES-128 key that encrypts it, if any).
package com.jeffmony.downloader.m3u8;

public class M3U8Seg {
    private final String mUrl;
    private final float mDuration;
    private final long mSequence;
    private final String mKeyUrl;
    private final String mKeyIv;

    public M3U8Seg(String url, float duration, long sequence, String keyUrl, String keyIv) {
        mUrl = url;
        mDuration = duration;
        mSequence = sequence;
        mKeyUrl = keyUrl;
        mKeyIv = keyIv;
    }

    public String getUrl() { return mUrl; }
    public float getDuration() { return mDuration; }
    /** Media sequence number; the IV of an AES-128 segment whose key names none. */
    public long getSequence() { return mSequence; }
    /** Url of the AES-128 key, or null when the segment is not encrypted. */
    public String getKeyUrl() { return mKeyUrl; }
    /** The key's IV as written in the playlist (0x...), or null. */
    public String getKeyIv() { return mKeyIv; }
}
