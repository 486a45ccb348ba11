/*
 * Base binding for sc_bottom_sheet_image_operation holding its two LinearLayout rows. Both share
 * one type, so only argument order tells them apart.
 */
package com.solneto.screencapturecore.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ScBottomSheetImageOperationBinding extends ViewDataBinding {
  public final LinearLayout llDelete, llShare;

  protected ScBottomSheetImageOperationBinding(Object c, View root, int n, LinearLayout llDelete,
      LinearLayout llShare) {
    super(c, root, n);
    this.llDelete = llDelete;
    this.llShare = llShare;
  }
}
