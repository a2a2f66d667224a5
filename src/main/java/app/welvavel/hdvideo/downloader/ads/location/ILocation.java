/*
 * Reads the stored country code and time zone, and starts a location lookup.
 */
package app.welvavel.hdvideo.downloader.ads.location;

public interface ILocation {
    String getCountryCode();

    String getTimeZone();

    boolean isAsia();

    boolean request();
}
