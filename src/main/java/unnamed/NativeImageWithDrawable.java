package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.ads.formats.NativeAd;

/**
 * Simple implementation of NativeAd.Image to be able to use an Image with a Drawable.
 */
public final class NativeImageWithDrawable extends NativeAd.Image {
    /**
     * Either field may stay null. The no-argument constructor leaves both unset, and the scale is
     * always 1.
     */
    public Uri uri;
    public Drawable drawable;

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public double getScale() {
        return 1.0;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    public NativeImageWithDrawable() {}

    public NativeImageWithDrawable(Uri uri) {
        this.uri = uri;
    }
}
