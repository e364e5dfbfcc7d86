/*
 * Builds the home screen: an auto-scrolling image banner with dot indicators, a horizontal row of
 * watch records copied from App.recordModels, and twelve horizontal video sections filled by
 * VodNetUtils.getDoubanList and grouped under six category tabs. onCreateView runs initUI, which
 * creates every adapter and starts the banner timer, then initEvent, then initData, which fires
 * the twelve requests whose callbacks fill the adapters and set each section's visibility. Tab
 * clicks go through checkCategory to updateVideoDetail, which shows sections by what the adapters
 * hold at that moment. The banner's page callback, auto-scroll runnable and indicator code share
 * currentPosition and handler, and onDestroyView empties the handler's queue.
 */
package com.norvaza.xuanyingbrowser.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.norvaza.xuanyingbrowser.App;
import com.norvaza.xuanyingbrowser.R;
import com.norvaza.xuanyingbrowser.adapter.BannerViewPagerAdapter;
import com.norvaza.xuanyingbrowser.adapter.HomeRecordAdapter;
import com.norvaza.xuanyingbrowser.adapter.HomeVideoBigAdapter;
import com.norvaza.xuanyingbrowser.adapter.HomeVideoNormalAdapter;
import com.norvaza.xuanyingbrowser.base.BaseFragment;
import com.norvaza.xuanyingbrowser.bean.DoubanItem;
import com.norvaza.xuanyingbrowser.databinding.FragmentHomeBinding;
import com.norvaza.xuanyingbrowser.listener.onNoDoubleClickListener;
import com.norvaza.xuanyingbrowser.model.LookRecordModel;
import com.norvaza.xuanyingbrowser.net.VodNetUtils;
import com.norvaza.xuanyingbrowser.ui.DoubanListActivity;
import com.norvaza.xuanyingbrowser.ui.SearchActivity;
import com.norvaza.xuanyingbrowser.ui.WebMainActivity;
import com.norvaza.xuanyingbrowser.utils.DateUtils;
import com.norvaza.xuanyingbrowser.utils.Logs;
import com.norvaza.xuanyingbrowser.utils.UserUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Most methods reach views through binding, so they need onCreateView to have run first; only
 * newInstance, gotoSearchPage and clickMore do without it.
 */
public class HomeFragment extends BaseFragment {

    /**
     * Assigned in onCreateView and read by nearly every method and callback below, including the
     * network callbacks and the banner runnable.
     */
    private FragmentHomeBinding binding;
    /**
     * Placeholder years; initData overwrites both from the current date before it starts the
     * requests.
     */
    String currentYear = "2025";
    String lastYear = "2024";

    /**
     * Creates the fragment with no arguments; all setup happens in onCreateView.
     */
    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the returned root is handed back to the fragment host
        // rather than added to container here.
        binding = FragmentHomeBinding.inflate(inflater, container, false);

        // initUI must run before initData: the request callbacks started by initData call
        // submitList on adapters that initUI creates, and tab clicks wired in initEvent read those
        // adapters through updateVideoDetail.
        initUI();
        initEvent();
        initData();
        return binding.getRoot();
    }


    /**
     * Each RecyclerView gets its own horizontal LinearLayoutManager, since one layout manager
     * cannot be attached to two RecyclerViews at once.
     */
    private void initUI() {
        setupViewPager();
        // Posts the first banner tick 5000 ms out; the tick chain stays on handler until
        // onDestroyView clears it.
        startAutoScroll();

        // In launch modes "1" and "2" both switch buttons are hidden; any other mode leaves them
        // at their layout visibility. App.launchMode must be non-null here, since equals is called
        // on it.
        if (App.launchMode.equals("1") || App.launchMode.equals("2")) {
            binding.llSwitch.setVisibility(View.GONE);
            binding.llSwitch2.setVisibility(View.GONE);
        }
        binding.llSwitch.setOnClickListener(new onNoDoubleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Outside mode "4" the switch closes the host activity, which needs getContext()
                // to be an Activity for the cast; in mode "4" it opens WebMainActivity on top
                // instead.
                if (!App.launchMode.equals("4")) {
                    ((Activity) getContext()).finish();
                } else {
                    Intent i = new Intent(getContext(), WebMainActivity.class);
                    getContext().startActivity(i);
                }
            }
        });
        binding.llSwitch2.setOnClickListener(new onNoDoubleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Same behaviour as llSwitch, so either button gives the same result in every
                // launch mode.
                if (!App.launchMode.equals("4")) {
                    ((Activity) getContext()).finish();
                } else {
                    Intent i = new Intent(getContext(), WebMainActivity.class);
                    getContext().startActivity(i);
                }
            }
        });

        // Both search bars lead to the same SearchActivity through gotoSearchPage.
        binding.searchBar.setOnClickListener(new onNoDoubleClickListener() {
            @Override
            public void onSingleClick(View v) {
                gotoSearchPage();
            }
        });

        binding.searchBar2.setOnClickListener(new onNoDoubleClickListener() {
            @Override
            public void onSingleClick(View v) {
                gotoSearchPage();
            }
        });

        // Opens the page for UserUtils.FLAG_PLAY_LIST, the same target as tvMore in initEvent.
        binding.llRecord.setOnClickListener(new onNoDoubleClickListener() {
            @Override
            public void onSingleClick(View v) {
                UserUtils.gotoPage(getActivity(), UserUtils.FLAG_PLAY_LIST);
            }
        });

        LinearLayoutManager recordLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.rvRecord.setLayoutManager(recordLayoutManager);
        // The record row shows a copy of what App.recordModels holds at this point; later changes
        // reach the screen through refreshData, which must not clear the shared list.
        recordModels = new ArrayList<>(App.recordModels);
        Logs.w("播放记录=" + recordModels.size());
        // The adapter is built over recordModels itself, which is why refreshData refills that
        // list in place instead of assigning a new one.
        recordAdapter = new HomeRecordAdapter(recordModels);
        binding.rvRecord.setAdapter(recordAdapter);


        // The twelve section adapters start from the empty videoModel lists; their contents arrive
        // later through submitList in updateVideoList.
        adapter1Normal = new HomeVideoNormalAdapter(videoModel1);
        adapter2Normal = new HomeVideoNormalAdapter(videoModel2);
        adapter21Normal = new HomeVideoNormalAdapter(videoModel21);


        adapter3Normal = new HomeVideoNormalAdapter(videoModel3);
        adapter31Normal = new HomeVideoNormalAdapter(videoModel31);

        adapter4Normal = new HomeVideoNormalAdapter(videoModel4);
        adapter41Normal = new HomeVideoNormalAdapter(videoModel41);

        adapter5Normal = new HomeVideoNormalAdapter(videoModel5);
        adapter51Normal = new HomeVideoNormalAdapter(videoModel51);

        // Sections 6, 7 and 8 use the big item adapter; the other nine sections use the normal
        // one.
        adapter6Big = new HomeVideoBigAdapter(videoModel6);
        adapter7Big = new HomeVideoBigAdapter(videoModel7);
        adapter8Big = new HomeVideoBigAdapter(videoModel8);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        LinearLayoutManager layoutManager21 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);

        LinearLayoutManager layoutManager3 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        LinearLayoutManager layoutManager31 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);

        LinearLayoutManager layoutManager4 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        LinearLayoutManager layoutManager41 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);

        LinearLayoutManager layoutManager5 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        LinearLayoutManager layoutManager51 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);

        LinearLayoutManager layoutManager6 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        LinearLayoutManager layoutManager7 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        LinearLayoutManager layoutManager8 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);

        // The number suffix pairs view, manager and adapter: rvList21 gets layoutManager21 and
        // adapter21Normal, and so on; mixing them up would put one section's items in another
        // section's row.
        binding.rvList1.setLayoutManager(layoutManager1);
        binding.rvList2.setLayoutManager(layoutManager2);
        binding.rvList21.setLayoutManager(layoutManager21);

        binding.rvList3.setLayoutManager(layoutManager3);
        binding.rvList31.setLayoutManager(layoutManager31);

        binding.rvList4.setLayoutManager(layoutManager4);
        binding.rvList41.setLayoutManager(layoutManager41);

        binding.rvList5.setLayoutManager(layoutManager5);
        binding.rvList51.setLayoutManager(layoutManager51);

        binding.rvList6.setLayoutManager(layoutManager6);
        binding.rvList7.setLayoutManager(layoutManager7);
        binding.rvList8.setLayoutManager(layoutManager8);

        binding.rvList1.setAdapter(adapter1Normal);
        binding.rvList2.setAdapter(adapter2Normal);
        binding.rvList21.setAdapter(adapter21Normal);

        binding.rvList3.setAdapter(adapter3Normal);
        binding.rvList31.setAdapter(adapter31Normal);

        binding.rvList4.setAdapter(adapter4Normal);
        binding.rvList41.setAdapter(adapter41Normal);

        binding.rvList5.setAdapter(adapter5Normal);
        binding.rvList51.setAdapter(adapter51Normal);

        binding.rvList6.setAdapter(adapter6Big);
        binding.rvList7.setAdapter(adapter7Big);
        binding.rvList8.setAdapter(adapter8Big);
    }

    /**
     * Uses getActivity() as the Intent context, and Fragment.startActivity needs the fragment to
     * be attached when the click arrives.
     */
    private void gotoSearchPage() {
        Intent intent = new Intent(getActivity(), SearchActivity.class);
        startActivity(intent);
    }


    /**
     * Tab clicks use plain listeners, while the more links use onNoDoubleClickListener. Each more
     * link passes a title plus the tag and type that the matching request in updateVideoList uses,
     * e.g. tvMore2 sends "热门" and "movie" like list 2.
     */
    private void initEvent() {
        binding.tvCategory0.setOnClickListener(view -> checkCategory(0));
        binding.tvCategory1.setOnClickListener(view -> checkCategory(1));
        binding.tvCategory2.setOnClickListener(view -> checkCategory(2));
        binding.tvCategory3.setOnClickListener(view -> checkCategory(3));
        binding.tvCategory4.setOnClickListener(view -> checkCategory(4));
        binding.tvCategory5.setOnClickListener(view -> checkCategory(5));

        // tvMore belongs to the record row and opens the play list, not DoubanListActivity.
        binding.tvMore.setOnClickListener(new onNoDoubleClickListener() {
            @Override
            public void onSingleClick(View v) {
                UserUtils.gotoPage(getActivity(), UserUtils.FLAG_PLAY_LIST);
            }
        });

        binding.tvMore1.setOnClickListener(new onNoDoubleClickListener() {
            @Override
            public void onSingleClick(View v) {
                clickMore("正在热映", "热映", "movie");
            }
        });

        binding.tvMore2.setOnClickListener(new onNoDoubleClickListener() {
            @Override
            public void onSingleClick(View v) {
                clickMore("热门电影", "热门", "movie");
            }
        });

        binding.tvMore21.setOnClickListener(new onNoDoubleClickListener() {
            @Override
            public void onSingleClick(View v) {
                clickMore("最新电影", "最新", "movie");
            }
        });


        binding.tvMore3.setOnClickListener(new onNoDoubleClickListener() {
            @Override
            public void onSingleClick(View v) {
                clickMore("热门电视剧", "热门", "tv");
            }
        });

        binding.tvMore31.setOnClickListener(new onNoDoubleClickListener() {
            @Override
            public void onSingleClick(View v) {
                clickMore("最新电视剧", "最新", "tv");
            }
        });

        binding.tvMore4.setOnClickListener(new onNoDoubleClickListener() {
            @Override
            public void onSingleClick(View v) {
                clickMore("热门动漫", "动漫", "");
            }
        });

        binding.tvMore41.setOnClickListener(new onNoDoubleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Tag "动画" with an empty type matches the request behind list 41.
                clickMore("Bangumi每日放送", "动画", "");
            }
        });

        binding.tvMore5.setOnClickListener(new onNoDoubleClickListener() {
            @Override
            public void onSingleClick(View v) {
                clickMore("热门综艺", "综艺", "tv");
            }
        });
        binding.tvMore51.setOnClickListener(new onNoDoubleClickListener() {
            @Override
            public void onSingleClick(View v) {
                clickMore("最新综艺", "综艺", "");
            }
        });
        binding.tvMore6.setOnClickListener(new onNoDoubleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Tag "TOP250" with type "movie" matches the request behind list 6.
                clickMore("豆瓣电影TOP250", "TOP250", "movie");
            }
        });
        binding.tvMore7.setOnClickListener(new onNoDoubleClickListener() {
            @Override
            public void onSingleClick(View v) {
                clickMore("豆瓣国产剧集榜", "国产剧集", "");
            }
        });
        binding.tvMore8.setOnClickListener(new onNoDoubleClickListener() {
            @Override
            public void onSingleClick(View v) {
                clickMore("豆瓣全球剧集榜", "international", "");
            }
        });
    }

    /**
     * Resets all six tabs to the unselected look, then styles the chosen one and rebuilds section
     * visibility. An index outside 0 to 5 leaves every tab unselected and the sections as they
     * were, since no case calls updateVideoDetail.
     */
    private void checkCategory(int index) {
        // Clearing every tab first keeps a single one highlighted, whichever was selected before.
        binding.tvCategory0.setBackground(null);
        binding.tvCategory0.setTextColor(getResources().getColor(R.color.color_999));

        binding.tvCategory1.setBackground(null);
        binding.tvCategory1.setTextColor(getResources().getColor(R.color.color_999));

        binding.tvCategory2.setBackground(null);
        binding.tvCategory2.setTextColor(getResources().getColor(R.color.color_999));

        binding.tvCategory3.setBackground(null);
        binding.tvCategory3.setTextColor(getResources().getColor(R.color.color_999));

        binding.tvCategory4.setBackground(null);
        binding.tvCategory4.setTextColor(getResources().getColor(R.color.color_999));

        binding.tvCategory5.setBackground(null);
        binding.tvCategory5.setTextColor(getResources().getColor(R.color.color_999));
        switch (index) {
            case 0:
                binding.tvCategory0.setBackgroundResource(R.drawable.bg_home_category_nov);
                binding.tvCategory0.setTextColor(getResources().getColor(R.color.white));
                updateVideoDetail(0);
                break;
            case 1:
                binding.tvCategory1.setBackgroundResource(R.drawable.bg_home_category_nov);
                binding.tvCategory1.setTextColor(getResources().getColor(R.color.white));
                updateVideoDetail(1);
                break;
            case 2:
                binding.tvCategory2.setBackgroundResource(R.drawable.bg_home_category_nov);
                binding.tvCategory2.setTextColor(getResources().getColor(R.color.white));
                updateVideoDetail(2);
                break;
            case 3:
                binding.tvCategory3.setBackgroundResource(R.drawable.bg_home_category_nov);
                binding.tvCategory3.setTextColor(getResources().getColor(R.color.white));
                updateVideoDetail(3);
                break;
            case 4:
                binding.tvCategory4.setBackgroundResource(R.drawable.bg_home_category_nov);
                binding.tvCategory4.setTextColor(getResources().getColor(R.color.white));
                updateVideoDetail(4);
                break;
            case 5:
                binding.tvCategory5.setBackgroundResource(R.drawable.bg_home_category_nov);
                binding.tvCategory5.setTextColor(getResources().getColor(R.color.white));
                updateVideoDetail(5);
                break;
        }
    }

    /**
     * Example: if DateUtils.getYear returns 2026, currentYear becomes "2026" and lastYear "2025";
     * both are logged before the requests start.
     */
    private void initData() {
        int year = DateUtils.getYear(new Date());
        currentYear = String.valueOf(year);
        lastYear = String.valueOf(year - 1);
        Logs.d("当年份=" + lastYear + "-" + currentYear);
        // Results arrive in callbacks, so each section keeps its layout visibility until its own
        // request answers.
        updateVideoList();
    }

    /**
     * Hides all twelve sections (header layout and list), then shows those belonging to typeId
     * whose adapter holds items. Tab 0 shows sections 1 to 8 but none of 21, 31, 41 or 51; tabs 1
     * to 4 show the pairs 2 and 21, 3 and 31, 4 and 41, 5 and 51; tab 5 shows 6, 7 and 8.
     */
    private void updateVideoDetail(int typeId) {
        binding.llList1.setVisibility(View.GONE);
        binding.llList2.setVisibility(View.GONE);
        binding.llList3.setVisibility(View.GONE);
        binding.llList4.setVisibility(View.GONE);
        binding.llList5.setVisibility(View.GONE);
        binding.llList6.setVisibility(View.GONE);
        binding.llList7.setVisibility(View.GONE);
        binding.llList8.setVisibility(View.GONE);
        binding.llList21.setVisibility(View.GONE);
        binding.llList31.setVisibility(View.GONE);
        binding.llList41.setVisibility(View.GONE);
        binding.llList51.setVisibility(View.GONE);
        binding.rvList1.setVisibility(View.GONE);
        binding.rvList2.setVisibility(View.GONE);
        binding.rvList3.setVisibility(View.GONE);
        binding.rvList4.setVisibility(View.GONE);
        binding.rvList5.setVisibility(View.GONE);
        binding.rvList6.setVisibility(View.GONE);
        binding.rvList7.setVisibility(View.GONE);
        binding.rvList8.setVisibility(View.GONE);
        binding.rvList21.setVisibility(View.GONE);
        binding.rvList31.setVisibility(View.GONE);
        binding.rvList41.setVisibility(View.GONE);
        binding.rvList51.setVisibility(View.GONE);
        // Emptiness is read from getItems() at click time, so a section whose request has not
        // answered yet stays hidden here until its callback sets it again.
        if (typeId == 0) {
            if (!adapter1Normal.getItems().isEmpty()) {
                binding.llList1.setVisibility(View.VISIBLE);
                binding.rvList1.setVisibility(View.VISIBLE);
            }
            if (!adapter2Normal.getItems().isEmpty()) {
                binding.llList2.setVisibility(View.VISIBLE);
                binding.rvList2.setVisibility(View.VISIBLE);
            }
            if (!adapter3Normal.getItems().isEmpty()) {
                binding.llList3.setVisibility(View.VISIBLE);
                binding.rvList3.setVisibility(View.VISIBLE);
            }
            if (!adapter4Normal.getItems().isEmpty()) {
                binding.llList4.setVisibility(View.VISIBLE);
                binding.rvList4.setVisibility(View.VISIBLE);
            }
            if (!adapter5Normal.getItems().isEmpty()) {
                binding.llList5.setVisibility(View.VISIBLE);
                binding.rvList5.setVisibility(View.VISIBLE);
            }
            if (!adapter6Big.getItems().isEmpty()) {
                binding.llList6.setVisibility(View.VISIBLE);
                binding.rvList6.setVisibility(View.VISIBLE);
            }
            if (!adapter7Big.getItems().isEmpty()) {
                binding.llList7.setVisibility(View.VISIBLE);
                binding.rvList7.setVisibility(View.VISIBLE);
            }
            if (!adapter8Big.getItems().isEmpty()) {
                binding.llList8.setVisibility(View.VISIBLE);
                binding.rvList8.setVisibility(View.VISIBLE);
            }
        } else if (typeId == 1) {
            if (!adapter2Normal.getItems().isEmpty()) {
                binding.llList2.setVisibility(View.VISIBLE);
                binding.rvList2.setVisibility(View.VISIBLE);
            }
            if (!adapter21Normal.getItems().isEmpty()) {
                binding.llList21.setVisibility(View.VISIBLE);
                binding.rvList21.setVisibility(View.VISIBLE);
            }
        } else if (typeId == 2) {
            if (!adapter3Normal.getItems().isEmpty()) {
                binding.llList3.setVisibility(View.VISIBLE);
                binding.rvList3.setVisibility(View.VISIBLE);
            }
            if (!adapter31Normal.getItems().isEmpty()) {
                binding.llList31.setVisibility(View.VISIBLE);
                binding.rvList31.setVisibility(View.VISIBLE);
            }
        } else if (typeId == 3) {
            if (!adapter4Normal.getItems().isEmpty()) {
                binding.llList4.setVisibility(View.VISIBLE);
                binding.rvList4.setVisibility(View.VISIBLE);
            }
            if (!adapter41Normal.getItems().isEmpty()) {
                binding.llList41.setVisibility(View.VISIBLE);
                binding.rvList41.setVisibility(View.VISIBLE);
            }
        } else if (typeId == 4) {
            if (!adapter5Normal.getItems().isEmpty()) {
                binding.llList5.setVisibility(View.VISIBLE);
                binding.rvList5.setVisibility(View.VISIBLE);
            }
            if (!adapter51Normal.getItems().isEmpty()) {
                binding.llList51.setVisibility(View.VISIBLE);
                binding.rvList51.setVisibility(View.VISIBLE);
            }
        } else if (typeId == 5) {
            if (!adapter6Big.getItems().isEmpty()) {
                binding.llList6.setVisibility(View.VISIBLE);
                binding.rvList6.setVisibility(View.VISIBLE);
            }
            if (!adapter7Big.getItems().isEmpty()) {
                binding.llList7.setVisibility(View.VISIBLE);
                binding.rvList7.setVisibility(View.VISIBLE);
            }
            if (!adapter8Big.getItems().isEmpty()) {
                binding.llList8.setVisibility(View.VISIBLE);
                binding.rvList8.setVisibility(View.VISIBLE);
            }
        } else {
            // Any other typeId only logs; every section stays hidden from the step above.
            Logs.e("没了");
        }
    }


    /**
     * Built in initUI over recordModels and refreshed by refreshData.
     */
    HomeRecordAdapter recordAdapter;

    /**
     * Clears and refills the fragment's own list, which the adapter reads, from App.recordModels,
     * then shows llRecord when there is at least one record and hides it when there are none. It
     * dereferences binding and recordAdapter, so it needs onCreateView to have run.
     */
    public void refreshData() {
        recordModels.clear();
        recordModels.addAll(App.recordModels);
        if (recordModels.isEmpty()) {
            binding.llRecord.setVisibility(View.GONE);
        } else {
            binding.llRecord.setVisibility(View.VISIBLE);
        }
        recordAdapter.notifyDataSetChanged();
    }


    /**
     * One adapter per section; the suffix matches that section's rvList, llList and tvMore views.
     */
    HomeVideoNormalAdapter adapter1Normal;
    HomeVideoNormalAdapter adapter2Normal;
    HomeVideoNormalAdapter adapter21Normal;

    HomeVideoNormalAdapter adapter3Normal;
    HomeVideoNormalAdapter adapter31Normal;

    HomeVideoNormalAdapter adapter4Normal;
    HomeVideoNormalAdapter adapter41Normal;

    HomeVideoNormalAdapter adapter5Normal;
    HomeVideoNormalAdapter adapter51Normal;

    HomeVideoBigAdapter adapter6Big;
    HomeVideoBigAdapter adapter7Big;
    HomeVideoBigAdapter adapter8Big;

    /**
     * Not final because initUI replaces it with a copy of App.recordModels before the adapter is
     * built.
     */
    private List<LookRecordModel> recordModels = new ArrayList<>();
    /**
     * Empty lists handed to the section adapters' constructors in initUI.
     */
    private final List<DoubanItem> videoModel1 = new ArrayList<>();
    private final List<DoubanItem> videoModel2 = new ArrayList<>();
    private final List<DoubanItem> videoModel21 = new ArrayList<>();

    private final List<DoubanItem> videoModel3 = new ArrayList<>();
    private final List<DoubanItem> videoModel31 = new ArrayList<>();

    private final List<DoubanItem> videoModel4 = new ArrayList<>();
    private final List<DoubanItem> videoModel41 = new ArrayList<>();

    private final List<DoubanItem> videoModel5 = new ArrayList<>();
    private final List<DoubanItem> videoModel51 = new ArrayList<>();

    private final List<DoubanItem> videoModel6 = new ArrayList<>();
    private final List<DoubanItem> videoModel7 = new ArrayList<>();

    private final List<DoubanItem> videoModel8 = new ArrayList<>();

    /**
     * Fires twelve requests, each with the numeric arguments 10 and 1 and a tag/type pair naming
     * its section. Each callback ignores code and message, sets the section's header and list
     * visibility from whether data is empty, and submits data to that section's adapter.
     * Visibility here comes from the response alone, without looking at the selected tab.
     */
    private void updateVideoList() {
        VodNetUtils.getDoubanList("热映", "movie", 10, 1, (code, data, message) -> {
            // Header and list get the same visibility: both shown when data has items, both gone
            // when it is empty.
            binding.llList1.setVisibility(!data.isEmpty() ? View.VISIBLE : View.GONE);
            binding.rvList1.setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
            adapter1Normal.submitList(data);
        });
        VodNetUtils.getDoubanList("热门", "movie", 10, 1, (code, data, message) -> {
            binding.llList2.setVisibility(!data.isEmpty() ? View.VISIBLE : View.GONE);
            binding.rvList2.setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
            adapter2Normal.submitList(data);
        });

        VodNetUtils.getDoubanList("最新", "movie", 10, 1, (code, data, message) -> {
            binding.llList21.setVisibility(!data.isEmpty() ? View.VISIBLE : View.GONE);
            binding.rvList21.setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
            adapter21Normal.submitList(data);
        });

        VodNetUtils.getDoubanList("热门", "tv", 10, 1, (code, data, message) -> {
            binding.llList3.setVisibility(!data.isEmpty() ? View.VISIBLE : View.GONE);
            binding.rvList3.setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
            adapter3Normal.submitList(data);
        });

        VodNetUtils.getDoubanList("最新", "tv", 10, 1, (code, data, message) -> {
            binding.llList31.setVisibility(!data.isEmpty() ? View.VISIBLE : View.GONE);
            binding.rvList31.setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
            adapter31Normal.submitList(data);
        });

        // "动漫" and "动画" go with an empty type string, as do the second "综艺" request and lists 7
        // and 8.
        VodNetUtils.getDoubanList("动漫", "", 10, 1, (code, data, message) -> {
            binding.llList4.setVisibility(!data.isEmpty() ? View.VISIBLE : View.GONE);
            binding.rvList4.setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
            adapter4Normal.submitList(data);
        });

        VodNetUtils.getDoubanList("动画", "", 10, 1, (code, data, message) -> {
            binding.llList41.setVisibility(!data.isEmpty() ? View.VISIBLE : View.GONE);
            binding.rvList41.setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
            adapter41Normal.submitList(data);
        });

        VodNetUtils.getDoubanList("综艺", "tv", 10, 1, (code, data, message) -> {
            binding.llList5.setVisibility(!data.isEmpty() ? View.VISIBLE : View.GONE);
            binding.rvList5.setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
            adapter5Normal.submitList(data);
        });

        VodNetUtils.getDoubanList("综艺", "", 10, 1, (code, data, message) -> {
            binding.llList51.setVisibility(!data.isEmpty() ? View.VISIBLE : View.GONE);
            binding.rvList51.setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
            adapter51Normal.submitList(data);
        });

        VodNetUtils.getDoubanList("TOP250", "movie", 10, 1, (code, data, message) -> {
            binding.llList6.setVisibility(!data.isEmpty() ? View.VISIBLE : View.GONE);
            binding.rvList6.setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
            adapter6Big.submitList(data);
        });
        VodNetUtils.getDoubanList("国产剧集", "", 10, 1, (code, data, message) -> {
            binding.llList7.setVisibility(!data.isEmpty() ? View.VISIBLE : View.GONE);
            binding.rvList7.setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
            adapter7Big.submitList(data);
        });

        VodNetUtils.getDoubanList("international", "", 10, 1, (code, data, message) -> {
            binding.llList8.setVisibility(!data.isEmpty() ? View.VISIBLE : View.GONE);
            binding.rvList8.setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
            adapter8Big.submitList(data);
        });
    }

    /**
     * Opens DoubanListActivity with three string extras under the keys "title", "tag" and "type";
     * an empty type is still passed, as "".
     */
    private void clickMore(String title, String tag, String type) {
        Intent intent = new Intent(getActivity(), DoubanListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("tag", tag);
        intent.putExtra("type", type);
        startActivity(intent);
    }


    /**
     * Five fixed image addresses; their order sets the banner and indicator order, and the list
     * size is the modulus for all banner position maths.
     */
    private List<String> bannerImages = Arrays.asList(
            "https://i2.hdslb.com/bfs/new_dyn/4064d18957880632d1667ff11d16ce083546391911598742.jpg",
            "https://i2.hdslb.com/bfs/new_dyn/04e3d69e48b6b2f7cd6c94b2a96d8b343546391911598742.png",
            "https://i2.hdslb.com/bfs/new_dyn/2558b0442d4a66873bbb74cd9abb5e9f3546391911598742.jpg",
            "https://i2.hdslb.com/bfs/new_dyn/a6c4a3dc173b35f6b795d731858b7c343546391911598742.jpg",
            "https://i2.hdslb.com/bfs/new_dyn/8d530e70b24468ce2b2f0cc22ef419f73546391911598742.jpg");

    BannerViewPagerAdapter bannerAdapter;
    /**
     * Bound to the main looper so the auto-scroll runnable runs on the UI thread, where it may
     * touch the ViewPager2.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Index of the shown image in 0 to size-1, written by onPageSelected and by the auto-scroll
     * tick and read by updateIndicators.
     */
    private int currentPosition = 0;

    private void setupViewPager() {
        // 设置适配器
        bannerAdapter = new BannerViewPagerAdapter(bannerImages);
        binding.viewPager.setAdapter(bannerAdapter);

        // 设置初始位置为一个较大的数
        int initialPosition = Integer.MAX_VALUE / 2;
        // Rounds down to a multiple of the image count so the start page shows image 0:
        // Integer.MAX_VALUE / 2 is 1073741823, 1073741823 % 5 is 3, so the start page is
        // 1073741820.
        initialPosition = initialPosition - (initialPosition % bannerImages.size());
        binding.viewPager.setCurrentItem(initialPosition);

        // 设置页面切换监听
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Folds the raw page back to an image index, e.g. page 1073741822 gives 2.
                currentPosition = position % bannerImages.size();
                updateIndicators();
            }
        });

        // 创建指示器
        createIndicators();
    }

    /**
     * Rebuilds the dots from scratch; removeAllViews runs first, so a second call does not
     * duplicate them. Dot 0 starts selected, matching the start page, which maps to image 0.
     */
    private void createIndicators() {
        binding.indicatorLayout.removeAllViews();
        for (int i = 0; i < bannerImages.size(); i++) {
            View indicator = new View(getContext());
            // Each dot gets LinearLayout.LayoutParams; updateIndicatorSize casts to that type, so
            // the dots must keep these params.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    getResources().getDimensionPixelSize(R.dimen.indicator_size),
                    getResources().getDimensionPixelSize(R.dimen.indicator_size));
            params.setMargins(getResources().getDimensionPixelSize(R.dimen.indicator_margin), 0,
                    getResources().getDimensionPixelSize(R.dimen.indicator_margin), 0);
            indicator.setLayoutParams(params);

            if (i == 0) {
                indicator.setBackgroundResource(R.drawable.indicator_selected);
                // 设置初始选中状态的大小
                updateIndicatorSize(indicator, true);
            } else {
                indicator.setBackgroundResource(R.drawable.indicator_normal);
            }

            binding.indicatorLayout.addView(indicator);
        }
    }

    /**
     * getResources() throws on a fragment that is not attached, so the isAdded guard returns early
     * and leaves the dot unchanged in that case.
     */
    private void updateIndicatorSize(View indicator, boolean isSelected) {
        // 检查 Fragment 是否仍然附加到 Activity
        if (!isAdded()) {
            return;
        }
        
        if (isSelected) {
            // Selected and unselected dots differ only in size here; the drawable swap is done by
            // the callers.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) indicator.getLayoutParams();
            params.width = getResources().getDimensionPixelSize(R.dimen.indicator_selected_width);
            params.height = getResources().getDimensionPixelSize(R.dimen.indicator_selected_height);
            indicator.setLayoutParams(params);
        } else {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) indicator.getLayoutParams();
            params.width = getResources().getDimensionPixelSize(R.dimen.indicator_size);
            params.height = getResources().getDimensionPixelSize(R.dimen.indicator_size);
            indicator.setLayoutParams(params);
        }
    }

    /**
     * Restyles every dot on each call, so the old selection is cleared without remembering the
     * previous index. It relies on the dot count equalling bannerImages.size(), so that
     * currentPosition matches one child.
     */
    private void updateIndicators() {
        for (int i = 0; i < binding.indicatorLayout.getChildCount(); i++) {
            View indicator = binding.indicatorLayout.getChildAt(i);
            if (i == currentPosition) {
                indicator.setBackgroundResource(R.drawable.indicator_selected);
                // 更新选中状态的大小
                updateIndicatorSize(indicator, true);
            } else {
                indicator.setBackgroundResource(R.drawable.indicator_normal);
                // 更新未选中状态的大小
                updateIndicatorSize(indicator, false);
            }
        }
    }

    /**
     * Each tick advances one page with animation and reposts itself 5000 ms later, so the chain
     * runs until handler's queue is cleared. Its currentPosition write is recomputed by
     * onPageSelected from the new page anyway.
     */
    private void startAutoScroll() {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                currentPosition = (currentPosition + 1) % bannerImages.size();
                // Advances from the pager's real page rather than currentPosition, because the
                // pager works in the large page range.
                int nextPosition = binding.viewPager.getCurrentItem() + 1;
                binding.viewPager.setCurrentItem(nextPosition);

                // 如果需要循环，当到达一定数量时回到开始的那一圈，停在同一张图
                if (nextPosition > Integer.MAX_VALUE / 2) {
                    // Example from the start page 1073741820: ticks reach 1073741823 with no jump;
                    // the tick to 1073741824 targets 1073741820 + 4, the same page; the next tick
                    // to 1073741825 (image 0) snaps back to 1073741820 (also image 0) without
                    // animation, so the swap cannot be seen.
                    binding.viewPager.setCurrentItem(Integer.MAX_VALUE / 2
                            - (Integer.MAX_VALUE / 2) % bannerImages.size()
                            + nextPosition % bannerImages.size(), false);
                }

                handler.postDelayed(this, 5000); // 每5秒切换一次
            }
        };
        handler.postDelayed(runnable, 5000);
    }

    /**
     * removeCallbacksAndMessages(null) drops every pending post on this handler, not just the
     * banner runnable; startAutoScroll is the only code here that posts to it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the banner loop; the next view starts its own.
        handler.removeCallbacksAndMessages(null);
    }
}
