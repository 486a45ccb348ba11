/*
 * Exposes the views of the sc_activity_main layout: the root container, a titlebar, a
 * fragmentContainer frame and a PageNavigationView tab strip. Instances come from static factories
 * that inflate the layout or bind an existing tree. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their component-taking versions, which name
 * R.layout.sc_activity_main when calling ViewDataBinding. The concrete subclass decides which
 * found view goes into which field.
 */
package com.solneto.screencapturecore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solneto.screencapturecore.R;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public abstract class ScActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final PageNavigationView tab;

  @NonNull
  public final View titlebar;

  /**
   * Parameters arrive in field order, not in the slot order of the view lookup. The subclass must
   * pass each view in its matching position.
   */
  protected ScActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, FrameLayout fragmentContainer, PageNavigationView tab,
      View titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.fragmentContainer = fragmentContainer;
    this.tab = tab;
    this.titlebar = titlebar;
  }

  @NonNull
  public static ScActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.sc_activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ScActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the new root carries no parent-derived layout parameters until the
    // caller attaches it.
    return ViewDataBinding.<ScActivityMainBinding>inflateInternal(inflater, R.layout.sc_activity_main, null, false, component);
  }

  public static ScActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding result to this type.
    return (ScActivityMainBinding)bind(component, view, R.layout.sc_activity_main);
  }
}
