/*
 * Sends a view click to one of several actions chosen by kind, casting target to the type that
 * kind expects. Kinds 0 to 7 dismiss a dialog, run a debounced callback, deliver a year pick,
 * finish an activity, toggle a calendar selector, select a navigation item, show a privacy
 * activity or dismiss a time picker. Any other kind treats target as a TrackSelectionView and
 * edits its per-group map of track overrides. The two special views clear the map, and a track row
 * adds, removes or replaces that track's override. Afterwards ooooooo is called on the view and
 * its listener gets the disabled flag and overrides.
 */
package unnamed

import android.view.View
import android.widget.CheckedTextView
import com.afollestad.date.util.Debouncer
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.google.ads.mediation.pangle.renderer.PangleNativeAd
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride
import com.google.android.exoplayer2.ui.TrackSelectionView
import com.google.android.exoplayer2.util.Assertions
import com.google.android.material.datepicker.MaterialCalendar
import com.google.android.material.navigation.NavigationBarItemView
import com.google.android.material.navigation.NavigationBarMenuView
import com.google.common.collect.ImmutableList
import com.obroria.designsystem.view.dialog.DialogYearPicker
import com.obroria.designsystem.view.dialog.TimePickerDialog
import java.util.ArrayList
import ralveza.training.localize.helper.LocaleHelperActivity

class ClickHandler(val target: Any, val kind: Int): View.OnClickListener {
    override fun onClick(view: View) {
        when(kind) {
            0 -> {
                (target as BottomSheet).ooOoooo?.dismiss()
            }
            1 -> {
                with(Debouncer) {
                    // The callback runs only when the debouncer allows this view, and a target
                    // that is not a function makes the cast throw ClassCastException.
                    if (canPerform(view)) {
                        (target as (View) -> Unit).invoke(view)
                    }
                }
            }
            2 -> {
                val picker = target as DialogYearPicker
                // A missing year is still dispatched as null and followed by onNoYearSelected, and
                // the picker is dismissed in both cases.
                if (DialogYearPicker.getSelectedYear(picker) != null) {
                    DialogYearPicker.dispatchYear(picker, DialogYearPicker.getSelectedYear(picker))
                } else {
                    DialogYearPicker.dispatchYear(picker, null)
                    DialogYearPicker.onNoYearSelected(picker)
                }
                picker.dismiss()
            }
            3 -> {
                (target as LocaleHelperActivity).finish()
            }
            4 -> {
                (target as MaterialCalendar).toggleVisibleSelector()
            }
            5 -> {
                var itemData = (view as NavigationBarItemView).getItemData()
                target as NavigationBarMenuView
                // When the menu does not handle the item, it is marked checked directly; the !!
                // throws if the item view has no item data.
                if (!target.menu.performItemAction(itemData, target.presenter, 0)) {
                    itemData!!.setChecked(true)
                }
            }
            6 -> {
                (target as PangleNativeAd).OOOoooo.showPrivacyActivity()
            }
            7 -> {
                (target as TimePickerDialog).dismiss()
            }
            else -> {
                target as TrackSelectionView

                val trackSelections = target.OOOoooo
                // The two special views are matched by identity; the first sets ooOOooo to true,
                // the second to false, and both clear every override.
                if (view === target.OOooooo) {
                    target.ooOOooo = true
                    trackSelections.clear()
                } else if (view === target.ooOoooo) {
                    target.ooOOooo = false
                    trackSelections.clear()
                } else {
                    target.ooOOooo = false
                    // Track rows carry a TrackViewTag, and checkNotNull throws if a clicked view
                    // has no tag.
                    val tag: TrackViewTag =
                        Assertions.checkNotNull(view.getTag()) as TrackViewTag
                    val trackGroup: TrackGroup = tag.group.mediaTrackGroup
                    val trackIndex: Int = tag.trackIndex
                    val oldOverride: TrackSelectionOverride? = trackSelections[trackGroup]
                    if (oldOverride == null) {
                        // Start new override.
                        if (!target.OooOooo && trackSelections.size > 0) {
                            trackSelections.clear()
                        }
                        trackSelections.put(
                            trackGroup, TrackSelectionOverride(trackGroup, ImmutableList.of(trackIndex))
                        )
                    } else {
                        // An existing override is being modified.
                        val trackIndices: MutableList<Int> =
                            ArrayList(oldOverride.trackIndices)
                        val isCurrentlySelected: Boolean = (view as CheckedTextView).isChecked
                        val isAdaptiveAllowed: Boolean =
                            target.oooOooo && tag.group.isAdaptiveSupported
                        // Removing a track needs adaptive support on this group, or OooOooo set
                        // with more than one entry in oOOoooo.
                        val isOverrideAllowed =
                            isAdaptiveAllowed || (target.OooOooo && target.oOOoooo.size > 1)
                        // A checked track that may not be removed leaves the map unchanged, but
                        // the refresh and listener below still run.
                        if (isCurrentlySelected && isOverrideAllowed) {
                            // Remove the track from the override.
                            trackIndices.remove(Integer.valueOf(trackIndex))
                            // An emptied list removes the group's entry instead of storing an
                            // override with no tracks.
                            if (trackIndices.isEmpty()) {
                                trackSelections.remove(trackGroup)
                            } else {
                                trackSelections.put(
                                    trackGroup, TrackSelectionOverride(trackGroup, trackIndices)
                                )
                            }
                        } else if (!isCurrentlySelected) {
                            // Adaptive groups gather tracks, so [1] plus 2 becomes [1, 2];
                            // otherwise the click replaces the group's override with this track
                            // alone.
                            if (isAdaptiveAllowed) {
                                // Add the track to the override.
                                trackIndices.add(trackIndex)
                                trackSelections.put(
                                    trackGroup, TrackSelectionOverride(trackGroup, trackIndices)
                                )
                            } else {
                                // Replace the existing override.
                                trackSelections.put(
                                    trackGroup,
                                    TrackSelectionOverride(trackGroup, ImmutableList.of(trackIndex))
                                )
                            }
                        }
                    }
                }

                // Runs after every branch above, even when the map was not changed.
                target.ooooooo()

                // Notify the listener of the new selection.
                target.oOOOooo?.onTrackSelectionChanged(target.getIsDisabled(), target.getOverrides())
            }
        }
    }
}
