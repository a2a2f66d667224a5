/*
 * Fetches an image over HTTP and returns it resized to the exact requested dimensions, without
 * keeping the aspect ratio.
 */
package app.welvavel.hdvideo.downloader.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Loads notification images. */
public final class BitmapHelper {
    private BitmapHelper() {
    }

    /**
     * Downloads the image at url and scales it to width x height. Throws IOException when it can't
     * be fetched or decoded.
     */
    public static Bitmap fetchAndRescaleBitmap(String url, int width, int height) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // try-with-resources closes the stream, and finally disconnects, both on success and on
        // any throw.
        try (InputStream input = connection.getInputStream()) {
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            if (bitmap == null) throw new IOException("Not an image: " + url);
            // Passing true turns on filtering for a smoother scale. A 400x200 image asked at
            // 100x100 is squeezed, not cropped.
            return Bitmap.createScaledBitmap(bitmap, width, height, true);
        } finally {
            connection.disconnect();
        }
    }
}
