/*
 * Abstract data binding for the bottom_sheet_item_linear_adapter layout, whose only exposed view
 * is its WellListItem root. The static inflate and bind overloads all reach ViewDataBinding with
 * that layout id. The overloads without a component use DataBindingUtil's default component, and
 * the concrete class supplies the found view.
 */
package com.obroria.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obroria.designsystem.R;
import com.obroria.designsystem.view.item.WellListItem;

@SuppressWarnings("unused")
public abstract class BottomSheetItemLinearAdapterBinding extends ViewDataBinding {
  @NonNull
  public final WellListItem viewItem;

  /**
   * viewItem is the layout's root, handed in after lookup. _localFieldCount gives how many
   * observable fields are tracked.
   */
  public BottomSheetItemLinearAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WellListItem viewItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewItem = viewItem;
  }

  @NonNull
  public static BottomSheetItemLinearAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetItemLinearAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated item is added to root. Otherwise root only supplies
    // layout params.
    return ViewDataBinding.<BottomSheetItemLinearAdapterBinding>inflateInternal(inflater, R.layout.bottom_sheet_item_linear_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetItemLinearAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetItemLinearAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root, the item is created detached and must be attached by the caller.
    return ViewDataBinding.<BottomSheetItemLinearAdapterBinding>inflateInternal(inflater, R.layout.bottom_sheet_item_linear_adapter, null, false, component);
  }

  public static BottomSheetItemLinearAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  public static BottomSheetItemLinearAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the library's generic result. The layout id lets the library pick the
    // matching binding class.
    return (BottomSheetItemLinearAdapterBinding)bind(component, view, R.layout.bottom_sheet_item_linear_adapter);
  }
}
