package com.solneto.screencapturecore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.solneto.screencapturecore.R;

public class ScItemVideoListBindingImpl extends ScItemVideoListBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cl_video, 1);
    sViewsWithIds.put(R.id.iv_video_image, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_viewport_size, 4);
    sViewsWithIds.put(R.id.tv_file_size, 5);
    sViewsWithIds.put(R.id.tv_duration, 6);
    sViewsWithIds.put(R.id.tv_orientation, 7);
    sViewsWithIds.put(R.id.tv_resolution, 8);
    sViewsWithIds.put(R.id.tv_file_size2, 9);
    sViewsWithIds.put(R.id.tv_record_time, 10);
    sViewsWithIds.put(R.id.iv_edit, 11);
    sViewsWithIds.put(R.id.iv_export, 12);
    sViewsWithIds.put(R.id.iv_remark, 13);
    sViewsWithIds.put(R.id.iv_delete, 14);
    sViewsWithIds.put(R.id.iv_more, 15);
  }
  private long mDirtyFlags = -1L;

  public ScItemVideoListBindingImpl(DataBindingComponent c, View root) {
    this(c, root, mapBindings(c, root, 16, null, sViewsWithIds));
  }

  private ScItemVideoListBindingImpl(DataBindingComponent c, View root, Object[] b) {
    super(c, root, 0, (ConstraintLayout) b[1], (ImageView) b[14], (ImageView) b[11],
        (ImageView) b[12], (ImageView) b[15], (ImageView) b[13], (ImageView) b[2],
        (TextView) b[6], (TextView) b[5], (TextView) b[9], (TextView) b[7], (TextView) b[10],
        (TextView) b[8], (TextView) b[3], (TextView) b[4]);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override public void invalidateAll() { synchronized (this) { mDirtyFlags = 1; } requestRebind(); }
  @Override public boolean hasPendingBindings() { synchronized (this) { return mDirtyFlags != 0; } }
  @Override public boolean setVariable(int variableId, Object variable) { return true; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() { synchronized (this) { mDirtyFlags = 0; } }
}
