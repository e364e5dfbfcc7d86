/*
 * Binds DoubanItem entries into large cover cards. Each bind shows an animated loading GIF, loads
 * the cover through CustomGlideUrl, and hides the GIF once that load succeeds or fails. Title,
 * subtitle and rating fill the text views. Tapping a card opens MiddleActivity with the title as
 * its search keyword.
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
import com.norvaza.xuanyingbrowser.databinding.ItemHomeVideoBigBinding;
import com.norvaza.xuanyingbrowser.net.CustomGlideUrl;
import com.norvaza.xuanyingbrowser.ui.MiddleActivity;
import com.norvaza.xuanyingbrowser.utils.Logs;

import java.util.List;

public class HomeVideoBigAdapter extends BaseQuickAdapter<DoubanItem, HomeVideoBigAdapter.VH> {

    public HomeVideoBigAdapter(List<DoubanItem> list) {
        super(list);
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new VH(ItemHomeVideoBigBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @Nullable DoubanItem item) {
        // The loader is made visible on every bind because a recycled holder may have hidden it
        // for an earlier item.
        holder.binding.ivLoading.setVisibility(View.VISIBLE);
        Glide.with(holder.itemView.getContext())
                .asGif()
                .load(R.drawable.loading)
                .into(holder.binding.ivLoading);
        // Both listener callbacks hide the loader, so it disappears whether the cover loads or
        // fails. Returning false lets Glide still place the image or the error drawable into
        // ivCover.
        Glide.with(holder.itemView.getContext())
                .load(new CustomGlideUrl(item.getCover()))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        holder.binding.ivLoading.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        holder.binding.ivLoading.setVisibility(View.GONE);
                        return false;}
                })
                .error(R.drawable.icon_baidu)
                .into(holder.binding.ivCover);
        holder.binding.itemTitle.setText(item.getTitle());
        holder.binding.itemSubTitle.setText(item.getSub_title());
        holder.binding.tvRate.setText(item.getRate());
        holder.itemView.setOnClickListener(v -> {
            Logs.d("点击跳转中间页：搜索结果页面" + item);
            // Starts MiddleActivity from the adapter's context; the title travels under the extra
            // key "keyword".
            Intent intent = new Intent(getContext(), MiddleActivity.class);
            intent.putExtra("keyword", item.getTitle());
            getContext().startActivity(intent);
        });
    }

    /**
     * Keeps the generated binding so onBindViewHolder reaches the card's loader, cover and text
     * views directly.
     */
    static class VH extends RecyclerView.ViewHolder {
        ItemHomeVideoBigBinding binding;

        public VH(ItemHomeVideoBigBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
