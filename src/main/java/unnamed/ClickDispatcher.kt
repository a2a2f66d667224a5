/*
 * Routes clicks from many screens, dialogs, adapters and player controls through one
 * View.OnClickListener. The action is chosen by the integer kind given at construction and applied
 * to the untyped target. Each branch casts target to the type its kind expects, so a mismatched
 * pair compiles but throws ClassCastException on the first click. Many branches forward target and
 * the clicked view to a static handler of the owning class. The others act inline: dismissing a
 * dialog, hiding a view, clearing or masking an edit text, moving a list selection or changing
 * player track selection.
 */
package unnamed

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.welvavel.hdvideo.downloader.app.base.BaseVbActivity
import app.welvavel.hdvideo.downloader.databinding.ViewSetEmailBinding
import app.welvavel.hdvideo.downloader.dialog.DeniedPermissionDialog
import app.welvavel.hdvideo.downloader.dialog.UrlCopiedDialog
import app.welvavel.hdvideo.downloader.dialog.playlist.PlaylistDialog
import app.welvavel.hdvideo.downloader.dialog.videoFound.BaseVideoFoundDialog
import app.welvavel.hdvideo.downloader.downloaded.adapter.DownloadedAdapter
import app.welvavel.hdvideo.downloader.guide.ContentGuideFragment
import app.welvavel.hdvideo.downloader.home.MainActivity
import app.welvavel.hdvideo.downloader.purchase.dialog.PurchaseDialog
import app.welvavel.hdvideo.downloader.vault.dialog.FilePrivateDialog
import app.welvavel.hdvideo.downloader.vault.password.PasswordFragment
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.ui.OOOoooo
import com.google.android.exoplayer2.ui.R
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.android.exoplayer2.ui.oOoOooo
import com.google.android.exoplayer2.ui.ooOOooo
import com.google.android.exoplayer2.ui.ooOoooo
import com.google.android.exoplayer2.util.Assertions
import com.google.android.exoplayer2.util.Util
import com.lib.crossexchange.CrossExchangeActivity
import com.lib.crossexchange.fragment.AllFragment
import com.lib.crossexchange.fragment.OtherFragment
import com.obroria.designsystem.view.forminput.WellPickerIconWithLabel
import kotlin.jvm.internal.Ref
import me.hgj.jetpackmvvm.ext.util.ooooooo
import ralveza.training.localize.helper.adapter.LocaleHelperAdapter

/**
 * target and kind are read-only and consulted on every click, so one instance always repeats the
 * same action; the suppression covers the unchecked cast to a function type in kind 5.
 */
@Suppress("UNCHECKED_CAST")
class ClickDispatcher(
    val target: Any,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                AllFragment.handleClick(target as AllFragment, view)
            }

            1 -> {
                BaseVbActivity.handleClick(target as BaseVbActivity, view)
            }

            2 -> {
                val currentModule = (target as BaseLoadMoreModule)
                val currentState = currentModule.loadMoreStatus
                // Load-more footer retry rule: a click restarts loading from Fail or Complete
                // unconditionally, but from End only when enableLoadMoreEndClick is set; any other
                // state, such as Loading, is left alone, so repeated clicks during a load do
                // nothing.
                when {
                    currentState === LoadMoreStatus.Fail -> {
                        currentModule.loadMoreToLoading()
                    }

                    currentState === LoadMoreStatus.Complete -> {
                        currentModule.loadMoreToLoading()
                    }

                    currentModule.enableLoadMoreEndClick && currentState === LoadMoreStatus.End -> {
                        currentModule.loadMoreToLoading()
                    }
                }
            }

            3 -> {
                // The target is a Ref.ObjectRef, the mutable holder Kotlin uses for captured
                // variables, so the handler sees whatever the holder contains at click time rather
                // than at construction.
                BaseVideoFoundDialog.handleClick(target as Ref.ObjectRef<*>, view)
            }

            4 -> {
                val holder = target as ActionHolder
                // Nothing happens when editText is null; otherwise onCleared runs after the clear
                // so the callback sees an empty field, and it still runs when text is null and
                // there is nothing to clear.
                holder.editText?.let { subView ->
                    subView.text?.clear()
                    holder.onCleared()
                }
            }

            5 -> {
                // The target is itself the click lambda, handed to ooooooo together with the
                // clicked view.
                ooooooo(view, target as (View) -> Unit)
            }

            6 -> {
                ContentGuideFragment.handleClick(target as ContentGuideFragment, view)
            }

            7 -> {
                CrossExchangeActivity.handleClick(target as CrossExchangeActivity, view)
            }

            8 -> {
                val dialog = target as DeniedPermissionDialog
                dialog.dismiss()
            }

            9 -> {
                DownloadedAdapter.handleClick(target as DownloadedAdapter, view)
            }

            10 -> {
                val delegate = target as ExposedDropdownEndIconDelegate
                delegate.toggleDropdown()
            }

            11 -> {
                val dialog = target as FilePrivateDialog
                dialog.dismiss()
            }

            12 -> {
                val holder = target as LanguageViewHolder
                val adapter: LocaleHelperAdapter = holder.adapter
                // Single-choice selection tracked by prePositionLanguageSelected, where -1 means
                // nothing selected yet; clicks on an unbound holder (NO_POSITION) or on the
                // already selected row are ignored. Example: row 2 selected, tap row 5: row 2 is
                // unflagged and refreshed, row 5 flagged and refreshed, the index becomes 5, then
                // the listener receives item 5.
                if (holder.adapterPosition != RecyclerView.NO_POSITION && adapter.prePositionLanguageSelected != holder.adapterPosition) {
                    if (adapter.prePositionLanguageSelected != -1) {
                        adapter.language[adapter.prePositionLanguageSelected].isSelected =
                            false
                        // Passing a payload makes RecyclerView hand it to the payload-aware
                        // onBindViewHolder for that row instead of requesting a plain full rebind.
                        adapter.notifyItemChanged(
                            adapter.prePositionLanguageSelected, "item_selection_payload"
                        )
                    }
                    adapter.language[holder.adapterPosition].isSelected = true
                    adapter.notifyItemChanged(holder.adapterPosition, "item_selection_payload")
                    adapter.prePositionLanguageSelected = holder.adapterPosition
                    adapter.itemListener.onItemClickListener(
                        adapter.language[holder.adapterPosition]
                    )
                }
            }

            13 -> {
                MainActivity.handleClick(target as MainActivity, view)
            }

            14 -> {
                MaxNativeAdView.ooooooo(target as MaxNativeAd, view)
            }

            15 -> {
                Navigation.ooooooo(target as NavDirections, view)
            }

            16 -> {
                OtherFragment.handleClick(target as OtherFragment, view)
            }

            // GONE also frees the group's layout space, unlike INVISIBLE; nothing in this class
            // makes it visible again.
            17 -> {
                (target as ViewGroup).visibility = View.GONE
            }

            18 -> {
                // Here target is a view binding rather than a fragment, so the handler works on
                // the binding's views.
                PasswordFragment.handleClick(target as ViewSetEmailBinding, view)
            }

            19 -> {
                val holder = target as PasswordToggleHolder
                holder.editText?.let { subView ->
                    val selectionEnd = subView.selectionEnd
                    // A PasswordTransformationMethod means the text is masked, so removing it
                    // reveals the text; any other state, including null, gets masking applied.
                    if (subView.transformationMethod is PasswordTransformationMethod) {
                        subView.transformationMethod = null
                    } else {
                        subView.transformationMethod =
                            PasswordTransformationMethod.getInstance()
                    }
                    // selectionEnd was read before the swap so the cursor goes back to where it
                    // was after the transformation changes; a negative value means no selection
                    // and is skipped.
                    if (selectionEnd >= 0) {
                        subView.setSelection(selectionEnd)
                    }
                    holder.onToggled()
                }
            }

            20 -> {
                PlaylistDialog.handleClick(target as PlaylistDialog, view)
            }

            21 -> {
                PurchaseDialog.handleClick(target as PurchaseDialog, view)
            }

            22 -> {
                com.google.android.material.sidesheet.Ooooooo.Ooooooo(
                    target as com.google.android.material.sidesheet.Ooooooo
                )
            }

            23 -> {
                StyledPlayerControlView.ooooooo(target as StyledPlayerControlView)
            }

            24 -> {
                // Clears audio overrides and re-enables that type, writes the automatic label into
                // slot 1 of oOOoooo.Ooooooo, then dismisses OOoOooo; when the player is null or
                // rejects the command, the click does nothing, not even the dismiss.
                val currentView = (target as ooOoooo).oOooooo
                val player: Player? = currentView.OooOOOo
                // 29: command for setting track selection parameters
                if (player != null && player.isCommandAvailable(29)) {
                    val trackSelectionParameters: TrackSelectionParameters =
                        currentView.OooOOOo.trackSelectionParameters
                    // 1: audio track type
                    Util.castNonNull(currentView.OooOOOo).setTrackSelectionParameters(
                        trackSelectionParameters
                            .buildUpon()
                            .clearOverridesOfType(1)
                            .setTrackTypeDisabled(1, false)
                            .build()
                    )
                    currentView.oOOoooo.Ooooooo[1] =
                        currentView.resources.getString(R.string.exo_track_selection_auto)
                    currentView.OOoOooo.dismiss()
                }
            }

            25 -> {
                val holder = target as OOOoooo
                val currentView = holder.OoOoooo
                val position = holder.adapterPosition
                val anchorView = currentView.oOoOOoo
                // The row position picks the action: row 0 passes OOOoooo and row 1 passes OooOooo
                // to ooOoooo, both with oOoOOoo, which checkNotNull requires to be non-null or it
                // throws. Any other position, including NO_POSITION (-1) on an unbound holder,
                // only dismisses OOoOooo.
                if (position == 0) {
                    currentView.ooOoooo(
                        currentView.OOOoooo,
                        Assertions.checkNotNull(anchorView)
                    )
                } else if (position == 1) {
                    currentView.ooOoooo(
                        currentView.OooOooo,
                        Assertions.checkNotNull(anchorView)
                    )
                } else {
                    currentView.OOoOooo.dismiss()
                }
            }

            26 -> {
                // Same guard as the audio branch, but it clears text overrides and sets the
                // ignored text flags; OOoOooo is dismissed only when the command was available.
                val currentView = (target as oOoOooo).oOooooo
                val player: Player? = currentView.OooOOOo
                // 29: command for setting track selection parameters
                if (player != null && player.isCommandAvailable(29)) {
                    val trackSelectionParameters: TrackSelectionParameters =
                        currentView.OooOOOo.trackSelectionParameters
                    // 3: text track type; -3 ignores every selection flag except the forced one
                    currentView.OooOOOo.setTrackSelectionParameters(
                        trackSelectionParameters
                            .buildUpon()
                            .clearOverridesOfType(3)
                            .setIgnoredTextSelectionFlags(-3)
                            .build()
                    )
                    currentView.OOoOooo.dismiss()
                }
            }

            27 -> {
                val controller = target as ooOOooo
                // oOOoooo() runs on every click before the id check, so a view with neither
                // overflow id gets only that call; exo_overflow_show starts ooooOoo and
                // exo_overflow_hide starts OoooOoo.
                controller.oOOoooo()
                when (view.id) {
                    R.id.exo_overflow_show -> {
                        controller.ooooOoo.start()
                    }

                    R.id.exo_overflow_hide -> {
                        controller.OoooOoo.start()
                    }
                }
            }

            28 -> {
                val dialog = target as UrlCopiedDialog
                dialog.dismiss()
            }

            else -> {
                // Reached for kind 29 and any other unmatched value, including negatives; a null
                // listenerClick makes the click a no-op.
                val click = (target as WellPickerIconWithLabel).listenerClick
                click?.onClick()
            }

        }
    }
}
