/*
 * Shows download tasks wrapped in MyDownloadBean rows. The same adapter serves a
 * finished-downloads screen, which shows the cached size, and an in-progress screen, which shows a
 * progress bar, speed or paused text, and an operation icon; setDownload chooses between them. In
 * select mode, tapping either the row or its check icon flips isSelect through changeSelect and
 * notifies the listener. delSelects removes each selected task by URL from VideoDownloadManager
 * and DownloadRepository, then drops those rows from items.
 */
package com.norvaza.xuanyingbrowser.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.jeffmony.downloader.VideoDownloadManager
import com.norvaza.xuanyingbrowser.R
import com.norvaza.xuanyingbrowser.bean.MyDownloadBean
import com.norvaza.xuanyingbrowser.databinding.ItemMyOwnloadBinding
import com.norvaza.xuanyingbrowser.event.DownloadRepository
import com.norvaza.xuanyingbrowser.listener.MyDownloadSelectListener
import com.norvaza.xuanyingbrowser.utils.Logs
import com.norvaza.xuanyingbrowser.utils.StringUtils
import com.norvaza.xuanyingbrowser.utils.ToastUtils

/**
 * 下载任务管理适配器
 */
class MyDownloadAdapter : BaseQuickAdapter<MyDownloadBean, MyDownloadAdapter.VH>() {
    private var canSelect = false;
    /**
     * Notified through select() after a selection toggle or a delete.
     */
    private var listener : MyDownloadSelectListener? = null;

    //变量
    private var downCheckRes:Int = R.drawable.icon_down_check;
    /**
     * downDownRes is shown on paused tasks and downPauseRes on running ones; the other two are the
     * check states.
     */
    private var downDefRes:Int = R.drawable.icon_down_uncheck;
    private var downDownRes:Int = R.drawable.icon_down_down;
    private var downPauseRes:Int = R.drawable.icon_down_pause;

    private var isDownload:Boolean = true;//标记，如果为true则为已下载界面，否则为下载任务界面
    /**
     * Payload keys, for callers that request partial row updates.
     */
    val PAYLOAD_PROGRESS :Int = 1;//进度更新
    val PAYLOAD_SELECT :Int = 2;//选择更新
    val PAYLOAD_PAUSE :Int = 3;//暂停更新

    /**
     * This does not refresh the list, so the new screen type appears only on the next bind.
     */
    fun setDownload(isDownload: Boolean) {
        this.isDownload = isDownload;
    }

    class VH(parent: ViewGroup,
             val binding: ItemMyOwnloadBinding =
                 ItemMyOwnloadBinding.inflate(LayoutInflater.from(parent.context), parent, false)):
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, bean: MyDownloadBean?) {
        // A null bean leaves the row showing whatever was bound to it before.
        if(bean==null) return;
        val item = bean.item;
        //变量
        val ivCheck = holder.binding.ivCheck;
        val ivCover = holder.binding.ivCover;
        val tvTitle = holder.binding.tvTitle;
        val tvSubTitle = holder.binding.tvSubTitle;
        val pbLoading = holder.binding.pbLoading;
        val ivOperation = holder.binding.ivOperation;

        // 设置选择器显示状态
        ivCheck.visibility = if(canSelect) View.VISIBLE else View.GONE;
        //设置标题
        // "id;name;episode;index;total", shown as the downloaded tab (DownloadAdapter) shows it
        val titles = item.title.split(";")
        // The title is split on ";". For "12;Show;EP3;3;10" the total is 10, so the title becomes
        // "Show EP3" and the downloaded subtitle becomes "已缓存3 " plus the size. With a total of 1
        // the title is just "Show". When the fifth field is missing or not a number, the raw title
        // is shown.
        val total = titles.getOrNull(4)?.toIntOrNull()
        tvTitle.text = if (total == null) item.title else if (total > 1) titles[1] + " " + titles[2] else titles[1]
        // 设置封面
        Glide.with(holder.itemView.context).load(item.coverUrl).into(ivCover);
        //设置选择状态
        Glide.with(holder.itemView.context)
            .asBitmap()
            .load(if(bean.isSelect) downCheckRes else downDefRes)
            .into(ivCheck);

        //判断是否为下载界面
        if(isDownload){
            // Finished downloads need no progress bar or pause or resume control.
            pbLoading.visibility = View.GONE;
            ivOperation.visibility = View.GONE;
            tvSubTitle.text = if (total != null && total > 1) "已缓存" + titles[3] + " " + item.downloadSizeString
                else "已缓存 " + item.downloadSizeString
        }else{
            pbLoading.visibility = View.VISIBLE;
            ivOperation.visibility = View.VISIBLE;
            // Running tasks show their current speed formatted by StringUtils.
            tvSubTitle.text = if(bean.isPause)"已暂停" else StringUtils.formatSpeed(item.speed);
            // The icon shows the action a tap would offer: the download icon for a paused task and
            // the pause icon for a running one.
            Glide.with(holder.itemView.context)
                .asBitmap()
                .load(if(bean.isPause) downDownRes else downPauseRes).
                into(ivOperation);
        }

        //选择点击事件
        ivCheck.setOnClickListener{
            // Both the check icon and the row go through changeSelect, which ignores taps outside
            // select mode.
            changeSelect(bean,position)
        };

        // 列表项点击事件
        holder.binding.llItem.setOnClickListener{
            changeSelect(bean,position)
        }

        // Outside select mode, binding clears the row's flag after its check icon has been drawn.
        if(!canSelect) bean.isSelect = false;
    }

    /**
     * 改变任务的选择状态
     * @param bean
     * @param position
     */
    private fun changeSelect(bean:MyDownloadBean,position:Int){
        // Outside select mode a tap changes nothing and the listener is not called.
        if(canSelect){
            bean.isSelect = !bean.isSelect;
            Logs.d("选择时切换选中状态: " + bean.item.url)
            notifyItemChanged(position);
            listener?.select();
        }
    }

    /**
     * 更改模式，并刷新布局
     */
    fun setCanSelect(canSelect: Boolean) {
        this.canSelect = canSelect;
        // Leaving select mode discards every selection, on rows off screen too.
        if (!canSelect) items.forEach { it.isSelect = false }
        // All rows are rebound because check visibility depends on the mode.
        notifyDataSetChanged();
    }

    /**
     * 设置管理选择的监听
     */
    fun setSelectListener(listener: MyDownloadSelectListener) {
        this.listener = listener;
    }

    /**
     * 返回当前是否全选
     * @return
     */
    fun getAllSelectedStatus():Boolean{
        Logs.d("返回当前是否全选");
        val count = items.count { i-> i.isSelect};
        // An empty list reports true, since 0 == 0.
        return count==items.size;
    }

    /**
     * 设置全选状态
     * @param isAllSelect
     */
    fun setAllSelect(isAllSelect: Boolean) {
        Logs.d("设置全选状态: " + isAllSelect)
        items.forEach{
                i-> i.isSelect = isAllSelect;
        }
        notifyDataSetChanged();
    }

    /**
     * 删除选中任务
     */
    fun delSelects() {
        // With nothing selected, this shows a hint and returns before any task is touched or the
        // listener is called.
        val checkCount = items.count { i-> i.isSelect};
        if(checkCount==0){
            ToastUtils.showShort("请选择需要删除的任务");
            return;
        }
        Logs.d("删除已选中的任务"+items.size);

        //列出已选中的任务
        val delList= items.filter { i->i.isSelect }
        for(i in delList){
            Logs.i("删除任务: "+i.item.url);
            // Each selected task is removed from the download manager and from DownloadRepository
            // by its URL before the list is filtered.
            VideoDownloadManager.getInstance().deleteVideoTask(i.item.url, true);
            DownloadRepository.remove(i.item.url)
        }

        //重新设置数据,仅显示未被删除的
        items = items.filter { i->!i.isSelect }
        // The whole list is redrawn because rows from any position may have been removed.
        notifyDataSetChanged();
        ToastUtils.showShort("任务已删除");

        // The host is notified so it can refresh its selection state after the removal.
        listener?.select();
    }
}
