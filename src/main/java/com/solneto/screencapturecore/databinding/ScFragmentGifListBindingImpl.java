/*
 * Concrete binding for sc_fragment_gif_list. mapBindings collects only the root view, which then
 * becomes the container field. One dirty-flag word is set by invalidateAll and cleared by
 * executeBindings, and nothing else is bound.
 */
package com.solneto.screencapturecore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ScFragmentGifListBindingImpl extends ScFragmentGifListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No id-to-slot table is used, because only the root is looked up.
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  public ScFragmentGifListBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 1 holds just the root slot, so bindings[0] is the only entry.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ScFragmentGifListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        );
    // Clears the root's layout tag before setRootTag attaches this binding to the root.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Setting the flag before requestRebind means hasPendingBindings is true until executeBindings
    // runs.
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
    // Every call reports success, whatever the id or value.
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
