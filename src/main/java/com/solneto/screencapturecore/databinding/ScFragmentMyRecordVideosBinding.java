package com.solneto.screencapturecore.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.solneto.xbqcore.view.EmptyRecyclerView;

public abstract class ScFragmentMyRecordVideosBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final EmptyRecyclerView recyclerview;

  protected ScFragmentMyRecordVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyView, EmptyRecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerview = recyclerview;
  }
}
