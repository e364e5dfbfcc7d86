/*
 * Binds DataItem search results to cells from R.layout.item_search; vod_class and vod_actor are
 * lists that are joined into text. A tap only reports to onDataItemClickListener, so when no
 * listener is set, taps do nothing.
 */
package com.norvaza.xuanyingbrowser.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.norvaza.xuanyingbrowser.R
import com.norvaza.xuanyingbrowser.bean.DataItem

/**
 * 搜索结果适配器: cover, name, year, area and type, and the actors.
 */
class SearchListAdapter : BaseQuickAdapter<DataItem, SearchListAdapter.DataItemVH>() {
    //数据项点击监听
    var onDataItemClickListener: OnDataItemClickListener? = null

    class DataItemVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivCover: ImageView = itemView.findViewById(R.id.ivCover)
        val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        val tvType: TextView = itemView.findViewById(R.id.tv_type)
        val tvDescription: TextView = itemView.findViewById(R.id.tv_description)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataItemVH {
        return DataItemVH(LayoutInflater.from(context).inflate(R.layout.item_search, parent, false))
    }

    override fun onBindViewHolder(holder: DataItemVH, position: Int, item: DataItem?) {
        // A null item returns before anything is set, leaving the recycled cell unchanged.
        if (item == null) return
        Glide.with(holder.itemView.context).load(item.vod_pic).into(holder.ivCover)
        holder.tvTitle.text = item.vod_name
        // Empty parts are dropped before joining. For example, year "2020", an empty area and
        // classes ["A", "B"] give "2020 / A B". An empty class list joins to an empty string and
        // is dropped as well.
        holder.tvType.text = listOf(item.vod_year, item.vod_area, item.vod_class.joinToString(" "))
            .filter { it.isNotEmpty() }.joinToString(" / ")
        // Actors are separated by single spaces; an empty list shows nothing.
        holder.tvDescription.text = item.vod_actor.joinToString(" ")
        holder.itemView.setOnClickListener {
            onDataItemClickListener?.onDataItemClick(item, position)
        }
    }

    interface OnDataItemClickListener {
        fun onDataItemClick(item: DataItem, position: Int)
    }
}
