// Stand-in for PagerBottomTabStrip's NormalItemView: an icon above a title, each with default and checked looks.
package me.majiajie.pagerbottomtabstrip.item

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView

class NormalItemView(context: Context) : BaseTabItem(context) {
    private val icon = ImageView(context)
    private val title = TextView(context)
    private var defaultDrawable: Drawable? = null
    private var selectedDrawable: Drawable? = null
    private var defaultColor = 0xFF56595C.toInt()
    private var checkedColor = 0xFF009688.toInt()
    private var checked = false

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(icon)
        addView(title, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        refresh()
    }

    fun setTitle(text: String) {
        title.text = text
    }

    fun setDefaultDrawable(drawable: Drawable?) {
        defaultDrawable = drawable
        refresh()
    }

    fun setSelectedDrawable(drawable: Drawable?) {
        selectedDrawable = drawable
        refresh()
    }

    fun setTextDefaultColor(color: Int) {
        defaultColor = color
        refresh()
    }

    fun setTextCheckedColor(color: Int) {
        checkedColor = color
        refresh()
    }

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        refresh()
    }

    private fun refresh() {
        icon.setImageDrawable(if (checked) selectedDrawable else defaultDrawable)
        title.setTextColor(if (checked) checkedColor else defaultColor)
    }
}
