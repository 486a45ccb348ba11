/*
 * Gives typed access to the sc_activity_video_edit layout: ten buttons, the root container, header
 * and titlebar views, an llTools row and an rlPlayer area. Static inflate and bind methods build
 * instances. Overloads without a component forward to their component-taking forms using
 * DataBindingUtil.getDefaultComponent(), and those forms call ViewDataBinding with
 * R.layout.sc_activity_video_edit. The protected constructor receives all fifteen views from a
 * subclass and stores each in a final field.
 */
package com.solneto.screencapturecore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solneto.screencapturecore.R;

public abstract class ScActivityVideoEditBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddCaptions;

  @NonNull
  public final Button btnAddChartlet;

  @NonNull
  public final Button btnAddMusic;

  @NonNull
  public final Button btnBackrun;

  @NonNull
  public final Button btnChangeSpeed;

  @NonNull
  public final Button btnCut;

  @NonNull
  public final Button btnMixVoice;

  @NonNull
  public final Button btnMute;

  @NonNull
  public final Button btnTogif;

  @NonNull
  public final Button btnWaterMarker;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View header;

  @NonNull
  public final LinearLayout llTools;

  @NonNull
  public final RelativeLayout rlPlayer;

  @NonNull
  public final View titlebar;

  /**
   * The parameter list is in alphabetical order, buttons first. A subclass must match each
   * argument to its parameter position, because several arguments share the Button type and a swap
   * would still compile.
   */
  protected ScActivityVideoEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddCaptions, Button btnAddChartlet, Button btnAddMusic, Button btnBackrun,
      Button btnChangeSpeed, Button btnCut, Button btnMixVoice, Button btnMute, Button btnTogif,
      Button btnWaterMarker, ConstraintLayout container, View header, LinearLayout llTools,
      RelativeLayout rlPlayer, View titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCaptions = btnAddCaptions;
    this.btnAddChartlet = btnAddChartlet;
    this.btnAddMusic = btnAddMusic;
    this.btnBackrun = btnBackrun;
    this.btnChangeSpeed = btnChangeSpeed;
    this.btnCut = btnCut;
    this.btnMixVoice = btnMixVoice;
    this.btnMute = btnMute;
    this.btnTogif = btnTogif;
    this.btnWaterMarker = btnWaterMarker;
    this.container = container;
    this.header = header;
    this.llTools = llTools;
    this.rlPlayer = rlPlayer;
    this.titlebar = titlebar;
  }

  @NonNull
  public static ScActivityVideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component. root may be null only when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScActivityVideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.sc_activity_video_edit under root and returns the binding
    // linked to the new view tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.sc_activity_video_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ScActivityVideoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScActivityVideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root to a container.
    return ViewDataBinding.<ScActivityVideoEditBinding>inflateInternal(inflater, R.layout.sc_activity_video_edit, null, false, component);
  }

  public static ScActivityVideoEditBinding bind(@NonNull View view) {
    // Binds to an already inflated tree instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScActivityVideoEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting is needed because the base bind returns a ViewDataBinding.
    return (ScActivityVideoEditBinding)bind(component, view, R.layout.sc_activity_video_edit);
  }
}
