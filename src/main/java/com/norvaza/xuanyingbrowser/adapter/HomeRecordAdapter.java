/*
 * Binds watch-history records into rows that show a poster loaded with Glide, the video name and a
 * watch-time line. Tapping a row opens the record's detail screen through UserUtils.
 */
package com.norvaza.xuanyingbrowser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.norvaza.xuanyingbrowser.databinding.ItemHomeRecordBinding;
import com.norvaza.xuanyingbrowser.model.LookRecordModel;
import com.norvaza.xuanyingbrowser.utils.DateUtils;
import com.norvaza.xuanyingbrowser.utils.Logs;
import com.norvaza.xuanyingbrowser.utils.UserUtils;

import java.util.List;

public class HomeRecordAdapter extends BaseQuickAdapter<LookRecordModel, HomeRecordAdapter.VH> {

    public HomeRecordAdapter(List<LookRecordModel> list) {
        super(list);
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new VH(ItemHomeRecordBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @Nullable LookRecordModel item) {
        Glide.with(holder.itemView.getContext()).load(item.vod_pic).into(holder.binding.itemImage);
        holder.binding.itemTitle.setText(item.vod_name);
        try {
            // look_time is split on the full-width comma. Field 1 is parsed as a long and
            // formatted by DateUtils.formatDuration, and field 3 is shown before it, so the value
            // needs at least four fields.
            String[] strs = item.look_time.split("，");
            String time = DateUtils.formatDuration(Long.parseLong(strs[1]));
            holder.binding.itemTime.setText(strs[3]+" "+time);
        } catch (Exception e) {
            e.printStackTrace();
            holder.binding.itemTime.setText("");
        }
        holder.itemView.setOnClickListener(v -> {
            Logs.d("点击了播放记录item" + item);
            // Passes both the id and the whole record to UserUtils.gotoVideoDetail, using the
            // row's own context.
            UserUtils.gotoVideoDetail(holder.itemView.getContext(), item.vod_id, item);
        });
    }

    static class VH extends RecyclerView.ViewHolder {
        ItemHomeRecordBinding binding;

        public VH(ItemHomeRecordBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
