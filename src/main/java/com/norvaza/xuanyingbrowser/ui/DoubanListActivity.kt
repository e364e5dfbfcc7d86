/*
 * Shows a three-column grid of Douban items for a tag and a type taken from the intent, fetched
 * through VodNetUtils in pages of pageSize. initData loads the first page from offset 0. A scroll
 * listener calls loadMoreData when the grid nears its end, and that call uses the current list
 * size as the next offset. The isLoading and hasMore flags gate that trigger. A page can only be
 * requested while none is pending and before an empty page has come back.
 */
package com.norvaza.xuanyingbrowser.ui

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvaza.xuanyingbrowser.adapter.DoubanListAdapter
import com.norvaza.xuanyingbrowser.base.BaseActivity
import com.norvaza.xuanyingbrowser.bean.DoubanItem
import com.norvaza.xuanyingbrowser.databinding.ActivityDoubanListBinding
import com.norvaza.xuanyingbrowser.net.VodNetUtils
import com.norvaza.xuanyingbrowser.utils.Logs

class DoubanListActivity : BaseActivity<ActivityDoubanListBinding>() {

    private var adapter: DoubanListAdapter? = null
    var pageStart: Int = 0
    var tag: String = ""
    var type: String = ""
    var pageSize = 50
    private var isLoading = false
    /**
     * This single list is both the data store and what the adapter receives, so every page is
     * appended to it.
     */
    private val list: MutableList<DoubanItem> = mutableListOf()
    private var hasMore = true
    override fun prepareData(intent: Intent?) {
        intent?.let {
            val title = it.getStringExtra("title")
            setTitle(title)
            try {
                tag = it.getStringExtra("tag").toString()
                type = it.getStringExtra("type").toString()
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    override fun bindView(): ActivityDoubanListBinding {
        mBinding = ActivityDoubanListBinding.inflate(layoutInflater)
        return mBinding
    }

    override fun initView() {
        val layoutManager = GridLayoutManager(this, 3)
        adapter = DoubanListAdapter(list)
        mBinding.rvList.layoutManager = layoutManager
        mBinding.rvList.adapter = adapter

    }

    override fun initEvent() {
        mBinding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as GridLayoutManager?
                layoutManager?.let {
                    val visibleItemCount = it.childCount
                    val totalItemCount = it.itemCount
                    val pastVisibleItems = it.findFirstVisibleItemPosition()

                    // With 30 items, 12 children on screen and the first visible at position 18,
                    // the sum is 30, which is at least 29, so the next page loads one row before
                    // the very end.
                    if (!isLoading&&hasMore&&visibleItemCount + pastVisibleItems >= totalItemCount - 1) {
                        //  滑动到最底部，加载更多数据
                        loadMoreData()
                    }
                }
            }
        })
    }

    override fun initData() {
        pageStart = 0
        // Clearing first means a rerun of initData restarts from the first page instead of
        // appending duplicates.
        list.clear()
        showLoading(true)
        VodNetUtils.getDoubanList(tag,type,pageSize,pageStart){code,data,msg->
            showLoading(false)
            list.addAll(data)
            adapter?.submitList(list)
        }

    }
    private fun loadMoreData() {
        // Set before the request so that the many onScrolled calls during one fling cannot start
        // overlapping requests.
        isLoading = true
        // The offset equals the number of items already held, so after a first page of 50 the next
        // request starts at 50.
        pageStart = list.size
        showLoading(true)
        VodNetUtils.getDoubanList(tag, type, pageSize, pageStart) { code, data, msg ->
            showLoading(false)
            isLoading = false
            // An empty page sets hasMore to false, and the scroll listener stops requesting more
            // pages.
            if (data.isEmpty()){
                hasMore = false
                Logs.d("没有更多数据")
                return@getDoubanList
            }
            list.addAll(data)
            adapter?.submitList(list)
        }
    }
}
