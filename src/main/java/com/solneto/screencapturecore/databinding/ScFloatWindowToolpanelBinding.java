package com.solneto.screencapturecore.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ScFloatWindowToolpanelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStartRecord;

  @NonNull
  public final ImageView ivToolApp;

  @NonNull
  public final ImageView ivToolHideThis;

  @NonNull
  public final ImageView ivToolScreenshot;

  @NonNull
  public final ImageView ivToolStopRecord;

  @NonNull
  public final TextView tvTime;

  protected ScFloatWindowToolpanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStartRecord, ImageView ivToolApp, ImageView ivToolHideThis, ImageView
      ivToolScreenshot, ImageView ivToolStopRecord, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStartRecord = ivStartRecord;
    this.ivToolApp = ivToolApp;
    this.ivToolHideThis = ivToolHideThis;
    this.ivToolScreenshot = ivToolScreenshot;
    this.ivToolStopRecord = ivToolStopRecord;
    this.tvTime = tvTime;
  }
}
