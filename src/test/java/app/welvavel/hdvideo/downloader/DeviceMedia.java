/*
 * Registers a content provider under the media store's authority and roots external storage two
 * levels above the download folder, so that media queries list the download folder's files. put
 * writes small WAV files into that folder, and query turns each file into a row of the requested
 * columns. The Scanner shadow answers scan requests later, on a background thread. install must
 * run before the app makes its first media query.
 */
package app.welvavel.hdvideo.downloader;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import app.welvavel.hdvideo.downloader.app.MyApp;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The device's media store for tests (Robolectric has none): its video rows are the files in the
 * app's download folder, all owned by the app; the scanner reports each scan as done.
 */
public class DeviceMedia extends ContentProvider {

    static void install() {
        // As on a device, the public Downloads folder lies in the external storage.
        ShadowEnvironment.setExternalStorageDirectory(new File(MyApp.pathDirectory).getParentFile().getParentFile().toPath());
        Robolectric.setupContentProvider(DeviceMedia.class, MediaStore.AUTHORITY);
    }

    /** Puts a playable media file of size bytes (silence, as 8 kHz 16-bit WAV) into the download folder. */
    static File put(String name, int size) throws Exception {
        // size must be at least 44, the WAV header's length, or the header writes overflow the
        // buffer. The bytes after the header stay zero, which is the silence.
        ByteBuffer b = ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
        // Following the RIFF layout, the first length counts everything after its own 8 bytes and
        // the data length counts everything after the 44-byte header. For size 1000 these are 992
        // and 956. The byte rate 16000 is 8000 samples times 2 bytes.
        b.put("RIFF".getBytes()).putInt(size - 8).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(size - 44);
        File f = new File(MyApp.pathDirectory, name);
        java.nio.file.Files.write(f.toPath(), b.array());
        return f;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        // The uri, selection, arguments and sort are not looked at: every call lists every file in
        // the folder, with the columns in the order of the projection.
        MatrixCursor cursor = new MatrixCursor(projection);
        File[] files = new File(MyApp.pathDirectory).listFiles(File::isFile);
        // A missing folder gives an empty cursor rather than an error.
        if (files == null) return cursor;
        // Sorting by path gives a fixed row order, for example alpha, beta, gamma.
        Arrays.sort(files);
        for (File f : files) {
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                switch (projection[i]) {
                    // The id comes from the path, so a file keeps its id between queries and a
                    // renamed file gets a new one.
                    case MediaStore.Video.Media._ID: row[i] = Math.abs(f.getPath().hashCode()); break;
                    case MediaStore.Video.Media.DISPLAY_NAME: row[i] = f.getName(); break;
                    case MediaStore.Video.Media.DATA: row[i] = f.getPath(); break;
                    case MediaStore.Video.Media.BUCKET_DISPLAY_NAME: row[i] = f.getParentFile().getName(); break;
                    case MediaStore.Video.Media.BUCKET_ID: row[i] = f.getParent().hashCode(); break;
                    case MediaStore.Video.Media.DATE_ADDED: row[i] = f.lastModified() / 1000; break;
                    // Any other requested column reads 0.
                    default: row[i] = 0;
                }
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    /** MediaScannerConnection whose scans finish (the files are in the store already). */
    @Implements(MediaScannerConnection.class)
    public static class Scanner {
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] types,
                MediaScannerConnection.OnScanCompletedListener done) {
            // Without a listener, nothing is reported.
            if (done == null) return;
            // As on a device, the answer comes later, on another thread.
            new Thread(() -> {
                SystemClock.sleep(200);
                // Each path is reported as done with a file uri of its own, in the order given.
                for (String p : paths) done.onScanCompleted(p, Uri.fromFile(new File(p)));
            }).start();
        }
    }

    @Override public boolean onCreate() { return true; }
    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String s, String[] a) { return 0; }
    @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
}
