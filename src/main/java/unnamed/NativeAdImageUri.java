package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.ads.formats.NativeAd;

/** Implementation of a {@link NativeAd.Image} which only supports an Uri return value. */
public final class NativeAdImageUri extends NativeAd.Image {

    public Uri uri;

    @Override
    public final Drawable getDrawable() {
        // Only a Uri is carried, so callers must load the image themselves from getUri().
        return null;
    }

    @Override
    public final double getScale() {
        return 1;
    }

    @Override
    public final Uri getUri() {
        return uri;
    }
}
