/*
 * Constants run from the shortest unit to the longest, so ordinal() gives DAY 0 through YEAR 3.
 */
package app.welvavel.hdvideo.downloader.purchase.utils;

/**
 * Unit of a subscription or free-trial period, from the D, W, M or Y of a billing period such as
 * "P3D" (ProductUtils).
 */
public enum Period {
    DAY,
    WEEK,
    MONTH,
    YEAR
}
