/*
 * Drives a favourites list in which each LookRecordModel carries its own isSelect flag, so
 * selection lives in the data items rather than in the adapter. canSelect switches every cell
 * between select mode and browse mode. setCanSelect, setAllSelect, the tap handler and a
 * successful deleteSelect each change the flags and then redraw. deleteSelect gathers the flagged
 * items, confirms through TwoButtonDialog, calls PostUtils.deleteCollectByIds and drops the items
 * locally only after the server answers with code 200. selectListener is told after each tap
 * toggle and each successful delete, so the host can refresh whatever depends on the selection.
 */
package com.norvaza.xuanyingbrowser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.norvaza.xuanyingbrowser.R;
import com.norvaza.xuanyingbrowser.databinding.ItemCollectBinding;
import com.norvaza.xuanyingbrowser.dialog.TwoButtonDialog;
import com.norvaza.xuanyingbrowser.listener.DialogAgreeListener;
import com.norvaza.xuanyingbrowser.listener.MyDownloadSelectListener;
import com.norvaza.xuanyingbrowser.model.LookRecordModel;
import com.norvaza.xuanyingbrowser.net.PostUtils;
import com.norvaza.xuanyingbrowser.utils.ToastUtils;
import com.norvaza.xuanyingbrowser.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * List of favourites. In select mode a tap toggles selection; otherwise it opens the video.
 * Deleting asks first, then removes the selected favourites on the server.
 */
public class RecordCollectListAdapter extends BaseQuickAdapter<LookRecordModel, RecordCollectListAdapter.VH> {
    /**
     * Nullable; both call sites check it for null before calling select.
     */
    MyDownloadSelectListener selectListener;
    private boolean canSelect = false;

    public void setSelectListener(MyDownloadSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setCanSelect(boolean canSelect) {
        // Returning early when the mode is unchanged keeps the current selection and avoids a full
        // redraw.
        if (this.canSelect == canSelect) {
            return;
        }
        this.canSelect = canSelect;
        // Entering or leaving select mode always starts with nothing selected.
        for (LookRecordModel item : getItems()) {
            item.isSelect = false;
        }
        notifyDataSetChanged();
    }

    /** Selects all, or clears all when all are selected already; returns the new state. */
    public boolean setAllSelect() {
        // For example, with three items and two selected the status is false, so all three become
        // selected and true is returned; pressing again clears all three and returns false. On an
        // empty list it returns true and changes nothing.
        boolean select = !getAllSelectedStatus();
        for (LookRecordModel item : getItems()) {
            item.isSelect = select;
        }
        notifyDataSetChanged();
        return select;
    }

    public boolean getAllSelectedStatus() {
        for (LookRecordModel item : getItems()) {
            if (!item.isSelect) {
                return false;
            }
        }
        // An empty list never counts as all selected.
        return !getItems().isEmpty();
    }

    public void deleteSelect(FragmentManager fm) {
        List<LookRecordModel> selectedItems = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (LookRecordModel item : getItems()) {
            if (item.isSelect) {
                selectedItems.add(item);
                // Ids are sent as strings joined by commas, so vod_id 12 and 40 become "12,40".
                ids.add(String.valueOf(item.vod_id));
            }
        }
        // With nothing selected, no dialog appears and a short toast asks for a selection instead.
        if (selectedItems.isEmpty()) {
            ToastUtils.showShort("请选择要删除的项");
            return;
        }
        // The confirmation text includes the number of selected items.
        TwoButtonDialog dialog = new TwoButtonDialog("提示", "是否删除已选的" + selectedItems.size() + "个收藏");
        dialog.setListener(new DialogAgreeListener() {
            @Override
            public void agree() {
                // selectedItems and ids are fixed when the dialog opens, so selection changes made
                // while it is showing do not alter what is deleted.
                PostUtils.deleteCollectByIds(String.join(",", ids), (code, data, msg) -> {
                    if (code == 200) {
                        // The list changes only after the server confirms. It is then fully
                        // redrawn because the removed rows may be anywhere in it.
                        getItems().removeAll(selectedItems);
                        notifyDataSetChanged();
                        if (selectListener != null) {
                            selectListener.select();
                        }
                    } else {
                        // On any other code the list is left as it is and the server's message is
                        // shown.
                        ToastUtils.showShort(msg);
                    }
                });
            }

            @Override
            public void disagree() {
            }
        });
        dialog.show(fm, "DEL_COLLECT_DIALOG");
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new VH(ItemCollectBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, LookRecordModel item) {
        // Every cell has the checkbox frame, but it is visible only in select mode. ivLoading is
        // hidden on every bind.
        holder.binding.flCheck.setVisibility(canSelect ? View.VISIBLE : View.GONE);
        holder.binding.ivCheck.setImageResource(item.isSelect ? R.drawable.icon_down_check : R.drawable.icon_down_uncheck);
        holder.binding.ivLoading.setVisibility(View.GONE);
        Glide.with(holder.itemView.getContext()).load(item.vod_pic).into(holder.binding.ivCover);
        holder.binding.tvTitle.setText(item.vod_name);
        holder.binding.tvSubtitle.setText(item.type_name + " " + item.vod_year);
        holder.binding.tvDescription.setText(item.vod_actor);
        holder.itemView.setOnClickListener(v -> {
            if (canSelect) {
                // Flips only this item's flag and rebinds its row so the check icon swaps.
                item.isSelect = !item.isSelect;
                notifyItemChanged(position);
                if (selectListener != null) {
                    selectListener.select();
                }
            } else {
                // Outside select mode, a tap opens the video by id with no watch record.
                UserUtils.gotoVideoDetail(v.getContext(), item.vod_id, null);
            }
        });
    }

    static class VH extends RecyclerView.ViewHolder {
        ItemCollectBinding binding;

        VH(ItemCollectBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
