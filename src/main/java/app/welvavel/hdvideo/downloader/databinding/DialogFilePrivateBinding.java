/*
 * Holds typed references to the four text views of the dialog_file_private layout and provides
 * static factories that either inflate that layout or bind an already inflated view through the
 * data binding library. The non-deprecated overloads fetch DataBindingUtil's default component and
 * forward to the deprecated overloads, which call inflateInternal or bind with
 * R.layout.dialog_file_private. Instances are therefore created by the library, which picks the
 * concrete subclass for that layout, rather than by calling the constructor here.
 */
package app.welvavel.hdvideo.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.welvavel.hdvideo.downloader.R;

import com.obroria.designsystem.view.CustomTextView;

public abstract class DialogFilePrivateBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvCancel;

  @NonNull
  public final CustomTextView tvConfirm;

  @NonNull
  public final CustomTextView tvDes;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * The component, root and local field count go to ViewDataBinding unchanged, and the four views
   * are stored exactly as the caller passes them.
   */
  public DialogFilePrivateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvCancel, CustomTextView tvConfirm, CustomTextView tvDes,
      CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogFilePrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root, so root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFilePrivateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root is attached nowhere, and the caller must add
    // binding.getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFilePrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding object that the library creates
    // for it.
    return ViewDataBinding.<DialogFilePrivateBinding>inflateInternal(inflater, R.layout.dialog_file_private, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogFilePrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout params are applied to the root during inflation.
    return ViewDataBinding.<DialogFilePrivateBinding>inflateInternal(inflater, R.layout.dialog_file_private, null, false, component);
  }

  public static DialogFilePrivateBinding bind(@NonNull View view) {
    // The view must be the root of an inflated dialog_file_private layout for the library to build
    // this binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFilePrivateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the layout id resolves to a DialogFilePrivateBinding subclass.
    return (DialogFilePrivateBinding)bind(component, view, R.layout.dialog_file_private);
  }
}
