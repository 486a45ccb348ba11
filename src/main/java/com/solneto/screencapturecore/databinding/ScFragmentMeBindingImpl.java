/*
 * Binds sc_fragment_me. Twelve ids occupy slots 1 to 12 and the root slot 0, so mapBindings gets
 * size 13, and the constructor passes all thirteen to ScFragmentMeBinding.
 */
package com.solneto.screencapturecore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.solneto.screencapturecore.R;

public class ScFragmentMeBindingImpl extends ScFragmentMeBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot numbers follow this table, not the constructor's argument order. A new id needs the
    // next free slot, 13, and the size raised to 14.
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

  public ScFragmentMeBindingImpl(DataBindingComponent c, View root) {
    this(c, root, mapBindings(c, root, 13, null, sViewsWithIds));
  }

  private ScFragmentMeBindingImpl(DataBindingComponent c, View root, Object[] b) {
    // Each cast must match the view class the layout uses for that id, or construction throws
    // ClassCastException. Slot 0, the root, is read as RelativeLayout and header in slot 1 only as
    // View, while the ll_ ids in slots 10 to 12 go in as 12, 10, 11.
    super(c, root, 0, (RelativeLayout) b[0], (View) b[1], (ImageView) b[2], (ImageView) b[7],
        (LinearLayout) b[12], (LinearLayout) b[10], (LinearLayout) b[11], (RelativeLayout) b[6],
        (TextView) b[3], (TextView) b[4], (TextView) b[9], (TextView) b[5], (TextView) b[8]);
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
