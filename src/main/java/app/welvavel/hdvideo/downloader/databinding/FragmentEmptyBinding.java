/*
 * Declares the typed holder for the fragment_empty layout: three view fields, two bindable
 * variables and the static factories that produce a concrete binding through the data binding
 * runtime. A subclass supplies the variable setters, and the getters here return whatever was last
 * stored. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_empty. bind goes through ViewDataBinding.bind, so the runtime picks the
 * implementation class from the layout id.
 */
package app.welvavel.hdvideo.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.welvavel.hdvideo.downloader.R;
import app.welvavel.hdvideo.downloader.demo.EmptyFragment;
import app.welvavel.hdvideo.downloader.demo.viewmodel.EmptyViewModel;

public abstract class FragmentEmptyBinding extends ViewDataBinding {

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView textView6;

  @Bindable
  protected EmptyFragment.ProxyClick mClick;

  @Bindable
  protected EmptyViewModel mVm;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the subclass passes 0.
   */
  public FragmentEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding includeToolbar, LinearLayout llRoot, TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.llRoot = llRoot;
    this.textView6 = textView6;
  }

  /**
   * Abstract because the subclass does the storing.
   */
  public abstract void setClick(@Nullable EmptyFragment.ProxyClick Click);

  @Nullable
  public EmptyFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable EmptyViewModel Vm);

  @Nullable
  public EmptyViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component fall back to DataBindingUtil.getDefaultComponent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentEmptyBinding>inflateInternal(inflater, R.layout.fragment_empty, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmptyBinding>inflateInternal(inflater, R.layout.fragment_empty, parent, attachToParent, component);
  }

  public static FragmentEmptyBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding class to create for the view, and the result
    // is cast to this type.
    return (FragmentEmptyBinding)bind(component, view, R.layout.fragment_empty);
  }
}
