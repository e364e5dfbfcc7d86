/*
 * Drives the list of downloads in progress. Each row shows its cover, title, progress, speed and a
 * pause/resume icon, plus a check icon in selection mode. One shared flag, canSelect, decides
 * whether a tap toggles selection or pauses and resumes the task through VideoDownloadManager.
 * Updates arrive either as full rebinds or as integer payloads that redraw only the progress, the
 * check icon or the operation icon. Deleting selected rows goes through a confirmation dialog,
 * which then removes the tasks from the downloader and from DownloadRepository.
 */
package com.norvaza.xuanyingbrowser.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.norvaza.xuanyingbrowser.bean.DowningBean;
import com.norvaza.xuanyingbrowser.databinding.ItemDowningBinding;
import com.norvaza.xuanyingbrowser.event.DownloadRepository;
import com.norvaza.xuanyingbrowser.dialog.TwoButtonDialog;
import com.norvaza.xuanyingbrowser.listener.DialogAgreeListener;
import com.norvaza.xuanyingbrowser.listener.MyDownloadSelectListener;
import com.norvaza.xuanyingbrowser.utils.Logs;
import com.norvaza.xuanyingbrowser.utils.StringUtils;
import com.norvaza.xuanyingbrowser.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class DowningAdapter extends BaseQuickAdapter<DowningBean, DowningAdapter.VH> {

    /**
     * These are payload codes for notifyItemChanged. The payload overload of onBindViewHolder maps
     * each code to the smallest rebind it needs.
     */
    public static final int PAYLOAD_PROGRESS = 1;
    public static final int PAYLOAD_SELECT = 2;
    public static final int PAYLOAD_PAUSE = 3;
    /**
     * When set, this is called after a row's selection is toggled and after a confirmed delete.
     */
    MyDownloadSelectListener selectListener;
    /**
     * When true, rows show a check icon and taps toggle selection instead of pausing or resuming.
     */
    private boolean canSelect = false;

    public DowningAdapter(List<DowningBean> data) {
        super(data);
        // 开启稳定ID
        setHasStableIds(true);
    }

    public void setSelectListener(MyDownloadSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setCanSelect(boolean canSelect){
        // Returns early when the mode is unchanged, so current selections survive repeated calls.
        if(this.canSelect == canSelect) {
            return;
        }
        this.canSelect = canSelect;
        // Switching mode in either direction clears every selection. The full rebind this triggers
        // also updates each check icon's visibility in bindBase.
        setAllSelect(false);
    }

    public void setAllSelect(boolean isAllSelect) {
        for (DowningBean item : getItems()) {
            item.setSelect(isAllSelect);
        }
        // A full rebind is needed because any row's check icon may change.
        notifyDataSetChanged();
    }

    public void deleteSelect(FragmentManager fm) {
        // 1. 收集阶段（不修改）
        List<DowningBean> selectedItems = new ArrayList<>();
        // Selected items are copied out because removeIf later drops them from the list, yet their
        // URLs are still needed afterwards to delete the tasks.
        for (DowningBean item : getItems()) {
            if (item.isSelect()) {
                selectedItems.add(item);
            }
        }

        // With nothing selected, only a toast is shown and no dialog opens.
        if(selectedItems.isEmpty()) {
            ToastUtils.showShort("请选择要删除的项");
        } else {
            int  selectNum = selectedItems.size();
            TwoButtonDialog twoButtonDialog = new TwoButtonDialog("提示","是否删除已选的"+selectNum+"项任务");
            twoButtonDialog.setListener(new DialogAgreeListener() {
                @Override
                public void agree() {
                    // 删除视频文件
                    getItems().removeIf(DowningBean::isSelect);
                    // Rows are removed and redrawn first. The tasks are then deleted by URL from
                    // the downloader and from DownloadRepository, using the copied list.
                    notifyDataSetChanged();
                    for (DowningBean selectedItem : selectedItems) {
                        VideoDownloadManager.getInstance().deleteVideoTask(selectedItem.getItem().getUrl(), true);
                        DownloadRepository.INSTANCE.remove(selectedItem.getItem().getUrl());
                    }
                    if (selectListener != null) {
                        selectListener.select();
                    }
                }
                // Cancelling leaves the items and their selection untouched.
                @Override
                public void disagree() {

                }
            });
            twoButtonDialog.show(fm, "DEL_DOWNING_DIALOG");
        }
    }

    /**
     * Returns true when every row is selected. An empty list also returns true, because 0 selected
     * equals an item count of 0.
     */
    public boolean getAllSelectedStatus() {
        int selectedCount = 0;
        for (DowningBean item : getItems()) {
            if(item.isSelect()) {
                selectedCount++;
            }
        }
        return selectedCount == getItemCount();
    }

    /**
     * Stable IDs are switched on in the constructor. The ID is the URL's hashCode, so a download
     * keeps the same ID when rows around it are removed.
     */
    @Override
    public long getItemId(int position) {
        // 基于视频URL生成唯一标识
        return getItem(position).getItem().getUrl().hashCode();
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new VH(ItemDowningBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    /**
     * The full bind runs when no payload is given. It sets the base info, then progress, then the
     * check icon, and finally the operation icon and click handler.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void onBindViewHolder(@NonNull VH holder, int position, DowningBean item) {
        // 完整绑定所有视图
        bindBase(holder, item);
        bindProgress(holder, item);
        bindSelect(holder, item, position);
        bindOperation(holder, item, position);
    }

    @Override
    protected void onBindViewHolder(@NonNull VH holder, int position, DowningBean item, @NonNull List<?> payloads) {
        // An empty payload list means a full rebind was requested, so the call falls back to the
        // full bind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position, item);
        } else {
            // Several payloads can be merged into one call, so each is applied in turn. Values
            // that are not Integer, and unknown codes, are skipped.
            for (Object payload : payloads) {
                if (payload instanceof Integer) {
                    switch ((int) payload) {
                        case PAYLOAD_PROGRESS:
                            bindProgress(holder, item);
                            break;
                        case PAYLOAD_SELECT:
                            bindSelectUI(holder, item);
                            break;
                        // A pause change also redraws progress, because the speed text switches
                        // between the paused label and the formatted speed.
                        case PAYLOAD_PAUSE:
                            bindOperationUI(holder, item);
                            bindProgress(holder, item);
                            break;
                    }
                }
            }
        }
    }

    // ================= 分模块绑定 ================= //
    // 基础信息（标题、封面）
    private void bindBase(VH holder, DowningBean item) {
        // Check icon visibility follows the adapter-wide selection mode.
        holder.binding.ivCheck.setVisibility(canSelect ? View.VISIBLE : View.GONE);
        // 加载封面图
        Glide.with(holder.itemView.getContext())
                .load(item.getItem().getCoverUrl())
                .into(holder.binding.ivCover);
        // A title with at least five ';'-separated fields uses field 1 as the name, field 2 as the
        // episode and field 4 as the total count. For "x;Show;Ep 2;y;12" the row reads "Show Ep
        // 2", and with a total of 1 it reads "Show". Fewer fields, or a total that fails to parse,
        // fall back to the raw title.
        String title = item.getItem().getTitle();
        String[] titles = title.split(";");
        if(titles.length >= 5) {
            try {
                String vodName = titles[1];
                String vodEpisode = titles[2];
                int totalEpisode = Integer.parseInt(titles[4]);
                if(totalEpisode > 1) {
                    holder.binding.tvTitle.setText(vodName+" "+vodEpisode);
                } else {
                    holder.binding.tvTitle.setText(vodName);
                }
            } catch (Exception e) {
                holder.binding.tvTitle.setText(title);
            }
        } else {
            holder.binding.tvTitle.setText(title);
        }

    }

    @SuppressLint("SetTextI18n")
    private void bindProgress(VH holder, DowningBean item) {
        // The percent is cast to int, which truncates, so 99.9 shows as 99. At exactly 100 the
        // speed line shows a merging notice and the size text is not updated.
        int progress = (int) item.getItem().getPercent();
        holder.binding.pbLoading.setProgress(progress);
        if(progress == 100) {
            holder.binding.tvSpeed.setText("合并中,请稍后");
        } else {
            String speed;
            // A paused task shows the paused label in place of its last speed.
            if(item.isPause())
                speed = "已暂停";
            else
                speed = StringUtils.formatSpeed(item.getItem().getSpeed());
            holder.binding.tvSpeed.setText(speed);
            holder.binding.tvSize.setText(item.getItem().getDownloadSizeString());
        }
    }

    /**
     * Picks the checked or unchecked drawable from the item's select flag. Both full binds and
     * PAYLOAD_SELECT use it.
     */
    private void bindSelectUI(VH holder, DowningBean item) {
        Glide.with(holder.itemView.getContext())
                .asBitmap()
                .load(item.isSelect() ? R.drawable.icon_down_check : R.drawable.icon_down_uncheck)
                .into(holder.binding.ivCheck);
    }

    private void bindSelect(VH holder, DowningBean item, int position) {
        bindSelectUI(holder, item);
    }

    /**
     * Shared by full binds and PAYLOAD_PAUSE; the drawable follows isPause().
     */
    private void bindOperationUI(VH holder, DowningBean item) {
        Glide.with(holder.itemView.getContext())
                .asBitmap()
                .load(item.isPause() ? R.drawable.icon_down_down : R.drawable.icon_down_pause)
                .into(holder.binding.ivOperation);
    }

    private void bindOperation(VH holder, DowningBean item, int position) {
        // ================= 操作位置状态 =================
        bindOperationUI(holder, item);
        // 统一点击事件处理
        holder.itemView.setOnClickListener(v -> {
                // The listener covers the whole row and keeps the position from this bind. In
                // selection mode it flips the flag and redraws only the check icon through
                // PAYLOAD_SELECT, so the cover is not reloaded.
                Logs.d("点击了下载中item" + item.getItem());
                // 判断选择
                if (canSelect) {
                    //状态反转
                    item.setSelect(!item.isSelect());
                    //刷新当前item的选中状态
                    notifyItemChanged(position, PAYLOAD_SELECT);
                    if (selectListener != null) {
                        selectListener.select();
                    }
                } else {
                    Logs.i("下载状态：" + item.isPause());
                    // Outside selection mode, a tap resumes a paused task or pauses a running one
                    // by URL. This handler does not redraw the row itself.
                    if (item.isPause()) {
                        VideoDownloadManager.getInstance().resumeDownload(item.getItem().getUrl());
                    } else {
                        VideoDownloadManager.getInstance().pauseDownloadTask(item.getItem().getUrl());
                    }
                }
        });
    }

    // 单独更新进度方法
    public void notifyProgressChanged(int position) {
        // Positions below 0, or at or past the item count, are ignored before reaching
        // notifyItemChanged.
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        // Only the progress views are rebound; the cover and title are left alone.
        notifyItemChanged(position, PAYLOAD_PROGRESS);
    }


    static class VH extends RecyclerView.ViewHolder {
        ItemDowningBinding binding;
        public VH(ItemDowningBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
