/*
 * Base binding for sc_bottom_sheet_video_operation. Its four LinearLayout rows arrive in
 * alphabetical field order, which the Impl must match because all four share a type.
 */
package com.solneto.screencapturecore.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ScBottomSheetVideoOperationBinding extends ViewDataBinding {
  public final LinearLayout llDelete, llEdit, llRemark, llShare;

  protected ScBottomSheetVideoOperationBinding(Object c, View root, int n, LinearLayout llDelete,
      LinearLayout llEdit, LinearLayout llRemark, LinearLayout llShare) {
    super(c, root, n);
    this.llDelete = llDelete;
    this.llEdit = llEdit;
    this.llRemark = llRemark;
    this.llShare = llShare;
  }
}
