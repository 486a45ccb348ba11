/*
 * Holds typed references to the views of the sc_activity_about layout and offers static factories
 * that produce them, either by inflating the layout or by binding a view tree that already exists.
 * Each factory without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * forwards to its component-taking twin. That twin hands the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. A subclass supplies the actual view
 * instances through the protected constructor.
 */
package com.solneto.screencapturecore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solneto.screencapturecore.R;

public abstract class ScActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View titlebar;

  @NonNull
  public final TextView tvAppDesc;

  @NonNull
  public final TextView tvKefuqq;

  /**
   * Each view field is final and assigned once here. _localFieldCount goes to ViewDataRinding
   * unchanged.
   */
  protected ScActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, View titlebar, TextView tvAppDesc, TextView tvKefuqq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titlebar = titlebar;
    this.tvAppDesc = tvAppDesc;
    this.tvKefuqq = tvKefuqq;
  }

  @NonNull
  public static ScActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.sc_activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ScActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and gets no
    // layout parameters from a parent.
    return ViewDataBinding.<ScActivityAboutBinding>inflateInternal(inflater, R.layout.sc_activity_about, null, false, component);
  }

  public static ScActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base call returns a ViewDataBinding, which is cast to this type. The view should be the
    // root of an sc_activity_about tree.
    return (ScActivityAboutBinding)bind(component, view, R.layout.sc_activity_about);
  }
}
