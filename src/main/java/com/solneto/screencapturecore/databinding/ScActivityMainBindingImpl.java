/*
 * Concrete binding for sc_activity_main. It runs one mapBindings pass to collect the root and
 * three id-tagged views, then passes them to the parent constructor. Its only state is a
 * dirty-flag word, which invalidateAll sets and executeBindings clears.
 */
package com.solneto.screencapturecore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solneto.screencapturecore.R;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public class ScActivityMainBindingImpl extends ScActivityMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers come from this table: titlebar is 1, fragmentContainer is 2 and tab is 3. Slot
    // 0 holds the tagged root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titlebar, 1);
    sViewsWithIds.put(R.id.fragmentContainer, 2);
    sViewsWithIds.put(R.id.tab, 3);
  }

  private long mDirtyFlags = -1L;

  public ScActivityMainBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 equals the root slot plus the three ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ScActivityMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts reorder slots into the parent's parameter order. For example, fragmentContainer is
    // second in the parameter list but is read from slot 2, and titlebar is last but comes from
    // slot 1.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (FrameLayout) bindings[2]
        , (PageNavigationView) bindings[3]
        , (View) bindings[1]
        );
    this.container.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and asks ViewDataBinding to schedule a rebind, so hasPendingBindings
    // is true right after construction.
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
    // Returns false because no observable field is registered; the local field count passed up is
    // 0.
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
