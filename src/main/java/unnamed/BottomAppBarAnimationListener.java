/*
 * Finishes a BottomAppBar menu change after an animation. If the animation runs to its end, the
 * bar swaps in its pending menu and then moves the action menu view to the target alignment. A
 * cancel in between suppresses both steps.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

/** Replaces the pending menu and translates the action menu view once the animation ends. */
public final class BottomAppBarAnimationListener extends AnimatorListenerAdapter {
  public final BottomAppBar bottomAppBar;
  public final ActionMenuView actionMenuView;
  public final int targetActionMenuViewAlignment;
  public final boolean menuAnimatedIn;
  /**
   * Set by onAnimationCancel. Android still calls onAnimationEnd after a cancel, so this flag is
   * what stops the menu swap.
   */
  public boolean cancelled;

  public BottomAppBarAnimationListener(
      BottomAppBar bottomAppBar,
      ActionMenuView actionMenuView,
      int targetActionMenuViewAlignment,
      boolean menuAnimatedIn) {
    this.bottomAppBar = bottomAppBar;
    this.actionMenuView = actionMenuView;
    this.targetActionMenuViewAlignment = targetActionMenuViewAlignment;
    this.menuAnimatedIn = menuAnimatedIn;
  }

  @Override
  public final void onAnimationCancel(Animator animation) {
    cancelled = true;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    if (!cancelled) {
      // Read before replaceMenu runs, so it records whether a nonzero pending menu id was set when
      // the animation finished.
      boolean shouldAnimateMenuActionViewVisibilityChange = bottomAppBar.pendingMenuResId != 0;

      bottomAppBar.replaceMenu(bottomAppBar.pendingMenuResId);

      bottomAppBar.translateActionMenuView(
          actionMenuView,
          targetActionMenuViewAlignment,
          menuAnimatedIn,
          shouldAnimateMenuActionViewVisibilityChange);
    }
  }
}
