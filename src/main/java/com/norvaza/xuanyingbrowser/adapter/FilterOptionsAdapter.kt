/*
 * Shows one row of category options as text chips and keeps a single selected index, where -1
 * means none is chosen. Binding styles each chip by comparing its position with that index. A
 * click moves the index, refreshes the old and new chips so they restyle, and passes the position
 * and category to onOptionSelectedListener. setSelectedIndex lets the owner restore a stored
 * choice without firing the listener.
 */
package com.norvaza.xuanyingbrowser.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.norvaza.xuanyingbrowser.R
import com.norvaza.xuanyingbrowser.model.VodCategory

/**
 * 选项适配器 - 使用 BaseRecyclerViewAdapterHelper
 * 实现选项选择交互功能
 */
class FilterOptionsAdapter :
    BaseQuickAdapter<VodCategory, FilterOptionsAdapter.OptionVH>() {

    // 回调，用于通知选项被点击
    var onOptionSelectedListener: ((Int, VodCategory) -> Unit)? = null

    // 当前选中的选项索引
    private var selectedIndex = -1

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): OptionVH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.filter_option_item, parent, false)
        return OptionVH(view)
    }

    override fun onBindViewHolder(holder: OptionVH, position: Int, item: VodCategory?) {
        item ?: return

        holder.tvOption.text = item.type_name

        // 设置选中状态样式
        updateOptionStyle(holder, position)

        // 点击事件处理
        holder.itemView.setOnClickListener {
            // 更新选中状态
            val previousSelected = selectedIndex
            // Example: with option 2 selected, clicking option 5 refreshes item 2, which rebinds
            // in the default style, and item 5, which rebinds as selected.
            selectedIndex = position

            // 刷新相关项目以更新样式
            if (previousSelected >= 0 && previousSelected < itemCount) {
                notifyItemChanged(previousSelected)
            }
            notifyItemChanged(selectedIndex)

            // 通知选中变化
            onOptionSelectedListener?.invoke(position, item)
        }
    }

    private fun updateOptionStyle(holder: OptionVH, position: Int) {
        val context = holder.itemView.context

        // Every notifyItemChanged call ends up here on rebind, so this comparison is the only
        // place the selected and default looks are applied.
        if (position == selectedIndex) {
            // 选中状态
            holder.tvOption.setBackgroundResource(R.drawable.bg_title_select)
            holder.tvOption.setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            // 默认状态
            holder.tvOption.setBackgroundResource(R.drawable.bg_title_def)
            holder.tvOption.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
        }
    }

    /**
     * Sets the choice from outside without invoking the listener; an index of -1 or one at or
     * beyond the item count leaves no chip highlighted and skips the refresh for that index.
     */
    fun setSelectedIndex(index: Int) {
        val previousSelected = selectedIndex
        selectedIndex = index

        // 刷新相关项目
        if (previousSelected >= 0 && previousSelected < itemCount) {
            notifyItemChanged(previousSelected)
        }
        if (selectedIndex >= 0 && selectedIndex < itemCount) {
            notifyItemChanged(selectedIndex)
        }
    }

    inner class OptionVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvOption: TextView = itemView.findViewById(R.id.tv_option)
    }
}
