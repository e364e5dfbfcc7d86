/*
 * Runs a video search screen whose keyword comes from the launching intent's "keyword" extra, a
 * tapped history chip, the keyboard search action or the search button, all funnelled into
 * performSearch. That method records the keyword in a history list kept as JSON in shared
 * preferences (newest first, at most 10), resets paging and requests page 1. Scrolling the nested
 * scroll view to the bottom calls loadMoreData, which appends the next page. Both share searchId,
 * pageIndex, isLoading and hasMore, and callbacks from an outdated search are dropped. Once
 * results run out, a recommendation grid is built and fetched a single time.
 */
package com.norvaza.xuanyingbrowser.ui;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.MenuProvider;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.norvaza.xuanyingbrowser.R;
import com.norvaza.xuanyingbrowser.adapter.DataListAdapter;
import com.norvaza.xuanyingbrowser.adapter.SearchHistoryAdapter;
import com.norvaza.xuanyingbrowser.adapter.SearchListAdapter;
import com.norvaza.xuanyingbrowser.base.BaseActivity;
import com.norvaza.xuanyingbrowser.bean.DataItem;
import com.norvaza.xuanyingbrowser.databinding.ActivitySearchBinding;
import com.norvaza.xuanyingbrowser.listener.VodListCallback;
import com.norvaza.xuanyingbrowser.listener.onNoDoubleClickListener;
import com.norvaza.xuanyingbrowser.model.VodModel;
import com.norvaza.xuanyingbrowser.net.VodNetUtils;
import com.norvaza.xuanyingbrowser.utils.GsonUtils;
import com.norvaza.xuanyingbrowser.utils.Logs;
import com.norvaza.xuanyingbrowser.utils.SharedPreferencesUtil;
import com.norvaza.xuanyingbrowser.utils.StringUtils;
import com.norvaza.xuanyingbrowser.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity<ActivitySearchBinding> {

    /**
     * A page holding fewer than this many items is taken as the last one: 20 items leaves hasMore
     * true, 7 sets it false.
     */
    private static final int PAGE_SIZE = 20;
    DataListAdapter dataListAdapter;
    private SearchHistoryAdapter historyAdapter;
    private View searchHistoryLayout;
    private SearchListAdapter searchListAdapter;
    private String searchKey = "";
    /**
     * Last page shown for the current search; performSearch resets it to 1 and loadMoreData
     * advances it only when a page comes back with items.
     */
    int pageIndex = 1;
    //每次搜索加一，用于丢弃之前搜索的结果
    int searchId = 0;
    /**
     * Set before each request and cleared in the current search's callback, so the scroll listener
     * never starts a second request while one is pending.
     */
    private boolean isLoading = false;
    private boolean hasMore = true;
    /**
     * Replaced with a new object by loadSearchHistory and by the cap in addSearchHistory, so the
     * adapter is always refreshed through updateHistoryVisibility rather than by sharing this
     * reference.
     */
    private List<String> searchHistoryList= new ArrayList<>();
    /**
     * Keeps initRecommend from building the grid and fetching recommendations more than once per
     * activity.
     */
    private boolean isInitRecommend = false;

    @Override
    public ActivitySearchBinding bindView() {
        setBg(R.color.color_1a1a1a);
        mBinding = ActivitySearchBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void prepareData(Intent intent) {
        if (intent == null) return;
        searchKey = intent.getStringExtra("keyword");
        if (StringUtils.isNotEmpty(searchKey)) {
            // The keyword is filled in and searched from a runnable posted to the edit text, not
            // directly inside prepareData.
            mBinding.etSearch.post(new Runnable() {
                @Override
                public void run() {
                    mBinding.etSearch.setText(searchKey);
                    performSearch(searchKey);
                }
            });
        }
    }

    @Override
    public void initView() {
        setTitle(null);
        searchHistoryLayout = mBinding.searchHistoryLayout;

        // History chips flow left to right and wrap onto new rows.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        mBinding.searchHistoryRecyclerView.setLayoutManager(flexboxLayoutManager);
        historyAdapter = new SearchHistoryAdapter();
        historyAdapter.setOnDataItemClickListener(new SearchHistoryAdapter.OnDataItemClickListener() {
            @Override
            public void onDataItemClick(String item, int position) {
                Logs.d("点击搜索历史：" + item);
                if (item != null) {
                    mBinding.etSearch.setText(item);
                    performSearch(item);
                }
            }
        });
        historyAdapter.submitList(searchHistoryList);
        mBinding.searchHistoryRecyclerView.setAdapter(historyAdapter);
    }

    @Override
    public void initEvent() {
        mBinding.ivBack.setOnClickListener(new onNoDoubleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });
        //输入监听
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box only re-checks whether the history panel should show; current
                // results are left as they are.
                String keyword = s.toString().trim();
                if (StringUtils.isEmpty(keyword)) {
                    updateHistoryVisibility();
                }
            }
        });
        //回车搜索
        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Unlike the button path this text is not trimmed here; performSearch trims it
                    // for the emptiness check and the history entry.
                    String keyword = textView.getText().toString();
                    performSearch(keyword);
                    return true;
                }
                // Other editor actions are not consumed, so they keep their default handling.
                return false;
            }
        });

        mBinding.tvSearch.setOnClickListener(new onNoDoubleClickListener() {
            @Override
            public void onSingleClick(View v) {
                String keyword = mBinding.etSearch.getText().toString().trim();
                performSearch(keyword);
            }
        });

        LinearLayoutManager dataLinearLayoutManager = new LinearLayoutManager(this);
        mBinding.rvList.setLayoutManager(dataLinearLayoutManager);
        searchListAdapter = new SearchListAdapter();
        searchListAdapter.setOnDataItemClickListener(new SearchListAdapter.OnDataItemClickListener() {
            @Override
            public void onDataItemClick(DataItem item, int position) {
                Logs.d("点击搜索结果，播放=" + item);
                UserUtils.gotoVideoDetail(context,item.getVod_id(),null);
            }
        });
        mBinding.rvList.setAdapter(searchListAdapter);
        mBinding.nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // 获取内容View
            View contentView = v.getChildAt(0);
            if (contentView == null) return;
            // 判断是否滚动到底部
            if (scrollY >= (contentView.getMeasuredHeight() - v.getMeasuredHeight())) {
                // 滚动到底部，加载更多数据
                if (!isLoading && hasMore) {
                    loadMoreData();
                }
            }
        });

        mBinding.tvClearHistory.setOnClickListener(v -> {
            clearSearchHistory();
        });
    }

    @Override
    public void initData() {
        loadSearchHistory();
    }

    /**
     * The empty body means menu providers passed to this overload are not registered.
     */
    @Override
    public void addMenuProvider(MenuProvider provider, @NonNull LifecycleOwner owner, @NonNull Lifecycle.State state) {

    }

    /**
     * An empty or blank query only refreshes history visibility and leaves the current results on
     * screen.
     */
    private void performSearch(String query) {
        if (StringUtils.isEmpty(query.trim())) {
            updateHistoryVisibility();
            return;
        }
        setEmptyView(false);
        searchKey= query.trim();
        addSearchHistory(searchKey);
        // The trimmed text goes into history, but the untrimmed query becomes searchKey for this
        // request and later pages: " abc " is stored as "abc" yet searched as " abc ".
        searchKey = query;
        // 重置分页
        pageIndex = 1;
        // A page of an earlier search that answers after this is dropped.
        final int id = ++searchId;
        // Paging bookkeeping only: hasMore is recomputed in the callback, not here.
        showLoading(true);
        isLoading = true;
        VodNetUtils.getVideoSearchList(searchKey, false,pageIndex,new VodListCallback() {
            @Override
            public void onResult(int code, VodModel data, String message) {
                // A newer search has bumped searchId, so this response is ignored and leaves
                // loading state to the newer request.
                if (id != searchId) return;
                showLoading(false);
                isLoading = false;
                if (data != null && data.getList() != null) {
                    hasMore = data.getList().size() >= PAGE_SIZE;
                    // Page 1 replaces whatever list an earlier search left in the adapter.
                    searchListAdapter.submitList(data.getList());

                    // 隐藏搜索历史
                    hideSearchHistory();
                    setEmptyView(data.getList().isEmpty());
                }else{
                    // A null response or list shows the empty view and stops paging; the history
                    // panel stays visible in this case.
                    hasMore = false;
                    setEmptyView(true);
                }
                if (!hasMore){
                    // Recommendations appear once the results end, whether the search was empty,
                    // failed or fit in one page.
                    initRecommend();
                }
            }
        });
    }

    /**
     * The empty view and the result list with its tips are always shown as opposites.
     */
    private void setEmptyView(boolean isEmpty) {
        mBinding.llEmpty.setVisibility(isEmpty? View.VISIBLE : View.GONE);
        mBinding.rvList.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        mBinding.tvTips.setVisibility(isEmpty? View.GONE : View.VISIBLE);
    }

    private void loadMoreData() {
        Logs.d("加载更多，pageIndex="+pageIndex);
        isLoading = true;
        showLoading(true);

        // pageIndex is not moved yet, so a failed or empty page leaves it unchanged.
        final int nextPage = pageIndex + 1;
        // Captures without incrementing: only a new performSearch changes searchId and makes this
        // page stale.
        final int id = searchId;

        VodNetUtils.getVideoSearchList(searchKey, false,nextPage,new VodListCallback() {
            @Override
            public void onResult(int code, VodModel data, String message) {
                if (id != searchId) return;
                isLoading = false;
                showLoading(false);
                if (data != null && data.getList()!=null && !data.getList().isEmpty()) {
                    hasMore = data.getList().size() >= PAGE_SIZE;
                    if (!hasMore){
                        initRecommend();
                    }
                    pageIndex = nextPage;
                    // A new list is built so the adapter receives a different object: with 40
                    // items shown and 5 returned, it gets 45, hasMore becomes false and
                    // recommendations load.
                    List<DataItem> currentList = new ArrayList<>(searchListAdapter.getItems());
                    currentList.addAll(data.getList());
                    searchListAdapter.submitList(currentList);
                } else {
                    hasMore = false;
                    Logs.d("没有更多数据");
                    initRecommend();
                }
            }
        });
    }

    private void loadSearchHistory() {
        String historyJson = SharedPreferencesUtil.getString("search_history", "");
        //字符串转Object
        Logs.w("搜索历史="+historyJson);
        // The stored JSON is parsed as a plain List; if that yields null, an empty list is used
        // below.
        searchHistoryList = GsonUtils.strToObj(historyJson,List.class);
        Logs.w("搜索历史 searchHistoryList="+searchHistoryList);
        if(searchHistoryList==null){
            searchHistoryList = new ArrayList<>();
        }
        updateHistoryVisibility();
    }

    private void addSearchHistory(String keyword){
        // Removing an equal entry first moves a repeated keyword to the front instead of
        // duplicating it: [a, b, c] plus b gives [b, a, c].
        searchHistoryList.remove(keyword);
        searchHistoryList.add(0, keyword);
        if (searchHistoryList.size() > 10) {
            // Keeps the 10 newest entries, copying the sublist so the list no longer depends on
            // the larger one.
            searchHistoryList = new ArrayList(searchHistoryList.subList(0, 10));
        }
        Logs.w("添加搜索历史="+keyword+", size="+searchHistoryList.size());
        saveSearchHistory();
        updateHistoryVisibility();
    }

    private void saveSearchHistory() {
        String historyJson = GsonUtils.objToStr(searchHistoryList);
        Logs.e("保存搜索历史="+historyJson);
        SharedPreferencesUtil.putString("search_history", historyJson);
    }

    /**
     * Empties the list in place, stores the empty list as JSON and hides the panel.
     */
    private void clearSearchHistory() {
        searchHistoryList.clear();
        saveSearchHistory();
        updateHistoryVisibility();
    }

    private void updateHistoryVisibility() {
        if (searchHistoryList == null || searchHistoryList.isEmpty()) {
            searchHistoryLayout.setVisibility(View.GONE);
        }else {
            searchHistoryLayout.setVisibility(View.VISIBLE);
            // A copy is submitted because searchHistoryList is later changed in place by add and
            // clear.
            historyAdapter.submitList(new ArrayList<>(searchHistoryList));
        }
    }

    private void hideSearchHistory() {
        searchHistoryLayout.setVisibility(View.GONE);
    }

    private void initRecommend() {
        if (isInitRecommend) return;
        // Set before the fetch, so a failed or empty recommendation response is not retried.
        isInitRecommend = true;
        dataListAdapter = new DataListAdapter();
        dataListAdapter.setListener(new DataListAdapter.OnDataItemClickListener() {
            @Override
            public void onDataItemClick(DataItem item, int position) {
                UserUtils.gotoVideoDetail(context,item.getVod_id(),null);
            }
        });
        // Recommendations show in a three-column grid; tapping one opens its video detail like a
        // search result.
        mBinding.rvLike.setLayoutManager(new GridLayoutManager(context, 3));
        mBinding.rvLike.setAdapter(dataListAdapter);
        VodNetUtils.getVideoRecommendList(new VodListCallback() {
            @Override
            public void onResult(int code, VodModel data, String message) {
                if (data!= null && data.getList()!=null && !data.getList().isEmpty()){
                    dataListAdapter.submitList(data.getList());
                    // The recommendation container is shown only when at least one item came back.
                    mBinding.flRecommend.setVisibility(View.VISIBLE);
                }else{
                    mBinding.flRecommend.setVisibility(View.GONE);
                }
            }
        });
    }

}
