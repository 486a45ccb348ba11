package com.solneto.screencapturecore.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ScItemVideoListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivExport;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivRemark;

  @NonNull
  public final ImageView ivVideoImage;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvFileSize2;

  @NonNull
  public final TextView tvOrientation;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvResolution;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewportSize;

  protected ScItemVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clVideo, ImageView ivDelete, ImageView ivEdit, ImageView ivExport, ImageView
      ivMore, ImageView ivRemark, ImageView ivVideoImage, TextView tvDuration, TextView tvFileSize,
      TextView tvFileSize2, TextView tvOrientation, TextView tvRecordTime, TextView tvResolution,
      TextView tvTitle, TextView tvViewportSize) {
    super(_bindingComponent, _root, _localFieldCount);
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
