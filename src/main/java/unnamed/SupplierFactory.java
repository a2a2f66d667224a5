/*
 * Guava Supplier that builds one of two values on each get, chosen by kind. Kind 0 makes a
 * ProgressiveMediaSource.Factory from the DataSource.Factory in second and the ooooooo field of
 * the OoOoooo in first; any other kind rebuilds the SimpleBasePlayer.State in first with a surface
 * size taken from the holder of the SurfaceView in second.
 */
package unnamed;

import android.view.SurfaceView;

import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.OoOoooo;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.common.base.Supplier;

public final class SupplierFactory implements Supplier {
    public final int kind;
    public final Object second;
    public final Object first;

    /**
     * obj becomes first and obj2 second, and their runtime types must match the casts get makes
     * for kind.
     */
    public SupplierFactory(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        MediaSource.Factory factory;
        switch (this.kind) {
            case 0:
                OoOoooo extractorsHolder = (OoOoooo) this.first;
                DataSource.Factory dataSourceFactory = (DataSource.Factory) this.second;
                factory = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsHolder.ooooooo);
                return factory;
            default:
                SimpleBasePlayer.State state = (SimpleBasePlayer.State) this.first;
                return state.buildUpon().setSurfaceSize(SimpleBasePlayer.ooOOooo(((SurfaceView) this.second).getHolder())).build();
        }
    }
}
