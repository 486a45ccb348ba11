/*
 * Binds sc_fragment_record. Sixteen ids fill slots 1 to 16 in table order, mapBindings gets size
 * 17, and the constructor redistributes the slots into the base's alphabetical argument order.
 */
package com.solneto.screencapturecore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.solneto.screencapturecore.R;

public class ScFragmentRecordBindingImpl extends ScFragmentRecordBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These slot numbers are what the constructor indexes; renumbering an id means changing its
    // b[...] index to match.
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
  private long mDirtyFlags = -1L;

  public ScFragmentRecordBindingImpl(DataBindingComponent c, View root) {
    // 17 = sixteen id slots plus slot 0, which this binding never reads.
    this(c, root, mapBindings(c, root, 17, null, sViewsWithIds));
  }

  private ScFragmentRecordBindingImpl(DataBindingComponent c, View root, Object[] b) {
    // Trace for one type: the RadioButtons go in as rbHighQuality 6, rbRecordHorizontal 10,
    // rbRecordVertical 9, rbStandardQuality 5 and rbSuperQuality 7, matching the table's ids.
    // buttonPause is slot 3 and buttonStop slot 16.
    super(c, root, 0, (Button) b[3], (Button) b[16], (ImageView) b[13], (RadioButton) b[6],
        (RadioButton) b[10], (RadioButton) b[9], (RadioButton) b[5], (RadioButton) b[7],
        (RelativeLayout) b[12], (RelativeLayout) b[15], (RadioGroup) b[4], (RadioGroup) b[8],
        (Switch) b[11], (TextView) b[14], (TextView) b[2], (LinearLayout) b[1]);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override public void invalidateAll() { synchronized (this) { mDirtyFlags = 1; } requestRebind(); }
  @Override public boolean hasPendingBindings() { synchronized (this) { return mDirtyFlags != 0; } }
  /**
   * Any id is accepted and nothing is kept, so binding variables set on this object have no
   * effect.
   */
  @Override public boolean setVariable(int variableId, Object variable) { return true; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  /**
   * Zeroing the flag is the whole rebind; hasPendingBindings turns false afterwards.
   */
  @Override protected void executeBindings() { synchronized (this) { mDirtyFlags = 0; } }
}
