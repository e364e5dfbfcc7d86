/*
 * Shows movie images in a RecyclerView that seems endless: it reports a huge item count and maps
 * each adapter position back onto the list with a modulo, so the images repeat in order. A tap on
 * an image only logs that item's title.
 */
package com.norvaza.xuanyingbrowser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norvaza.xuanyingbrowser.databinding.ItemBannerImageBinding;
import com.norvaza.xuanyingbrowser.model.MovieItem;
import com.norvaza.xuanyingbrowser.utils.Logs;

import java.util.List;

//无限循环的轮播图
public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.VH> {

    private final Context context;
    private final List<MovieItem> movieItems;

    public BannerAdapter(Context context, List<MovieItem> movieItems) {
        this.context = context;
        this.movieItems = movieItems;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(ItemBannerImageBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // This guard keeps the modulo below from dividing by a zero list size.
        if (movieItems.isEmpty()) {
            return;
        }
        // Wraps the virtual position onto the list. With 3 items, position 7 gives 7 % 3 = 1,
        // which is the second item.
        int realPos = position % movieItems.size();
        MovieItem item = movieItems.get(realPos);
        Glide.with(context).load(item.getImageUrl()).into(holder.binding.bannerImage);
        holder.itemView.setOnClickListener(v -> {
            Logs.d("点击了" + item.getTitle());
        });
    }

    @Override
    public int getItemCount() {
        // Integer.MAX_VALUE positions make the banner practically endless. An empty list reports
        // 0, so no row is ever bound.
        return movieItems.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    public static class VH extends RecyclerView.ViewHolder {
        ItemBannerImageBinding binding;

        public VH(ItemBannerImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
