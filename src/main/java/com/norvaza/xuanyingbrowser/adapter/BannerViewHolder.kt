/*
 * Holds the single image view of one banner page, looked up once when the holder is created.
 */
package com.norvaza.xuanyingbrowser.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.norvaza.xuanyingbrowser.R

class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val imageView: ImageView = itemView.findViewById(R.id.imageView)
}
