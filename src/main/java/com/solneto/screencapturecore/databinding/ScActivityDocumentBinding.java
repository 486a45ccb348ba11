/*
 * Base binding for sc_activity_document with two view fields. container is the root ScrollView,
 * which the Impl takes from slot 0 of its mapped array rather than by id.
 */
package com.solneto.screencapturecore.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ScActivityDocumentBinding extends ViewDataBinding {
  public final ScrollView container;
  public final TextView tvContent;

  protected ScActivityDocumentBinding(Object c, View root, int n, ScrollView container,
      TextView tvContent) {
    super(c, root, n);
    this.container = container;
    this.tvContent = tvContent;
  }
}
