/*
 * Shows the search results for a keyword passed in the launching intent, plus a three-column grid
 * of recommended videos. The keyword is read in prepareData and shown as the title. initEvent
 * builds the result list, and initData starts the search. When the search answers, the list or an
 * empty view is shown, and the recommendation block is then built once. A tap on an item in either
 * list opens the video detail page by the item's vod id.
 */
package com.norvaza.xuanyingbrowser.ui;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvaza.xuanyingbrowser.R;
import com.norvaza.xuanyingbrowser.adapter.DataListAdapter;
import com.norvaza.xuanyingbrowser.adapter.SearchListAdapter;
import com.norvaza.xuanyingbrowser.base.BaseActivity;
import com.norvaza.xuanyingbrowser.bean.DataItem;
import com.norvaza.xuanyingbrowser.databinding.ActivityMiddleBinding;
import com.norvaza.xuanyingbrowser.net.VodNetUtils;
import com.norvaza.xuanyingbrowser.utils.Logs;
import com.norvaza.xuanyingbrowser.utils.UserUtils;

//搜索结果界面
public class MiddleActivity extends BaseActivity<ActivityMiddleBinding> {
    /**
     * Starts as "" and is replaced by the "keyword" extra. getStringExtra returns null when that
     * extra is absent, so the search and the title can receive null.
     */
    private String searchKey = "";
    private SearchListAdapter searchListAdapter;
    /**
     * Set on the first initRecommend call, so later search callbacks don't rebuild the grid or
     * fetch recommendations again.
     */
    private boolean isInitRecommend = false;
    DataListAdapter dataListAdapter;

    @Override
    public ActivityMiddleBinding bindView() {
        // Sets the page background colour before the layout binding is inflated and returned to
        // the base class.
        setBg(R.color.color_1a1a1a);
        mBinding = ActivityMiddleBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void prepareData(Intent intent) {
        // With no intent, searchKey keeps its "" default and the search still runs with it.
        if (intent == null) {
            return;
        }
        searchKey = intent.getStringExtra("keyword");
    }

    @Override
    public void initView() {
        setTitle(searchKey);
    }

    @Override
    public void initEvent() {
        // The result list is a vertical linear list, and searchListAdapter is created here because
        // performSearch submits into it.
        LinearLayoutManager dataLinearLayoutManager = new LinearLayoutManager(this);
        mBinding.rvList.setLayoutManager(dataLinearLayoutManager);

        searchListAdapter = new SearchListAdapter();
        searchListAdapter.setOnDataItemClickListener(new SearchListAdapter.OnDataItemClickListener() {
            @Override
            public void onDataItemClick(DataItem item, int position) {
                //点击详情
                Logs.d("点击搜索结果，播放=" + item);
                UserUtils.gotoVideoDetail(context,item.getVod_id(),null);
            }
        });
        mBinding.rvList.setAdapter(searchListAdapter);
    }

    @Override
    public void initData() {
        // performSearch uses searchListAdapter, so initEvent must have run before this.
        performSearch();
    }

    /**
     * The empty body means providers passed here are never added to this activity.
     */
    @Override
    public void addMenuProvider(@NonNull MenuProvider provider, @NonNull LifecycleOwner owner, @NonNull Lifecycle.State state) {

    }

    private void performSearch() {
        // Hides the empty view, the list and the tips before the request, so nothing from an
        // earlier state shows while loading.
        mBinding.llEmpty.setVisibility(View.GONE);
        mBinding.rvList.setVisibility(View.GONE);
        mBinding.tvTips.setVisibility(View.GONE);
        showLoading(true);
        VodNetUtils.getVideoSearchList(
                searchKey,
                true,
                1,
                (code, data, message) -> {
                    showLoading(false);
                    // A null response, or one with a null list, is treated as empty. A non-null
                    // but empty list is also shown as empty, through isEmpty().
                    if (data != null && data.getList() != null) {
                        searchListAdapter.submitList(data.getList());
                        setEmptyView(data.getList().isEmpty());
                    } else {
                        setEmptyView(true);
                    }
                    // Called after every response, success or not, so recommendations still appear
                    // when the search finds nothing.
                    initRecommend();
                });

    }

    /**
     * Shows either the empty layout or the list with its tips. For example, true shows llEmpty and
     * hides rvList and tvTips, while false does the reverse.
     */
    private void setEmptyView(boolean visible) {
        mBinding.llEmpty.setVisibility(visible ? View.VISIBLE : View.GONE);
        mBinding.rvList.setVisibility(visible ? View.GONE : View.VISIBLE);
        mBinding.tvTips.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    private void initRecommend() {
        if (isInitRecommend) {
            return;
        }
        isInitRecommend = true;

        dataListAdapter = new DataListAdapter();
        dataListAdapter.setListener(new DataListAdapter.OnDataItemClickListener() {
            @Override
            public void onDataItemClick(DataItem item, int position) {
                //点击详情
                UserUtils.gotoVideoDetail(context,item.getVod_id(),null);
            }
        });
        // Recommendations use a three-column grid, unlike the linear search list.
        mBinding.rvLike.setLayoutManager(new GridLayoutManager(context, 3));
        mBinding.rvLike.setAdapter(dataListAdapter);
        VodNetUtils.getVideoRecommendList((code, data, message) -> {
            // A null or empty recommendation list hides the whole flRecommend block instead of
            // showing an empty grid.
            if (data == null || data.getList() == null || data.getList().isEmpty()) {
                mBinding.flRecommend.setVisibility(View.GONE);
            } else {
                dataListAdapter.submitList(data.getList());
                mBinding.flRecommend.setVisibility(View.VISIBLE);
            }
        });
    }
}
