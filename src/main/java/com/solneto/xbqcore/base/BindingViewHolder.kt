/*
 * A RecyclerView holder that binds its item view to a data-binding class once, when it is built.
 */
package com.solneto.xbqcore.base

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder<VB : ViewDataBinding>(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * The !! makes construction throw rather than keep a null binding.
     */
    val viewBinding: VB = DataBindingUtil.bind<VB>(view)!!
}
