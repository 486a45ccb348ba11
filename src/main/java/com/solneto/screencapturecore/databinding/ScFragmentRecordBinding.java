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

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ScFragmentRecordBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonPause;

  @NonNull
  public final Button buttonStop;

  @NonNull
  public final ImageView ivEnableVoiceIcon;

  @NonNull
  public final RadioButton rbHighQuality;

  @NonNull
  public final RadioButton rbRecordHorizontal;

  @NonNull
  public final RadioButton rbRecordVertical;

  @NonNull
  public final RadioButton rbStandardQuality;

  @NonNull
  public final RadioButton rbSuperQuality;

  @NonNull
  public final RelativeLayout rlEnableVoice;

  @NonNull
  public final RelativeLayout rlRecordButton;

  @NonNull
  public final RadioGroup sgRecordQuality;

  @NonNull
  public final RadioGroup sgScreenOrientation;

  @NonNull
  public final Switch switchToggleFloatWindow;

  @NonNull
  public final TextView tvEnableVoiceDesc;

  @NonNull
  public final TextView tvRecordingTime;

  @NonNull
  public final LinearLayout vRecordingContainer;

  protected ScFragmentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonPause, Button buttonStop, ImageView ivEnableVoiceIcon, RadioButton rbHighQuality,
      RadioButton rbRecordHorizontal, RadioButton rbRecordVertical, RadioButton rbStandardQuality,
      RadioButton rbSuperQuality, RelativeLayout rlEnableVoice, RelativeLayout rlRecordButton,
      RadioGroup sgRecordQuality, RadioGroup sgScreenOrientation, Switch switchToggleFloatWindow,
      TextView tvEnableVoiceDesc, TextView tvRecordingTime, LinearLayout vRecordingContainer) {
    super(_bindingComponent, _root, _localFieldCount);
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
