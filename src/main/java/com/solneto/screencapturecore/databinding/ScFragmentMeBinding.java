/*
 * Holds the views of the sc_fragment_me layout: a RelativeLayout root, a header, two icons, three
 * LinearLayout rows, an rlBuyVip block and five text views. Static inflate methods create the tree
 * from R.layout.sc_fragment_me, and bind methods attach to an existing one. The overloads without
 * a component use DataBindingUtil.getDefaultComponent() and forward to the forms that take one. A
 * subclass supplies the view instances through the protected constructor, which stores each in a
 * final field.
 */
package com.solneto.screencapturecore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solneto.screencapturecore.R;

public abstract class ScFragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final View header;

  @NonNull
  public final ImageView ivRecordIcon;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @NonNull
  public final LinearLayout llUserAgreenment;

  @NonNull
  public final RelativeLayout rlBuyVip;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvVipDesc;

  @NonNull
  public final TextView tvVipInfo;

  @NonNull
  public final TextView tvVipTitle;

  /**
   * Parameters are in alphabetical order. Several share the same type (three LinearLayout, five
   * TextView, two ImageView), so the compiler cannot catch an argument passed in the wrong
   * position.
   */
  protected ScFragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, View header, ImageView ivRecordIcon, ImageView ivVipIcon,
      LinearLayout llAboutUs, LinearLayout llPrivacyPolicy, LinearLayout llUserAgreenment,
      RelativeLayout rlBuyVip, TextView tvAppName, TextView tvUserId, TextView tvVipDesc,
      TextView tvVipInfo, TextView tvVipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.header = header;
    this.ivRecordIcon = ivRecordIcon;
    this.ivVipIcon = ivVipIcon;
    this.llAboutUs = llAboutUs;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llUserAgreenment = llUserAgreenment;
    this.rlBuyVip = rlBuyVip;
    this.tvAppName = tvAppName;
    this.tvUserId = tvUserId;
    this.tvVipDesc = tvVipDesc;
    this.tvVipInfo = tvVipInfo;
    this.tvVipTitle = tvVipTitle;
  }

  @NonNull
  public static ScFragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The parent is applied only when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScFragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns the binding for the new tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.sc_fragment_me, root, attachToRoot, component);
  }

  @NonNull
  public static ScFragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScFragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller places the returned root itself.
    return ViewDataBinding.<ScFragmentMeBinding>inflateInternal(inflater, R.layout.sc_fragment_me, null, false, component);
  }

  public static ScFragmentMeBinding bind(@NonNull View view) {
    // Binds views that already exist instead of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScFragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding to this type. The view should be the root of an sc_fragment_me tree.
    return (ScFragmentMeBinding)bind(component, view, R.layout.sc_fragment_me);
  }
}
