/*
 * Base binding for sc_float_window_toolpanel with five ImageView buttons and one TextView, taken
 * in alphabetical field order.
 */
package com.solneto.screencapturecore.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ScFloatWindowToolpanelBinding extends ViewDataBinding {
  public final ImageView ivStartRecord, ivToolApp, ivToolHideThis, ivToolScreenshot,
      ivToolStopRecord;
  public final TextView tvTime;

  /**
   * Five ImageView parameters in a row means the compiler can't catch a swapped pair, so the
   * Impl's slot order is the only guard.
   */
  protected ScFloatWindowToolpanelBinding(Object c, View root, int n, ImageView ivStartRecord,
      ImageView ivToolApp, ImageView ivToolHideThis, ImageView ivToolScreenshot,
      ImageView ivToolStopRecord, TextView tvTime) {
    super(c, root, n);
    this.ivStartRecord = ivStartRecord;
    this.ivToolApp = ivToolApp;
    this.ivToolHideThis = ivToolHideThis;
    this.ivToolScreenshot = ivToolScreenshot;
    this.ivToolStopRecord = ivToolStopRecord;
    this.tvTime = tvTime;
  }
}
