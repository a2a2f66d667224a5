/*
 * Forwards a usage value to an AudioAttributes builder through a helper method, kept out of
 * inlining by @DoNotInline.
 */
package unnamed;

import android.media.AudioAttributes;

import androidx.annotation.DoNotInline;

public abstract class AudioAttributesHelper {
    @DoNotInline
    public static void setUsage(AudioAttributes.Builder builder, int usage) {
        AudioAttributesBuilderUtil.setUsage(builder, usage);
    }
}
