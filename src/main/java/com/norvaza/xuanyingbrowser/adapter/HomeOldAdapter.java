/*
 * Drives a home-screen list with three row kinds, chosen by each HomeModule's type: 0 is an
 * auto-scrolling image banner with dot indicators, a switch button and a search bar; 1 is a titled
 * horizontal strip handed to InnerHorizontalAdapter; 2 is a row of text tabs. Banner auto-scroll
 * runs on a main-thread Handler owned by each banner holder and is started and stopped by the
 * row's window attach and detach events. Tab labels and the tab callback are adapter-wide state
 * set through setTabData and setOnTabChangeListener. Both should be set before the tab row binds,
 * because onBind reads them at that moment.
 */
package com.norvaza.xuanyingbrowser.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.norvaza.xuanyingbrowser.App;
import com.norvaza.xuanyingbrowser.R;
import com.norvaza.xuanyingbrowser.databinding.ItemHomeBannerBinding;
import com.norvaza.xuanyingbrowser.databinding.ItemHomeHorizontalListBinding;
import com.norvaza.xuanyingbrowser.databinding.ItemHomeTabsBinding;
import com.norvaza.xuanyingbrowser.listener.onNoDoubleClickListener;
import com.norvaza.xuanyingbrowser.model.HomeModule;
import com.norvaza.xuanyingbrowser.ui.WebMainActivity;
import com.norvaza.xuanyingbrowser.utils.ConvertUtils;
import com.norvaza.xuanyingbrowser.utils.Logs;

import java.util.List;

public class HomeOldAdapter extends BaseMultiItemAdapter<HomeModule> {
    /**
     * Delay in milliseconds before the first automatic page turn after attach, and between later
     * turns.
     */
    private static final long BANNER_INTERVAL = 5000L; // 5秒自动滚动
    /**
     * Logical banner index, from 0 to item count minus 1, advanced only by the auto-scroll task.
     * It is one field shared by every banner row this adapter binds, and a manual swipe does not
     * change it.
     */
    private int realCurrentIndex = 0;
    /**
     * Labels for the tab row; when null or empty, the tab row binds nothing.
     */
    private List<String> tabTitles;
    private OnTabChangeListener onTabChangeListener;

    /**
     * Holds the banner binding plus the main-thread Handler and the current auto-scroll Runnable,
     * so a rebind can cancel the Runnable posted by the previous bind.
     */
    static class BannerVH extends RecyclerView.ViewHolder {
        ItemHomeBannerBinding binding;
        private final Handler handler = new Handler(Looper.getMainLooper());
        private Runnable autoScrollTask;


        public BannerVH(ItemHomeBannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class HorizontalListVH extends RecyclerView.ViewHolder {
        ItemHomeHorizontalListBinding binding;

        public HorizontalListVH(ItemHomeHorizontalListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class TabVH extends RecyclerView.ViewHolder {
        ItemHomeTabsBinding binding;

        public TabVH(ItemHomeTabsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public HomeOldAdapter(List<HomeModule> data) {
        super(data);

        // 注册不同布局类型
        addItemType(0, new OnMultiItemAdapterListener<HomeModule, BannerVH>() {
            @Override
            public BannerVH onCreate(Context context, ViewGroup viewGroup, int viewType) {
                ItemHomeBannerBinding binding = ItemHomeBannerBinding.inflate(LayoutInflater.from(context), viewGroup, false);
                return new BannerVH(binding);

            }

            // 绑定数据
            @Override
            public void onBind(BannerVH holder, int position, HomeModule item) {
                // A banner with no items returns here before any listener or task is set, which
                // also keeps the modulo steps below from dividing by zero.
                if (item.getItems() == null || item.getItems().isEmpty()) return;
                Context ctx = holder.itemView.getContext();
                // Launch modes "1" and "2" hide the switch button.
                if(App.launchMode.equals("1") || App.launchMode.equals("2")) {
                    holder.binding.llSwitch.setVisibility(View.GONE);
                }
                holder.binding.llSwitch.setOnClickListener(new onNoDoubleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // Outside launch mode "4" the click finishes the hosting screen, which
                        // requires the adapter's context to be an Activity for the cast. In mode
                        // "4" it opens WebMainActivity instead.
                        if(!App.launchMode.equals("4")) {
                            ((Activity)getContext()).finish();
                        }else {
                            Intent intent = new Intent(getContext(), WebMainActivity.class);
                            getContext().startActivity(intent);
                        }
                    }
                });

                // A new BannerAdapter is built on every bind from the module's items.
                BannerAdapter bannerAdapter = new BannerAdapter(ctx, item.getItems());
                holder.binding.bannerViewPager.setAdapter(bannerAdapter);

                // 设置指示器
                setupIndicators(holder.binding.bannerIndicatorLayout, item.getItems().size(), ctx);

                // 初始定位到"中间页"，方便向左滑动也不会越界
                int startPosition = Integer.MAX_VALUE / 2;
                // With 4 items, Integer.MAX_VALUE / 2 is 1073741823, whose remainder by 4 is 3, so
                // the start becomes 1073741820. Because that is a multiple of the count, page %
                // count is 0 and the banner opens on the first item, matching the dot that
                // setupIndicators draws as selected.
                startPosition -= startPosition % item.getItems().size(); // 对齐到整数

                // Passing false jumps straight to the page without animating through the pages in
                // between.
                holder.binding.bannerViewPager.setCurrentItem(startPosition, false);

                // 为viewpager2添加滑动时的缩放效果，两边的页面缩小
                holder.binding.bannerViewPager.setPageTransformer((page, offset) -> {
                    // 缩放范围：中心item为1f，两侧变小，最小0.95f
                    float scale = 0.95f + (1 - Math.abs(offset)) * 0.05f;
                    // At offset 0 a page gets scale 1 and alpha 1, at offset ±1 scale 0.95 and
                    // alpha 0.8, and at 0.5 scale 0.975 and alpha 0.9. Only the vertical scale is
                    // changed.
                    float alpha = 0.8f + (1 - Math.abs(offset)) * 0.2f;   // 透明度也微调

                    page.setScaleY(scale);
                    page.setAlpha(alpha);
                });

                // 更新指示器状态（滑动时）
                holder.binding.bannerViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        // 获取真实索引
                        int realPos = position % item.getItems().size();
                        // Every selection, manual or automatic, maps the absolute page back into
                        // 0..count-1 before redrawing the dots. For example, page 1073741822 with
                        // 4 items selects dot 2.
                        updateIndicators(holder.binding.bannerIndicatorLayout, realPos);
                    }
                });

                //自动滚动，自动轮播；重新绑定时先停掉上一次的任务
                holder.handler.removeCallbacks(holder.autoScrollTask);
                holder.autoScrollTask = new Runnable() {
                    @Override
                    public void run() {
                        // The counter wraps at the item count, so from index 3 of 4 the next
                        // target is index 0 of the same block, 3 pages back.
                        realCurrentIndex = (realCurrentIndex + 1) % item.getItems().size();
                        // Subtracting current % size gives the start of the current block of size
                        // pages; adding the counter picks the page inside it. For example, with 4
                        // items, page 1073741821 and the counter moving from 1 to 2, the target is
                        // 1073741821 - 1 + 2 = 1073741822.
                        int targetItem = holder.binding.bannerViewPager.getCurrentItem()
                                - (holder.binding.bannerViewPager.getCurrentItem() % item.getItems().size())
                                + realCurrentIndex;
                        holder.binding.bannerViewPager.setCurrentItem(targetItem, true);
                        // Reposting itself keeps the loop going until a detach or the next bind
                        // removes it with removeCallbacks.
                        holder.handler.postDelayed(this, BANNER_INTERVAL);
                    }
                };

                //自动轮播
                holder.itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        // Starts the loop only while the row is in the window, once whatever
                        // number of listeners earlier binds added.
                        holder.handler.removeCallbacks(holder.autoScrollTask);
                        // The first turn happens BANNER_INTERVAL after attach, not immediately.
                        holder.handler.postDelayed(holder.autoScrollTask, BANNER_INTERVAL);
                    }
                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        // Stops the loop when the row leaves the window, for example when it
                        // scrolls off screen, so no pages turn on a detached view.
                        holder.handler.removeCallbacks(holder.autoScrollTask);
                    }
                });

                // A search bar click only writes a debug log.
                holder.binding.searchBar.setOnClickListener((v) -> {
                    Logs.d("点击了搜索");
                });
            }

            // Rebuilds the dots from scratch as count views. The first is drawn as a 16x6 dp
            // selected bar and the rest as 6x6 dp unselected dots, each with a 4 dp left and right
            // margin.
            private void setupIndicators(LinearLayout container, int count, Context context) {
                container.removeAllViews();
                int dotWidthSelected = ConvertUtils.dp2px(16); // 当前选中的指示点宽
                int dotHeightSelected = ConvertUtils.dp2px(6); // 当前选中的指示点高
                int dotDiameterUnselected = ConvertUtils.dp2px(6); // 非选中指示点直径

                for (int i = 0; i < count; i++) {
                    View dot = new View(context);
                    LinearLayout.LayoutParams lp;
                    if (i == 0) {
                        lp = new LinearLayout.LayoutParams(dotWidthSelected, dotHeightSelected);
                        dot.setBackgroundResource(R.drawable.indicator_selected);
                    } else {
                        lp = new LinearLayout.LayoutParams(dotDiameterUnselected, dotDiameterUnselected);
                        dot.setBackgroundResource(R.drawable.indicator_unselected);
                    }
                    lp.setMargins(ConvertUtils.dp2px(4), 0, ConvertUtils.dp2px(4), 0);
                    dot.setLayoutParams(lp);
                    container.addView(dot);
                }
            }

            // Reapplies size and drawable to every existing dot and gives the selected look only
            // to the child at selected; an index outside the child range leaves every dot
            // unselected. It adds and removes no views, so setupIndicators must have built them
            // first.
            private void updateIndicators(LinearLayout container, int selected) {

                int dotWidthSelected = ConvertUtils.dp2px(16); // 当前选中的指示点宽
                int dotHeightSelected = ConvertUtils.dp2px(6); // 当前选中的指示点高
                int dotDiameterUnselected = ConvertUtils.dp2px(6); // 非选中指示点直径
                for (int i = 0; i < container.getChildCount(); i++) {
                    View dot = container.getChildAt(i);
                    LinearLayout.LayoutParams lp;
                    if (i == selected) {
                        lp = new LinearLayout.LayoutParams(dotWidthSelected, dotHeightSelected);
                        dot.setBackgroundResource(R.drawable.indicator_selected);
                    } else {
                        lp = new LinearLayout.LayoutParams(dotDiameterUnselected, dotDiameterUnselected);
                        dot.setBackgroundResource(R.drawable.indicator_unselected);
                    }
                    lp.setMargins(ConvertUtils.dp2px(4), 0, ConvertUtils.dp2px(4), 0);
                    dot.setLayoutParams(lp);
                }
            }
        });
        // Horizontal strip row: each bind sets the title and installs a fresh horizontal
        // LinearLayoutManager and InnerHorizontalAdapter over the module's items.
        addItemType(1, new OnMultiItemAdapterListener<HomeModule, HorizontalListVH>() {
            @Override
            public HorizontalListVH onCreate(Context context, ViewGroup viewGroup, int viewType) {
                ItemHomeHorizontalListBinding binding = ItemHomeHorizontalListBinding.inflate(LayoutInflater.from(context), viewGroup, false);
                return new HorizontalListVH(binding);
            }

            @Override
            public void onBind(HorizontalListVH holder, int position, HomeModule homeModule) {
                holder.binding.moduleTitle.setText(homeModule.getTitle());
                holder.binding.moduleRecyclerView.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext(), RecyclerView.HORIZONTAL, false));
                // 设置数据（homeModule.getItems()是图片和文字的JavaBean列表）
                InnerHorizontalAdapter innerHorizontalAdapter = new InnerHorizontalAdapter(homeModule.getItems());
                holder.binding.moduleRecyclerView.setAdapter(innerHorizontalAdapter);
            }
        });

        // Tab
        addItemType(2, new OnMultiItemAdapterListener<HomeModule, TabVH>() {
            @Override
            public TabVH onCreate(Context context, ViewGroup viewGroup, int viewType) {
                ItemHomeTabsBinding binding = ItemHomeTabsBinding.inflate(LayoutInflater.from(context), viewGroup, false);
                return new TabVH(binding);
            }

            @Override
            public void onBind(TabVH holder, int position, HomeModule homeModule) {
                // Reads the adapter-wide titles rather than the bound HomeModule, so the tab row
                // shows whatever setTabData last supplied.
                List<String> titles = tabTitles;
                if (titles == null || titles.isEmpty()) return;
                Context ctx = holder.itemView.getContext();
                // Clearing first lets a rebind replace the tabs instead of appending a second set.
                holder.binding.tabsContainer.removeAllViews();
                for (int index = 0; index < titles.size(); index++) {
                    String title = titles.get(index);
                    TextView tabView = new TextView(ctx);
                    tabView.setText(title);
                    // These padding values are raw pixels, not dp.
                    tabView.setPadding(32, 16, 32, 16);
                    tabView.setBackgroundResource(R.drawable.tab_selector);
                    // 点击切换
                    int finalIndex = index;
                    // A click clears the selected state on every tab in the container and selects
                    // the clicked one, so one tab looks selected. No tab is selected right after
                    // bind.
                    tabView.setOnClickListener(v -> {
                        // 取消之前选中
                        for (int j = 0; j < holder.binding.tabsContainer.getChildCount(); j++) {
                            holder.binding.tabsContainer.getChildAt(j).setSelected(false);
                        }
                        v.setSelected(true);
                        // 通知外部切换内容
                        if (onTabChangeListener != null) {
                            // finalIndex and title are captured per tab, so the listener receives
                            // the clicked tab's position in tabTitles and its label.
                            onTabChangeListener.onTabSelected(finalIndex, title);
                        }

                    });
                    holder.binding.tabsContainer.addView(tabView);
                }
            }

            //Tab Bar占满一行
            @Override
            public boolean isFullSpanItem(int itemType) {
                // Returning true makes this row take the full width when the list uses a
                // multi-column layout.
                return true;
            }
        });

        // Each row's view type is its HomeModule type, which must be 0, 1 or 2 to match the types
        // registered above.
        onItemViewType((position, list) -> list.get(position).getType());
    }

    // 设置 Tab 数据
    public void setTabData(List<String> tabTitles) {
        // Only stores the list; rows already bound keep their old tabs until they are bound again,
        // for example after a notify call.
        this.tabTitles = tabTitles;
    }

    // 设置切换回调
    public void setOnTabChangeListener(OnTabChangeListener listener) {
        // Stores the single callback used by every tab click; null turns notification off.
        this.onTabChangeListener = listener;
    }

    /**
     * Receives a tab click with the tab's index and label.
     */
    public interface OnTabChangeListener {
        void onTabSelected(int index, String title);
    }
}
