/*
 * Renders a list of TestEntity as a mix of header rows and plain rows. The init block registers
 * one create-and-bind listener per view type. It then sets a rule that picks each position's type
 * from the entity's isSection flag, and the base adapter uses that type to choose which listener
 * builds and binds the row.
 */
package com.norvaza.xuanyingbrowser.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.norvaza.xuanyingbrowser.bean.TestEntity
import com.norvaza.xuanyingbrowser.databinding.TestItemHeadBinding
import com.norvaza.xuanyingbrowser.databinding.TestItemViewBinding

class TestMultiAdapter(data: List<TestEntity>) : BaseMultiItemAdapter<TestEntity>(data) {
    companion object {
        private const val ITEM_TYPE = 0
        private const val SECTION_TYPE = 1
    }

    class ItemVH(val viewBinding: TestItemViewBinding) : RecyclerView.ViewHolder(viewBinding.root)
    class HeaderVH(val viewBinding: TestItemHeadBinding) : RecyclerView.ViewHolder(viewBinding.root)

    init {
        addItemType(ITEM_TYPE, object : OnMultiItemAdapterListener<TestEntity, ItemVH> {
            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): ItemVH {
                // Inflated unattached, since RecyclerView attaches the row view itself.
                val viewBinding = TestItemViewBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
                return ItemVH(viewBinding)
            }

            override fun onBind(holder: ItemVH, position: Int, item: TestEntity?) {

            }
        }).addItemType(SECTION_TYPE, object : OnMultiItemAdapterListener<TestEntity, HeaderVH> {
            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): HeaderVH {
                val viewBinding = TestItemHeadBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
                return HeaderVH(viewBinding)
            }

            // Headers take the full row width when the list uses a grid-style layout, while plain
            // rows keep one span.
            override fun isFullSpanItem(itemType: Int): Boolean {
                return true
            }

            override fun onBind(holder: HeaderVH, position: Int, item: TestEntity?) {

            }
        }).onItemViewType { position, list ->
            when (list[position].isSection) {
                // Example: for [section, item, item] the rule yields 1, 0, 0; any isSection value
                // other than true maps to a plain row.
                true -> SECTION_TYPE
                else -> ITEM_TYPE
            }
        }
    }
}
