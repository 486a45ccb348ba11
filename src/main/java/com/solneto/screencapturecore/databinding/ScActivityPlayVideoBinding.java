/*
 * Base binding for sc_activity_play_video, exposing its four id'd views as final fields that
 * ScActivityPlayVideoBindingImpl fills once through the constructor.
 */
package com.solneto.screencapturecore.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class ScActivityPlayVideoBinding extends ViewDataBinding {
  public final ImageView ivBackIcon;
  /**
   * PlayerView comes from the ExoPlayer UI library; the Impl's cast fails if the layout uses
   * another class under that id.
   */
  public final PlayerView playerView;
  public final LinearLayout toolbar;
  public final TextView tvTitle;

  protected ScActivityPlayVideoBinding(Object c, View root, int n, ImageView ivBackIcon,
      PlayerView playerView, LinearLayout toolbar, TextView tvTitle) {
    super(c, root, n);
    this.ivBackIcon = ivBackIcon;
    this.playerView = playerView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }
}
