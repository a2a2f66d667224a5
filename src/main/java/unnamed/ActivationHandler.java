/*
 * Acts only when the open or closed state changes, using delegate.activated as the state kept
 * between passes. The view to hide is looked up by id once and cached on the delegate, and
 * hiddenHere records whether this listener hid it.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Global-layout listener of ResizableKeyboardDelegate (kind 1): after each layout pass it compares
 * the window's visible frame with the root view's height. When more than a sixth of the screen is
 * covered, the soft keyboard counts as open: the delegate is activated and its view to hide is
 * gone; when the keyboard closes, a view hidden that way is shown again.
 */
public final class ActivationHandler implements ViewTreeObserver.OnGlobalLayoutListener {
  public final Object target;
  public final int kind;
  /**
   * Reused across passes; getWindowVisibleDisplayFrame overwrites it each time.
   */
  private final Rect visibleFrame = new Rect();
  private boolean hiddenHere;

  public ActivationHandler(Object target, int kind) {
    this.target = target;
    this.kind = kind;
  }

  @Override
  public void onGlobalLayout() {
    // target must be a ResizableKeyboardDelegate or this cast throws ClassCastException.
    ResizableKeyboardDelegate delegate = (ResizableKeyboardDelegate) target;
    View root = delegate.layout.getRootView();
    root.getWindowVisibleDisplayFrame(visibleFrame);
    int covered = root.getHeight() - visibleFrame.bottom;
    // Example: an 1800 pixel root with a visible bottom of 1200 leaves 600 covered, more than 300,
    // so the keyboard counts as open. A zero-height root never counts as open.
    boolean keyboardOpen = root.getHeight() > 0 && covered > root.getHeight() / 6;
    if (keyboardOpen == delegate.activated) {
      return;
    }
    delegate.activated = keyboardOpen;
    // -1 means no id was given, so nothing is looked up; a failed lookup leaves the view null and
    // is retried on the next change.
    if (delegate.viewToHide == null && delegate.viewToHideId != -1) {
      delegate.viewToHide = root.findViewById(delegate.viewToHideId);
    }
    View view = delegate.viewToHide;
    if (view == null) {
      return;
    }
    if (keyboardOpen) {
      // Only a view that was showing is hidden here, and only that one is shown again later.
      hiddenHere = view.getVisibility() == View.VISIBLE;
      if (hiddenHere) {
        view.setVisibility(View.GONE);
      }
    } else if (hiddenHere) {
      hiddenHere = false;
      view.setVisibility(View.VISIBLE);
      // Fades the shown view in over 200 milliseconds.
      if (delegate.animate) {
        view.setAlpha(0f);
        view.animate().alpha(1f).setDuration(200).start();
      }
    }
  }
}
