/*
 * Base binding for sc_fragment_screenshot: a TextView emptyView and an EmptyRecyclerView, set once
 * by ScFragmentScreenshotBindingImpl.
 */
package com.solneto.screencapturecore.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.solneto.xbqcore.view.EmptyRecyclerView;

public abstract class ScFragmentScreenshotBinding extends ViewDataBinding {
  public final TextView emptyView;
  public final EmptyRecyclerView recyclerview;

  /**
   * Order is emptyView then recyclerview, the reverse of their slot numbers in the Impl.
   */
  protected ScFragmentScreenshotBinding(Object c, View root, int n, TextView emptyView,
      EmptyRecyclerView recyclerview) {
    super(c, root, n);
    this.emptyView = emptyView;
    this.recyclerview = recyclerview;
  }
}
