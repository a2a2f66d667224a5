/*
 * Reads the layout's styled attributes to learn which view to hide when activated and whether to
 * animate. It keeps these alongside a reference to the layout and an activation handler created
 * over this delegate.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import app.welvavel.hdvideo.downloader.R;
import app.welvavel.hdvideo.downloader.customview.ResizableKeyboardCoordinatorLayout;

public final class ResizableKeyboardDelegate {
  public boolean activated;
  public final boolean animate;
  public final ActivationHandler activationHandler = new ActivationHandler(this, 1);
  public final int viewToHideId;
  /**
   * Starts null; only viewToHideId is resolved here.
   */
  public View viewToHide;
  public final ResizableKeyboardCoordinatorLayout layout;
  
  public ResizableKeyboardDelegate(ResizableKeyboardCoordinatorLayout layout, AttributeSet attrs) {
    this.layout = layout;
    new Rect();
    Context context = layout.getContext();
    
    TypedArray array = context.getTheme().obtainStyledAttributes(
        attrs,
        R.styleable.ResizableKeyboardViewDelegate,
        0,
        0);
    
    try {
      // Resolves to -1 when the attribute is missing, meaning no view is configured to hide.
      viewToHideId = array.getResourceId(R.styleable.ResizableKeyboardViewDelegate_viewToHideWhenActivated, -1);
      animate = array.getBoolean(R.styleable.ResizableKeyboardViewDelegate_animate, false);
    } finally {
      // Recycling in finally returns the TypedArray even if reading an attribute throws.
      array.recycle();
    }
  }
}
