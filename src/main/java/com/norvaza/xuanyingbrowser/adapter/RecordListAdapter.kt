/*
 * Binds watch-history entries to cells from R.layout.record_item. Glide loads the cover, and the
 * progress text is derived from look_time.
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
import com.norvaza.xuanyingbrowser.model.LookRecordModel
import com.norvaza.xuanyingbrowser.utils.UserUtils

/**
 * 观影历史: cover, name and how far it was watched. A tap opens the video where it was left.
 */
class RecordListAdapter : BaseQuickAdapter<LookRecordModel, RecordListAdapter.VH>() {

    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivCover: ImageView = itemView.findViewById(R.id.ivCover)
        val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        val tvDescription: TextView = itemView.findViewById(R.id.tv_description)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(LayoutInflater.from(context).inflate(R.layout.record_item, parent, false))
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: LookRecordModel?) {
        // A null item returns before anything is set, leaving the recycled cell as it was last
        // bound.
        if (item == null) return
        Glide.with(holder.itemView.context).load(item.vod_pic).into(holder.ivCover)
        // In the line after the title, splitting "a，b，c，d" on the full-width comma yields "d". A
        // value with no such comma is shown whole, and a null look_time shows an empty string.
        holder.tvTitle.text = item.vod_name
        // look_time is "index，position，name，看至…"; the last part says how far.
        holder.tvDescription.text = item.look_time?.split("，")?.lastOrNull() ?: ""
        // The record itself is handed over, whereas the favourites and grid adapters pass null
        // here.
        holder.itemView.setOnClickListener {
            UserUtils.gotoVideoDetail(it.context, item.vod_id, item)
        }
    }
}
