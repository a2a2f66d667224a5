/*
 * Base for dialog fragments whose dialog has no title bar and a transparent window background. A
 * subclass names its layout resource through getLayout and wires the inflated views in initView,
 * which onCreateView calls right after inflating.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

public abstract class BaseDialogFragment2 extends DialogFragment
{
  @NonNull
  @Override
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState)
  {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    // Requested before the fragment sets the dialog's content, since window features must be
    // requested before content is added.
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    try {
      Window window = dialog.getWindow();
      if (window != null) {
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    return dialog;
  }

  @Override
  public View onCreateView(LayoutInflater layoutInflater,
                           @Nullable ViewGroup viewGroup,
                           @Nullable Bundle savedInstanceState)
  {
    // attachToRoot is false because the fragment framework attaches the returned view itself.
    View view = layoutInflater.inflate(getLayout(), viewGroup, false);

    initView(view);
    return view;
  }

  public abstract void initView(View view);

  public abstract int getLayout();
}
