/*
 * Shows the user's viewing history as a list and lets them clear it after confirming. onCreate
 * inflates the binding, then initUI wires the back and clear buttons and attaches a new
 * RecordListAdapter to the RecyclerView, and initData asks the server for the history. The adapter
 * field is the shared state: the load callback fills it, and the clear path empties it. Clearing
 * goes from the confirmation dialog's agree to clearRecord, then to the server delete.
 */
package com.norvaza.xuanyingbrowser.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.norvaza.xuanyingbrowser.adapter.RecordListAdapter
import com.norvaza.xuanyingbrowser.base.MyBaseActivity
import com.norvaza.xuanyingbrowser.databinding.ActivityRecordPlayBinding
import com.norvaza.xuanyingbrowser.dialog.TwoButtonDialog
import com.norvaza.xuanyingbrowser.listener.DialogAgreeListener
import com.norvaza.xuanyingbrowser.listener.onNoDoubleClickListener
import com.norvaza.xuanyingbrowser.net.PostUtils
import com.norvaza.xuanyingbrowser.utils.ToastUtils

class RecordPlayActivity : MyBaseActivity() {
    var dataListAdapter : RecordListAdapter? = null
    lateinit var mBinding: ActivityRecordPlayBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityRecordPlayBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // initUI must come first because it creates the adapter that initData's callback fills; if
        // the adapter were still null, the safe call would quietly drop the data.
        initUI()
        initData()
    }

    private fun initUI() {
        mBinding.tvTitle.text = "观看历史"
        mBinding.ivBack.setOnClickListener(object : onNoDoubleClickListener() {
            override fun onSingleClick(v: View) {
                finish()
            }

        })
        mBinding.ivClear.setOnClickListener(object : onNoDoubleClickListener() {
            override fun onSingleClick(v: View) {
                val dialog = TwoButtonDialog(title = "提示", hint = "是否清空观影历史")
                dialog.setListener(object : DialogAgreeListener {
                    override fun agree() {
                        clearRecord()
                    }

                    override fun disagree() {

                    }

                })
                dialog.show(supportFragmentManager, "RESET_PWD_DIALOG")
            }

        })
        val linearLayoutManager = LinearLayoutManager(this)
        mBinding.rvList.layoutManager = linearLayoutManager
        dataListAdapter = RecordListAdapter()
        mBinding.rvList.adapter = dataListAdapter
    }
    private fun initData(){
        // The code and message are ignored, so a failed load leaves the list as it was, which is
        // empty on first open.
        PostUtils.getGyRecordList { code, data, msg ->
            if (data != null){
                dataListAdapter?.submitList(data)
            }
        }
    }

    fun clearRecord(){
        PostUtils.deleteGyRecordAll { code, data, msg ->
            if (code == 200){
                ToastUtils.showShort("已清空观影历史")
                // The list is emptied locally rather than fetched again, so the screen matches the
                // cleared server state without a second request.
                dataListAdapter?.submitList(emptyList())
            }
        }
    }
}
