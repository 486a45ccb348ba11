/*
 * Base binding for sc_float_window_control, holding the record icon and the seconds text view as
 * final fields set once by ScFloatWindowControlBindingImpl.
 */
package com.solneto.screencapturecore.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ScFloatWindowControlBinding extends ViewDataBinding {
  public final ImageView ivRecordIcon;
  public final TextView tvRecordSeconds;

  protected ScFloatWindowControlBinding(Object c, View root, int n, ImageView ivRecordIcon,
      TextView tvRecordSeconds) {
    super(c, root, n);
    this.ivRecordIcon = ivRecordIcon;
    this.tvRecordSeconds = tvRecordSeconds;
  }
}
