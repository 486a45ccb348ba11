package com.solneto.screencapturecore.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ScBottomSheetVideoOperationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llShare;

  protected ScBottomSheetVideoOperationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDelete, LinearLayout llEdit, LinearLayout llRemark, LinearLayout llShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDelete = llDelete;
    this.llEdit = llEdit;
    this.llRemark = llRemark;
    this.llShare = llShare;
  }
}
