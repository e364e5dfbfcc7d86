/*
 * Builds a home screen with four parts: a looping image banner with dot indicators that advances
 * every five seconds, a horizontal row of watch records copied from App.recordModels, and fourteen
 * horizontal rows of Douban titles, each filled by its own VodNetUtils.getDoubanList request.
 * onCreateView sets up views, adapters and listeners, then starts the requests and selects tab 0.
 * The five category tabs decide which rows are visible, and a sticky copy of the tab bar takes the
 * inline bar's place and mirrors its state once the inline bar scrolls under it. Pull-to-refresh
 * resets the tab, reloads the records and sends every request again, while a main-thread handler
 * drives the banner until onDestroyView clears it.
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
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.norvaza.xuanyingbrowser.App;
import com.norvaza.xuanyingbrowser.R;
import com.norvaza.xuanyingbrowser.adapter.BannerViewPagerAdapter;
import com.norvaza.xuanyingbrowser.adapter.HomeRecordAdapter;
import com.norvaza.xuanyingbrowser.adapter.HomeVideoNormalAdapter;
import com.norvaza.xuanyingbrowser.base.BaseFragment;
import com.norvaza.xuanyingbrowser.bean.DoubanItem;
import com.norvaza.xuanyingbrowser.databinding.FragmentHomeNewBinding;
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

public class HomeNewFragment extends BaseFragment {

    /**
     * Takes no arguments and puts nothing in a Bundle, so every instance starts in the same state
     * and reads everything from App and the network.
     */
    public static HomeNewFragment newInstance() {
        return new HomeNewFragment();
    }

    private FragmentHomeNewBinding binding;

    /**
     * Built once in setupViewPager from bannerImages. The pager's page index can be far larger
     * than the image count, so code that needs an image index reduces positions modulo
     * bannerImages.size().
     */
    BannerViewPagerAdapter bannerAdapter;
    HomeRecordAdapter recordAdapter;

    /**
     * Replaced in initData with the year from DateUtils.getYear on the current date, and lastYear
     * with one less. In this class both are only written to the log.
     */
    String currentYear = "2025";
    String lastYear = "2024";

    /**
     * A fixed list of five banner images. Its size sets the number of indicator dots, the
     * wrap-around for currentPosition and the modulus used to pick a start page and reset the
     * pager.
     */
    private List<String> bannerImages = Arrays.asList(
            "https://i2.hdslb.com/bfs/new_dyn/b8b8d63185f03d4412a5603f3613e9f9589868575.jpg",
            "https://i2.hdslb.com/bfs/new_dyn/7b8e1da015c3175f44f105171eac35f6589868575.jpg",
            "https://i2.hdslb.com/bfs/new_dyn/754a9ef643ebd6b60c5559140545de40589868575.jpg",
            "https://i2.hdslb.com/bfs/new_dyn/707d0a33db78900b2b68a5dc9500f5a0589868575.jpg",
            "https://i2.hdslb.com/bfs/new_dyn/c5a374f6edf3f11df4617d4f53bb7187589868575.jpg"
    );
    /**
     * Bound to the main looper, so the auto-scroll runnable touches the views on the UI thread.
     * onDestroyView empties it with a null token, which drops every pending post.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Index of the banner image being shown, kept in 0 to bannerImages.size() - 1.
     * updateIndicators highlights the dot whose child index equals this value.
     */
    private int currentPosition = 0;

    /**
     * The record row's data. initUI replaces it with a copy, and refreshData clears and refills
     * that same instance in place, so recordAdapter keeps seeing the list it was built with.
     */
    private List<LookRecordModel> recordModels = new ArrayList<>();

    /**
     * One list per movie row, for the tags 热门, 最新, 经典, 豆瓣高分 and 冷门佳片 in that order. Each list goes
     * to its adapter's constructor, but updateVideoList hands results over through submitList and
     * never adds to these lists.
     */
    private final List<DoubanItem> videoModel21 = new ArrayList<>();
    private final List<DoubanItem> videoModel22 = new ArrayList<>();
    private final List<DoubanItem> videoModel23 = new ArrayList<>();
    private final List<DoubanItem> videoModel24 = new ArrayList<>();
    private final List<DoubanItem> videoModel25 = new ArrayList<>();

    /**
     * One list per TV row, for the tags 热门, 国产剧, 港剧, 日剧, 美剧, 英剧 and 韩剧. The digits in the name
     * match the rvList, llList and tvMore views of the same row.
     */
    private final List<DoubanItem> videoModel31 = new ArrayList<>();
    private final List<DoubanItem> videoModel32 = new ArrayList<>();
    private final List<DoubanItem> videoModel33 = new ArrayList<>();
    private final List<DoubanItem> videoModel34 = new ArrayList<>();
    private final List<DoubanItem> videoModel35 = new ArrayList<>();
    private final List<DoubanItem> videoModel36 = new ArrayList<>();
    private final List<DoubanItem> videoModel37 = new ArrayList<>();

    /**
     * Rows for the 日本动画 and 综艺 tags, both requested with type "tv". They are the only rows shown
     * by tabs 3 and 4.
     */
    private final List<DoubanItem> videoModel4 = new ArrayList<>();
    private final List<DoubanItem> videoModel5 = new ArrayList<>();

    /**
     * One adapter per row, created in initUI before initData starts any request. The request
     * callbacks call submitList on these fields, so they must not be null by then.
     */
    HomeVideoNormalAdapter adapter21Normal;
    HomeVideoNormalAdapter adapter22Normal;
    HomeVideoNormalAdapter adapter23Normal;
    HomeVideoNormalAdapter adapter24Normal;
    HomeVideoNormalAdapter adapter25Normal;

    HomeVideoNormalAdapter adapter31Normal;
    HomeVideoNormalAdapter adapter32Normal;
    HomeVideoNormalAdapter adapter33Normal;
    HomeVideoNormalAdapter adapter34Normal;
    HomeVideoNormalAdapter adapter35Normal;
    HomeVideoNormalAdapter adapter36Normal;
    HomeVideoNormalAdapter adapter37Normal;

    HomeVideoNormalAdapter adapter4Normal;
    HomeVideoNormalAdapter adapter5Normal;


    /**
     * The order matters. initUI must create the adapters before initData's requests can reach
     * submitList, and checkCategory(0) runs last to set the tab highlight and row visibility for
     * the default tab. The record row's visibility is not set here; it changes only when
     * refreshData runs.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeNewBinding.inflate(inflater, container, false);

        initUI();
        initEvent();
        initData();

        checkCategory(0);

        return binding.getRoot();
    }

    private void initUI() {
        // setupViewPager positions the pager before startAutoScroll queues its first tick five
        // seconds later, so the first automatic step moves from the centred start page.
        setupViewPager();
        startAutoScroll();

        // In launch modes "1" and "2", both switch buttons are hidden, so their click handlers can
        // only run in other modes.
        if (App.launchMode.equals("1") || App.launchMode.equals("2")) {
            binding.llSwitch.setVisibility(View.GONE);
            binding.llSwitch2.setVisibility(View.GONE);
        }

        // The record row scrolls horizontally, like every title row below.
        LinearLayoutManager recordLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.rvRecord.setLayoutManager(recordLayoutManager);
        // a copy: refreshData clears this list, which must not clear the shared one
        recordModels = new ArrayList<>(App.recordModels);
        // The adapter is built on the local copy. Later refreshes must mutate recordModels, not
        // reassign it, or the adapter would keep showing the old list.
        recordAdapter = new HomeRecordAdapter(recordModels);
        binding.rvRecord.setAdapter(recordAdapter);

        adapter21Normal = new HomeVideoNormalAdapter(videoModel21);
        adapter22Normal = new HomeVideoNormalAdapter(videoModel22);
        adapter23Normal = new HomeVideoNormalAdapter(videoModel23);
        adapter24Normal = new HomeVideoNormalAdapter(videoModel24);
        adapter25Normal = new HomeVideoNormalAdapter(videoModel25);

        adapter31Normal = new HomeVideoNormalAdapter(videoModel31);
        adapter32Normal = new HomeVideoNormalAdapter(videoModel32);
        adapter33Normal = new HomeVideoNormalAdapter(videoModel33);
        adapter34Normal = new HomeVideoNormalAdapter(videoModel34);
        adapter35Normal = new HomeVideoNormalAdapter(videoModel35);
        adapter36Normal = new HomeVideoNormalAdapter(videoModel36);
        adapter37Normal = new HomeVideoNormalAdapter(videoModel37);

        adapter4Normal = new HomeVideoNormalAdapter(videoModel4);
        adapter5Normal = new HomeVideoNormalAdapter(videoModel5);

        // Every row needs its own layout manager: a RecyclerView cannot share one
        // LinearLayoutManager with another.
        LinearLayoutManager layoutManager21 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        LinearLayoutManager layoutManager22 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        LinearLayoutManager layoutManager23 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        LinearLayoutManager layoutManager24 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        LinearLayoutManager layoutManager25 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);

        LinearLayoutManager layoutManager31 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        LinearLayoutManager layoutManager32 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        LinearLayoutManager layoutManager33 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        LinearLayoutManager layoutManager34 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        LinearLayoutManager layoutManager35 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        LinearLayoutManager layoutManager36 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        LinearLayoutManager layoutManager37 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);

        LinearLayoutManager layoutManager4 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        LinearLayoutManager layoutManager5 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);

        binding.rvList21.setLayoutManager(layoutManager21);
        binding.rvList22.setLayoutManager(layoutManager22);
        binding.rvList23.setLayoutManager(layoutManager23);
        binding.rvList24.setLayoutManager(layoutManager24);
        binding.rvList25.setLayoutManager(layoutManager25);

        binding.rvList31.setLayoutManager(layoutManager31);
        binding.rvList32.setLayoutManager(layoutManager32);
        binding.rvList33.setLayoutManager(layoutManager33);
        binding.rvList34.setLayoutManager(layoutManager34);
        binding.rvList35.setLayoutManager(layoutManager35);
        binding.rvList36.setLayoutManager(layoutManager36);
        binding.rvList37.setLayoutManager(layoutManager37);

        binding.rvList4.setLayoutManager(layoutManager4);
        binding.rvList5.setLayoutManager(layoutManager5);

        binding.rvList21.setAdapter(adapter21Normal);
        binding.rvList22.setAdapter(adapter22Normal);
        binding.rvList23.setAdapter(adapter23Normal);
        binding.rvList24.setAdapter(adapter24Normal);
        binding.rvList25.setAdapter(adapter25Normal);

        binding.rvList31.setAdapter(adapter31Normal);
        binding.rvList32.setAdapter(adapter32Normal);
        binding.rvList33.setAdapter(adapter33Normal);
        binding.rvList34.setAdapter(adapter34Normal);
        binding.rvList35.setAdapter(adapter35Normal);
        binding.rvList36.setAdapter(adapter36Normal);
        binding.rvList37.setAdapter(adapter37Normal);

        binding.rvList4.setAdapter(adapter4Normal);
        binding.rvList5.setAdapter(adapter5Normal);

    }

    /**
     * Remembers which of the two tab bars is showing. The scroll listener then changes visibility
     * only when the state flips, not on every scroll event.
     */
    boolean isStickyShown = false;

    private void initEvent() {
        // Runs on every scroll step and compares the screen Y of the inline bar llType with the
        // fixed sticky bar llTypeSticky. For example, if the sticky bar sits at 120 px and the
        // inline bar scrolls up from 300 px, the swap happens once the inline bar reaches 120 px
        // or less. Scrolling back down until the inline bar is below 120 px reverses the swap.
        binding.nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            int[] location = new int[2];
            binding.llType.getLocationOnScreen(location);
            int llTypeTopOnScreen = location[1];

            int[] stickyLocation = new int[2];
            binding.llTypeSticky.getLocationOnScreen(stickyLocation);
            int stickyTopOnScreen = stickyLocation[1];

            if (llTypeTopOnScreen <= stickyTopOnScreen) {
                if (!isStickyShown) {
                    binding.llTypeSticky.setVisibility(View.VISIBLE);
                    // INVISIBLE rather than GONE keeps the inline bar's space in the layout. Its
                    // screen position keeps moving with the content, so the reverse comparison
                    // still works, and the content below does not jump up.
                    binding.llType.setVisibility(View.INVISIBLE);
                    isStickyShown = true;
                }
            } else {
                if (isStickyShown) {
                    binding.llTypeSticky.setVisibility(View.GONE);
                    binding.llType.setVisibility(View.VISIBLE);
                    isStickyShown = false;
                }
            }
        });

        // Pull-to-refresh goes to refreshHome, which ends the spinner on a fixed delay rather than
        // when the requests finish.
        binding.swipeRefresh.setOnRefreshListener(this::refreshHome);

        binding.llSwitch.setOnClickListener(new onNoDoubleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Launch mode "4" opens WebMainActivity on top. Any other mode that reaches this
                // click closes the activity hosting this fragment.
                if (!App.launchMode.equals("4")) {
                    ((Activity)getContext()).finish();
                } else {
                    Intent i = new Intent(getContext(), WebMainActivity.class);
                    getContext().startActivity(i);
                }
            }
        });

        binding.llSwitch2.setOnClickListener(new onNoDoubleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Same rule as llSwitch, so both switch buttons behave the same way.
                if (!App.launchMode.equals("4")) {
                    ((Activity)getContext()).finish();
                } else {
                    Intent i = new Intent(getContext(), WebMainActivity.class);
                    getContext().startActivity(i);
                }
            }
        });

        // Both search bars open the same SearchActivity.
        binding.searchBar.setOnClickListener(new onNoDoubleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                startActivity(intent);
            }
        });
        binding.searchBar2.setOnClickListener(new onNoDoubleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                startActivity(intent);
            }
        });

        // The record header and the tvMore link both open UserUtils.FLAG_PLAY_LIST, the page
        // behind the record row.
        binding.llRecord.setOnClickListener(new onNoDoubleClickListener() {
            @Override
            public void onSingleClick(View v) {
                UserUtils.gotoPage(getActivity(), UserUtils.FLAG_PLAY_LIST);
            }
        });

        // Both tab bars route to checkCategory with the same index, so either bar changes the
        // highlight on both and sets the visible rows.
        binding.tvCategory0.setOnClickListener(view -> checkCategory(0));
        binding.tvCategory1.setOnClickListener(view -> checkCategory(1));
        binding.tvCategory2.setOnClickListener(view -> checkCategory(2));
        binding.tvCategory3.setOnClickListener(view -> checkCategory(3));
        binding.tvCategory4.setOnClickListener(view -> checkCategory(4));
        
        // 设置分类栏悬停区域的点击事件
        binding.tvCategory0Sticky.setOnClickListener(v -> checkCategory(0));
        binding.tvCategory1Sticky.setOnClickListener(v -> checkCategory(1));
        binding.tvCategory2Sticky.setOnClickListener(v -> checkCategory(2));
        binding.tvCategory3Sticky.setOnClickListener(v -> checkCategory(3));
        binding.tvCategory4Sticky.setOnClickListener(v -> checkCategory(4));
        
        binding.tvMore.setOnClickListener(new onNoDoubleClickListener() {
            @Override
            public void onSingleClick(View v) {
                UserUtils.gotoPage(getActivity(), UserUtils.FLAG_PLAY_LIST);
            }
        });

        // Each More link passes the same tag and type that updateVideoList uses for its row, so
        // the list page continues the category shown here. Changing a tag in one place without the
        // other would make the two disagree.
        binding.tvMore21.setOnClickListener(new onNoDoubleClickListener() {
            @Override
            public void onSingleClick(View v) {
                clickMore("豆瓣热播电影", "热门", "movie");
            }
        });
        binding.tvMore22.setOnClickListener(new onNoDoubleClickListener() {
            @Override
            public void onSingleClick(View v) {
                clickMore("豆瓣最新电影", "最新", "movie");
            }
        });
        binding.tvMore23.setOnClickListener(new onNoDoubleClickListener() {
            @Override
            public void onSingleClick(View v) {
                clickMore("豆瓣经典电影", "经典", "movie");
            }
        });
        binding.tvMore24.setOnClickListener(new onNoDoubleClickListener() {
            @Override
            public void onSingleClick(View v) {
                clickMore("豆瓣高分电影", "豆瓣高分", "movie");
            }
        });
        binding.tvMore25.setOnClickListener(new onNoDoubleClickListener() {
            @Override
            public void onSingleClick(View v) {
                clickMore("豆瓣冷门佳片", "冷门佳片", "movie");
            }
        });

        binding.tvMore31.setOnClickListener(new onNoDoubleClickListener() {
            @Override
            public void onSingleClick(View v) {
                clickMore("豆瓣热播电视剧", "热门", "tv");
            }
        });
        binding.tvMore32.setOnClickListener(new onNoDoubleClickListener() {
            @Override
            public void onSingleClick(View v) {
                clickMore("豆瓣国产剧", "国产剧", "tv");
            }
        });
        binding.tvMore33.setOnClickListener(new onNoDoubleClickListener() {
            @Override
            public void onSingleClick(View v) {
                clickMore("豆瓣港剧", "港剧", "tv");
            }
        });
        binding.tvMore34.setOnClickListener(new onNoDoubleClickListener() {
            @Override
            public void onSingleClick(View v) {
                clickMore("豆瓣日剧", "日剧", "tv");
            }
        });
        binding.tvMore35.setOnClickListener(new onNoDoubleClickListener() {
            @Override
            public void onSingleClick(View v) {
                clickMore("豆瓣美剧", "美剧", "tv");
            }
        });
        binding.tvMore36.setOnClickListener(new onNoDoubleClickListener() {
            @Override
            public void onSingleClick(View v) {
                clickMore("豆瓣英剧", "英剧", "tv");
            }
        });
        binding.tvMore37.setOnClickListener(new onNoDoubleClickListener() {
            @Override
            public void onSingleClick(View v) {
                clickMore("豆瓣韩剧", "韩剧", "tv");
            }
        });

        binding.tvMore4.setOnClickListener(new onNoDoubleClickListener() {
            @Override
            public void onSingleClick(View v) {
                clickMore("豆瓣热播动画", "日本动画", "tv");
            }
        });
        binding.tvMore5.setOnClickListener(new onNoDoubleClickListener() {
            @Override
            public void onSingleClick(View v) {
                clickMore("豆瓣热播综艺", "综艺", "tv");
            }
        });
    }

    /**
     * Clears all five inline tabs, highlights the one at index, and then sets the rows shown for
     * it. An index outside 0 to 4 leaves every tab plain and skips updateVideoDetail, so row
     * visibility stays as it was. The sticky bar is then set to match.
     */
    private void checkCategory(int index) {
        // 恢复所有分类的初始状态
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

        // 设置选中的分类状态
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
        }

        // 同步更新悬停区域的分类状态
        updateStickyCategory(index);
    }

    /**
     * The sticky bar is rebuilt from the index rather than copied from the inline views. Position
     * i in both arrays must refer to the same category for the two bars to agree.
     */
    private void updateStickyCategory(int index) {
        // 获取普通区域和悬停区域的分类按钮
        TextView[] normal = {
            binding.tvCategory0, binding.tvCategory1, binding.tvCategory2, 
            binding.tvCategory3, binding.tvCategory4
        };
        
        TextView[] sticky = {
            binding.tvCategory0Sticky, binding.tvCategory1Sticky, binding.tvCategory2Sticky,
            binding.tvCategory3Sticky, binding.tvCategory4Sticky
        };

        // 更新悬停区域的分类状态，与普通区域完全一致
        for (int i = 0; i < normal.length; i++) {
            // Uses the same drawable and colours as checkCategory, so both bars look the same
            // whichever one the user tapped.
            if (i == index) {
                sticky[i].setBackgroundResource(R.drawable.bg_home_category_nov);
                sticky[i].setTextColor(getResources().getColor(R.color.white));
            } else {
                sticky[i].setBackground(null);
                sticky[i].setTextColor(getResources().getColor(R.color.color_999));
            }
        }
    }


    /**
     * Fetches the year once when the view is created. For example, a current year of N sets
     * currentYear to "N" and lastYear to "N-1" as strings, and the log shows lastYear-currentYear.
     */
    private void initData() {
        int year = DateUtils.getYear(new Date());
        currentYear = String.valueOf(year);
        lastYear = String.valueOf(year - 1);
        Logs.d("当年份=" + lastYear + "-" + currentYear);

        // Starts all fourteen requests at once. Results arrive through callbacks that fill the
        // rows on their own, in whatever order they complete.
        updateVideoList();
    }

    /**
     * First hides every header and list, then shows only the rows of the chosen tab. Tab 0 shows
     * rows 21, 22, 31, 4 and 5, tab 1 shows the five movie rows 21 to 25, tab 2 shows the seven TV
     * rows 31 to 37, tab 3 shows row 4 and tab 4 shows row 5. A row hidden earlier for empty data
     * is shown again here if its tab includes it.
     */
    private void updateVideoDetail(int typeId) {
        binding.llList21.setVisibility(View.GONE);
        binding.llList22.setVisibility(View.GONE);
        binding.llList23.setVisibility(View.GONE);
        binding.llList24.setVisibility(View.GONE);
        binding.llList25.setVisibility(View.GONE);

        binding.llList31.setVisibility(View.GONE);
        binding.llList32.setVisibility(View.GONE);
        binding.llList33.setVisibility(View.GONE);
        binding.llList34.setVisibility(View.GONE);
        binding.llList35.setVisibility(View.GONE);
        binding.llList36.setVisibility(View.GONE);
        binding.llList37.setVisibility(View.GONE);

        binding.llList4.setVisibility(View.GONE);
        binding.llList5.setVisibility(View.GONE);

        binding.rvList21.setVisibility(View.GONE);
        binding.rvList22.setVisibility(View.GONE);
        binding.rvList23.setVisibility(View.GONE);
        binding.rvList24.setVisibility(View.GONE);
        binding.rvList25.setVisibility(View.GONE);

        binding.rvList31.setVisibility(View.GONE);
        binding.rvList32.setVisibility(View.GONE);
        binding.rvList33.setVisibility(View.GONE);
        binding.rvList34.setVisibility(View.GONE);
        binding.rvList35.setVisibility(View.GONE);
        binding.rvList36.setVisibility(View.GONE);
        binding.rvList37.setVisibility(View.GONE);

        binding.rvList4.setVisibility(View.GONE);
        binding.rvList5.setVisibility(View.GONE);

        // Each row pairs an llList header with an rvList list. Both must be toggled together, or a
        // header would show without its list.
        if (typeId == 0) {
            binding.llList21.setVisibility(View.VISIBLE);
            binding.rvList21.setVisibility(View.VISIBLE);

            binding.llList22.setVisibility(View.VISIBLE);
            binding.rvList22.setVisibility(View.VISIBLE);

            binding.llList31.setVisibility(View.VISIBLE);
            binding.rvList31.setVisibility(View.VISIBLE);

            binding.llList4.setVisibility(View.VISIBLE);
            binding.rvList4.setVisibility(View.VISIBLE);

            binding.llList5.setVisibility(View.VISIBLE);
            binding.rvList5.setVisibility(View.VISIBLE);

        } else if (typeId == 1) {
            binding.llList21.setVisibility(View.VISIBLE);
            binding.rvList21.setVisibility(View.VISIBLE);

            binding.llList22.setVisibility(View.VISIBLE);
            binding.rvList22.setVisibility(View.VISIBLE);

            binding.llList23.setVisibility(View.VISIBLE);
            binding.rvList23.setVisibility(View.VISIBLE);

            binding.llList24.setVisibility(View.VISIBLE);
            binding.rvList24.setVisibility(View.VISIBLE);

            binding.llList25.setVisibility(View.VISIBLE);
            binding.rvList25.setVisibility(View.VISIBLE);
        } else if (typeId == 2) {
            binding.llList31.setVisibility(View.VISIBLE);
            binding.rvList31.setVisibility(View.VISIBLE);

            binding.llList32.setVisibility(View.VISIBLE);
            binding.rvList32.setVisibility(View.VISIBLE);

            binding.llList33.setVisibility(View.VISIBLE);
            binding.rvList33.setVisibility(View.VISIBLE);

            binding.llList34.setVisibility(View.VISIBLE);
            binding.rvList34.setVisibility(View.VISIBLE);

            binding.llList35.setVisibility(View.VISIBLE);
            binding.rvList35.setVisibility(View.VISIBLE);

            binding.llList36.setVisibility(View.VISIBLE);
            binding.rvList36.setVisibility(View.VISIBLE);

            binding.llList37.setVisibility(View.VISIBLE);
            binding.rvList37.setVisibility(View.VISIBLE);
        } else if (typeId == 3) {
            binding.llList4.setVisibility(View.VISIBLE);
            binding.rvList4.setVisibility(View.VISIBLE);
        } else if (typeId == 4) {
            binding.llList5.setVisibility(View.VISIBLE);
            binding.rvList5.setVisibility(View.VISIBLE);
        } else {
            Logs.e("没了");
        }
    }

    /**
     * Refills the existing record list from App.recordModels, hides the record header and list
     * when there are no records, and redraws the whole row with notifyDataSetChanged, because
     * every item may have changed. It uses binding and recordAdapter, so it needs the view created
     * by onCreateView.
     */
    public void refreshData() {
        recordModels.clear();
        recordModels.addAll(App.recordModels);

        Logs.d("刷新Home数据：" + recordModels.size());
        if (recordModels.isEmpty()) {
            binding.llRecord.setVisibility(View.GONE);
            binding.rvRecord.setVisibility(View.GONE);
        } else {
            binding.llRecord.setVisibility(View.VISIBLE);
            binding.rvRecord.setVisibility(View.VISIBLE);
        }
        recordAdapter.notifyDataSetChanged();
    }

    /**
     * Sends one getDoubanList request per row, all with the same numeric arguments 10 and 0, and
     * varies only the tag and the "movie" or "tv" type. Each callback hides its row when the
     * result is empty and then passes the result to that row's adapter through submitList.
     */
    private void updateVideoList() {
        VodNetUtils.getDoubanList("热门", "movie", 10, 0, (code, data, message) -> {
            // This hiding lasts only until the next checkCategory call, which sets visibility by
            // tab alone. An empty list is still submitted, so the adapter is cleared either way.
            if (data.isEmpty()) {
                binding.llList21.setVisibility(View.GONE);
                binding.rvList21.setVisibility(View.GONE);
            }
            adapter21Normal.submitList(data);
        });
        VodNetUtils.getDoubanList("最新", "movie", 10, 0, (code, data, message) -> {
            if (data.isEmpty()) {
                binding.llList22.setVisibility(View.GONE);
                binding.rvList22.setVisibility(View.GONE);
            }
            adapter22Normal.submitList(data);
        });
        VodNetUtils.getDoubanList("经典", "movie", 10, 0, (code, data, message) -> {
            if (data.isEmpty()) {
                binding.llList23.setVisibility(View.GONE);
                binding.rvList23.setVisibility(View.GONE);
            }
            adapter23Normal.submitList(data);
        });
        VodNetUtils.getDoubanList("豆瓣高分", "movie", 10, 0, (code, data, message) -> {
            if (data.isEmpty()) {
                binding.llList24.setVisibility(View.GONE);
                binding.rvList24.setVisibility(View.GONE);
            }
            adapter24Normal.submitList(data);
        });
        VodNetUtils.getDoubanList("冷门佳片", "movie", 10, 0, (code, data, message) -> {
            if (data.isEmpty()) {
                binding.llList25.setVisibility(View.GONE);
                binding.rvList25.setVisibility(View.GONE);
            }
            adapter25Normal.submitList(data);
        });

        VodNetUtils.getDoubanList("热门", "tv", 10, 0, (code, data, message) -> {
            if (data.isEmpty()) {
                binding.llList31.setVisibility(View.GONE);
                binding.rvList31.setVisibility(View.GONE);
            }
            adapter31Normal.submitList(data);
        });
        VodNetUtils.getDoubanList("国产剧", "tv", 10, 0, (code, data, message) -> {
            if (data.isEmpty()) {
                binding.llList32.setVisibility(View.GONE);
                binding.rvList32.setVisibility(View.GONE);
            }
            adapter32Normal.submitList(data);
        });
        VodNetUtils.getDoubanList("港剧", "tv", 10, 0, (code, data, message) -> {
            if (data.isEmpty()) {
                binding.llList33.setVisibility(View.GONE);
                binding.rvList33.setVisibility(View.GONE);
            }
            adapter33Normal.submitList(data);
        });
        VodNetUtils.getDoubanList("日剧", "tv", 10, 0, (code, data, message) -> {
            if (data.isEmpty()) {
                binding.llList34.setVisibility(View.GONE);
                binding.rvList34.setVisibility(View.GONE);
            }
            adapter34Normal.submitList(data);
        });
        VodNetUtils.getDoubanList("美剧", "tv", 10, 0, (code, data, message) -> {
            if (data.isEmpty()) {
                binding.llList35.setVisibility(View.GONE);
                binding.rvList35.setVisibility(View.GONE);
            }
            adapter35Normal.submitList(data);
        });
        VodNetUtils.getDoubanList("英剧", "tv", 10, 0, (code, data, message) -> {
            if (data.isEmpty()) {
                binding.llList36.setVisibility(View.GONE);
                binding.rvList36.setVisibility(View.GONE);
            }
            adapter36Normal.submitList(data);
        });
        VodNetUtils.getDoubanList("韩剧", "tv", 10, 0, (code, data, message) -> {
            if (data.isEmpty()) {
                binding.llList37.setVisibility(View.GONE);
                binding.rvList37.setVisibility(View.GONE);
            }
            adapter37Normal.submitList(data);
        });

        VodNetUtils.getDoubanList("日本动画", "tv", 10, 0, (code, data, message) -> {
            if (data.isEmpty()) {
                binding.llList4.setVisibility(View.GONE);
                binding.rvList4.setVisibility(View.GONE);
            }
            adapter4Normal.submitList(data);
        });
        VodNetUtils.getDoubanList("综艺", "tv", 10, 0, (code, data, message) -> {
            if (data.isEmpty()) {
                binding.llList5.setVisibility(View.GONE);
                binding.rvList5.setVisibility(View.GONE);
            }
            adapter5Normal.submitList(data);
        });
    }

    /**
     * Opens DoubanListActivity for one row, with the Intent extras title, tag and type. The keys
     * are plain strings, so renaming one here means renaming it wherever the extras are read.
     */
    private void clickMore(String title, String tag, String type) {
        Intent intent = new Intent(getActivity(), DoubanListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("tag", tag);
        intent.putExtra("type", type); // movie or tv
        startActivity(intent);
    }

    /**
     * checkCategory(0) runs before the requests are sent again. Any empty result that comes back
     * afterwards then hides its row on top of the tab 0 layout instead of being overwritten by it.
     * The refresh also moves the user back to the first tab.
     */
    private void refreshHome() {
        Logs.d("Home 下拉刷新");
        // 刷新数据
        checkCategory(0);
        refreshData();
        updateVideoList();
        // 结束刷新动画
        binding.swipeRefresh.postDelayed(() -> {
            if (binding != null) {
                binding.swipeRefresh.setRefreshing(false);
            }
        }, 800);
    }

    /**
     * Fills the pager, moves it to a central page so the user can swipe either way for a very long
     * time, tracks the selected image, and then builds one dot per image.
     */
    private void setupViewPager() {
        bannerAdapter = new BannerViewPagerAdapter(bannerImages);
        binding.viewPager.setAdapter(bannerAdapter);
        
        // 设置初始位置为一个很大的数，这样就可以无限循环滑动
        int initialPosition = Integer.MAX_VALUE / 2;
        // 确保初始位置是在原始列表的开始位置
        initialPosition = initialPosition - (initialPosition % bannerImages.size());
        // Integer.MAX_VALUE / 2 is 1073741823, and its remainder by the five images is 3, so the
        // start page is 1073741820. That page modulo 5 is 0, so onPageSelected matches it to the
        // first dot.
        binding.viewPager.setCurrentItem(initialPosition);
        
        // 添加页面变化监听
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // 计算实际的页面位置
                currentPosition = position % bannerImages.size();
                // Page 1073741822, for example, gives 1073741822 % 5 = 2, so the third dot is
                // highlighted.
                updateIndicators();
            }
        });

        // 创建指示器
        createIndicators();
    }

    /**
     * removeAllViews first, so building the dots again cannot leave extra ones. Every dot starts
     * at indicator_size with equal side margins, and dot 0 starts selected to match the start
     * page.
     */
    private void createIndicators() {
        binding.indicatorLayout.removeAllViews();
        for (int i = 0; i < bannerImages.size(); i++) {
            View indicator = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    getResources().getDimensionPixelSize(R.dimen.indicator_size),
                    getResources().getDimensionPixelSize(R.dimen.indicator_size)
            );
            params.setMargins(
                    getResources().getDimensionPixelSize(R.dimen.indicator_margin), 0,
                    getResources().getDimensionPixelSize(R.dimen.indicator_margin), 0
            );
            indicator.setLayoutParams(params);
            
            if (i == 0) {
                indicator.setBackgroundResource(R.drawable.indicator_selected);
                updateIndicatorSize(indicator, true);
            } else {
                indicator.setBackgroundResource(R.drawable.indicator_normal);
            }
            
            binding.indicatorLayout.addView(indicator);
        }
    }

    /**
     * Enlarges the selected dot to indicator_selected_width by indicator_selected_height and
     * returns the others to the square indicator_size. The isAdded check returns early when the
     * fragment is not attached, because getResources would throw in that state.
     */
    private void updateIndicatorSize(View indicator, boolean isSelected) {
        if (!isAdded()) return;
        
        if (isSelected) {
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
     * Walks every dot and gives exactly the one at currentPosition the selected drawable and size.
     * All others get the normal drawable and size, so exactly one dot stands out while
     * currentPosition is in range.
     */
    private void updateIndicators() {
        for (int i = 0; i < binding.indicatorLayout.getChildCount(); i++) {
            View indicator = binding.indicatorLayout.getChildAt(i);
            if (i == currentPosition) {
                indicator.setBackgroundResource(R.drawable.indicator_selected);
                updateIndicatorSize(indicator, true);
            } else {
                indicator.setBackgroundResource(R.drawable.indicator_normal);
                updateIndicatorSize(indicator, false);
            }
        }
    }

    /**
     * Each tick advances the pager by one page from the page actually shown, so it continues from
     * wherever the user swiped. It then posts itself again with a 5000 ms delay, and the first
     * tick runs 5000 ms after setup. onPageSelected then recomputes currentPosition from the new
     * page, which keeps the dot in step with the image shown.
     */
    private void startAutoScroll() {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // 更新当前位置
                currentPosition = (currentPosition + 1) % bannerImages.size();
                
                // 获取当前页面位置并加1
                int nextPosition = binding.viewPager.getCurrentItem() + 1;
                binding.viewPager.setCurrentItem(nextPosition);
                
                // 如果超过了最大值的一半，重置到开始位置，但保持在循环圈内
                if (nextPosition > Integer.MAX_VALUE / 2) {
                    // The reset target is the page of the same image in the cycle that
                    // setupViewPager starts, set without a scroll. Starting from 1073741820, the
                    // fourth tick shows 1073741824 (index 4), which is its own target; the fifth
                    // goes to 1073741825 (index 0) and lands on 1073741820, the first image.
                    binding.viewPager.setCurrentItem(Integer.MAX_VALUE / 2 - (Integer.MAX_VALUE / 2 % bannerImages.size())
                            + nextPosition % bannerImages.size(), false);
                }
                
                // 5秒后再次执行
                handler.postDelayed(this, 5000);
            }
        };
        
        // 开始自动轮播
        handler.postDelayed(runnable, 5000);
    }

    /**
     * Only the handler is cleared here. Each new view made by onCreateView builds its pager and
     * adapters from scratch.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the banner loop; the next view starts its own.
        handler.removeCallbacksAndMessages(null);
    }
}
