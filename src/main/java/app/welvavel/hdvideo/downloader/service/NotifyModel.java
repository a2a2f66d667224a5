/*
 * Public fields with no logic. icon defaults to an empty string, while title, body and target stay
 * null until assigned.
 */
package app.welvavel.hdvideo.downloader.service;

/**
 * One entry of a push message's listContent (JSON): the notification's title, body, target link
 * and icon URL.
 */
public class NotifyModel {
    public String title;
    public String body;
    public String target;
    public String icon = "";
}
