package com.solneto.screencapturecore.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ScItemVideoListBinding extends ViewDataBinding {
  public final ConstraintLayout clVideo;
  public final ImageView ivDelete, ivEdit, ivExport, ivMore, ivRemark, ivVideoImage;
  public final TextView tvDuration, tvFileSize, tvFileSize2, tvOrientation, tvRecordTime,
      tvResolution, tvTitle, tvViewportSize;

  protected ScItemVideoListBinding(Object c, View root, int n, ConstraintLayout clVideo,
      ImageView ivDelete, ImageView ivEdit, ImageView ivExport, ImageView ivMore,
      ImageView ivRemark, ImageView ivVideoImage, TextView tvDuration, TextView tvFileSize,
      TextView tvFileSize2, TextView tvOrientation, TextView tvRecordTime, TextView tvResolution,
      TextView tvTitle, TextView tvViewportSize) {
    super(c, root, n);
    this.clVideo = clVideo;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivExport = ivExport;
    this.ivMore = ivMore;
    this.ivRemark = ivRemark;
    this.ivVideoImage = ivVideoImage;
    this.tvDuration = tvDuration;
    this.tvFileSize = tvFileSize;
    this.tvFileSize2 = tvFileSize2;
    this.tvOrientation = tvOrientation;
    this.tvRecordTime = tvRecordTime;
    this.tvResolution = tvResolution;
    this.tvTitle = tvTitle;
    this.tvViewportSize = tvViewportSize;
  }
}
