package com.solneto.xbqcore.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.solneto.xbqcore.utils.Linq

abstract class BaseBindingAdapter<VB : ViewDataBinding, T>(val context: Context) :
    RecyclerView.Adapter<BindingViewHolder<VB>>() {
    val list = ArrayList<T>()
    val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    private var itemListener: OnItemListener<VB, T>? = null

    override fun getItemCount() = list.size

    fun addDatas(datas: List<T>) {
        val start = list.size
        list.addAll(datas)
        notifyItemRangeInserted(start, datas.size)
    }

    fun insertData(index: Int, item: T) {
        list.add(index, item)
        notifyItemInserted(index)
    }

    fun insertDatas(index: Int, datas: List<T>) {
        list.addAll(index, datas)
        notifyItemRangeInserted(index, datas.size)
    }

    fun updateData(item: T?, equaler: Linq.Equaler<T>) {
        if (item == null) return
        val index = list.indexOfFirst { equaler.isEqual(it, item) }
        if (index < 0) return
        list[index] = item
        notifyItemChanged(index)
    }

    fun deleteData(item: T?, equaler: Linq.Equaler<T>) {
        if (item == null) return
        val index = list.indexOfFirst { equaler.isEqual(it, item) }
        if (index < 0) return
        list.removeAt(index)
        notifyItemRemoved(index)
    }

    fun setItemListener(listener: OnItemListener<VB, T>?) {
        itemListener = listener
    }

    fun addClick(view: View, binding: VB, item: T, position: Int) {
        view.setOnClickListener { itemListener?.onItemClick(it.id, binding, item, position) }
    }

    fun addLongClick(view: View, binding: VB, item: T, position: Int) {
        view.setOnLongClickListener { itemListener?.onItemLongClick(it.id, binding, item, position) ?: false }
    }

    interface OnItemListener<VB, T> {
        fun onItemClick(viewId: Int, viewBinding: VB?, item: T?, position: Int)

        fun onItemLongClick(viewId: Int, viewBinding: VB?, item: T?, position: Int): Boolean
    }
}
