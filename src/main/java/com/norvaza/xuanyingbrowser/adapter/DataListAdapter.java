/*
 * Binds each DataItem to a cell inflated from R.layout.data_item. Glide loads the cover URL into
 * ivCover, and the name and remarks go into the two text views. The click handler is set again on
 * every bind and reads the listener field only when tapped, so a listener set after binding still
 * takes effect.
 */
package com.norvaza.xuanyingbrowser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.norvaza.xuanyingbrowser.R;
import com.norvaza.xuanyingbrowser.bean.DataItem;
import com.norvaza.xuanyingbrowser.utils.UserUtils;

/**
 * Grid cell of a video: cover, name and remarks. A tap goes to the listener when one is set,
 * otherwise straight to the video.
 */
public class DataListAdapter extends BaseQuickAdapter<DataItem, DataListAdapter.VH> {

    /**
     * Null until setListener is called. Setting it back to null restores the default of opening
     * the video detail.
     */
    private OnDataItemClickListener listener;

    public void setListener(OnDataItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(context).inflate(R.layout.data_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @Nullable DataItem item) {
        Glide.with(holder.itemView.getContext()).load(item.getVod_pic()).into(holder.ivCover);
        holder.tvTitle.setText(item.getVod_name());
        holder.tvScore.setText(item.getVod_remarks());
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDataItemClick(item, position);
            } else {
                // Only the video id is passed; the third argument is null here.
                UserUtils.gotoVideoDetail(v.getContext(), item.getVod_id(), null);
            }
        });
    }

    public interface OnDataItemClickListener {
        void onDataItemClick(DataItem item, int position);
    }

    /**
     * Looks up the three views once per inflated cell, so later binds reuse them instead of
     * searching the layout again.
     */
    static class VH extends RecyclerView.ViewHolder {
        final ImageView ivCover;
        final TextView tvTitle;
        final TextView tvScore;

        VH(View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.ivCover);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvScore = itemView.findViewById(R.id.tv_score);
        }
    }
}
