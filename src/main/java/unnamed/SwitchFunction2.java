/*
 * Fits four unrelated delegates into one Guava Function and uses kind to pick which casts and
 * which call to make on the delegate and the argument. Kind 0, kind 2 and the default case each
 * return the delegate's result for the cast argument.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Track;
import com.google.android.exoplayer2.util.Clock;
import com.google.common.base.Function;
import com.google.common.escape.Escaper;

import java.lang.reflect.Type;

public final class SwitchFunction2 implements Function {
    public final int kind;
    public final Object delegate;

    public SwitchFunction2(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object apply(Object object) {
        // A delegate or argument of the wrong type for the chosen kind fails with
        // ClassCastException.
        switch (kind) {
            case 0:
                return ((Escaper) delegate).escape((String) object);
            case 1:
                AnalyticsCollector collector = (AnalyticsCollector) delegate;
                Clock clock = (Clock) object;
                return collector;
            case 2:
                FragmentedMp4Extractor f4 = (FragmentedMp4Extractor) delegate;
                Track localTrack = (Track) object;
                return f4.modifyTrack(localTrack);
            // Any kind other than 0, 1 or 2 lands here, so for those kinds the delegate must be a
            // TypeMapper.
            default:
                TypeMapper typeMapper = (TypeMapper) delegate;
                Type type = (Type) object;
                return typeMapper.resolveType(type);
        }
    }
}
