/*
 * Shows private image files as rows with a rounded, center-cropped thumbnail, the file name and
 * its last-modified time, in either a browse mode or a select mode. In browse mode a tap passes
 * every item's path and the tapped index to the listener for preview. In select mode a tap flips
 * that item's isSelected flag. Select-all, delete and recover all work from the items' isSelected
 * flags, rebuild or refresh the whole list and then call listener.select(), so the host can
 * re-read getSelectedCount and getAllSelectedStatus. setCanSelect switches the mode and redraws
 * every row.
 */
package com.norvaza.xuanyingbrowser.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter4.BaseQuickAdapter
import com.norvaza.xuanyingbrowser.R
import com.norvaza.xuanyingbrowser.bean.PrivateFileEntity
import com.norvaza.xuanyingbrowser.databinding.ItemGalleryViewBinding
import com.norvaza.xuanyingbrowser.listener.GallerySelectListener
import com.norvaza.xuanyingbrowser.utils.ConvertUtils
import com.norvaza.xuanyingbrowser.utils.DateUtils
import com.norvaza.xuanyingbrowser.utils.FileUtils
import com.norvaza.xuanyingbrowser.utils.Logs
import com.norvaza.xuanyingbrowser.utils.StringUtils
import com.norvaza.xuanyingbrowser.utils.ToastUtils

/**
 * 相册图片适配器
 */
class GalleryImageAdapter : BaseQuickAdapter<PrivateFileEntity,GalleryImageAdapter.VH>() {
    //是否处于选择模式
    private var canSelect = false;
    /**
     * Receives select() after selection or list changes and preview(paths, index) on browse taps;
     * setSelectListener assigns the same field.
     */
    var listener : GallerySelectListener? = null;

    //选中状态和未选中状态
    private var hovRes = R.drawable.btn_right_check;
    /**
     * The check and uncheck drawables are shown on ivCheck only in select mode.
     */
    private var defRes = R.drawable.btn_right_uncheck;

    /**
     * When no binding is passed, the holder inflates one from the parent's context without
     * attaching it, as RecyclerView requires.
     */
    class VH (parent: ViewGroup,
              val binding: ItemGalleryViewBinding =
                  ItemGalleryViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)):
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: PrivateFileEntity?) {
        // The bound item must be non-null, because a null item throws here.
        holder.binding.tvName.text = item!!.file.name
        holder.binding.tvTime.text = DateUtils.longToDate(item.file.lastModified())

        // 列表项点击事件
        holder.binding.llItem.setOnClickListener {
            if(canSelect){
                item.isSelected = !item.isSelected;
                Logs.d("选择时切换选中状态: " + item.file.name + " - " + item.isSelected);
                // Only this row is redrawn, so its check icon picks up the flipped flag;
                // listener.select() then lets the host update counts.
                notifyItemChanged(position);
                listener?.select();
            }else{
                Logs.i("点击预览图片: " + item.file.name);
                // Preview goes through the listener, so nothing opens when no listener is set.
                previewPhotos(position)
            }
        };

        // 加载封面
        Glide.with(context)
            .asBitmap()
            .load(item.file.path)
            .transform(CenterCrop(), RoundedCorners(ConvertUtils.dp2px(10f)))
            .into(holder.binding.ivCover);
        // 加载选中状态
        val checkRes:Int = if(!canSelect) 0 else if(item.isSelected) hovRes else defRes;
        // checkRes is 0 outside select mode, hovRes for a selected item in select mode, and defRes
        // otherwise.
        Glide.with(context)
            .asBitmap()
            .load(checkRes)
            .into(holder.binding.ivCheck);
        // The check icon has already been chosen from the mode, so clearing the flag here only
        // stops a stale selection from surviving into a later select session for this row.
        if(!canSelect) item.isSelected = false;
    }

    /**
     * 预览图片
     */
    private fun previewPhotos(position:Int){
        Logs.i("预览图片: "+ position)
        // The paths follow the order of items, so position indexes the same image in this list,
        // e.g. position 2 previews paths[2].
        val paths = items.map { localMedia -> localMedia.file.path }
        listener?.preview(paths, position);
    }

    /**
     * 更改模式，并刷新布局
     */
    fun setCanSelect(canSelect: Boolean) {
        this.canSelect = canSelect;
        // Every row's check icon depends on the mode, so all rows are rebound.
        notifyDataSetChanged();
    }

    /**
     * 设置管理选择的监听
     */
    fun setSelectListener(listener: GallerySelectListener) {
        this.listener = listener;
    }

    /**
     * 返回已选中图片的数量
     * @return
     */
    fun getSelectedCount():String{
        Logs.d("返回已选中图片的数量");
        val count = items.count { i-> i.isSelected};
        // With 3 selected items this returns "(已选3张)", and with none it returns an empty string so
        // the host can append it unchanged.
        return if(count==0)"" else "(已选${count}张)"
    }

    /**
     * 返回当前是否全选
     * @return
     */
    fun getAllSelectedStatus():Boolean{
        Logs.d("返回当前是否全选");
        val count = items.count { i-> i.isSelected};
        // An empty list gives 0 == 0, so this reports true when there are no items.
        return count==items.size;
    }

    /**
     * 设置全选状态
     * @param isAllSelect
     */
    fun setAllSelect(isAllSelect: Boolean) {
        Logs.d("设置全选状态: " + isAllSelect);
        items.forEach{
            i->i.isSelected = isAllSelect
        }
        // A full refresh is needed because every row's check icon may change.
        notifyDataSetChanged();
    }

    /**
     * 删除选中图片
     */
    fun delSelects() {
        Logs.d("删除已选中的图片"+items.size);
        //列出已选中的图片
        val delList= items.filter { i->i.isSelected }
        // Each selected file is deleted from disk, and the result is only logged.
        for(i in delList){
            // The filter below keeps a selected item whose file could not be deleted.
            val delete = i.file.delete();
            Logs.i("删除图片: " + i.file.name + " - " + delete);
        }

        //重新设置数据,仅显示未被删除的
        items = items.filter {i->!i.isSelected || i.file.exists() }
        // The whole list is redrawn because rows from any position may have been removed.
        notifyDataSetChanged();
        ToastUtils.showShort("文件已删除");

        // The host is notified so it can refresh counts and the select-all state after removal.
        listener?.select();
    }

    /**
     * 恢复选中图片
     */
    fun recoverSelects() {
        Logs.d("恢复已选中的图片");
        //列出已选中的图片
        val delList= items.filter { i->i.isSelected }
        // Only items whose copy succeeded and whose sandbox file was then deleted are collected
        // here. For example, with 3 selected and one failed copy, 2 rows are removed and the
        // failed one stays selected.
        var removedItems: MutableList<PrivateFileEntity> = mutableListOf()
        for(i in delList){
            // A non-empty returned string counts as a successful copy; an empty result leaves the
            // sandbox file in place.
            val original = FileUtils.copyFileFromSandboxToOriginal(context, i.file)
            Logs.i("恢复图片: " + i.file.name + " " + original);
            if (StringUtils.isNotEmpty(original)) {
                val deleteSuccess = i.file.delete();
                Logs.i("删除原文件: " + i.file.name + " - " + deleteSuccess);
                if (deleteSuccess) removedItems.add(i);
            }
        }
        // When nothing was recovered, the list and the listener are left untouched and only the
        // failure toast is shown.
        if (removedItems.size > 0) {
            Logs.i("已恢复并删除的图片数量: "+ removedItems.size);

            // Rows are dropped by matching them against removedItems with contains.
            items = items.filter { i->!removedItems.contains(i) }
            notifyDataSetChanged();
            ToastUtils.showShort("文件已恢复并移除");

            listener?.select();
        }else{
            ToastUtils.showShort("恢复失败");
        }

    }


}
