/*
 * Shows a filterable, paged grid of videos. The category list is fetched first and turned into
 * four filter rows: category, subclass, year and area. Choosing any option updates the matching
 * query field, resets paging and requests page 1. Reaching the bottom of the scroll view requests
 * the next page and appends it to the grid. The fields pageIndex, isLoading, hasMore and listId
 * are shared between the filter listener, the scroll listener and both request callbacks. The
 * search box does not filter this grid; it opens SearchActivity instead.
 */
package com.norvaza.xuanyingbrowser.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvaza.xuanyingbrowser.adapter.DataListAdapter;
import com.norvaza.xuanyingbrowser.adapter.FilterAdapter;
import com.norvaza.xuanyingbrowser.base.BaseFragment;
import com.norvaza.xuanyingbrowser.bean.DataItem;
import com.norvaza.xuanyingbrowser.bean.FilterRow;
import com.norvaza.xuanyingbrowser.databinding.FragmentFindBinding;
import com.norvaza.xuanyingbrowser.listener.VodCategoryCallback;
import com.norvaza.xuanyingbrowser.listener.onNoDoubleClickListener;
import com.norvaza.xuanyingbrowser.model.VodCategory;
import com.norvaza.xuanyingbrowser.model.VodCategoryModel;
import com.norvaza.xuanyingbrowser.net.VodNetUtils;
import com.norvaza.xuanyingbrowser.ui.SearchActivity;
import com.norvaza.xuanyingbrowser.utils.AppUtils;
import com.norvaza.xuanyingbrowser.utils.Logs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FindFragment extends BaseFragment {

    private FragmentFindBinding binding;
    private DataListAdapter dataListAdapter;
    private FilterAdapter filterAdapter;

    // 添加加载更多所需的状态变量
    private boolean isLoading = false;
    /**
     * Set false when a page comes back null or empty, and set true again only by
     * resetAndLoadFirstPage; the scroll listener loads nothing while it is false.
     */
    private boolean hasMore = true; // 初始假设还有更多数据
    /**
     * Each request captures this value when it starts and drops its result if the value has
     * changed. Example: page 2 is requested with id 3, the user picks a filter and listId becomes
     * 4, so the late page-2 result is ignored and not appended to the new list.
     */
    private int listId = 0; // 每次重新加载第一页加一，用于丢弃旧筛选条件的结果

    public static FindFragment newInstance() {
        return new FindFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Views are created here, and initUI must run before initData, because
        // resetAndLoadFirstPage submits to dataListAdapter, which initUI creates.
        binding = FragmentFindBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        // 初始化UI
        initUI();
        // 初始化事件
        initEvent();
        // 初始化数据
        initData();

        return root;
    }

    /**
     * Query parameters sent with every list request. The "全部" option of each filter is stored as
     * an empty string, and type_id_1 starts at 1.
     */
    String searchKey = "";
    int pageIndex = 1;// 默认第一页
    int type_id_1 = 1;
    String vod_class = "";
    /**
     * Not reassigned anywhere in this class, so every request is ordered by "time".
     */
    private String order_by = "time";
    String start_year = "";
    String end_year = "";
    String vod_area = "";

    /**
     * 这里开始xml找到模块后，在进行点击事件
     */
    private void initUI() {
        // 搜索相关
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action is handled, and returning true consumes it. This
            // path sends the text untrimmed, while the button below trims it.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String keyword = v.getText().toString();
                // 执行搜索操作
                performSearch(keyword);
                return true;
            }
            return false;
        });

        // 搜索按钮点击事件
        binding.tvSearch.setOnClickListener(new onNoDoubleClickListener() {
            @Override
            public void onSingleClick(View v) {
                String keyword = binding.etSearch.getText().toString().trim();
                performSearch(keyword);
            }
        });

        // 初始化筛选选项RecyclerView
        LinearLayoutManager filterLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.filterRecyclerView.setLayoutManager(filterLayoutManager);
        filterAdapter = new FilterAdapter();
        binding.filterRecyclerView.setAdapter(filterAdapter);

        // 初始化数据列表RecyclerView
        GridLayoutManager dataGridLayoutManager = new GridLayoutManager(getContext(), 3);
        binding.dataListRecyclerView.setLayoutManager(dataGridLayoutManager);
        dataListAdapter = new DataListAdapter();
        binding.dataListRecyclerView.setAdapter(dataListAdapter);

        // 设置筛选监听器
        filterAdapter.setOnFilterChangedListener((rowIndex, optionIndex, optionValue) -> {
            Logs.d("根据筛选条件重新加载数据 changed: Row " + rowIndex + ", Option " + optionIndex + ": " + optionValue);
            switch (rowIndex) {
                case 0:
                    // Changing the category also clears vod_class and rebuilds row 1 from
                    // categoryMap, so a subclass of the old category is never sent with the new
                    // type id.
                    type_id_1 = optionValue.getType_id();
                    // 默认将二级分类设为“全部”
                    List<VodCategory> subTypes = new ArrayList<>();
                    VodCategory vodCategory = new VodCategory("全部");
                    subTypes.add(vodCategory);
                    List<VodCategory> childList = categoryMap.get(optionValue.getType_name());
                    if (childList != null) {
                        subTypes.addAll(childList);
                    }
                    // Index 1 is the 子类 row. It is rebuilt for every category, so a category
                    // without a child list offers only "全部" and drops the previous subclass.
                    FilterRow subTypeRow = filterAdapter.getItems().get(1);
                    subTypeRow.setOptions(subTypes);
                    subTypeRow.setSelectedOptionIndex(0);
                    vod_class = "";
                    filterAdapter.notifyItemChanged(1); // 通知相应的行更改
                    break;
                case 1:
                    vod_class = optionValue.getType_name();
                    if (vod_class.equals("全部")) {
                        vod_class = "";
                    }
                    break;
                case 2:
                    start_year = optionValue.getType_name();
                    end_year = optionValue.getType_name();
                    // Single years keep the label as both bounds, e.g. "2024" gives start 2024 and
                    // end 2024, as does any label not listed here. Range labels are written newest
                    // first, so "2020-2016" becomes start 2016 and end 2020. "更早" leaves no lower
                    // bound and ends at 1999, and "全部" clears both bounds.
                    switch (start_year) {
                        case "更早":
                            start_year = "";
                            end_year = "1999";
                            break;
                        case "2025":
                            break;
                        case "2024":
                            break;
                        case "2023":
                            break;
                        case "2022":
                            break;
                        case "2021":
                            break;
                        case "2020-2016":
                            start_year = "2016";
                            end_year = "2020";
                            break;
                        case "2015-2011":
                            start_year = "2011";
                            end_year = "2015";
                            break;
                        case "2010-2000":
                            start_year = "2000";
                            end_year = "2010";
                            break;
                        case "全部":
                            start_year = "";
                            end_year = "";
                            break;
                    }
                    break;
                case 3:
                    vod_area = optionValue.getType_name();
                    if (vod_area.equals("全部")) {
                        vod_area = "";
                    }
                    break;
            }
            Logs.d("vod_class=" + vod_class + ", type_id_1=" + type_id_1 + ", vod_area=" + vod_area + ", start_year=" + start_year + ", end_year=" + end_year);
            // 重置分页状态并重新加载第一页数据
            resetAndLoadFirstPage();
        });

        // 添加滚动监听器
        binding.nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 判断是否滑动到底部
                View contentView = v.getChildAt(0);
                if (contentView == null) return;

                // 检查是否滚动到底部 && 不是正在加载 && 还有更多数据
                if (scrollY >= contentView.getMeasuredHeight() - v.getMeasuredHeight() && !isLoading && hasMore) {
                    loadMoreData();
                }
            }
        });
    }

    private void initEvent() {
    }

    private void initData() {
        // A new view shows every filter row at its first option, so the filters start there too.
        type_id_1 = 1;
        vod_class = "";
        start_year = "";
        end_year = "";
        vod_area = "";
        // 加载并设置初始筛选行
        loadInitialFilterRows();
        // 加载初始数据列表
        resetAndLoadFirstPage();
    }

    /**
     * 加载初始的筛选行数据
     */
    private void loadInitialFilterRows() {
        // The rows are built only when the response has a non-empty list. Otherwise the filter
        // list stays empty, so the filter listener can never fire and the grid keeps the default
        // filters.
        VodNetUtils.getVideoCategory(new VodCategoryCallback() {
            @Override
            public void onResult(int code, VodCategoryModel data, String message) {
                Logs.w("视频分类结果 code=" + code + ", data=" + (data != null ? data.getTotal() : null));
                if (data != null && !data.getList().isEmpty()) {
                    List<FilterRow> initialFilters = new ArrayList<>();

                    // categoryMap maps each category name to its child list, which may be null,
                    // and the row-0 handler reads it later. A repeated name keeps only the last
                    // child list. list collects only the first category's children, because that
                    // category is selected first.
                    list = new ArrayList<>();
                    categoryMap = new HashMap<>();
                    List<VodCategory> types = new ArrayList<>();
                    for (VodCategory vodCategory : data.getList()) {
                        types.add(vodCategory);
                        categoryMap.put(vodCategory.getType_name(), vodCategory.getChild());
                        if (types.size() == 1 && vodCategory.getChild() != null) list.addAll(vodCategory.getChild());
                    }

                    initialFilters.add(new FilterRow("分类", types, 0));
                    List<VodCategory> subTypes = new ArrayList<>();
                    VodCategory vodCategory = new VodCategory("全部");
                    subTypes.add(vodCategory);
                    subTypes.addAll(list);
                    initialFilters.add(new FilterRow("子类", subTypes, 0));


                    // These labels must match the cases in the year switch of the filter listener,
                    // or they are sent unchanged as both start and end year.
                    List<VodCategory> years = new ArrayList<>();
                    years.add(new VodCategory("全部"));
                    years.add(new VodCategory("2025"));
                    years.add(new VodCategory("2024"));
                    years.add(new VodCategory("2023"));
                    years.add(new VodCategory("2022"));
                    years.add(new VodCategory("2021"));
                    years.add(new VodCategory("2020-2016"));
                    years.add(new VodCategory("2015-2011"));
                    years.add(new VodCategory("2010-2000"));
                    years.add(new VodCategory("更早"));
                    initialFilters.add(new FilterRow("年份", years, 0));


                    // Area labels are sent verbatim as vod_area, except "全部", which the listener
                    // turns into an empty string.
                    List<VodCategory> areas = new ArrayList<>();
                    areas.add(new VodCategory("全部"));
                    areas.add(new VodCategory("中国大陆"));
                    areas.add(new VodCategory("中国台湾"));
                    areas.add(new VodCategory("中国香港"));
                    areas.add(new VodCategory("美国"));
                    areas.add(new VodCategory("日本"));
                    areas.add(new VodCategory("韩国"));
                    areas.add(new VodCategory("泰国"));
                    areas.add(new VodCategory("法国"));
                    areas.add(new VodCategory("西班牙"));
                    areas.add(new VodCategory("加拿大"));
                    areas.add(new VodCategory("澳大利亚"));
                    areas.add(new VodCategory("其它"));
                    initialFilters.add(new FilterRow("地区", areas, 0));

                    Logs.d("初始筛选项：" + initialFilters.toString());

                    filterAdapter.submitList(initialFilters);
                }
            }
        });

    }


    /**
     * The keyword, possibly empty, is passed to SearchActivity under the "keyword" extra. The
     * filters and the grid here are left unchanged.
     */
    private void performSearch(String query) {
        // 隐藏键盘
        AppUtils.hideKeyboard(binding.etSearch);
        Logs.d("Performing search for: " + query); // 添加日志

        Intent intent = new Intent(getContext(), SearchActivity.class);
        intent.putExtra("keyword", query);// 将搜索关键词传递给 SearchActivity
        startActivity(intent);
    }


    /**
     * Fetches the first page and replaces the adapter's list rather than appending. This call
     * passes an empty search key, while loadMoreData passes searchKey.
     */
    private void getFindVideoList() {
        // 开始加载，设置标志位
        isLoading = true;
        final int id = listId;
        VodNetUtils.getVideoList("", type_id_1, vod_class, order_by, start_year, end_year, vod_area, pageIndex, (code, data, message) -> {
            if (id != listId) return; // 筛选条件已变，丢弃旧结果
            isLoading = false; // 加载完成，重置标志位
            if (data != null && data.getList() != null) {
                hasMore = !data.getList().isEmpty(); // 根据返回数据是否为空更新 hasMore 状态
                dataListAdapter.submitList(data.getList()); // 第一页数据直接提交
            } else {
                hasMore = false; // 没有数据，标记为没有更多
            }
        });
    }


    /**
     * 加载下一页数据
     */
    private void loadMoreData() {
        // 开始加载，设置标志位
        isLoading = true;
        // The page number advances before the request. A failed or empty page sets hasMore to
        // false, which stops further scroll loads until the next reset.
        pageIndex++; // 页码递增
        Logs.d("加载更多，pageIndex=" + pageIndex);
        final int id = listId;

        VodNetUtils.getVideoList(searchKey, type_id_1, vod_class, order_by, start_year, end_year, vod_area, pageIndex, (code, data, message) -> {
            if (id != listId) return; // 筛选条件已变，丢弃旧结果
            isLoading = false; // 加载完成，重置标志位
            if (data != null && data.getList() != null && !data.getList().isEmpty()) {
                // 将新数据追加到现有列表中
                List<DataItem> currentList = new ArrayList<>(dataListAdapter.getItems()); // 获取当前列表的副本
                currentList.addAll(data.getList()); // 添加新数据
                dataListAdapter.submitList(currentList); // 提交更新后的列表
            } else {
                hasMore = false; // 没有更多数据了
                Logs.d("没有更多数据");
            }
        });
    }

    /**
     * 重置分页状态并加载第一页数据
     */
    private void resetAndLoadFirstPage() {
        pageIndex = 1;
        // listId must change before the new request starts, so callbacks still in flight see a
        // different id and return early. isLoading is cleared here because those discarded
        // callbacks would never clear it themselves.
        listId++; // 之前筛选条件的请求作废
        hasMore = true; // 先假设有更多数据
        isLoading = false;
        // 清空适配器数据，准备加载新的第一页
        dataListAdapter.submitList(new ArrayList<>()); // 立即清空显示，即使网络请求还没返回
        getFindVideoList(); // 发起第一页请求
    }

    /**
     * Smoothly scrolls the content back to the top.
     */
    public void scrollToTop() {
        if (binding == null) return; // Safety check
        // post defers the scroll until queued layout has run, so the scroll view has its measured
        // content when it scrolls.
        binding.nestedScrollView.post(() -> {
            binding.nestedScrollView.smoothScrollTo(0, 0); // Use smoothScrollTo for smooth animation
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null; // Avoid memory leaks
    }

    /**
     * Both fields are assigned only in the category callback and stay null until that request
     * succeeds.
     */
    Map<String, List<VodCategory>> categoryMap;
    List<VodCategory> list;
}
