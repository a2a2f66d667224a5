/*
 * Gives typed access to the RecyclerView, reload text and empty-state view of
 * fragment_other_cross_exchange. An instance comes from an inflate overload, which inflates the
 * layout, or from bind, which wraps an already-inflated root. Both routes run through
 * ViewDataBinding to DataBinderMapperImpl, which builds FragmentOtherCrossExchangeBindingImpl.
 * Overloads that take no component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.example.crossexchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.crossexchange.R;

/**
 * Data-binding base for fragment_other_cross_exchange. A subclass constructor supplies the views from the mapped view
 * array.
 */
public abstract class FragmentOtherCrossExchangeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCrossExchange;

  @NonNull
  public final TextView tvReload;

  @NonNull
  public final View viewNoData;

  /**
   * _localFieldCount is the number of observed fields; FragmentOtherCrossExchangeBindingImpl
   * passes 0.
   */
  public FragmentOtherCrossExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCrossExchange, TextView tvReload, View viewNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCrossExchange = rvCrossExchange;
    this.tvReload = tvReload;
    this.viewNoData = viewNoData;
  }

  @NonNull
  public static FragmentOtherCrossExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtherCrossExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_other_cross_exchange, attaching it to root only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentOtherCrossExchangeBinding>inflateInternal(inflater, R.layout.fragment_other_cross_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOtherCrossExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtherCrossExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes yield no LayoutParams until the view is
    // added to a parent.
    return ViewDataBinding.<FragmentOtherCrossExchangeBinding>inflateInternal(inflater, R.layout.fragment_other_cross_exchange, null, false, component);
  }

  public static FragmentOtherCrossExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtherCrossExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper returns this type for this layout, which makes the cast hold. A root with a
    // missing or wrong tag throws there.
    return (FragmentOtherCrossExchangeBinding)bind(component, view, R.layout.fragment_other_cross_exchange);
  }
}
