/*
 * Holds typed references to the twelve keypad views of R.layout.numeric_keypad, under a
 * LinearLayout root. Both inflate overloads inflate the layout detached, add it to the parent only
 * on request, and pass the root to bind. bind looks up each view by id in a fixed order. It either
 * builds the binding or throws, naming the first id it could not find. Once built, every field is
 * final and non-null, so callers read views straight from the binding instead of calling
 * findViewById again.
 */
package app.welvavel.hdvideo.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvavel.hdvideo.downloader.R;

import com.obroria.designsystem.view.CustomTextView;

/**
 * The constructor is private, so instances come only from bind, and the inflate methods reach bind
 * too.
 */
public final class NumericKeypadBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so a layout whose root has
   * another class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names come from the ids by dropping underscores and capitalising the following letter:
   * nbk_number1 becomes nbkNumber1 and nbk_number_zero becomes nbkNumberZero.
   */
  @NonNull
  public final CustomTextView nbkNumber1;

  @NonNull
  public final CustomTextView nbkNumber2;

  @NonNull
  public final CustomTextView nbkNumber3;

  @NonNull
  public final CustomTextView nbkNumber4;

  @NonNull
  public final CustomTextView nbkNumber5;

  @NonNull
  public final CustomTextView nbkNumber6;

  @NonNull
  public final CustomTextView nbkNumber7;

  @NonNull
  public final CustomTextView nbkNumber8;

  @NonNull
  public final CustomTextView nbkNumber9;

  /**
   * Unlike the other keys this one is an AppCompatImageView. bind assigns the found view to that
   * type, so a different widget class under nbk_number_delete fails with ClassCastException rather
   * than showing up as null.
   */
  @NonNull
  public final AppCompatImageView nbkNumberDelete;

  @NonNull
  public final CustomTextView nbkNumberOther;

  @NonNull
  public final CustomTextView nbkNumberZero;

  /**
   * Stores the references without checking them, because bind has already confirmed each one is
   * non-null before calling.
   */
  private NumericKeypadBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView nbkNumber1,
      @NonNull CustomTextView nbkNumber2, @NonNull CustomTextView nbkNumber3,
      @NonNull CustomTextView nbkNumber4, @NonNull CustomTextView nbkNumber5,
      @NonNull CustomTextView nbkNumber6, @NonNull CustomTextView nbkNumber7,
      @NonNull CustomTextView nbkNumber8, @NonNull CustomTextView nbkNumber9,
      @NonNull AppCompatImageView nbkNumberDelete, @NonNull CustomTextView nbkNumberOther,
      @NonNull CustomTextView nbkNumberZero) {
    this.rootView = rootView;
    this.nbkNumber1 = nbkNumber1;
    this.nbkNumber2 = nbkNumber2;
    this.nbkNumber3 = nbkNumber3;
    this.nbkNumber4 = nbkNumber4;
    this.nbkNumber5 = nbkNumber5;
    this.nbkNumber6 = nbkNumber6;
    this.nbkNumber7 = nbkNumber7;
    this.nbkNumber8 = nbkNumber8;
    this.nbkNumber9 = nbkNumber9;
    this.nbkNumberDelete = nbkNumberDelete;
    this.nbkNumberOther = nbkNumberOther;
    this.nbkNumberZero = nbkNumberZero;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumericKeypadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumericKeypadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root.
    // attachToRoot is false so the call returns the layout's own root instead of the parent, which
    // is the view bind needs.
    View root = inflater.inflate(R.layout.numeric_keypad, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumericKeypadBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed. The lookup
    // order therefore decides which view is reported when several are missing.
    missingId: {
      id = R.id.nbk_number1;
      CustomTextView nbkNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (nbkNumber1 == null) {
        break missingId;
      }

      id = R.id.nbk_number2;
      CustomTextView nbkNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (nbkNumber2 == null) {
        break missingId;
      }

      id = R.id.nbk_number3;
      CustomTextView nbkNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (nbkNumber3 == null) {
        break missingId;
      }

      id = R.id.nbk_number4;
      CustomTextView nbkNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (nbkNumber4 == null) {
        break missingId;
      }

      id = R.id.nbk_number5;
      CustomTextView nbkNumber5 = ViewBindings.findChildViewById(rootView, id);
      if (nbkNumber5 == null) {
        break missingId;
      }

      id = R.id.nbk_number6;
      CustomTextView nbkNumber6 = ViewBindings.findChildViewById(rootView, id);
      if (nbkNumber6 == null) {
        break missingId;
      }

      id = R.id.nbk_number7;
      CustomTextView nbkNumber7 = ViewBindings.findChildViewById(rootView, id);
      if (nbkNumber7 == null) {
        break missingId;
      }

      id = R.id.nbk_number8;
      CustomTextView nbkNumber8 = ViewBindings.findChildViewById(rootView, id);
      if (nbkNumber8 == null) {
        break missingId;
      }

      id = R.id.nbk_number9;
      CustomTextView nbkNumber9 = ViewBindings.findChildViewById(rootView, id);
      if (nbkNumber9 == null) {
        break missingId;
      }

      id = R.id.nbk_number_delete;
      AppCompatImageView nbkNumberDelete = ViewBindings.findChildViewById(rootView, id);
      if (nbkNumberDelete == null) {
        break missingId;
      }

      id = R.id.nbk_number_other;
      CustomTextView nbkNumberOther = ViewBindings.findChildViewById(rootView, id);
      if (nbkNumberOther == null) {
        break missingId;
      }

      id = R.id.nbk_number_zero;
      CustomTextView nbkNumberZero = ViewBindings.findChildViewById(rootView, id);
      if (nbkNumberZero == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view.
      return new NumericKeypadBinding((LinearLayout) rootView, nbkNumber1, nbkNumber2, nbkNumber3,
          nbkNumber4, nbkNumber5, nbkNumber6, nbkNumber7, nbkNumber8, nbkNumber9, nbkNumberDelete,
          nbkNumberOther, nbkNumberZero);
    }
    // getResourceName expands the failed numeric id into its package:type/entry name, so the
    // message names the exact layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
