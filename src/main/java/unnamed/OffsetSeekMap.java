/*
 * Seek map that delegates to another SeekMap but shifts the byte position of both returned seek
 * points by the extractor output's Ooooooo value, leaving times, duration and seekability
 * unchanged.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.extractor.jpeg.StartOffsetExtractorOutput;

public final class OffsetSeekMap implements SeekMap {
    public final StartOffsetExtractorOutput extractorOutput;
    public final SeekMap seekMap;

    public OffsetSeekMap(StartOffsetExtractorOutput extractorOutput, SeekMap seekMap) {
        this.extractorOutput = extractorOutput;
        this.seekMap = seekMap;
    }

    @Override
    public final boolean isSeekable() {
        return seekMap.isSeekable();
    }

    @Override
    public final long getDurationUs() {
        return seekMap.getDurationUs();
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        SeekPoints seekPoints = seekMap.getSeekPoints(timeUs);
        // Both points get the same offset: a position of 100 with an offset of 40 becomes 140,
        // while timeUs is copied as is.
        return new SeekPoints(
                new SeekPoint(seekPoints.first.timeUs,
                        seekPoints.first.position + extractorOutput.Ooooooo),
                new SeekPoint(seekPoints.second.timeUs,
                        seekPoints.second.position + extractorOutput.Ooooooo));
    }
}
