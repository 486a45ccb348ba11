package com.solneto.screencapturecore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solneto.screencapturecore.R;

public class ScFragmentRecordBindingImpl extends ScFragmentRecordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_recording_container, 1);
    sViewsWithIds.put(R.id.tv_recording_time, 2);
    sViewsWithIds.put(R.id.button_pause, 3);
    sViewsWithIds.put(R.id.sg_record_quality, 4);
    sViewsWithIds.put(R.id.rb_standard_quality, 5);
    sViewsWithIds.put(R.id.rb_high_quality, 6);
    sViewsWithIds.put(R.id.rb_super_quality, 7);
    sViewsWithIds.put(R.id.sg_screen_orientation, 8);
    sViewsWithIds.put(R.id.rb_record_vertical, 9);
    sViewsWithIds.put(R.id.rb_record_horizontal, 10);
    sViewsWithIds.put(R.id.switch_toggle_float_window, 11);
    sViewsWithIds.put(R.id.rl_enable_voice, 12);
    sViewsWithIds.put(R.id.iv_enable_voice_icon, 13);
    sViewsWithIds.put(R.id.tv_enable_voice_desc, 14);
    sViewsWithIds.put(R.id.rl_record_button, 15);
    sViewsWithIds.put(R.id.button_stop, 16);
  }

  @NonNull
  private final ScrollView mboundView0;
  private long mDirtyFlags = -1L;

  public ScFragmentRecordBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ScFragmentRecordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[3]
        , (Button) bindings[16]
        , (ImageView) bindings[13]
        , (RadioButton) bindings[6]
        , (RadioButton) bindings[10]
        , (RadioButton) bindings[9]
        , (RadioButton) bindings[5]
        , (RadioButton) bindings[7]
        , (RelativeLayout) bindings[12]
        , (RelativeLayout) bindings[15]
        , (RadioGroup) bindings[4]
        , (RadioGroup) bindings[8]
        , (Switch) bindings[11]
        , (TextView) bindings[14]
        , (TextView) bindings[2]
        , (LinearLayout) bindings[1]
        );
    this.mboundView0 = (ScrollView) bindings[0];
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
