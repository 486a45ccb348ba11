/*
 * Concrete binding for sc_activity_video_edit. A static table gives each of fourteen view ids a
 * slot, and mapBindings fills a fifteen-slot array from the view tree. The private constructor
 * casts and reorders those slots into the parent's alphabetical parameter list. After that, a
 * single dirty-flag word is the only state, set by invalidateAll and cleared by executeBindings.
 */
package com.solneto.screencapturecore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solneto.screencapturecore.R;

public class ScActivityVideoEditBindingImpl extends ScActivityVideoEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots follow the order of this table, not the field order. Slot 0 is reserved for the root
    // container, and the buttons take slots 5 to 14.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titlebar, 1);
    sViewsWithIds.put(R.id.header, 2);
    sViewsWithIds.put(R.id.rl_player, 3);
    sViewsWithIds.put(R.id.ll_tools, 4);
    sViewsWithIds.put(R.id.btn_cut, 5);
    sViewsWithIds.put(R.id.btn_add_music, 6);
    sViewsWithIds.put(R.id.btn_mix_voice, 7);
    sViewsWithIds.put(R.id.btn_add_captions, 8);
    sViewsWithIds.put(R.id.btn_water_marker, 9);
    sViewsWithIds.put(R.id.btn_add_chartlet, 10);
    sViewsWithIds.put(R.id.btn_change_speed, 11);
    sViewsWithIds.put(R.id.btn_mute, 12);
    sViewsWithIds.put(R.id.btn_backrun, 13);
    sViewsWithIds.put(R.id.btn_togif, 14);
  }

  private long mDirtyFlags = -1L;

  public ScActivityVideoEditBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 slots: the root plus fourteen mapped ids. Adding an id to the table means raising this
    // count as well.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ScActivityVideoEditBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast reads the slot the table gave that id. For example, btnAddCaptions comes first in
    // the parameter list but reads slot 8, and btnCut is sixth but reads slot 5. A wrong index
    // would put a button into the wrong field.
    super(bindingComponent, root, 0
        , (Button) bindings[8]
        , (Button) bindings[10]
        , (Button) bindings[6]
        , (Button) bindings[13]
        , (Button) bindings[11]
        , (Button) bindings[5]
        , (Button) bindings[7]
        , (Button) bindings[12]
        , (Button) bindings[14]
        , (Button) bindings[9]
        , (ConstraintLayout) bindings[0]
        , (View) bindings[2]
        , (LinearLayout) bindings[4]
        , (RelativeLayout) bindings[3]
        , (View) bindings[1]
        );
    // Removes the container's layout tag and then stores this binding on the root view.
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
        // Any nonzero flag, including the initial all-ones value, counts as pending.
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
    // No observable fields were registered, since 0 was passed as the local field count, so no
    // change can trigger a rebind.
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
