/*
 * Gives typed access to the views of activity_cross_exchange. The inflate overloads inflate the
 * layout and return the binding. bind wraps a view that is already inflated. Both paths go through
 * ViewDataBinding, which reaches DataBinderMapperImpl to build ActivityCrossExchangeBindingImpl.
 * Forms without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.example.crossexchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.crossexchange.R;

/**
 * Data-binding base for activity_cross_exchange. A subclass constructor supplies the views from the mapped view
 * array.
 */
public abstract class ActivityCrossExchangeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar prLoading;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View viewLoading;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewToolbar;

  /**
   * _localFieldCount is the number of observed fields; ActivityCrossExchangeBindingImpl passes 0.
   */
  public ActivityCrossExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ProgressBar prLoading, TabLayout tabLayout, View viewLoading, ViewPager2 viewPager, View viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.prLoading = prLoading;
    this.tabLayout = tabLayout;
    this.viewLoading = viewLoading;
    this.viewPager = viewPager;
    this.viewToolbar = viewToolbar;
  }

  @NonNull
  public static ActivityCrossExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCrossExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_cross_exchange into root and returns the binding
    // the mapper builds for it.
    return ViewDataBinding.<ActivityCrossExchangeBinding>inflateInternal(inflater, R.layout.activity_cross_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCrossExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCrossExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root's layout_ attributes get no
    // LayoutParams until the caller adds it to a parent.
    return ViewDataBinding.<ActivityCrossExchangeBinding>inflateInternal(inflater, R.layout.activity_cross_exchange, null, false, component);
  }

  public static ActivityCrossExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCrossExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this type for this layout. A view whose tag does not
    // match fails the mapper's tag check.
    return (ActivityCrossExchangeBinding)bind(component, view, R.layout.activity_cross_exchange);
  }
}
