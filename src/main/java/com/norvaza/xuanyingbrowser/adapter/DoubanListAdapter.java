/*
 * Binds each list item to a card with a cover, title, subtitle and rating. A tap on a card opens
 * SearchActivity with the item's title as the "keyword" extra. While the cover loads, an animated
 * loading GIF sits over it, and the cover request's listener hides that GIF whether the load
 * succeeds or fails.
 */
package com.norvaza.xuanyingbrowser.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.norvaza.xuanyingbrowser.R;
import com.norvaza.xuanyingbrowser.bean.DoubanItem;
import com.norvaza.xuanyingbrowser.databinding.ItemHomeVideoNormalBinding;
import com.norvaza.xuanyingbrowser.net.CustomGlideUrl;
import com.norvaza.xuanyingbrowser.ui.SearchActivity;
import com.norvaza.xuanyingbrowser.utils.Logs;

import java.util.List;

public class DoubanListAdapter extends BaseQuickAdapter<DoubanItem, DoubanListAdapter.VH> {
    public DoubanListAdapter( List<DoubanItem> data) {
        super(data);
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new VH(ItemHomeVideoNormalBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, DoubanItem item) {
        // The loading indicator is made visible on every bind because a recycled holder may still
        // have it hidden from an earlier cover load.
        holder.binding.ivLoading.setVisibility(View.VISIBLE);
        Glide.with(holder.itemView.getContext())
                .asGif()
                .load(R.drawable.loading)
                .into(holder.binding.ivLoading);
        // The cover address is wrapped in CustomGlideUrl rather than passed to Glide as a plain
        // string.
        Glide.with(holder.itemView.getContext())
                .load(new CustomGlideUrl(item.getCover()))
                .listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, @NonNull Target<Drawable> target, boolean isFirstResource) {
                holder.binding.ivLoading.setVisibility(View.GONE);
                // Returning false lets Glide go on to show the error drawable set below.
                return false;
            }

            @Override
            public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object model, Target<Drawable> target, @NonNull DataSource dataSource, boolean isFirstResource) {
                holder.binding.ivLoading.setVisibility(View.GONE);
                // Returning false lets Glide put the loaded cover into ivCover itself.
                return false;
            }
        })
        .error(R.drawable.icon_baidu)
        .into(holder.binding.ivCover);
        holder.binding.itemTitle.setText(item.getTitle());
        holder.binding.itemSubTitle.setText(item.getSub_title());
        holder.binding.tvRate.setText(item.getRate());
        //设置在item的点击事件，传递搜索的关键词到搜索结果页面
        holder.itemView.setOnClickListener(v -> {
            Logs.d("点击跳转中间页：搜索结果页面"+item);
            // getContext() comes from the base adapter, so the click uses the adapter's context
            // rather than the view's.
            Intent intent = new Intent(getContext(), SearchActivity.class);
            intent.putExtra("keyword",item.getTitle());
            getContext().startActivity(intent);
        });
    }

    static class VH extends RecyclerView.ViewHolder {
        ItemHomeVideoNormalBinding binding;
        public VH(ItemHomeVideoNormalBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
