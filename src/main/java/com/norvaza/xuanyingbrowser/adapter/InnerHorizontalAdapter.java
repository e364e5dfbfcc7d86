/*
 * Fills a horizontal strip with MovieItem cards. Each card shows an image that Glide loads from
 * getImageUrl(), with the item's title below it.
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
import com.norvaza.xuanyingbrowser.databinding.ItemHorizontalImageBinding;
import com.norvaza.xuanyingbrowser.model.MovieItem;
import com.norvaza.xuanyingbrowser.utils.Logs;

import java.util.List;

public class InnerHorizontalAdapter extends BaseQuickAdapter<MovieItem, InnerHorizontalAdapter.VH> {

    public InnerHorizontalAdapter(List<MovieItem> list) {
        super(list);
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new VH(ItemHorizontalImageBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @Nullable MovieItem item) {
        // Glide.with on the item view's context ties the image request to that context's
        // lifecycle.
        Glide.with(holder.itemView.getContext()).load(item.getImageUrl()).into(holder.binding.itemImage);
        holder.binding.itemTitle.setText(item.getTitle());
        //item的点击事件，仅打印日志
        holder.itemView.setOnClickListener(v -> {
            // The message joins the title and the image URL with a full-width comma.
            Logs.d("点击了"+item.getTitle()+"，"+item.getImageUrl());
        });
    }

    /**
     * Keeps the generated binding so onBindViewHolder sets the image and the title directly.
     */
    static class VH extends RecyclerView.ViewHolder {
        ItemHorizontalImageBinding binding;

        public VH(ItemHorizontalImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
