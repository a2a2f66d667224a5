/*
 * A single class implements three callback interfaces, and each method casts target to the type it
 * needs and reads type as a different value. For listener events, target is a player state and
 * type is the timeline change reason. For the track dialog, target is a player and type is a track
 * type. For the accessibility action, target is a side sheet behavior.
 */
package unnamed;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.Iterator;
import java.util.Map;

public final class PlayerCallbackAdapter implements AccessibilityViewCommand, ListenerSet.Event,
        TrackSelectionDialogBuilder.DialogCallback {
    public final int type;
    public final Object target;

    public PlayerCallbackAdapter(Object obj, int i) {
        this.target = obj;
        this.type = i;
    }

    @Override
    public void invoke(Object t) {
        SimpleBasePlayer.State state = (SimpleBasePlayer.State) this.target;
        Player.Listener listener = (Player.Listener) t;
        // type is passed on as the reason for the timeline change.
        listener.onTimelineChanged(state.timeline, type);
    }

    @Override
    public void onTracksSelected(boolean z, Map map) {
        Player player = (Player) this.target;
        // Parameters are changed only when the player reports command 29 as available; otherwise
        // the dialog's choice is dropped.
        if (player.isCommandAvailable(29)) {
            TrackSelectionParameters.Builder builder = player.getTrackSelectionParameters().buildUpon();
            int i = this.type;
            builder.setTrackTypeDisabled(i, z);
            // Existing overrides for this track type are cleared before the dialog's overrides are
            // added, so earlier selections don't linger alongside the new ones.
            builder.clearOverridesOfType(i);
            Iterator it = map.values().iterator();
            while (it.hasNext()) {
                builder.addOverride((TrackSelectionOverride) it.next());
            }
            player.setTrackSelectionParameters(builder.build());
        }
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        // Passes the behavior, the stored type, the view and the arguments to the side sheet's
        // handler and returns its result.
        return SideSheetBehavior.ooooooo((SideSheetBehavior) this.target, this.type, view, commandArguments);
    }
}
