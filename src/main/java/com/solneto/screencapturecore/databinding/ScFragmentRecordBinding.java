/*
 * Base binding for sc_fragment_record, exposing sixteen views of eight widget types as final
 * fields. The constructor takes them in alphabetical order of field name, and
 * ScFragmentRecordBindingImpl must hand over its mapped slots in that same order.
 */
package com.solneto.screencapturecore.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ScFragmentRecordBinding extends ViewDataBinding {
  /**
   * buttonPause and buttonStop share a type, so nothing but reading checks their order.
   */
  public final Button buttonPause, buttonStop;
  public final ImageView ivEnableVoiceIcon;
  /**
   * Five RadioButtons share one type, so a mix-up between them compiles and runs; only the Impl's
   * slot indexes keep each on its own button.
   */
  public final RadioButton rbHighQuality, rbRecordHorizontal, rbRecordVertical, rbStandardQuality,
      rbSuperQuality;
  public final RelativeLayout rlEnableVoice, rlRecordButton;
  public final RadioGroup sgRecordQuality, sgScreenOrientation;
  public final Switch switchToggleFloatWindow;
  public final TextView tvEnableVoiceDesc, tvRecordingTime;
  public final LinearLayout vRecordingContainer;

  /**
   * After c, root and n come the sixteen views; n is handed to ViewDataBinding unchanged, and the
   * Impl passes 0.
   */
  protected ScFragmentRecordBinding(Object c, View root, int n, Button buttonPause,
      Button buttonStop, ImageView ivEnableVoiceIcon, RadioButton rbHighQuality,
      RadioButton rbRecordHorizontal, RadioButton rbRecordVertical, RadioButton rbStandardQuality,
      RadioButton rbSuperQuality, RelativeLayout rlEnableVoice, RelativeLayout rlRecordButton,
      RadioGroup sgRecordQuality, RadioGroup sgScreenOrientation, Switch switchToggleFloatWindow,
      TextView tvEnableVoiceDesc, TextView tvRecordingTime, LinearLayout vRecordingContainer) {
    super(c, root, n);
    this.buttonPause = buttonPause;
    this.buttonStop = buttonStop;
    this.ivEnableVoiceIcon = ivEnableVoiceIcon;
    this.rbHighQuality = rbHighQuality;
    this.rbRecordHorizontal = rbRecordHorizontal;
    this.rbRecordVertical = rbRecordVertical;
    this.rbStandardQuality = rbStandardQuality;
    this.rbSuperQuality = rbSuperQuality;
    this.rlEnableVoice = rlEnableVoice;
    this.rlRecordButton = rlRecordButton;
    this.sgRecordQuality = sgRecordQuality;
    this.sgScreenOrientation = sgScreenOrientation;
    this.switchToggleFloatWindow = switchToggleFloatWindow;
    this.tvEnableVoiceDesc = tvEnableVoiceDesc;
    this.tvRecordingTime = tvRecordingTime;
    this.vRecordingContainer = vRecordingContainer;
  }
}
