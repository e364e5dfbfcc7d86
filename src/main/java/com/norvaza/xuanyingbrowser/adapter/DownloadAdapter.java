/*
 * Lists finished downloads with a cover, a title and a cached-size subtitle. It uses the same
 * selection model as the in-progress list: a canSelect flag, a select flag per item, select-all,
 * and a confirmed bulk delete that removes tasks from VideoDownloadManager and DownloadRepository.
 * Outside selection mode, a row tap opens VodLocalDetailActivity with the file path. It uses no
 * payloads or stable IDs, so every change rebinds whole rows.
 */
package com.norvaza.xuanyingbrowser.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.jeffmony.downloader.VideoDownloadManager;
import com.norvaza.xuanyingbrowser.R;
import com.norvaza.xuanyingbrowser.bean.DownloadBean;
import com.norvaza.xuanyingbrowser.databinding.ItemDownloadBinding;
import com.norvaza.xuanyingbrowser.event.DownloadRepository;
import com.norvaza.xuanyingbrowser.dialog.TwoButtonDialog;
import com.norvaza.xuanyingbrowser.listener.DialogAgreeListener;
import com.norvaza.xuanyingbrowser.listener.MyDownloadSelectListener;
import com.norvaza.xuanyingbrowser.ui.VodLocalDetailActivity;
import com.norvaza.xuanyingbrowser.utils.Logs;
import com.norvaza.xuanyingbrowser.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class DownloadAdapter extends BaseQuickAdapter<DownloadBean, DownloadAdapter.VH> {
    /**
     * When set, this is called after the check icon or the row toggles selection. A confirmed
     * delete does not call it.
     */
    MyDownloadSelectListener selectListener;
    private boolean canSelect = false;

    public DownloadAdapter(List<DownloadBean> data) {
        super(data);
    }

    public void setSelectListener(MyDownloadSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setCanSelect(boolean canSelect){
        // Returns early when the mode is unchanged. Otherwise the change clears all selections and
        // rebinds every row.
        if(this.canSelect == canSelect) {
            return;
        }
        this.canSelect = canSelect;
        setAllSelect(false);
    }

    public void setAllSelect(boolean isAllSelect) {
        for (DownloadBean item : getItems()) {
            item.setSelect(isAllSelect);
        }
        notifyDataSetChanged();
    }

    public void deleteSelect(FragmentManager fm) {
        // 1. 收集阶段（不修改）
        List<DownloadBean> selectedItems = new ArrayList<>();
        for (DownloadBean item : getItems()) {
            if (item.isSelect()) {
                selectedItems.add(item);
            }
        }

        // With nothing selected, only a toast is shown and no dialog opens.
        if(selectedItems.isEmpty()) {
            ToastUtils.showShort("请选择要删除的项");
        } else {
            int  selectNum = selectedItems.size();
            TwoButtonDialog twoButtonDialog = new TwoButtonDialog("提示","是否删除已选的"+selectNum+"个视频");
            twoButtonDialog.setListener(new DialogAgreeListener() {
                @Override
                public void agree() {
                    // 删除视频文件
                    getItems().removeIf(DownloadBean::isSelect);
                    // The list is updated and redrawn first. The tasks are then deleted by URL,
                    // using the copied list, since the list no longer holds those items.
                    notifyDataSetChanged();
                    for (DownloadBean selectedItem : selectedItems) {
                        VideoDownloadManager.getInstance().deleteVideoTask(selectedItem.getItem().getUrl(), true);
                        DownloadRepository.INSTANCE.remove(selectedItem.getItem().getUrl());
                    }
                }
                @Override
                public void disagree() {

                }
            });
            twoButtonDialog.show(fm, "DEL_DOWNING_DIALOG");
        }
    }

    /**
     * Returns true when all rows are selected, and also for an empty list, because 0 equals 0.
     */
    public boolean getAllSelectedStatus() {
        int selectedCount = 0;
        for (DownloadBean item : getItems()) {
            if(item.isSelect()) {
                selectedCount++;
            }
        }
        return selectedCount == getItemCount();
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new VH(ItemDownloadBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, DownloadBean item) {
        //状态
        if(canSelect) {
            holder.binding.ivCheck.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivCheck.setVisibility(View.GONE);
        }
        // The check drawable follows the item's select flag whether or not the icon is visible.
        Glide.with(holder.itemView.getContext())
                .asBitmap()
                .load(item.isSelect() ? R.drawable.icon_down_check : R.drawable.icon_down_uncheck)
                .into(holder.binding.ivCheck);
        //封面图
        Glide.with(holder.itemView.getContext())
                .load(item.getItem().getCoverUrl())
                .into(holder.binding.ivCover);
        // Uses the same ';'-separated title format as the in-progress list. When the total is
        // above 1, the subtitle puts field 3 before the size, so "x;Show;Ep 2;3;12" gives the
        // title "Show Ep 2" and a subtitle with "3" and then the size.
        String title = item.getItem().getTitle();
        String[] titles = title.split(";");
        if(titles.length >= 5) {
            try {
                String vodName = titles[1];
                String vodEpisode = titles[2];
                int totalEpisode = Integer.parseInt(titles[4]);
                if(totalEpisode > 1) {
                    holder.binding.tvTitle.setText(vodName+" "+vodEpisode);
                    holder.binding.tvSubTitle.setText("已缓存"+titles[3]+" "+item.getItem().getDownloadSizeString());
                } else {
                    holder.binding.tvTitle.setText(vodName);
                    holder.binding.tvSubTitle.setText("已缓存 "+item.getItem().getDownloadSizeString());
                }
            } catch (Exception e) {
                holder.binding.tvTitle.setText(title);
            }
        } else {
            holder.binding.tvTitle.setText(title);
        }
        // 点击事件,控制选择
        holder.binding.ivCheck.setOnClickListener((v) -> {
            //状态反转
            item.setSelect(!item.isSelect());
            //刷新当前item的选中状态
            notifyItemChanged(position);
            if(selectListener != null) {
                selectListener.select();
            }
        });
        // In selection mode a row tap does the same toggle as the check icon. Otherwise it passes
        // the downloaded file's path under "filePath".
        holder.itemView.setOnClickListener(v -> {
            Logs.d("点击了已下载item"+item.getItem());
            // 判断选择
            if(canSelect) {
                //状态反转
                item.setSelect(!item.isSelect());
                //刷新当前item的选中状态
                notifyItemChanged(position);
                if(selectListener != null) {
                    selectListener.select();
                }
            } else {
                // 跳到本地视频详情页
                Intent intent = new Intent(getContext(), VodLocalDetailActivity.class);
                intent.putExtra("filePath", item.getItem().getFilePath());
                getContext().startActivity(intent);
            }
        });

    }

    static class VH extends RecyclerView.ViewHolder {
        ItemDownloadBinding binding;

        public VH(ItemDownloadBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
