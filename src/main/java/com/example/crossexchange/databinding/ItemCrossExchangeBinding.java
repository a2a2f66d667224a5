/*
 * Gives typed access to one row of item_cross_exchange: three images, three texts and a CardView.
 * A row is obtained from an inflate overload, usually with attachToRoot false inside a list
 * adapter, or from bind on a view that is already inflated. Either way, ViewDataBinding asks
 * DataBinderMapperImpl, which builds ItemCrossExchangeBindingImpl. Overloads without a component
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.example.crossexchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.crossexchange.R;

/**
 * Data-binding base for item_cross_exchange. A subclass constructor supplies the views from the mapped view
 * array.
 */
public abstract class ItemCrossExchangeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIconApp;

  @NonNull
  public final ImageView ivItemBanner;

  @NonNull
  public final ImageView ivNewItem;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvDesApp;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final CardView viewTextOpen;

  /**
   * _localFieldCount counts observed fields; ItemCrossExchangeBindingImpl passes 0.
   */
  public ItemCrossExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIconApp, ImageView ivItemBanner, ImageView ivNewItem, TextView tvAppName, TextView tvDesApp, TextView tvOpen, CardView viewTextOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIconApp = ivIconApp;
    this.ivItemBanner = ivItemBanner;
    this.ivNewItem = ivNewItem;
    this.tvAppName = tvAppName;
    this.tvDesApp = tvDesApp;
    this.tvOpen = tvOpen;
    this.viewTextOpen = viewTextOpen;
  }

  @NonNull
  public static ItemCrossExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCrossExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_cross_exchange. Passing root lets its layout_ attributes produce
    // LayoutParams even when attachToRoot is false.
    return ViewDataBinding.<ItemCrossExchangeBinding>inflateInternal(inflater, R.layout.item_cross_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCrossExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCrossExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root's layout_ attributes give no LayoutParams.
    return ViewDataBinding.<ItemCrossExchangeBinding>inflateInternal(inflater, R.layout.item_cross_exchange, null, false, component);
  }

  public static ItemCrossExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCrossExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the mapper building this type for this layout. A root with a wrong or
    // missing tag throws in the mapper's tag check.
    return (ItemCrossExchangeBinding)bind(component, view, R.layout.item_cross_exchange);
  }
}
