package com.solneto.screencapturecore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solneto.screencapturecore.R;

public class ScItemVideoListBindingImpl extends ScItemVideoListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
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

  @NonNull
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public ScItemVideoListBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ScItemVideoListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (ImageView) bindings[14]
        , (ImageView) bindings[11]
        , (ImageView) bindings[12]
        , (ImageView) bindings[15]
        , (ImageView) bindings[13]
        , (ImageView) bindings[2]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[9]
        , (TextView) bindings[7]
        , (TextView) bindings[10]
        , (TextView) bindings[8]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
