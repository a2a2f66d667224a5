package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetCallback;
import com.google.android.material.sidesheet.SideSheetDialog;

/** Cancels the {@link SideSheetDialog} once its sheet is hidden. */
public final class DialogSlideCallback extends SideSheetCallback {
  public final SideSheetDialog dialog;

  public DialogSlideCallback(SideSheetDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onStateChanged(View sheet, int newState) {
    // 5 is the hidden state.
    if (newState == 5) {
      // Cancel, unlike dismiss, also runs the dialog's cancel listener.
      dialog.cancel();
    }
  }

  @Override
  public final void onSlide(View sheet, float slideOffset) {
    // Do nothing.
  }
}
