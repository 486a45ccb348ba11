// Stand-in for PagerBottomTabStrip's BaseTabItem: a tab view that can be checked.
package me.majiajie.pagerbottomtabstrip.item

import android.content.Context
import android.widget.LinearLayout

abstract class BaseTabItem(context: Context) : LinearLayout(context) {
    abstract fun setChecked(checked: Boolean)
}
