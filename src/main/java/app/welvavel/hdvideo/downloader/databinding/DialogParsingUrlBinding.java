/*
 * Binds the dialog_parsing_url layout, a FrameLayout holding a progress bar and a text view,
 * through the view binding library. The inflate overloads load the layout and pass its root to
 * bind, which requires both views to be found before it creates the binding. Otherwise bind
 * throws, naming the first id that is missing.
 */
package app.welvavel.hdvideo.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvavel.hdvideo.downloader.R;

import com.obroria.designsystem.view.CustomTextView;

public final class DialogParsingUrlBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressParsingUrl;

  @NonNull
  public final CustomTextView tvParsing;

  private DialogParsingUrlBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressParsingUrl, @NonNull CustomTextView tvParsing) {
    this.rootView = rootView;
    this.progressParsingUrl = progressParsingUrl;
    this.tvParsing = tvParsing;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogParsingUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogParsingUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and the view is added separately when requested.
    View root = inflater.inflate(R.layout.dialog_parsing_url, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogParsingUrlBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so if tvParsing is missing after the progress bar was
    // found, the exception names R.id.tvParsing.
    missingId: {
      id = R.id.progressParsingUrl;
      ProgressBar progressParsingUrl = ViewBindings.findChildViewById(rootView, id);
      if (progressParsingUrl == null) {
        break missingId;
      }

      id = R.id.tvParsing;
      CustomTextView tvParsing = ViewBindings.findChildViewById(rootView, id);
      if (tvParsing == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, which throws ClassCastException if the layout root has
      // another type.
      return new DialogParsingUrlBinding((FrameLayout) rootView, progressParsingUrl, tvParsing);
    }
    // The numeric id is converted to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
