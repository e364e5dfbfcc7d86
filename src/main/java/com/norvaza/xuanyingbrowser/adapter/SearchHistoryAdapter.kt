/*
 * Shows each search-history string as a row inflated from item_search_history. A tap passes the
 * row's text and adapter position to onDataItemClickListener; when no listener is set, taps do
 * nothing.
 */
package com.norvaza.xuanyingbrowser.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.norvaza.xuanyingbrowser.R

/**
 *  搜索历史适配器
 */

class SearchHistoryAdapter(
) : BaseQuickAdapter<String, SearchHistoryAdapter.DataItemVH>() {
    //数据项点击监听
    var onDataItemClickListener: OnDataItemClickListener? = null


    /**
     * The TextView is looked up once per holder, so rebinding only sets text.
     */
    inner class DataItemVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvHistory: TextView = itemView.findViewById(R.id.tv_history)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataItemVH {
        //数据项创建视图
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_search_history, parent, false)
        return DataItemVH(view);
    }

    override fun onBindViewHolder(holder: DataItemVH, position: Int, item: String?) {
        // 设置标题
        holder.tvHistory.text = item;

        // The click captures the item and position from this bind, and both are passed to the
        // listener unchanged.
        holder.itemView.setOnClickListener {
            onDataItemClickListener?.onDataItemClick(item, position)
        }
    }

    /**默认数据项点击监听*/
    interface OnDataItemClickListener {
        fun onDataItemClick(item: String?, position: Int)
    }

}
