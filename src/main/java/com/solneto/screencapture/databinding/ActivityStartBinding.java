/*
 * Base binding for the activity_start layout: exposes its two id'd views as final fields that
 * ActivityStartBindingImpl fills once, from its mapped view array, through this constructor.
 */
package com.solneto.screencapture.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityStartBinding extends ViewDataBinding {
  public final ImageView ivAppIcon;
  public final TextView tvAppName;

  protected ActivityStartBinding(Object c, View root, int n, ImageView ivAppIcon,
      TextView tvAppName) {
    super(c, root, n);
    this.ivAppIcon = ivAppIcon;
    this.tvAppName = tvAppName;
  }
}
