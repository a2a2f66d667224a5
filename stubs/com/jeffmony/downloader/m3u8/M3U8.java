// Stand-in for JeffMony VideoDownloader's m3u8.M3U8 (the library is not served): a parsed HLS
// media playlist, its segments (with the EXT-X-MAP init segment first, when there is one), total
// duration and estimated size.
package com.jeffmony.downloader.m3u8;

import java.util.ArrayList;
import java.util.List;

public class M3U8 {
    private final List<M3U8Seg> mTsList = new ArrayList<>();
    private String mInitSegmentUrl;
    private long mSize;

    public List<M3U8Seg> getTsList() { return mTsList; }

    void addSeg(M3U8Seg seg) { mTsList.add(seg); }

    /** The EXT-X-MAP segment (fMP4 header) that goes before the media segments, or null. */
    public String getInitSegmentUrl() { return mInitSegmentUrl; }

    void setInitSegmentUrl(String url) { mInitSegmentUrl = url; }

    /** Seconds. */
    public float getDuration() {
        float duration = 0f;
        for (M3U8Seg seg : mTsList) {
            duration += seg.getDuration();
        }
        return duration;
    }

    /** Bytes, estimated by M3U8Utils from the stream's bandwidth or its first segment. */
    public long getSize() { return mSize; }

    void setSize(long size) { mSize = size; }
}
