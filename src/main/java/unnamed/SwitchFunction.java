/*
 * Guava Function whose mapping is chosen by a kind code. The kinds cover building an analytics
 * collector from a Clock, quoting a string, copying a collection into an ImmutableMultiset,
 * returning a Track unchanged, wrapping a map entry, and giving a map's key iterator.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Track;
import com.google.android.exoplayer2.util.Clock;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableMultiset;
import com.google.common.net.MediaType;

import java.util.Collection;
import java.util.Map;

public final class SwitchFunction implements Function {

    public final int kind;


    public SwitchFunction(int kind) {
        this.kind = kind;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return new DefaultAnalyticsCollector((Clock) obj);
            case 1:
                String str = (String) obj;
                // A non-empty string whose characters all match MediaType.OOOoooo is returned
                // unchanged. Anything else, including empty input, is put in double quotes, with
                // each carriage return, backslash and quote preceded by a backslash; for example,
                // a"b becomes "a\"b".
                if (MediaType.OOOoooo.matchesAllOf(str) && !str.isEmpty()) {
                    return str;
                }
                // The extra 16 capacity leaves room for the quotes and some escape backslashes
                // before the builder must grow.
                StringBuilder sb = new StringBuilder(str.length() + 16);
                sb.append('\"');
                for (int i = 0; i < str.length(); i++) {
                    char charAt = str.charAt(i);
                    if (charAt == '\r' || charAt == '\\' || charAt == '\"') {
                        sb.append('\\');
                    }
                    sb.append(charAt);
                }
                sb.append('\"');
                return sb.toString();
            case 2:
                return ImmutableMultiset.copyOf((Collection) obj);
            case 3:
                Track track = (Track) obj;
                ExtractorsFactory factory = Mp4Extractor.FACTORY;
                return track;
            case 4:
                return new WrappedEntry((Map.Entry) obj);
            default:
                // Any kind outside 0 to 4 treats the input as a Map.
                return ((Map) obj).keySet().iterator();
        }
    }
}
