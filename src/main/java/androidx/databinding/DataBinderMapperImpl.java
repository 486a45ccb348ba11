// Stand-in for the data-binding compiler's generated layout-to-binding map.
package androidx.databinding;

import android.view.View;

import com.solneto.screencapture.databinding.*;
import com.solneto.screencapturecore.R;
import com.solneto.screencapturecore.databinding.*;

/**
 * Three parallel arrays form the lookup table. Entry i of IDS, NAMES and IMPLS all describe one
 * layout, so adding or removing a layout means editing all three at the same index; each array is
 * 18 entries long.
 */
public class DataBinderMapperImpl {
    /**
     * Shape of a binding constructor reference, so IMPLS can create any binding from the same two
     * arguments.
     */
    private interface Impl {
        ViewDataBinding make(DataBindingComponent component, View view);
    }

    /**
     * Layout resource ids searched by getDataBinder; position, not value, ties each id to its name
     * and constructor.
     */
    private static final int[] IDS = {R.layout.activity_start, R.layout.sc_activity_about,
            R.layout.sc_activity_document, R.layout.sc_activity_main, R.layout.sc_activity_play_video,
            R.layout.sc_activity_video_edit, R.layout.sc_bottom_sheet_image_operation,
            R.layout.sc_bottom_sheet_video_operation, R.layout.sc_float_window_control,
            R.layout.sc_float_window_toolpanel, R.layout.sc_fragment_gif_list, R.layout.sc_fragment_me,
            R.layout.sc_fragment_my_record_videos, R.layout.sc_fragment_record,
            R.layout.sc_fragment_screenshot, R.layout.sc_fragment_video_works,
            R.layout.sc_item_screenshot, R.layout.sc_item_video_list};
    /**
     * Layout names used to build the expected root tag, "layout/" + name + "_0".
     */
    private static final String[] NAMES = {"activity_start", "sc_activity_about",
            "sc_activity_document", "sc_activity_main", "sc_activity_play_video",
            "sc_activity_video_edit", "sc_bottom_sheet_image_operation",
            "sc_bottom_sheet_video_operation", "sc_float_window_control", "sc_float_window_toolpanel",
            "sc_fragment_gif_list", "sc_fragment_me", "sc_fragment_my_record_videos",
            "sc_fragment_record", "sc_fragment_screenshot", "sc_fragment_video_works",
            "sc_item_screenshot", "sc_item_video_list"};
    private static final Impl[] IMPLS = {ActivityStartBindingImpl::new, ScActivityAboutBindingImpl::new,
            ScActivityDocumentBindingImpl::new, ScActivityMainBindingImpl::new,
            ScActivityPlayVideoBindingImpl::new, ScActivityVideoEditBindingImpl::new,
            ScBottomSheetImageOperationBindingImpl::new, ScBottomSheetVideoOperationBindingImpl::new,
            ScFloatWindowControlBindingImpl::new, ScFloatWindowToolpanelBindingImpl::new,
            ScFragmentGifListBindingImpl::new, ScFragmentMeBindingImpl::new,
            ScFragmentMyRecordVideosBindingImpl::new, ScFragmentRecordBindingImpl::new,
            ScFragmentScreenshotBindingImpl::new, ScFragmentVideoWorksBindingImpl::new,
            ScItemScreenshotBindingImpl::new, ScItemVideoListBindingImpl::new};

    /**
     * Scans IDS for layoutId. For example, sc_fragment_me sits at index 11, so the view's tag must
     * equal "layout/sc_fragment_me_0" before ScFragmentMeBindingImpl is built. Ids not in the
     * table give null.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        for (int i = 0; i < IDS.length; i++) {
            if (IDS[i] != layoutId) {
                continue;
            }
            Object tag = view.getTag();
            // Binding constructors clear this tag, so a view that was already bound arrives here
            // with none and throws.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (!tag.equals("layout/" + NAMES[i] + "_0")) {
                throw new IllegalArgumentException("The tag for " + NAMES[i] + " is invalid. Received: " + tag);
            }
            return IMPLS[i].make(component, view);
        }
        return null;
    }

    /**
     * Reverse lookup from tag to layout id. Calling equals on the built string lets a null tag
     * simply fail to match, and unknown tags yield 0.
     */
    public int getLayoutId(String tag) {
        for (int i = 0; i < IDS.length; i++) {
            if (("layout/" + NAMES[i] + "_0").equals(tag)) {
                return IDS[i];
            }
        }
        return 0;
    }
}
