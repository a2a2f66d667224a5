// Stand-in for JeffMony VideoDownloader's m3u8.M3U8Utils (the library is not served): fetches and
// parses HLS playlists (a master playlist gives its variants, a media playlist its segments), and
// reads a file's size from the server.
package com.jeffmony.downloader.m3u8;

import com.jeffmony.downloader.utils.HttpUtils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class M3U8Utils {
    private static final Pattern M3U8_LINK = Pattern.compile("https?:(?://|\\\\/\\\\/)[^\"'\\s<>]+?\\.m3u8[^\"'\\s<>]*");
    private static final Pattern ATTRIBUTE = Pattern.compile("([A-Z0-9-]+)=(\"[^\"]*\"|[^,]*)");

    /**
     * The streams behind url: each variant of a master playlist (with its height and bandwidth),
     * the playlist itself when it is a media playlist, or, when url is a web page, the same for
     * every .m3u8 link found in it. Empty when nothing could be read. Each request is tried
     * 1 + retryCount times.
     */
    public static List<VideoExtractorM3u8> getM3U8Url(String url, Map<String, String> headers, int retryCount) {
        List<VideoExtractorM3u8> result = new ArrayList<>();
        String text = read(url, headers, retryCount);
        if (text == null) return result;
        if (text.trim().startsWith("#EXTM3U")) {
            addStreams(url, text, result);
            return result;
        }
        Set<String> links = new LinkedHashSet<>();
        Matcher matcher = M3U8_LINK.matcher(text);
        while (matcher.find()) {
            links.add(matcher.group().replace("\\/", "/").replace("&amp;", "&"));
        }
        for (String link : links) {
            String playlist = read(link, headers, retryCount);
            if (playlist != null && playlist.trim().startsWith("#EXTM3U")) {
                addStreams(link, playlist, result);
            }
        }
        return result;
    }

    private static void addStreams(String url, String playlist, List<VideoExtractorM3u8> out) {
        String[] lines = playlist.split("\\r?\\n");
        boolean master = false;
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i].trim();
            if (!line.startsWith("#EXT-X-STREAM-INF:")) continue;
            master = true;
            String uri = nextUri(lines, i);
            if (uri == null) continue;
            String resolution = attribute(line, "RESOLUTION");
            int height = 0;
            if (resolution != null && resolution.contains("x")) {
                height = parseInt(resolution.substring(resolution.indexOf('x') + 1));
            }
            String bandwidth = attribute(line, "BANDWIDTH");
            out.add(new VideoExtractorM3u8(resolve(url, uri), height, bandwidth == null ? 0 : parseLong(bandwidth)));
        }
        if (!master) out.add(new VideoExtractorM3u8(url, 0, 0));
    }

    /**
     * The media playlist behind url, parsed; a master playlist is followed to its variant with
     * the highest bandwidth. Null when it can't be read or holds no segment.
     */
    public static M3U8 parseNetworkM3U8Info(String url, Map<String, String> headers, int retryCount) {
        String text = read(url, headers, retryCount);
        if (text == null || !text.trim().startsWith("#EXTM3U")) return null;
        long bandwidth = 0;
        if (text.contains("#EXT-X-STREAM-INF:")) {
            List<VideoExtractorM3u8> variants = new ArrayList<>();
            addStreams(url, text, variants);
            VideoExtractorM3u8 best = null;
            for (VideoExtractorM3u8 variant : variants) {
                if (best == null || variant.getBandwidth() > best.getBandwidth()) best = variant;
            }
            if (best == null) return null;
            url = best.getUrl();
            bandwidth = best.getBandwidth();
            text = read(url, headers, retryCount);
            if (text == null) return null;
        }
        M3U8 m3u8 = parseMediaPlaylist(url, text);
        if (m3u8.getTsList().isEmpty()) return null;
        if (bandwidth > 0) {
            m3u8.setSize((long) (bandwidth / 8 * m3u8.getDuration()));
        } else {
            M3U8Seg first = m3u8.getTsList().get(0);
            long firstSize = getContentLength(first.getUrl(), headers);
            if (first.getDuration() > 0) {
                m3u8.setSize((long) (firstSize / first.getDuration() * m3u8.getDuration()));
            } else {
                m3u8.setSize(firstSize * m3u8.getTsList().size());
            }
        }
        return m3u8;
    }

    static M3U8 parseMediaPlaylist(String url, String text) {
        M3U8 m3u8 = new M3U8();
        String[] lines = text.split("\\r?\\n");
        long sequence = 0;
        float duration = 0f;
        String keyUrl = null;
        String keyIv = null;
        for (String raw : lines) {
            String line = raw.trim();
            if (line.isEmpty()) continue;
            if (line.startsWith("#EXT-X-MEDIA-SEQUENCE:")) {
                sequence = parseLong(line.substring(line.indexOf(':') + 1));
            } else if (line.startsWith("#EXTINF:")) {
                String value = line.substring(8);
                int comma = value.indexOf(',');
                duration = parseFloat(comma >= 0 ? value.substring(0, comma) : value);
            } else if (line.startsWith("#EXT-X-KEY:")) {
                String method = attribute(line, "METHOD");
                String uri = attribute(line, "URI");
                if ("AES-128".equals(method) && uri != null) {
                    keyUrl = resolve(url, uri);
                    keyIv = attribute(line, "IV");
                } else {
                    keyUrl = null;
                    keyIv = null;
                }
            } else if (line.startsWith("#EXT-X-MAP:")) {
                String uri = attribute(line, "URI");
                if (uri != null) m3u8.setInitSegmentUrl(resolve(url, uri));
            } else if (!line.startsWith("#")) {
                m3u8.addSeg(new M3U8Seg(resolve(url, line), duration, sequence++, keyUrl, keyIv));
                duration = 0f;
            }
        }
        return m3u8;
    }

    /** The size of the file at url from its Content-Length, or 0 when url is null or unknown. */
    public static long getChunkSize(String url) {
        return url == null ? 0L : getContentLength(url, null);
    }

    private static long getContentLength(String url, Map<String, String> headers) {
        try {
            HttpURLConnection connection = HttpUtils.open(url, headers, 0);
            long length = connection.getContentLengthLong();
            connection.disconnect();
            return Math.max(length, 0L);
        } catch (IOException e) {
            return 0L;
        }
    }

    private static String read(String url, Map<String, String> headers, int retryCount) {
        for (int attempt = 0; attempt <= retryCount; attempt++) {
            try {
                return HttpUtils.readText(url, headers);
            } catch (IOException | RuntimeException e) {
                // tried again below, up to retryCount times
            }
        }
        return null;
    }

    private static String nextUri(String[] lines, int from) {
        for (int i = from + 1; i < lines.length; i++) {
            String line = lines[i].trim();
            if (!line.isEmpty() && !line.startsWith("#")) return line;
        }
        return null;
    }

    private static String attribute(String line, String name) {
        Matcher matcher = ATTRIBUTE.matcher(line.substring(line.indexOf(':') + 1));
        while (matcher.find()) {
            if (matcher.group(1).equals(name)) {
                String value = matcher.group(2);
                return value.startsWith("\"") ? value.substring(1, value.length() - 1) : value;
            }
        }
        return null;
    }

    static String resolve(String base, String uri) {
        try {
            return new URL(new URL(base), uri).toString();
        } catch (IOException e) {
            return uri;
        }
    }

    private static int parseInt(String s) {
        try { return Integer.parseInt(s.trim()); } catch (NumberFormatException e) { return 0; }
    }

    private static long parseLong(String s) {
        try { return Long.parseLong(s.trim()); } catch (NumberFormatException e) { return 0L; }
    }

    private static float parseFloat(String s) {
        try { return Float.parseFloat(s.trim()); } catch (NumberFormatException e) { return 0f; }
    }
}
