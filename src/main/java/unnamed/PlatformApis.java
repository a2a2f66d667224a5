/*
 * One-line static wrappers, each calling a single Android or java.nio API. They cover canvas
 * clip-out, BitmapFactory.Options color fields, a fallback notification channel with a fixed id,
 * an in-memory dex class loader, exported receiver registration, a one-level file walk and reading
 * a color component. They hold no state, but callers must meet each wrapped API's minimum platform
 * level.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorSpace;
import android.graphics.RectF;

import dalvik.system.InMemoryDexClassLoader;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.FileVisitOption;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

/** Static wrappers around platform APIs. */
public abstract class PlatformApis {

    public static void clipCanvas(Canvas canvas, RectF rect) {
        canvas.clipOutRect(rect);
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    /**
     * Uses the same channel id that getFallbackChannel looks up. A channel built here is only
     * found there after it has been registered with the NotificationManager.
     */
    public static NotificationChannel createFallbackChannel(String channelName) {
        return new NotificationChannel(
                "fcm_fallback_notification_channel",
                channelName,
                NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static InMemoryDexClassLoader createInMemoryDexLoader(ByteBuffer buffer, ClassLoader parent) {
        return new InMemoryDexClassLoader(buffer, parent);
    }

    public static void registerExportedReceiver(
            Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // RECEIVER_EXPORTED lets broadcasts sent by other apps reach this receiver.
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    public static NotificationChannel getFallbackChannel(NotificationManager notificationManager) {
        // Returns null when no channel with this id has been created yet.
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static void walkFiles(Path rootDir, Set<FileVisitOption> options,
            FileVisitor<Path> visitor) throws IOException {
        // With a depth of 1, only the direct entries of rootDir are visited. Subdirectories are
        // reported to visitFile and are not entered.
        Files.walkFileTree(rootDir,
                options,
                /*maxDepth=*/1, visitor);
    }

    public static float getAlphaComponent(Color color) {
        // Index 3 is alpha only for colors in an RGB model, where the components are red, green,
        // blue and then alpha. In models with more components it names a different channel.
        return color.getComponent(3);
    }
}
