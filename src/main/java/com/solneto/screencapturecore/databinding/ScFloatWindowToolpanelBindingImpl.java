/*
 * Binds sc_float_window_toolpanel. Six ids land in slots 1 to 6, mapBindings gets size 7, and the
 * constructor reorders them to match the base.
 */
package com.solneto.screencapturecore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.solneto.screencapturecore.R;

public class ScFloatWindowToolpanelBindingImpl extends ScFloatWindowToolpanelBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_time, 1);
    sViewsWithIds.put(R.id.iv_start_record, 2);
    sViewsWithIds.put(R.id.iv_tool_stop_record, 3);
    sViewsWithIds.put(R.id.iv_tool_screenshot, 4);
    sViewsWithIds.put(R.id.iv_tool_app, 5);
    sViewsWithIds.put(R.id.iv_tool_hide_this, 6);
  }
  private long mDirtyFlags = -1L;

  public ScFloatWindowToolpanelBindingImpl(DataBindingComponent c, View root) {
    this(c, root, mapBindings(c, root, 7, null, sViewsWithIds));
  }

  private ScFloatWindowToolpanelBindingImpl(DataBindingComponent c, View root, Object[] b) {
    // Slots by field: ivStartRecord 2, ivToolApp 5, ivToolHideThis 6, ivToolScreenshot 4,
    // ivToolStopRecord 3, tvTime 1. Only tvTime would fail a cast if misplaced; the ImageViews
    // would just swap.
    super(c, root, 0, (ImageView) b[2], (ImageView) b[5], (ImageView) b[6], (ImageView) b[4],
        (ImageView) b[3], (TextView) b[1]);
    // Clears the layout tag; setRootTag stores this binding on the root instead.
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override public void invalidateAll() { synchronized (this) { mDirtyFlags = 1; } requestRebind(); }
  @Override public boolean hasPendingBindings() { synchronized (this) { return mDirtyFlags != 0; } }
  @Override public boolean setVariable(int variableId, Object variable) { return true; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  /**
   * Resets the dirty flag only; no view is updated.
   */
  @Override protected void executeBindings() { synchronized (this) { mDirtyFlags = 0; } }
}
