package com.solneto.screencapturecore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solneto.screencapturecore.R;

public class ScFragmentMeBindingImpl extends ScFragmentMeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.iv_record_icon, 2);
    sViewsWithIds.put(R.id.tv_app_name, 3);
    sViewsWithIds.put(R.id.tv_user_id, 4);
    sViewsWithIds.put(R.id.tv_vip_info, 5);
    sViewsWithIds.put(R.id.rl_buy_vip, 6);
    sViewsWithIds.put(R.id.iv_vip_icon, 7);
    sViewsWithIds.put(R.id.tv_vip_title, 8);
    sViewsWithIds.put(R.id.tv_vip_desc, 9);
    sViewsWithIds.put(R.id.ll_privacy_policy, 10);
    sViewsWithIds.put(R.id.ll_user_agreenment, 11);
    sViewsWithIds.put(R.id.ll_about_us, 12);
  }

  private long mDirtyFlags = -1L;

  public ScFragmentMeBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ScFragmentMeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[0]
        , (View) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[7]
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[11]
        , (RelativeLayout) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[9]
        , (TextView) bindings[5]
        , (TextView) bindings[8]
        );
    this.container.setTag(null);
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
