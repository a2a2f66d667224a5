/*
 * Static pass-through helpers for Android platform objects covering content info builders,
 * render-node blur effects and playback metrics builders. Each forwards its arguments straight to
 * the platform call and adds no checks, and the wrapped classes exist only on newer Android
 * releases.
 */
package unnamed;

import android.content.ClipData;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.media.metrics.LogSessionId;
import android.media.metrics.PlaybackMetrics;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public abstract class MediaApiHelper {
    public static void setClip(ContentInfo.Builder builder, ClipData clipData) {
        builder.setClip(clipData);
    }

    public static void setRenderEffect(RenderNode renderNode, RenderEffect renderEffect) {
        renderNode.setRenderEffect(renderEffect);
    }

    public static ContentInfo.Builder newBuilderFrom(ContentInfo contentInfo) {
        // Starts a builder pre-filled with every field of an existing ContentInfo, so a single
        // field can be changed before rebuilding.
        return new ContentInfo.Builder(contentInfo);
    }

    public static RenderEffect createBlurEffect(float f, float f2) {
        // f is the horizontal and f2 the vertical blur radius; MIRROR tiling reflects edge pixels
        // rather than clamping them.
        return RenderEffect.createBlurEffect(f, f2, Shader.TileMode.MIRROR);
    }

    public static void setSource(ContentInfo.Builder builder, int i) {
        builder.setSource(i);
    }

    public static ContentInfo.Builder newContentBuilder(ClipData clipData, int i) {
        // The int is the content source handed to the platform builder together with the clip.
        return new ContentInfo.Builder(clipData, i);
    }

    public static void setFlags(ContentInfo.Builder builder, int i) {
        builder.setFlags(i);
    }

    // Intentionally empty.
    public static void preload() {
    }

    public static void setStreamSource(PlaybackMetrics.Builder builder, int i) {
        builder.setStreamSource(i);
    }

    public static void setExtras(ContentInfo.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }

    public static boolean isNoneSession(LogSessionId logSessionId) {
        // True only when the id equals the platform's no-session constant.
        return logSessionId.equals(LogSessionId.LOG_SESSION_ID_NONE);
    }

    public static void setNetworkBytesRead(PlaybackMetrics.Builder builder, long j) {
        builder.setNetworkBytesRead(j);
    }

    public static void setLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }
}
