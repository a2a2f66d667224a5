/*
 * Draws a view tree into an ARGB bitmap the size of the view and writes it as a lossless PNG under
 * target, relative to the working directory. The Activity form draws its window's decor view.
 */
package app.welvavel.hdvideo.downloader;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.FileOutputStream;

/** Saves what a screen shows as target/NAME.png, to be looked at after a test run. */
public final class Shots {
    public static void save(Activity a, String name) {
        save(a.getWindow().getDecorView(), name);
    }

    public static void save(View root, String name) {
        // A view that has not been laid out has width 0 and is skipped, since a bitmap cannot have
        // zero size.
        if (root.getWidth() == 0) return;
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        try (FileOutputStream o = new FileOutputStream("target/" + name + ".png")) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, o);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
