/*
 * Serves two unrelated click actions, chosen by kind. Kind 0 casts its four constructor arguments
 * to rename-dialog types and delegates to BaseVideoFoundDialog.confirmRename. Any other kind
 * treats them as a player, a track group and a chosen track item, and applies that track as the
 * player's selection. The arguments are untyped, so a mismatched combination fails with a
 * ClassCastException only when the view is clicked.
 */
package unnamed

import android.content.Context
import android.view.View

import app.welvavel.hdvideo.downloader.databinding.DialogRenameBinding
import app.welvavel.hdvideo.downloader.dialog.videoFound.BaseVideoFoundDialog

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.ui.OOoOooo
import com.google.common.collect.ImmutableList

import kotlin.jvm.internal.Ref

class ActionClickListener(
    private val kind: Int,
    private val holder: Any,
    private val target: Any,
    private val payload: Any,
    private val extra: Any
) : View.OnClickListener {

    override fun onClick(view: View) {

        when (kind) {
            0 -> {
                holder as DialogRenameBinding
                target as BaseVideoFoundDialog
                payload as Context
                extra as Ref.ObjectRef<*>

                BaseVideoFoundDialog.confirmRename(holder, target, payload, extra, view)
            }
            else -> {
                holder as OOoOooo
                target as Player
                payload as TrackGroup
                extra as TrackSelectionItem

                // The selection changes only when the player allows setting track selection
                // parameters; otherwise the click does nothing and nothing is dismissed.
                if (target.isCommandAvailable(Player.COMMAND_SET_TRACK_SELECTION_PARAMETERS)) {
                    val selectionOverride: TrackSelectionOverride =
                        TrackSelectionOverride(payload, ImmutableList.of(extra.trackIndex))
                    val parametersBuilder: TrackSelectionParameters.Builder =
                        target.getTrackSelectionParameters().buildUpon()
                    // Overriding this group with the single chosen index and re-enabling its track
                    // type lets the track play even if that type had been disabled before.
                    parametersBuilder.setOverrideForType(selectionOverride)
                        .setTrackTypeDisabled(extra.trackGroup.type, false)
                    target.setTrackSelectionParameters(parametersBuilder.build())
                    // The chosen track's name goes to the holder before holder.Ooooooo.OOoOooo is
                    // dismissed.
                    holder.oOooooo(extra.trackName)
                    holder.Ooooooo.OOoOooo.dismiss()
                }
            }
        }
    }
}
