/*
 * Gives typed access to the RecyclerView, reload text and empty-state view of
 * fragment_all_cross_exchange. Callers get an instance from an inflate overload, which inflates
 * the layout, or from bind, which wraps a view already inflated. Both paths go through
 * ViewDataBinding to DataBinderMapperImpl, which builds FragmentAllCrossExchangeBindingImpl.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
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
 * Data-binding base for fragment_all_cross_exchange. A subclass constructor supplies the views from the mapped view
 * array.
 */
public abstract class FragmentAllCrossExchangeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCrossExchange;

  @NonNull
  public final TextView tvReload;

  @NonNull
  public final View viewNoData;

  /**
   * _localFieldCount counts observed fields; FragmentAllCrossExchangeBindingImpl passes 0.
   */
  public FragmentAllCrossExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCrossExchange, TextView tvReload, View viewNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCrossExchange = rvCrossExchange;
    this.tvReload = tvReload;
    this.viewNoData = viewNoData;
  }

  @NonNull
  public static FragmentAllCrossExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllCrossExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_all_cross_exchange into root, attaching it only if attachToRoot
    // is true.
    return ViewDataBinding.<FragmentAllCrossExchangeBinding>inflateInternal(inflater, R.layout.fragment_all_cross_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllCrossExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllCrossExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the root gets no LayoutParams from its layout_ attributes
    // until it is added somewhere.
    return ViewDataBinding.<FragmentAllCrossExchangeBinding>inflateInternal(inflater, R.layout.fragment_all_cross_exchange, null, false, component);
  }

  public static FragmentAllCrossExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllCrossExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds this type for this layout. A root with a wrong or
    // missing tag makes the mapper throw.
    return (FragmentAllCrossExchangeBinding)bind(component, view, R.layout.fragment_all_cross_exchange);
  }
}
