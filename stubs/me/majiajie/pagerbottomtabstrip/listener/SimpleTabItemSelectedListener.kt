// Stand-in for PagerBottomTabStrip's SimpleTabItemSelectedListener.
package me.majiajie.pagerbottomtabstrip.listener

interface SimpleTabItemSelectedListener {
    fun onSelected(index: Int, old: Int)
}
