/*
 * Binds sc_activity_document. Only tv_content has an id entry, while the root ScrollView fills
 * slot 0 on its own, so the mapped array has two slots.
 */
package com.solneto.screencapturecore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.solneto.screencapturecore.R;

public class ScActivityDocumentBindingImpl extends ScActivityDocumentBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_content, 1);
  }
  /**
   * Starts at -1, all bits set, and the constructor's invalidateAll overwrites it with 1.
   */
  private long mDirtyFlags = -1L;

  public ScActivityDocumentBindingImpl(DataBindingComponent c, View root) {
    this(c, root, mapBindings(c, root, 2, null, sViewsWithIds));
  }

  private ScActivityDocumentBindingImpl(DataBindingComponent c, View root, Object[] b) {
    super(c, root, 0, (ScrollView) b[0], (TextView) b[1]);
    // Drops the root's layout tag after mapping; setRootTag then ties the root back to this
    // binding.
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override public void invalidateAll() { synchronized (this) { mDirtyFlags = 1; } requestRebind(); }
  @Override public boolean hasPendingBindings() { synchronized (this) { return mDirtyFlags != 0; } }
  /**
   * Accepts every variable id and stores nothing.
   */
  @Override public boolean setVariable(int variableId, Object variable) { return true; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() { synchronized (this) { mDirtyFlags = 0; } }
}
