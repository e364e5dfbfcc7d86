/*
 * Feeds a ViewPager2 banner from a list of image URLs, inflating one page layout per holder and
 * loading each URL with Glide. It reports a huge item count so the pages cycle through the list
 * without end.
 */
package com.norvaza.xuanyingbrowser.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norvaza.xuanyingbrowser.R

// --- ViewPager2 的适配器 ---
class BannerViewPagerAdapter(private val images: List<String>) : RecyclerView.Adapter<BannerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        // 为 Pager 创建项目布局
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_viewpager2_banner, parent, false)
        return BannerViewHolder(view)
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        // --- 无限循环逻辑 ---
        val imageUrl = images[position % images.size]
        // Position maps to an image by remainder: with 3 URLs, position 7 shows 7 % 3 = 1, the
        // second image, and a colour placeholder shows until loading finishes.
        Glide.with(holder.imageView.context).load(imageUrl).placeholder(R.color.color_282826).into(holder.imageView)
    }

    override fun getItemCount(): Int {
        // 在 RecyclerView 中返回一个非常大的数字，以模拟无限滚动；没有图片时不显示任何项
        return if (images.isEmpty()) 0 else Int.MAX_VALUE
    }
}
