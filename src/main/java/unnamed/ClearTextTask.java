/*
 * A task on a text field layout whose onClear acts only in mode 0; any other mode returns without
 * doing anything.
 */
package unnamed;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.Ooooooo;

public final class ClearTextTask extends BaseTask {
   public final int mode;

   public ClearTextTask(Ooooooo layout, int mode) {
      super(layout);
      this.mode = mode;
   }

   @Override
   public void onClear() {
      switch(this.mode) {
      case 0:
         // Clears OOOOooo, drops the end icon's long click listener and hands the icon with a null
         // listener to Checks.updateIconClickable.
         Ooooooo textField = this.layout;
         textField.OOOOooo = null;
         CheckableImageButton endIconView = textField.OOOoooo;
         endIconView.setOnLongClickListener(null);
         Checks.updateIconClickable(endIconView, null);
      default:
      }
   }
}
