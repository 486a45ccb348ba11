/*
 * Wraps the sc_fragment_gif_list layout, whose only exposed view is the root ConstraintLayout.
 * Static inflate and bind methods build the binding. Each overload without a component supplies
 * DataBindingUtil.getDefaultComponent() and forwards to the component form, which passes
 * R.layout.sc_fragment_gif_list to ViewDataBinding. A subclass passes the root view into the
 * protected constructor.
 */
package com.solneto.screencapturecore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solneto.screencapturecore.R;

public abstract class ScFragmentGifListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  /**
   * container is the layout's root view, stored once.
   */
  protected ScFragmentGifListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ScFragmentGifListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated root to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScFragmentGifListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.sc_fragment_gif_list, root, attachToRoot, component);
  }

  @NonNull
  public static ScFragmentGifListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScFragmentGifListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: a null parent and no attach, so no parent layout parameters are applied.
    return ViewDataBinding.<ScFragmentGifListBinding>inflateInternal(inflater, R.layout.sc_fragment_gif_list, null, false, component);
  }

  public static ScFragmentGifListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScFragmentGifListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base result is cast to this type. The view should be an sc_fragment_gif_list root.
    return (ScFragmentGifListBinding)bind(component, view, R.layout.sc_fragment_gif_list);
  }
}
