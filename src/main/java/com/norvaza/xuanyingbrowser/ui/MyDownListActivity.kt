/*
 * Lists a video downloader's tasks on two tabs, one for finished tasks and one for tasks still in
 * progress, and offers an edit mode for selecting and deleting rows. initData loads every task
 * from VideoDownloadManager once and sorts it into one list by taskState. While the activity is
 * started, DownloadRepository pushes changes to onDownloadChanged, which moves to the UI thread
 * and routes each event by state. taskIndexMap lets a single in-progress row be redrawn with a
 * payload, so it must be rebuilt whenever rows shift. finishingSet stops a finishing url from
 * being handled again while its row moves to the finished list.
 */
package com.norvaza.xuanyingbrowser.ui

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.jeffmony.downloader.VideoDownloadManager
import com.jeffmony.downloader.model.VideoTaskItem
import com.norvaza.xuanyingbrowser.R
import com.norvaza.xuanyingbrowser.adapter.DowningAdapter
import com.norvaza.xuanyingbrowser.adapter.DownloadAdapter
import com.norvaza.xuanyingbrowser.base.BaseActivity
import com.norvaza.xuanyingbrowser.bean.DowningBean
import com.norvaza.xuanyingbrowser.bean.DownloadBean
import com.norvaza.xuanyingbrowser.databinding.ActivityDownloadListBinding
import com.norvaza.xuanyingbrowser.event.DownloadObserver
import com.norvaza.xuanyingbrowser.event.DownloadRepository
import com.norvaza.xuanyingbrowser.listener.MyDownloadSelectListener
import com.norvaza.xuanyingbrowser.listener.onNoDoubleClickListener
import com.norvaza.xuanyingbrowser.utils.Logs

class MyDownListActivity : BaseActivity<ActivityDownloadListBinding>(), DownloadObserver {
    // 下载完成adapter
    private var mDownloadAdapter: DownloadAdapter? = null
    /**
     * Rows of the finished tab; handleSuccess appends to it. The adapter holds this same list, so
     * every change needs a notify call.
     */
    private val downloadBeans: ArrayList<DownloadBean?> = ArrayList<DownloadBean?>()

    // 下载中 adapter
    private var mDowningAdapter: DowningAdapter? = null
    /**
     * Rows of the in-progress tab. Their positions must match the indices kept in taskIndexMap.
     */
    private val downingBeans: ArrayList<DowningBean?> = ArrayList<DowningBean?>()
    /**
     * Maps a task url to its index in downingBeans. For urls a, b, c at 0, 1, 2, removing b means
     * c must be re-mapped from 2 to 1. A repeated url keeps only the index written last.
     */
    private val taskIndexMap = HashMap<String, Int>()
    /**
     * Holds urls whose completion has been handled; each url is removed by a runnable posted to
     * rvDowning after its row has moved.
     */
    private val finishingSet = HashSet<String?>()

    /**
     * 0 is the finished tab and 1 the in-progress tab; edit, cancel, check-all and delete act only
     * on the adapter of this tab.
     */
    private var currentIndex = 0//当前标签页
    private var isSelect: Boolean = false
    private var isAllSelect: Boolean = false


    override fun bindView(): ActivityDownloadListBinding {
        mBinding = ActivityDownloadListBinding.inflate(layoutInflater)
        return mBinding
    }

    override fun prepareData(intent: Intent?) {
    }

    override fun initView() {
        setTitle(null)

        // 初始化适配器
        val downloadLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mDownloadAdapter = DownloadAdapter(downloadBeans)
        if (mDownloadAdapter != null) {
            // The adapter calls this when its selection changes, and the check icon shows whether
            // every row is now selected.
            mDownloadAdapter!!.setSelectListener(object : MyDownloadSelectListener {
                override fun select() {
                    Logs.d("是否全选1")
                    var allSelectedStatus: Boolean = mDownloadAdapter!!.getAllSelectedStatus()
                    mBinding.ivCheck.setImageResource(if (allSelectedStatus) R.drawable.icon_down_check else R.drawable.icon_down_uncheck)
                }
            })
        }

        mBinding.rvDownload.layoutManager = downloadLayoutManager
        mBinding.rvDownload.adapter = mDownloadAdapter

        // 初始化适配器
        val downingLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mDowningAdapter = DowningAdapter(downingBeans)
        if (mDowningAdapter != null) {
            mDowningAdapter!!.setSelectListener(object : MyDownloadSelectListener {
                override fun select() {
                    Logs.d("是否全选2")
                    // Rows may have been deleted: the url-to-row map follows the list again.
                    taskIndexMap.clear()
                    // Rebuilt from the current list order: after row 0 of [a, b] is deleted, b
                    // maps to 0.
                    downingBeans.forEachIndexed { i, bean -> taskIndexMap[bean!!.item.url] = i }
                    var allSelectedStatus: Boolean = mDowningAdapter!!.getAllSelectedStatus()
                    mBinding.ivCheck.setImageResource(if (allSelectedStatus) R.drawable.icon_down_check else R.drawable.icon_down_uncheck)
                }
            })
        }

        mBinding.rvDowning.layoutManager = downingLayoutManager
        mBinding.rvDowning.adapter = mDowningAdapter
    }

    override fun initEvent() {
        mBinding.ivBack.setOnClickListener(object : onNoDoubleClickListener() {
            override fun onSingleClick(v: View?) {
                finish()
            }
        })

        // 编辑
        mBinding.ivEdit.setOnClickListener(View.OnClickListener {
            Logs.i("点击编辑=" + currentIndex)

            // Only the visible tab's adapter enters selection mode, and selectTab turns it off on
            // both adapters.
            if (currentIndex == 0) {
                if (mDownloadAdapter != null)
                    mDownloadAdapter!!.setCanSelect(true)
            } else {
                if (mDowningAdapter != null)
                    mDowningAdapter!!.setCanSelect(true)
            }

            this.isSelect = true
            mBinding.ivEdit.visibility = View.GONE
            mBinding.tvEdit.visibility = View.VISIBLE
            mBinding.llBottom.visibility = View.VISIBLE
        })


        // 取消
        mBinding.tvEdit.setOnClickListener(View.OnClickListener {
            Logs.i("点击取消=" + currentIndex)

            if (currentIndex == 0) {
                if (mDownloadAdapter != null)
                    mDownloadAdapter!!.setCanSelect(false)
            } else {
                if (mDowningAdapter != null)
                    mDowningAdapter!!.setCanSelect(false)
            }

            this.isSelect = false
            mBinding.ivEdit.visibility = View.VISIBLE
            mBinding.tvEdit.visibility = View.GONE
            mBinding.llBottom.visibility = View.GONE
        })

        // 全选
        mBinding.ivCheck.setOnClickListener(View.OnClickListener { checkAll() })

        // 全选
        mBinding.tvCheck.setOnClickListener(View.OnClickListener { checkAll() })


        // 删除
        mBinding.tvDelete.setOnClickListener(View.OnClickListener {
            // Deletion is handed to the adapter of the current tab, which receives the fragment
            // manager.
            if (currentIndex == 0) {
                if (mDownloadAdapter != null)
                    mDownloadAdapter!!.deleteSelect(supportFragmentManager)
            } else {
                if (mDowningAdapter != null)
                    mDowningAdapter!!.deleteSelect(supportFragmentManager)
            }
        })


        mBinding.llDownload.setOnClickListener(View.OnClickListener { selectTab(0) })
        mBinding.llDowning.setOnClickListener(View.OnClickListener { selectTab(1) })
    }

    /**
     * Stores the flag and sets the matching check icon.
     */
    private fun setAllSelectUI(allSelect: Boolean) {
        this.isAllSelect = allSelect
        if (isAllSelect) {
            mBinding.ivCheck.setImageResource(R.drawable.icon_down_check)
        } else {
            mBinding.ivCheck.setImageResource(R.drawable.icon_down_uncheck)
        }
    }

    override fun initData() {
        // The callback replaces the contents of both lists and the map. Tasks in state [5, 3, 7]
        // give one finished row, an in-progress row at index 0 and a paused row at index 1.
        VideoDownloadManager.getInstance().fetchDownloadItems(fun(it: MutableList<VideoTaskItem?>) {
                downloadBeans.clear()
                downingBeans.clear()
                taskIndexMap.clear()
                for (i in it.indices) {
                    val task: VideoTaskItem? = it[i]
                    Logs.d("item: " + task)
                    // 5: 下载完成
                    if (task!!.taskState == 5) {
                        downloadBeans.add(DownloadBean(false, task))
                    } else {
                        // The index is recorded before the add, so it is the position the new row
                        // will take.
                        taskIndexMap[task.url] = downingBeans.size
                        // 7: 暂停
                        downingBeans.add(
                            DowningBean(
                                false,
                                task.taskState == 7,
                                task
                            )
                        )
                    }
                }
                // Both lists were rebuilt as a whole, so a full refresh is used instead of item
                // notifications.
                mDownloadAdapter?.notifyDataSetChanged()
                mDowningAdapter?.notifyDataSetChanged()
            })
    }

    // 全选
    private fun checkAll() {
        // Flips the flag, loads the matching icon through Glide and applies the flag to the
        // current tab's adapter.
        isAllSelect = !isAllSelect
        Glide.with(this).asBitmap().load(if (isAllSelect) R.drawable.icon_down_check else R.drawable.icon_down_uncheck).into(mBinding.ivCheck)
        if (currentIndex == 0) {
            if (mDownloadAdapter != null)
                mDownloadAdapter!!.setAllSelect(isAllSelect)
        } else {
            if (mDowningAdapter != null)
                mDowningAdapter!!.setAllSelect(isAllSelect)
        }
    }

    private fun selectTab(index: Int) {
        // Tapping the tab that is already shown changes nothing. Otherwise edit mode and
        // select-all are reset on both tabs before the headers are restyled and the lists are
        // swapped.
        if (currentIndex == index) {
            return
        }

        this.currentIndex = index
        this.isSelect = false
        this.isAllSelect = false
        mBinding.ivCheck.setImageResource(R.drawable.icon_down_uncheck)
        mBinding.ivEdit.visibility = View.VISIBLE
        mBinding.tvEdit.visibility = View.GONE
        mBinding.llBottom.visibility = View.GONE
        mDownloadAdapter?.setCanSelect(false)
        mDowningAdapter?.setCanSelect(false)

        when (index) {
            0 -> {
                mBinding.tvDownload.setTextColor(resources.getColor(R.color.white))
                mBinding.tvDowning.setTextColor(resources.getColor(R.color.color_999))
                mBinding.vDownload.setBackgroundColor(resources.getColor(R.color.color_C500B8))
                mBinding.vDowning.setBackgroundColor(resources.getColor(R.color.color_282826))
                mBinding.rvDownload.visibility = View.VISIBLE
                mBinding.rvDowning.visibility = View.GONE
            }

            1 -> {
                mBinding.tvDownload.setTextColor(resources.getColor(R.color.color_999))
                mBinding.tvDowning.setTextColor(resources.getColor(R.color.white))
                mBinding.vDownload.setBackgroundColor(resources.getColor(R.color.color_282826))
                mBinding.vDowning.setBackgroundColor(resources.getColor(R.color.color_C500B8))
                mBinding.rvDownload.visibility = View.GONE
                mBinding.rvDowning.visibility = View.VISIBLE
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Events are received only between onStart and onStop, so changes made while the activity
        // is stopped are not applied to these lists.
        DownloadRepository.register(this)
    }

    override fun onStop() {
        super.onStop()
        DownloadRepository.unregister(this)
    }

    override fun onDownloadChanged(item: VideoTaskItem) {
        // The callback may arrive off the main thread; lists, map and views are only touched on
        // the UI thread.
        runOnUiThread { dispatchDownloadEvent(item) }
    }

    // 任务状态: 3 下载中, 5 完成, 6 失败, 7 暂停
    private fun dispatchDownloadEvent(task: VideoTaskItem) {
        // The first state-5 event for a url passes and records the url, and any repeat is dropped.
        // Events in any other state for a recorded url are dropped as well, so a late progress
        // event cannot reach a row that has moved.
        when (task.taskState) {
            5 -> {
                if (!finishingSet.add(task.url)) return
            }
            else -> {
                if (finishingSet.contains(task.url)) return
            }
        }

        // State 6 only logs, and states not listed here are ignored.
        when (task.taskState) {
            3 -> handleRunning(task)
            7 -> handlePause(task)
            5 -> handleSuccess(task)
            6 -> handleError(task)
        }
    }

    private fun handleRunning(task: VideoTaskItem) {
        if (finishingSet.contains(task.url)) return

        // A url with no in-progress row, for example one already moved, is ignored.
        val index = taskIndexMap[task.url] ?: return

        val bean = downingBeans[index]
        // The row takes the newest task object so the adapter binds its current progress.
        bean!!.item = task
        // PAYLOAD_PAUSE is used whenever the pause flag changes (also in handlePause);
        // PAYLOAD_PROGRESS is used for progress-only updates.
        if (bean.isPause) {
            bean.isPause = false
            if (mDowningAdapter != null) {
                mDowningAdapter!!.notifyItemChanged(index, DowningAdapter.PAYLOAD_PAUSE)
            }
        } else {
            if (mDowningAdapter != null) {
                mDowningAdapter!!.notifyItemChanged(index, DowningAdapter.PAYLOAD_PROGRESS)
            }
        }
    }

    private fun handlePause(task: VideoTaskItem) {
        Logs.i(
            "下载暂停" + task.title + " " + task.groupName + " " + task.percentString
        )
        // The pause flag is stored on the row so later running events can tell that a resume
        // changed it.
        val index = taskIndexMap[task.url] ?: return
        downingBeans[index]!!.isPause = true
        if (mDowningAdapter != null) {
            mDowningAdapter!!.notifyItemChanged(index, DowningAdapter.PAYLOAD_PAUSE)
        }
    }

    private fun handleSuccess(item: VideoTaskItem) {
        Logs.w("下载完成" + item.title + " " + item.groupName + " " + item.filePath)
        val finishUrl = item.url

        // If the url has no row, the method returns before the runnable is posted, so the url
        // stays in finishingSet and later events for it are dropped.
        val index = taskIndexMap[finishUrl] ?: return

        downingBeans.removeAt(index)
        if (mDowningAdapter != null) {
            mDowningAdapter!!.notifyItemRemoved(index)
        }

        // Only rows after the removed one shift. With [a, b, c] and b finished, c moves from 2 to
        // 1 and a keeps 0.
        taskIndexMap.remove(finishUrl)
        val downingSize = downingBeans.size
        var i = index
        while (i < downingSize) {
            val toShift = downingBeans[i]!!.item
            taskIndexMap[toShift.url] = i
            i++
        }

        // The new finished row is appended, so its position is the list size before the add.
        val insert = downloadBeans.size
        downloadBeans.add(DownloadBean(false, item))
        if (mDownloadAdapter != null) {
            mDownloadAdapter!!.notifyItemInserted(insert)
        }
        // The url is cleared only after events already queued on the main thread have run, so
        // those events are still dropped.
        mBinding.rvDowning.post(object : Runnable {
            override fun run() {
                finishingSet.remove(finishUrl)
            }
        })
    }

    private fun handleError(task: VideoTaskItem) {
        Logs.e("下载失败 " + task.title)
    }

}
