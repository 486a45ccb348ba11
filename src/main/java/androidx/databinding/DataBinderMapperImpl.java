package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.solneto.screencapture.databinding.ActivityStartBindingImpl;
import com.solneto.screencapturecore.databinding.ScActivityAboutBindingImpl;
import com.solneto.screencapturecore.databinding.ScActivityDocumentBindingImpl;
import com.solneto.screencapturecore.databinding.ScActivityMainBindingImpl;
import com.solneto.screencapturecore.databinding.ScActivityPlayVideoBindingImpl;
import com.solneto.screencapturecore.databinding.ScActivityVideoEditBindingImpl;
import com.solneto.screencapturecore.databinding.ScBottomSheetImageOperationBindingImpl;
import com.solneto.screencapturecore.databinding.ScBottomSheetVideoOperationBindingImpl;
import com.solneto.screencapturecore.databinding.ScFloatWindowControlBindingImpl;
import com.solneto.screencapturecore.databinding.ScFloatWindowToolpanelBindingImpl;
import com.solneto.screencapturecore.databinding.ScFragmentGifListBindingImpl;
import com.solneto.screencapturecore.databinding.ScFragmentMeBindingImpl;
import com.solneto.screencapturecore.databinding.ScFragmentMyRecordVideosBindingImpl;
import com.solneto.screencapturecore.databinding.ScFragmentRecordBindingImpl;
import com.solneto.screencapturecore.databinding.ScFragmentScreenshotBindingImpl;
import com.solneto.screencapturecore.databinding.ScFragmentVideoWorksBindingImpl;
import com.solneto.screencapturecore.databinding.ScItemScreenshotBindingImpl;
import com.solneto.screencapturecore.databinding.ScItemVideoListBindingImpl;

import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYSTART = 1;
  private static final int LAYOUT_SCACTIVITYABOUT = 2;
  private static final int LAYOUT_SCACTIVITYDOCUMENT = 3;
  private static final int LAYOUT_SCACTIVITYMAIN = 4;
  private static final int LAYOUT_SCACTIVITYPLAYVIDEO = 5;
  private static final int LAYOUT_SCACTIVITYVIDEOEDIT = 6;
  private static final int LAYOUT_SCBOTTOMSHEETIMAGEOPERATION = 7;
  private static final int LAYOUT_SCBOTTOMSHEETVIDEOOPERATION = 8;
  private static final int LAYOUT_SCFLOATWINDOWCONTROL = 9;
  private static final int LAYOUT_SCFLOATWINDOWTOOLPANEL = 10;
  private static final int LAYOUT_SCFRAGMENTGIFLIST = 11;
  private static final int LAYOUT_SCFRAGMENTME = 12;
  private static final int LAYOUT_SCFRAGMENTMYRECORDVIDEOS = 13;
  private static final int LAYOUT_SCFRAGMENTRECORD = 14;
  private static final int LAYOUT_SCFRAGMENTSCREENSHOT = 15;
  private static final int LAYOUT_SCFRAGMENTVIDEOWORKS = 16;
  private static final int LAYOUT_SCITEMSCREENSHOT = 17;
  private static final int LAYOUT_SCITEMVIDEOLIST = 18;
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solneto.screencapture.R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solneto.screencapturecore.R.layout.sc_activity_about, LAYOUT_SCACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solneto.screencapturecore.R.layout.sc_activity_document, LAYOUT_SCACTIVITYDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solneto.screencapturecore.R.layout.sc_activity_main, LAYOUT_SCACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solneto.screencapturecore.R.layout.sc_activity_play_video, LAYOUT_SCACTIVITYPLAYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solneto.screencapturecore.R.layout.sc_activity_video_edit, LAYOUT_SCACTIVITYVIDEOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solneto.screencapturecore.R.layout.sc_bottom_sheet_image_operation, LAYOUT_SCBOTTOMSHEETIMAGEOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solneto.screencapturecore.R.layout.sc_bottom_sheet_video_operation, LAYOUT_SCBOTTOMSHEETVIDEOOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solneto.screencapturecore.R.layout.sc_float_window_control, LAYOUT_SCFLOATWINDOWCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solneto.screencapturecore.R.layout.sc_float_window_toolpanel, LAYOUT_SCFLOATWINDOWTOOLPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solneto.screencapturecore.R.layout.sc_fragment_gif_list, LAYOUT_SCFRAGMENTGIFLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solneto.screencapturecore.R.layout.sc_fragment_me, LAYOUT_SCFRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solneto.screencapturecore.R.layout.sc_fragment_my_record_videos, LAYOUT_SCFRAGMENTMYRECORDVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solneto.screencapturecore.R.layout.sc_fragment_record, LAYOUT_SCFRAGMENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solneto.screencapturecore.R.layout.sc_fragment_screenshot, LAYOUT_SCFRAGMENTSCREENSHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solneto.screencapturecore.R.layout.sc_fragment_video_works, LAYOUT_SCFRAGMENTVIDEOWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solneto.screencapturecore.R.layout.sc_item_screenshot, LAYOUT_SCITEMSCREENSHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solneto.screencapturecore.R.layout.sc_item_video_list, LAYOUT_SCITEMVIDEOLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSTART: {
          if ("layout/activity_start_0".equals(tag)) {
            return new ActivityStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
        }
        case  LAYOUT_SCACTIVITYABOUT: {
          if ("layout/sc_activity_about_0".equals(tag)) {
            return new ScActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sc_activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_SCACTIVITYDOCUMENT: {
          if ("layout/sc_activity_document_0".equals(tag)) {
            return new ScActivityDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sc_activity_document is invalid. Received: " + tag);
        }
        case  LAYOUT_SCACTIVITYMAIN: {
          if ("layout/sc_activity_main_0".equals(tag)) {
            return new ScActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sc_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_SCACTIVITYPLAYVIDEO: {
          if ("layout/sc_activity_play_video_0".equals(tag)) {
            return new ScActivityPlayVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sc_activity_play_video is invalid. Received: " + tag);
        }
        case  LAYOUT_SCACTIVITYVIDEOEDIT: {
          if ("layout/sc_activity_video_edit_0".equals(tag)) {
            return new ScActivityVideoEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sc_activity_video_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_SCBOTTOMSHEETIMAGEOPERATION: {
          if ("layout/sc_bottom_sheet_image_operation_0".equals(tag)) {
            return new ScBottomSheetImageOperationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sc_bottom_sheet_image_operation is invalid. Received: " + tag);
        }
        case  LAYOUT_SCBOTTOMSHEETVIDEOOPERATION: {
          if ("layout/sc_bottom_sheet_video_operation_0".equals(tag)) {
            return new ScBottomSheetVideoOperationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sc_bottom_sheet_video_operation is invalid. Received: " + tag);
        }
        case  LAYOUT_SCFLOATWINDOWCONTROL: {
          if ("layout/sc_float_window_control_0".equals(tag)) {
            return new ScFloatWindowControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sc_float_window_control is invalid. Received: " + tag);
        }
        case  LAYOUT_SCFLOATWINDOWTOOLPANEL: {
          if ("layout/sc_float_window_toolpanel_0".equals(tag)) {
            return new ScFloatWindowToolpanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sc_float_window_toolpanel is invalid. Received: " + tag);
        }
        case  LAYOUT_SCFRAGMENTGIFLIST: {
          if ("layout/sc_fragment_gif_list_0".equals(tag)) {
            return new ScFragmentGifListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sc_fragment_gif_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SCFRAGMENTME: {
          if ("layout/sc_fragment_me_0".equals(tag)) {
            return new ScFragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sc_fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_SCFRAGMENTMYRECORDVIDEOS: {
          if ("layout/sc_fragment_my_record_videos_0".equals(tag)) {
            return new ScFragmentMyRecordVideosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sc_fragment_my_record_videos is invalid. Received: " + tag);
        }
        case  LAYOUT_SCFRAGMENTRECORD: {
          if ("layout/sc_fragment_record_0".equals(tag)) {
            return new ScFragmentRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sc_fragment_record is invalid. Received: " + tag);
        }
        case  LAYOUT_SCFRAGMENTSCREENSHOT: {
          if ("layout/sc_fragment_screenshot_0".equals(tag)) {
            return new ScFragmentScreenshotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sc_fragment_screenshot is invalid. Received: " + tag);
        }
        case  LAYOUT_SCFRAGMENTVIDEOWORKS: {
          if ("layout/sc_fragment_video_works_0".equals(tag)) {
            return new ScFragmentVideoWorksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sc_fragment_video_works is invalid. Received: " + tag);
        }
        case  LAYOUT_SCITEMSCREENSHOT: {
          if ("layout/sc_item_screenshot_0".equals(tag)) {
            return new ScItemScreenshotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sc_item_screenshot is invalid. Received: " + tag);
        }
        case  LAYOUT_SCITEMVIDEOLIST: {
          if ("layout/sc_item_video_list_0".equals(tag)) {
            return new ScItemVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sc_item_video_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      sKeys.put("layout/activity_start_0", com.solneto.screencapture.R.layout.activity_start);
      sKeys.put("layout/sc_activity_about_0", com.solneto.screencapturecore.R.layout.sc_activity_about);
      sKeys.put("layout/sc_activity_document_0", com.solneto.screencapturecore.R.layout.sc_activity_document);
      sKeys.put("layout/sc_activity_main_0", com.solneto.screencapturecore.R.layout.sc_activity_main);
      sKeys.put("layout/sc_activity_play_video_0", com.solneto.screencapturecore.R.layout.sc_activity_play_video);
      sKeys.put("layout/sc_activity_video_edit_0", com.solneto.screencapturecore.R.layout.sc_activity_video_edit);
      sKeys.put("layout/sc_bottom_sheet_image_operation_0", com.solneto.screencapturecore.R.layout.sc_bottom_sheet_image_operation);
      sKeys.put("layout/sc_bottom_sheet_video_operation_0", com.solneto.screencapturecore.R.layout.sc_bottom_sheet_video_operation);
      sKeys.put("layout/sc_float_window_control_0", com.solneto.screencapturecore.R.layout.sc_float_window_control);
      sKeys.put("layout/sc_float_window_toolpanel_0", com.solneto.screencapturecore.R.layout.sc_float_window_toolpanel);
      sKeys.put("layout/sc_fragment_gif_list_0", com.solneto.screencapturecore.R.layout.sc_fragment_gif_list);
      sKeys.put("layout/sc_fragment_me_0", com.solneto.screencapturecore.R.layout.sc_fragment_me);
      sKeys.put("layout/sc_fragment_my_record_videos_0", com.solneto.screencapturecore.R.layout.sc_fragment_my_record_videos);
      sKeys.put("layout/sc_fragment_record_0", com.solneto.screencapturecore.R.layout.sc_fragment_record);
      sKeys.put("layout/sc_fragment_screenshot_0", com.solneto.screencapturecore.R.layout.sc_fragment_screenshot);
      sKeys.put("layout/sc_fragment_video_works_0", com.solneto.screencapturecore.R.layout.sc_fragment_video_works);
      sKeys.put("layout/sc_item_screenshot_0", com.solneto.screencapturecore.R.layout.sc_item_screenshot);
      sKeys.put("layout/sc_item_video_list_0", com.solneto.screencapturecore.R.layout.sc_item_video_list);
    }
  }
}
