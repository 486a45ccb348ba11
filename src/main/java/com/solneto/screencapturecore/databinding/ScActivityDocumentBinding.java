package com.solneto.screencapturecore.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ScActivityDocumentBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView container;

  @NonNull
  public final TextView tvContent;

  protected ScActivityDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView container, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tvContent = tvContent;
  }
}
