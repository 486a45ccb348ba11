/*
 * Binds sc_activity_play_video from four id entries. mapBindings fills slots 1 to 4, and the
 * constructor reorders them into the base's argument order.
 */
package com.solneto.screencapturecore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.google.android.exoplayer2.ui.PlayerView;
import com.solneto.screencapturecore.R;

public class ScActivityPlayVideoBindingImpl extends ScActivityPlayVideoBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.player_view, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.iv_back_icon, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
  }
  private long mDirtyFlags = -1L;

  public ScActivityPlayVideoBindingImpl(DataBindingComponent c, View root) {
    // Size 5: four id slots plus slot 0 for the root.
    this(c, root, mapBindings(c, root, 5, null, sViewsWithIds));
  }

  private ScActivityPlayVideoBindingImpl(DataBindingComponent c, View root, Object[] b) {
    // The base wants ivBackIcon, playerView, toolbar, tvTitle, so the slots go 3, 1, 2, 4. A wrong
    // index throws ClassCastException wherever the view types differ.
    super(c, root, 0, (ImageView) b[3], (PlayerView) b[1], (LinearLayout) b[2], (TextView) b[4]);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override public void invalidateAll() { synchronized (this) { mDirtyFlags = 1; } requestRebind(); }
  /**
   * True from construction until executeBindings runs and zeroes the flag.
   */
  @Override public boolean hasPendingBindings() { synchronized (this) { return mDirtyFlags != 0; } }
  @Override public boolean setVariable(int variableId, Object variable) { return true; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() { synchronized (this) { mDirtyFlags = 0; } }
}
