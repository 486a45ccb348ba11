package com.solneto.screencapturecore.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ScItemScreenshotBinding extends ViewDataBinding {
  public final ImageView ivImage;

  protected ScItemScreenshotBinding(Object c, View root, int n, ImageView ivImage) {
    super(c, root, n);
    this.ivImage = ivImage;
  }
}
