/*
 * Shows the user's favourites in five tabbed lists: one holds every item and four hold subsets by
 * parent type. onCreate builds the UI first so all five adapters exist, then initData fetches the
 * favourites, splits them by parent type, submits each list and opens tab 0 through switchTab.
 * mPosition is the shared state that sends the edit, delete and check-all buttons to the current
 * tab's adapter. switchTab resets edit mode and the shared check icon whenever the tab changes,
 * and each adapter's select listener keeps that icon in step with its own selection.
 */
package com.norvaza.xuanyingbrowser.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.norvaza.xuanyingbrowser.R
import com.norvaza.xuanyingbrowser.adapter.RecordCollectListAdapter
import com.norvaza.xuanyingbrowser.base.MyBaseActivity
import com.norvaza.xuanyingbrowser.databinding.ActivityRecordCollectBinding
import com.norvaza.xuanyingbrowser.listener.MyDownloadSelectListener
import com.norvaza.xuanyingbrowser.listener.onNoDoubleClickListener
import com.norvaza.xuanyingbrowser.model.LookRecordModel
import com.norvaza.xuanyingbrowser.net.PostUtils
import com.norvaza.xuanyingbrowser.utils.Logs
import com.norvaza.xuanyingbrowser.utils.TypeNameFinderUtils

class RecordCollectActivity : MyBaseActivity() {

    /**
     * Set in onCreate before initUI runs, because initUI reads it for every view.
     */
    lateinit var mBinding: ActivityRecordCollectBinding
    /**
     * Index of the visible tab: 0 all, 1 Tv, 2 Movie, 3 Show, 4 Carton. It starts at -1 so the
     * first switchTab(0) gets past its same-tab guard; until then the edit, delete and check-all
     * handlers match no branch.
     */
    private var mPosition = -1
    /**
     * Adapter for tab 0, which holds every favourite; the four adapters below hold the typed
     * subsets.
     */
    var dataListAdapter: RecordCollectListAdapter? = null
    var dataListAdapterTv: RecordCollectListAdapter? = null
    var dataListAdapterMovie: RecordCollectListAdapter? = null
    var dataListAdapterShow: RecordCollectListAdapter? = null
    var dataListAdapterCarton: RecordCollectListAdapter? = null
    /**
     * Whether the bottom action bar and item selection are on; the edit icon toggles it and
     * switchTab forces it back to false.
     */
    private var isEdit: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityRecordCollectBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // initData's callback fills adapters that initUI creates, so initUI must run first.
        initUI()
        initData()
    }

    private fun initUI() {
        mBinding.tvTitle.text = "我的收藏"
        mBinding.ivBack.setOnClickListener(object : onNoDoubleClickListener() {
            override fun onSingleClick(v: View) {
                finish()
            }
        })
        mBinding.ivEdit.setOnClickListener {
            //编辑
            Logs.d(mPosition.toString() + "-编辑")
            // A second tap returns to browse mode. Only the current tab's adapter is switched; the
            // others stay off because switchTab turned them all off.
            isEdit = !isEdit
            mBinding.llBottom.visibility = if (isEdit) View.VISIBLE else View.GONE
            when (mPosition) {
                0 -> {
                    dataListAdapter?.setCanSelect(isEdit)
                }

                1 -> {
                    dataListAdapterTv?.setCanSelect(isEdit)
                }

                2 -> {
                    dataListAdapterMovie?.setCanSelect(isEdit)
                }

                3 -> {
                    dataListAdapterShow?.setCanSelect(isEdit)
                }

                4 -> {
                    dataListAdapterCarton?.setCanSelect(isEdit)
                }
            }
        }
        mBinding.tvDelete.setOnClickListener {
            //删除
            Logs.d(mPosition.toString() + "-删除")
            // The !! relies on initUI having assigned all five adapters before any click can
            // arrive. While mPosition is still -1, no branch matches and nothing is deleted.
            when (mPosition) {
                0 -> {
                    dataListAdapter!!.deleteSelect(supportFragmentManager)
                }

                1 -> {
                    dataListAdapterTv!!.deleteSelect(supportFragmentManager)
                }

                2 -> {
                    dataListAdapterMovie!!.deleteSelect(supportFragmentManager)
                }

                3 -> {
                    dataListAdapterShow!!.deleteSelect(supportFragmentManager)
                }

                4 -> {
                    dataListAdapterCarton!!.deleteSelect(supportFragmentManager)
                }
            }
        }
        // The icon and its label both run the same select-all toggle.
        mBinding.ivCheck.setOnClickListener {
            checkAll()
        }
        mBinding.tvCheck.setOnClickListener {
            checkAll()
        }
        mBinding.llAll.setOnClickListener {
            switchTab(0)
        }
        mBinding.llTv.setOnClickListener {
            switchTab(1)
        }
        mBinding.llMovie.setOnClickListener {
            switchTab(2)
        }
        mBinding.llShow.setOnClickListener {
            switchTab(3)
        }
        mBinding.llCarton.setOnClickListener {
            switchTab(4)
        }
        // Five identical setups follow, one per RecyclerView. Each listener reads its own adapter,
        // but all of them share ivCheck, so the icon reflects whichever adapter last reported a
        // selection change.
        val manager1 = LinearLayoutManager(this)
        mBinding.rvList.layoutManager = manager1
        dataListAdapter = RecordCollectListAdapter()
        dataListAdapter!!.setSelectListener(object : MyDownloadSelectListener {
            override fun select() {
                Logs.d("是否全选1")
                // The status is queried after every selection change, so unselecting one item in a
                // fully selected list turns the icon back to unchecked.
                val allSelected = dataListAdapter!!.getAllSelectedStatus()
                mBinding.ivCheck.setImageResource(if (allSelected) R.drawable.icon_down_check else R.drawable.icon_down_uncheck)
            }
        })
        mBinding.rvList.adapter = dataListAdapter
        val manager2 = LinearLayoutManager(this)
        mBinding.rvTv.layoutManager = manager2
        dataListAdapterTv = RecordCollectListAdapter()
        dataListAdapterTv!!.setSelectListener(object : MyDownloadSelectListener {
            override fun select() {
                Logs.d("是否全选2")
                val allSelected = dataListAdapterTv!!.getAllSelectedStatus()
                mBinding.ivCheck.setImageResource(if (allSelected) R.drawable.icon_down_check else R.drawable.icon_down_uncheck)
            }
        })
        mBinding.rvTv.adapter = dataListAdapterTv
        val manager3 = LinearLayoutManager(this)
        mBinding.rvMovie.layoutManager = manager3
        dataListAdapterMovie = RecordCollectListAdapter()
        dataListAdapterMovie!!.setSelectListener(object : MyDownloadSelectListener {
            override fun select() {
                Logs.d("是否全选3")
                val allSelected = dataListAdapterMovie!!.getAllSelectedStatus()
                mBinding.ivCheck.setImageResource(if (allSelected) R.drawable.icon_down_check else R.drawable.icon_down_uncheck)
            }
        })
        mBinding.rvMovie.adapter = dataListAdapterMovie
        val manager4 = LinearLayoutManager(this)
        mBinding.rvShow.layoutManager = manager4
        dataListAdapterShow = RecordCollectListAdapter()
        dataListAdapterShow!!.setSelectListener(object : MyDownloadSelectListener {
            override fun select() {
                Logs.d("是否全选4")
                val allSelected = dataListAdapterShow!!.getAllSelectedStatus()
                mBinding.ivCheck.setImageResource(if (allSelected) R.drawable.icon_down_check else R.drawable.icon_down_uncheck)
            }
        })
        mBinding.rvShow.adapter = dataListAdapterShow
        val manager5 = LinearLayoutManager(this)
        mBinding.rvCarton.layoutManager = manager5
        dataListAdapterCarton = RecordCollectListAdapter()
        dataListAdapterCarton!!.setSelectListener(object : MyDownloadSelectListener {
            override fun select() {
                Logs.d("是否全选5")
                val allSelected = dataListAdapterCarton!!.getAllSelectedStatus()
                mBinding.ivCheck.setImageResource(if (allSelected) R.drawable.icon_down_check else R.drawable.icon_down_uncheck)
            }
        })
        mBinding.rvCarton.adapter = dataListAdapterCarton
    }

    /**
     * Calls the current tab's setAllSelect and uses the Boolean it returns to set the icon. With
     * mPosition at -1, no adapter is called, allSelected stays false and the icon shows unchecked.
     */
    private fun checkAll() {
        var allSelected = false
        when (mPosition) {
            0 -> {
                allSelected = dataListAdapter!!.setAllSelect()
            }

            1 -> {
                allSelected = dataListAdapterTv!!.setAllSelect()
            }

            2 -> {
                allSelected = dataListAdapterMovie!!.setAllSelect()
            }

            3 -> {
                allSelected = dataListAdapterShow!!.setAllSelect()
            }

            4 -> {
                allSelected = dataListAdapterCarton!!.setAllSelect()
            }
        }
        mBinding.ivCheck.setImageResource(if (allSelected) R.drawable.icon_down_check else R.drawable.icon_down_uncheck)
    }

    private fun initData() {
        // Only a non-null data triggers an update. On a null result the lists are never filled and
        // mPosition stays -1, so no tab is selected.
        PostUtils.getGyCollect { code, data, message ->
            if (data != null) {
                val listTv = arrayListOf<LookRecordModel>()
                val listMovie = arrayListOf<LookRecordModel>()
                val listShow = arrayListOf<LookRecordModel>()
                val listCarton = arrayListOf<LookRecordModel>()
                // Sort the favourites into tabs by their parent type
                for (i in data) {
                    val typeInfo = TypeNameFinderUtils.findTypeInfoById(i.type_id)
                    // Tab index and parent type id differ: parent 1 goes to Movie (tab 2) and
                    // parent 2 goes to Tv (tab 1). An item whose parent id is not 1 to 4 appears
                    // only in the all tab.
                    when (typeInfo.parentTypeId) {
                        1 -> {
                            listMovie.add(i)
                        }

                        2 -> {
                            listTv.add(i)
                        }

                        3 -> {
                            listShow.add(i)
                        }

                        4 -> {
                            listCarton.add(i)
                        }
                    }
                }
                // The all tab receives the whole unsplit data, so each item appears in the all
                // list plus at most one typed list.
                dataListAdapter?.submitList(data)
                dataListAdapterMovie?.submitList(listMovie)
                dataListAdapterTv?.submitList(listTv)
                dataListAdapterShow?.submitList(listShow)
                dataListAdapterCarton?.submitList(listCarton)
                // Opens the all tab. This first call gets past switchTab's guard only because
                // mPosition is still -1.
                switchTab(0)
            }
        }
    }

    private fun switchTab(position: Int) {
        // Tapping the tab already shown does nothing, so edit mode and any selection survive the
        // tap.
        if (mPosition == position) return
        mPosition = position
        // Every tab is first reset to dim text, a clear underline and a hidden list, and then the
        // chosen one is lit. This leaves exactly one list and one highlight visible.
        mBinding.tvAll.setTextColor(getColor(R.color.color_999))
        mBinding.vAll.setBackgroundColor(getColor(R.color.transparent))
        mBinding.tvTv.setTextColor(getColor(R.color.color_999))
        mBinding.vTv.setBackgroundColor(getColor(R.color.transparent))
        mBinding.tvMovie.setTextColor(getColor(R.color.color_999))
        mBinding.vMovie.setBackgroundColor(getColor(R.color.transparent))
        mBinding.tvShow.setTextColor(getColor(R.color.color_999))
        mBinding.vShow.setBackgroundColor(getColor(R.color.transparent))
        mBinding.tvCarton.setTextColor(getColor(R.color.color_999))
        mBinding.vCarton.setBackgroundColor(getColor(R.color.transparent))
        mBinding.rvList.visibility = View.GONE
        mBinding.rvTv.visibility = View.GONE
        mBinding.rvMovie.visibility = View.GONE
        mBinding.rvShow.visibility = View.GONE
        mBinding.rvCarton.visibility = View.GONE
        mBinding.llEmpty.visibility = View.GONE

        // The check icon is reset because selection mode is turned off for every list further
        // below.
        mBinding.ivCheck.setImageResource(R.drawable.icon_down_uncheck)
        when (position) {
            0 -> {
                mBinding.tvAll.setTextColor(getColor(R.color.white))
                mBinding.vAll.setBackgroundColor(getColor(R.color.white))
                mBinding.rvList.visibility = View.VISIBLE
                // A null adapter yields null, which is not 0, so the empty view appears only for
                // an adapter that exists and holds no items.
                if (dataListAdapter?.itemCount == 0) {
                    mBinding.llEmpty.visibility = View.VISIBLE
                }
            }

            1 -> {
                mBinding.tvTv.setTextColor(getColor(R.color.white))
                mBinding.vTv.setBackgroundColor(getColor(R.color.white))
                mBinding.rvTv.visibility = View.VISIBLE
                if (dataListAdapterTv?.itemCount == 0) {
                    mBinding.llEmpty.visibility = View.VISIBLE
                }
            }

            2 -> {
                mBinding.tvMovie.setTextColor(getColor(R.color.white))
                mBinding.vMovie.setBackgroundColor(getColor(R.color.white))
                mBinding.rvMovie.visibility = View.VISIBLE
                if (dataListAdapterMovie?.itemCount == 0) {
                    mBinding.llEmpty.visibility = View.VISIBLE
                }
            }

            3 -> {
                mBinding.tvShow.setTextColor(getColor(R.color.white))
                mBinding.vShow.setBackgroundColor(getColor(R.color.white))
                mBinding.rvShow.visibility = View.VISIBLE
                if (dataListAdapterShow?.itemCount == 0) {
                    mBinding.llEmpty.visibility = View.VISIBLE
                }
            }

            4 -> {
                mBinding.tvCarton.setTextColor(getColor(R.color.white))
                mBinding.vCarton.setBackgroundColor(getColor(R.color.white))
                mBinding.rvCarton.visibility = View.VISIBLE
                if (dataListAdapterCarton?.itemCount == 0) {
                    mBinding.llEmpty.visibility = View.VISIBLE
                }
            }
        }
        // Changing tabs ends edit mode on all five adapters, not just the old one, and hides the
        // bottom bar, so the next edit tap always toggles from false to true.
        isEdit = false
        mBinding.llBottom.visibility = View.GONE
        dataListAdapter?.setCanSelect(false)
        dataListAdapterTv?.setCanSelect(false)
        dataListAdapterMovie?.setCanSelect(false)
        dataListAdapterShow?.setCanSelect(false)
        dataListAdapterCarton?.setCanSelect(false)
    }


}
