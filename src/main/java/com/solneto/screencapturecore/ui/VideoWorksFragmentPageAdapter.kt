/*
 * Supplies the pages of a tabbed view pager, creating each fragment through ScNavigations the
 * first time it is asked for. The fragment is then cached in a field, so later calls for that
 * position return the same instance. Page titles come from getPageTitle, and getCount sets how
 * many positions the pager requests.
 */
package com.solneto.screencapturecore.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.solneto.screencapturecore.ScNavigations

class VideoWorksFragmentPageAdapter(fragmentManager : FragmentManager) : FragmentPagerAdapter(fragmentManager) {
    /**
     * Cached page instances that stay null until getItem first builds them.
     */
    var recordVideoFragment : Fragment? = null
    var editedVideoFragment : Fragment? = null
    var screenshotFragment : Fragment? = null
    var gifFragment : Fragment? = null

    override fun getItem(position: Int): Fragment {
        return when(position){
            0 -> {
                if (recordVideoFragment == null) {
                    recordVideoFragment = ScNavigations.goFragMyRecordVideos()
                }
                recordVideoFragment!!
            }
            // Positions 1, 2 and 3 all return one shared screenshot fragment.
            1,2,3 -> {
                if (screenshotFragment == null) {
                    screenshotFragment = ScNavigations.goFragScreenshot()
                }
                screenshotFragment!!
            }
            else->{
                if (recordVideoFragment == null) {
                    recordVideoFragment = ScNavigations.goFragMyRecordVideos()
                }
                recordVideoFragment!!
            }
        }
    }

    override fun getCount(): Int {
        // With a count of 2, the pager only asks for positions 0 (recordings) and 1 (screenshots).
        return 2
    }

    override fun getPageTitle(position: Int): CharSequence {
        return when(position){
            // Position 1 is titled as the screenshot page, and every other position gets the
            // recordings title.
            1-> "截屏"
            else->"我的录屏"
        }
    }
}
