/*
 * Shows a vertical list of filter rows, each holding its own horizontal list of options backed by
 * a FilterOptionsAdapter. On bind, each row holder gets its inner adapter and click hook once,
 * marked by a view tag, and then receives the row's options and selected index. A click on an
 * option stores the choice in that row's FilterRow and forwards the row index, option index and
 * category to onFilterChangedListener, so the choice survives later rebinding.
 */
package com.norvaza.xuanyingbrowser.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.norvaza.xuanyingbrowser.R
import com.norvaza.xuanyingbrowser.bean.FilterRow
import com.norvaza.xuanyingbrowser.model.VodCategory

/**
 * 二级标题适配器 - 使用 BaseRecyclerViewAdapterHelper
 * 实现筛选行列表，每一行有多个选项
 */
class FilterAdapter :
    BaseQuickAdapter<FilterRow, FilterAdapter.FilterRowVH>() {

    /**
     * Set by the owner to learn about choices; when null, clicks still update the row's
     * selectedOptionIndex.
     */
    var onFilterChangedListener: OnFilterChangedListener? = null

    interface OnFilterChangedListener {
        fun onFilterChanged(rowIndex: Int, optionIndex: Int, optionValue: VodCategory)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): FilterRowVH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.filter_row_item, parent, false)
        return FilterRowVH(view)
    }

    override fun onBindViewHolder(holder: FilterRowVH, position: Int, item: FilterRow?) {
        if (item == null) return

        val filterRow = item

        // 为每个FilterRowVH创建并设置OptionsAdapter
        // 使用 ViewHolder tag 来标记是否已设置过 adapter
        val isAdapterSet = holder.itemView.getTag(TAG_OPTIONS_ADAPTER_SET) as? Boolean ?: false

        // Holders are reused across rows, so the inner adapter and its listener are built once per
        // holder view and later binds only swap the data.
        if (!isAdapterSet) {
            val optionsAdapter = FilterOptionsAdapter()
            holder.rvOptions.layoutManager = LinearLayoutManager(
                holder.itemView.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            holder.rvOptions.adapter = optionsAdapter

            // 设置选项点击监听器；行号取自当前显示的行，行视图复用后仍然正确
            optionsAdapter.onOptionSelectedListener = { optionPosition, optionValue ->
                val rowIndex = holder.layoutPosition
                items[rowIndex].selectedOptionIndex = optionPosition
                onFilterChangedListener?.onFilterChanged(rowIndex, optionPosition, optionValue)
            }

            // 标记已设置adapter
            holder.itemView.setTag(TAG_OPTIONS_ADAPTER_SET, true)
        }

        // 更新adapter的数据和选中状态
        val optionsAdapter = holder.rvOptions.adapter as? FilterOptionsAdapter
        optionsAdapter?.let {
            it.submitList(filterRow.options)
            // Selection is applied after the list is submitted, because setSelectedIndex only
            // refreshes indices below the current item count.
            it.setSelectedIndex(filterRow.selectedOptionIndex)
        }
    }

    inner class FilterRowVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rvOptions: RecyclerView = itemView.findViewById(R.id.rv_options)
    }

    companion object {
        // 使用资源ID作为key来存储tag
        private var TAG_OPTIONS_ADAPTER_SET = R.id.tag_key_for_adapter_check
    }
}
