/*
 * Shows TestEntity rows through a BaseQuickAdapter with a single view type, building each row
 * holder when the base class calls onCreateViewHolder.
 */
package com.norvaza.xuanyingbrowser.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.norvaza.xuanyingbrowser.bean.TestEntity
import com.norvaza.xuanyingbrowser.databinding.TestItemViewBinding

class TestAdapter : BaseQuickAdapter<TestEntity, TestAdapter.VH>() {
    /**
     * Inflates its own binding by default, unattached to the parent, because RecyclerView adds the
     * row view itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: TestItemViewBinding = TestItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Only parent is passed; the binding comes from VH's default argument.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent = parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: TestEntity?) {
    }
}
