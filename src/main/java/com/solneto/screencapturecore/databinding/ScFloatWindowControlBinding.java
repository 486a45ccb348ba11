package com.solneto.screencapturecore.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ScFloatWindowControlBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRecordIcon;

  @NonNull
  public final TextView tvRecordSeconds;

  protected ScFloatWindowControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRecordIcon, TextView tvRecordSeconds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRecordIcon = ivRecordIcon;
    this.tvRecordSeconds = tvRecordSeconds;
  }
}
