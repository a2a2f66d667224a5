/*
 * Abstract data binding for the bottom_sheet_item_grid_adapter layout, exposing its icon, its text
 * and its root LinearLayout. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with that layout id. The shorter overloads fill in DataBindingUtil's
 * default component. The concrete binding class finds the views and passes them to the
 * constructor.
 */
package com.obroria.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obroria.designsystem.R;
import com.obroria.designsystem.view.CustomTextView;

@SuppressWarnings("unused")
public abstract class BottomSheetItemGridAdapterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final CustomTextView tvContent;

  @NonNull
  public final LinearLayout viewItem;

  /**
   * The views arrive already found. _localFieldCount is the number of observable fields the base
   * class tracks.
   */
  public BottomSheetItemGridAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, CustomTextView tvContent, LinearLayout viewItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.viewItem = viewItem;
  }

  @NonNull
  public static BottomSheetItemGridAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetItemGridAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetItemGridAdapterBinding>inflateInternal(inflater, R.layout.bottom_sheet_item_grid_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetItemGridAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetItemGridAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is inflated detached and without parent layout
    // params. The caller must add it to a parent.
    return ViewDataBinding.<BottomSheetItemGridAdapterBinding>inflateInternal(inflater, R.layout.bottom_sheet_item_grid_adapter, null, false, component);
  }

  public static BottomSheetItemGridAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  public static BottomSheetItemGridAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic bind returns ViewDataBinding, hence the cast. The layout id tells the library
    // which binding class to create.
    return (BottomSheetItemGridAdapterBinding)bind(component, view, R.layout.bottom_sheet_item_grid_adapter);
  }
}
