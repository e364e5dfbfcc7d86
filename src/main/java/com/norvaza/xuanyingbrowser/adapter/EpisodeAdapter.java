/*
 * Renders episode buttons numbered from 1 and marks each as not yet available (empty url),
 * currently playing, or normal. The playing index is kept in currentEpisode. Both
 * setCurrentEpisode and a tap on an available episode change it and then rebind every row, and the
 * tap also reports the item and its position to the registered listener.
 */
package com.norvaza.xuanyingbrowser.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.norvaza.xuanyingbrowser.databinding.ItemEpisodeBinding;
import com.norvaza.xuanyingbrowser.model.PUrl;
import com.norvaza.xuanyingbrowser.utils.Logs;
import com.norvaza.xuanyingbrowser.utils.StringUtils;
import com.norvaza.xuanyingbrowser.utils.ToastUtils;

import java.util.List;

public class EpisodeAdapter extends BaseQuickAdapter<PUrl, EpisodeAdapter.VH> {
    OnDataItemClickListener listener;
    /**
     * This is the index of the playing episode. It defaults to 0, so the first episode is marked
     * until something changes it.
     */
    private int currentEpisode = 0;

    public EpisodeAdapter( List<PUrl> data) {
        super(data);
    }

    public void setOnDataItemClickListener(OnDataItemClickListener listener) {
        this.listener = listener;
    }

    // 修改当前播放集数
    public void setCurrentEpisode(int position) {
        // The index is not range-checked; a value past the list just leaves no row marked as
        // playing.
        Logs.d("设置当前选中集数"+position);
        currentEpisode = position;
        notifyDataSetChanged();
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new VH(ItemEpisodeBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, PUrl item) {
        // 全部状态初始化
        holder.binding.ivVip.setVisibility(View.GONE);
        // All four icons are hidden first because a recycled holder still shows the previous row's
        // icon.
        holder.binding.ivNormal.setVisibility(View.GONE);
        holder.binding.ivTrailer.setVisibility(View.GONE);
        holder.binding.ivPlaying.setVisibility(View.GONE);
        // 状态赋值
        if(StringUtils.isEmpty(item.url)) {
            // An empty url takes precedence over the playing mark, so an unavailable episode never
            // shows as playing, even at currentEpisode.
            holder.binding.ivTrailer.setVisibility(View.VISIBLE);
        } else if (position == currentEpisode) {
            holder.binding.ivPlaying.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivNormal.setVisibility(View.VISIBLE);
        }
        // The displayed number is one-based, so position 0 reads "1".
        holder.binding.tvEpisode.setText(""+(position + 1));

        holder.itemView.setOnClickListener(v -> {
            Logs.d("点击切换选集item" + item);
            // 未上线的集数
            if(StringUtils.isEmpty(item.url)) {
                // Tapping an unavailable episode only shows a toast; the playing mark and the
                // listener are left untouched.
                ToastUtils.showShort("该集还未上线，敬请期待！");
            } else {
                // Every row is rebound so the previously playing row loses its mark.
                currentEpisode = position;
                notifyDataSetChanged();
                if(listener != null) {
                    // The listener is called after the mark moves and receives the tapped PUrl and
                    // its zero-based position.
                    listener.onDataItemClick(item, position);
                }
            }
        });

    }

    // 内部接口，回调选中事件
    public interface OnDataItemClickListener {
        void onDataItemClick(PUrl item, int position);
    }

    static class VH extends RecyclerView.ViewHolder {
        ItemEpisodeBinding binding;

        public VH(ItemEpisodeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
