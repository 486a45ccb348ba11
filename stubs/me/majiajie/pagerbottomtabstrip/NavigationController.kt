// Stand-in for PagerBottomTabStrip's NavigationController: selection state and listeners.
package me.majiajie.pagerbottomtabstrip

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem
import me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener

class NavigationController(private val items: List<BaseTabItem>) {
    private val listeners = ArrayList<SimpleTabItemSelectedListener>()
    private var selected = -1

    init {
        items.forEachIndexed { i, item -> item.setOnClickListener { setSelect(i) } }
    }

    fun addSimpleTabItemSelectedListener(listener: SimpleTabItemSelectedListener) {
        listeners.add(listener)
    }

    fun setSelect(index: Int) {
        val old = selected
        selected = index
        items.forEachIndexed { i, item -> item.setChecked(i == index) }
        listeners.toList().forEach { it.onSelected(index, old) }
    }
}
