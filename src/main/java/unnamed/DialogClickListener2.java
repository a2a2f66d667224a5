/*
 * Dialog button listener whose behaviour is chosen by kind: 0 applies a track selection view's
 * state to the builder's callback, and any other kind hands the click to a static AppLovin helper
 * along with a Uri.
 */
package unnamed;

import android.content.DialogInterface;
import android.net.Uri;

import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder;
import com.google.android.exoplayer2.ui.TrackSelectionView;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public DialogClickListener2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0: {
                TrackSelectionDialogBuilder builder = (TrackSelectionDialogBuilder) first;
                TrackSelectionView trackSelectionView = (TrackSelectionView) second;
                // Passes whether the selection view is disabled and its overrides; the clicked
                // button index is not used here.
                builder.OOooooo.onTracksSelected(
                        trackSelectionView.getIsDisabled(), trackSelectionView.getOverrides());
                break;
            }
            default: {
                // The dialog and the which-button index are passed through unchanged.
                com.applovin.impl.p0.Ooooooo((com.applovin.impl.p0) first, (Uri) second, dialogInterface, i);
            }
        }
    }
}
