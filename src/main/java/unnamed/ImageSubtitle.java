/*
 * Turns a parsed subtitle tree into player cues for a given time. The constructor gathers every
 * event time from the tree into a sorted array, which backs the event-time queries. getCues asks
 * the tree for the image references and per-region text builders active at that time. It then
 * builds image cues from base64 data and text cues with tidied whitespace, and places both using
 * layouts looked up by region id.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableStringBuilder;
import android.util.Base64;
import android.util.Pair;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

public final class ImageSubtitle implements Subtitle {

    public final SubtitleNode source;
    /**
     * Layout per region id; getCues needs an entry for every region it emits a cue for, or
     * checkNotNull throws.
     */
    public final HashMap cueLayouts;
    /**
     * Base64 image data keyed by image id; an image whose id has no entry is skipped rather than
     * failing.
     */
    public final HashMap encodedBitmaps;
    public final Map styleMap;
    public final long[] eventTimes;

    public ImageSubtitle(SubtitleNode source, HashMap styleMap, HashMap cueMap, HashMap encodedBitmaps) {
        this.source = source;
        this.cueLayouts = cueMap;
        this.encodedBitmaps = encodedBitmaps;
        this.styleMap = Collections.unmodifiableMap(styleMap);
        // The TreeSet sorts the times and drops duplicates, so eventTimes ends up strictly
        // ascending, which the binary search in getNextEventTimeIndex needs.
        TreeSet<Long> eventTimeSet = new TreeSet<>();
        int i = 0;
        source.collectEventTimes(eventTimeSet, false);
        long[] times = new long[eventTimeSet.size()];
        Iterator<Long> iterator = eventTimeSet.iterator();
        while (iterator.hasNext()) {
            times[i] = iterator.next();
            i++;
        }
        this.eventTimes = times;
    }

    @Override
    public final List<Cue> getCues(long timeUs) {
        SubtitleNode source = this.source;
        ArrayList<Pair<String, String>> bitmaps = new ArrayList<>();
        // Each pair holds (region id, image id).
        source.collectImages(timeUs, source.regionId, bitmaps);

        // The TreeMap keeps text cues in region id order, after all image cues.
        TreeMap<String, Cue.Builder> regionOutputs = new TreeMap<>();
        source.getRegionOutputs(timeUs, false, source.regionId, regionOutputs);

        source.getCaptionsToOutput(timeUs, styleMap, cueLayouts, source.regionId, regionOutputs);

        ArrayList<Cue> outCues = new ArrayList<>();
        for (Pair<String, String> bitmap : bitmaps) {
            String id = bitmap.second;
            String b64Bitmap = (String) encodedBitmaps.get(id);
            if( b64Bitmap == null ) continue;
            // Flag 0 is Base64.DEFAULT.
            byte[] decoded = Base64.decode(b64Bitmap, 0);
            Bitmap out = BitmapFactory.decodeByteArray(decoded, 0, decoded.length);

            MediaConfig mConfig = Assertions.checkNotNull((MediaConfig) cueLayouts.get(bitmap.first));

            outCues.add((
                    new Cue.Builder())
                    .setBitmap(out)
                    .setPosition(mConfig.scale)
                    .setPositionAnchor(Cue.ANCHOR_TYPE_START)
                    .setLine(mConfig.offsetX, Cue.LINE_TYPE_FRACTION)
                    .setLineAnchor(mConfig.flags)
                    .setSize(mConfig.ratio)
                    .setBitmapHeight(mConfig.offsetY)
                    .setVerticalType(mConfig.limit)
                    .build());
        }

        for (Map.Entry<String, Cue.Builder> regionEntry : regionOutputs.entrySet()) {
            MediaConfig mConfig = Assertions.checkNotNull((MediaConfig) cueLayouts.get(regionEntry.getKey()));
            Cue.Builder cue = regionEntry.getValue();

            // Drop removable spans and tidy up the whitespace around line breaks.
            SpannableStringBuilder text = (SpannableStringBuilder)Assertions.checkNotNull(cue.getText());
            RemovableSpan[] spans = text.getSpans(0, text.length(), RemovableSpan.class);
            for (RemovableSpan span : spans )
                text.replace(text.getSpanStart(span), text.getSpanEnd(span), "");

            // Collapses each run of spaces to one: for "a   b", index 1 finds two extra spaces and
            // deletes 1..3, leaving "a b". With runs made single, each later step needs to remove
            // only one character.
            for (int index = 0; index < text.length(); index++) {
                if (text.charAt(index) != ' ') continue;
                int i = index+1;
                while (i < text.length() && text.charAt(i) == ' ') i++;
                int len = i-(index+1);
                if( len > 0 ) text.delete(index, index+len);
            }

            // The remaining steps on " hi \n there ": removing the leading space gives "hi \n
            // there ", the space after the newline "hi \nthere ", the trailing space "hi \nthere",
            // and the space before the newline "hi\nthere".
            if (text.length() > 0 && text.charAt(0) == ' ')
                text.delete(0, 1);

            for (int index = 0; index < text.length()-1; index++) {
                if (text.charAt(index) != '\n') continue;
                if( text.charAt(index+1) != ' ' ) continue;
                text.delete(index+1, index+2);
            }

            if (text.length() > 0 && text.charAt(text.length()-1) == ' ')
                text.delete(text.length()-1, text.length());

            for (int index = 0; index < text.length()-1; index++) {
                if (text.charAt(index) != ' ') continue;
                if( text.charAt(index+1) != '\n' ) continue;
                text.delete(index, index+1);
            }

            if (text.length() > 0 && text.charAt(text.length()-1) == '\n')
                text.delete(text.length()-1, text.length());

            // Text cues take their line type from count and their text size type from maxCount,
            // while image cues use a fixed fraction line type.
            cue.setLine(mConfig.offsetX, mConfig.count);
            cue.setLineAnchor(mConfig.flags);
            cue.setPosition(mConfig.scale);
            cue.setSize(mConfig.ratio);
            cue.setTextSize(mConfig.padding, mConfig.maxCount);
            cue.setVerticalType(mConfig.limit);

            outCues.add(cue.build());
        }

        return outCues;
    }

    @Override
    public final long getEventTime(int index) {
        return eventTimes[index];
    }

    @Override
    public final int getEventTimeCount() {
        return eventTimes.length;
    }

    @Override
    public final int getNextEventTimeIndex(long timeUs) {
        // Finds the first event strictly after timeUs: with times {0,100,200}, timeUs 100 gives 2,
        // and timeUs 200 gives 3, which is returned as -1 for no later event.
        int index = Util.binarySearchCeil(eventTimes, timeUs, false, false);
        return index < eventTimes.length ? index : -1;
    }
}
