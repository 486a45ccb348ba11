/*
 * Binds sc_bottom_sheet_video_operation. Four row ids take slots 1 to 4 in the order edit, remark,
 * share, delete, and mapBindings gets size 5 for them plus the root.
 */
package com.solneto.screencapturecore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import com.solneto.screencapturecore.R;

public class ScBottomSheetVideoOperationBindingImpl extends ScBottomSheetVideoOperationBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ll_edit, 1);
    sViewsWithIds.put(R.id.ll_remark, 2);
    sViewsWithIds.put(R.id.ll_share, 3);
    sViewsWithIds.put(R.id.ll_delete, 4);
  }
  private long mDirtyFlags = -1L;

  public ScBottomSheetVideoOperationBindingImpl(DataBindingComponent c, View root) {
    this(c, root, mapBindings(c, root, 5, null, sViewsWithIds));
  }

  private ScBottomSheetVideoOperationBindingImpl(DataBindingComponent c, View root, Object[] b) {
    // Base order is delete, edit, remark, share, hence slots 4, 1, 2, 3; an index slip here swaps
    // rows without any cast error.
    super(c, root, 0, (LinearLayout) b[4], (LinearLayout) b[1], (LinearLayout) b[2],
        (LinearLayout) b[3]);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override public void invalidateAll() { synchronized (this) { mDirtyFlags = 1; } requestRebind(); }
  /**
   * Read under the same lock that invalidateAll and executeBindings use to write the flag.
   */
  @Override public boolean hasPendingBindings() { synchronized (this) { return mDirtyFlags != 0; } }
  @Override public boolean setVariable(int variableId, Object variable) { return true; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() { synchronized (this) { mDirtyFlags = 0; } }
}
