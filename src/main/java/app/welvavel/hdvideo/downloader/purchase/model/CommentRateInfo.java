/*
 * Holds one review shown on the purchase screen: the reviewer's name, the comment text and a star
 * count. All three are public and also settable. The adapter reads only the user and comment.
 */
package app.welvavel.hdvideo.downloader.purchase.model;

public class CommentRateInfo {

    public String user;

    public String comment;

    public int rateStar;

    public CommentRateInfo(String user, String comment, int rateStar) {
        this.user = user;
        this.comment = comment;
        this.rateStar = rateStar;
    }

    public String getComment() {
        return comment;
    }

    public int getRateStar() {
        return rateStar;
    }

    public String getUser() {
        return user;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setRateStar(int rateStar) {
        this.rateStar = rateStar;
    }

    public void setUser(String user) {
        this.user = user;
    }
}
