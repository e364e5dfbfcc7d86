/*
 * Main screen that hosts three tab fragments (home, find, mine) in a pager with swiping turned off
 * and decides when to load a half-screen video ad. Three triggers request ads and share
 * mapPageByTimes and the AdConstant limits: EventBus InterAdEvents counting page opens, a
 * one-second background task counting dwell time on the current page key, and tab switches capped
 * per tab per day in preferences. onResume shows the ad helper's ad and refreshes viewing records
 * and, when missing, the VIP user, then pushes results into the fragments. openVip launches the
 * VIP page through activityLauncher, and a successful result updates the mine tab.
 */
package com.norvaza.xuanyingbrowser;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.jeffmony.downloader.VideoDownloadManager;
import com.jeffmony.downloader.listener.IDownloadInfosCallback;
import com.jeffmony.downloader.model.VideoTaskItem;
import com.norvaza.xuanyingbrowser.ad.AdConstant;
import com.norvaza.xuanyingbrowser.ad.HalfScreenVideoAdvertisingUtils;
import com.norvaza.xuanyingbrowser.ad.IncentiveAdUtils;
import com.norvaza.xuanyingbrowser.adapter.TabFragmentAdapter;
import com.norvaza.xuanyingbrowser.base.MyBaseActivity;
import com.norvaza.xuanyingbrowser.databinding.ActivityMainBinding;
import com.norvaza.xuanyingbrowser.event.InterAdEvent;
import com.norvaza.xuanyingbrowser.fragment.FindFragment;
import com.norvaza.xuanyingbrowser.fragment.HomeNewFragment;
import com.norvaza.xuanyingbrowser.fragment.MineFragment;
import com.norvaza.xuanyingbrowser.listener.LookRecordsCallback;
import com.norvaza.xuanyingbrowser.listener.OnSingleDoubleClickListener;
import com.norvaza.xuanyingbrowser.listener.UserInfoCallback;
import com.norvaza.xuanyingbrowser.model.LookRecordModel;
import com.norvaza.xuanyingbrowser.model.UserVipModel;
import com.norvaza.xuanyingbrowser.net.PostUtils;
import com.norvaza.xuanyingbrowser.ui.OpenVipActivity;
import com.norvaza.xuanyingbrowser.utils.DateUtils;
import com.norvaza.xuanyingbrowser.utils.DownloadTaskCache;
import com.norvaza.xuanyingbrowser.utils.Logs;
import com.norvaza.xuanyingbrowser.utils.SharedPreferencesUtil;
import com.norvaza.xuanyingbrowser.utils.StringUtils;
import com.norvaza.xuanyingbrowser.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends MyBaseActivity {
    /**
     * Order matters: index 0 is home, 1 is find and 2 is mine, matching the selectTab cases and
     * the positions passed to switchTab.
     */
    private List<Fragment> allFragments = new ArrayList<>();
    private ActivityMainBinding binding;
    /**
     * Starts at 0, so a switchTab(0) right after launch returns without doing anything.
     */
    private int mPosition = 0;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private HomeNewFragment homeFragment;
    private FindFragment findFragment;
    private MineFragment mineFragment;
    private long lastClickFindTime = 0;
    private static final long DOUBLE_CLICK_INTERVAL = 300; // 双击间隔（毫秒）
    TabFragmentAdapter mAdapter;

    /**
     * Created lazily in loadHalfAd and reused afterwards; onResume calls showAd on it each time.
     */
    HalfScreenVideoAdvertisingUtils mHalfScreenVideoAdUtils;
    //页面打开次数
    private int mOpenPages = 0;
    //广告在某个页面的展示次数
    private final Map<String, Integer> mapPageByTimes = new HashMap<String, Integer>();
    //当前页面停留时长
    private int stayPageTimes = 0;
    //每秒统计停留时长的线程
    private ScheduledExecutorService executor;
    /**
     * Page key the dwell timer is counting for; while it is empty the one-second task returns at
     * once. mapPageByTimes counts ad loads per key for both the page-open path and the dwell path,
     * so both count against interTimesOfPage, and it lives only in memory.
     */
    private String currentPageKey = "";
    //切换tab次数
    int switchTabTimes = 0;
    /**
     * Registered in onCreate, which meets the AndroidX rule that result launchers be registered
     * before the activity is started; openVip launches through it.
     */
    public ActivityResultLauncher<Intent> activityLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The tabs exist and the first half-screen ad load is requested before initData starts the
        // dwell timer.
        initUI();
        initData();

        activityLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // 处理返回结果
                    if (result.getResultCode() == RESULT_OK) {
                        // 在这里处理B Activity返回的数据
                        Intent data = result.getData();
                        if (data != null) {
                            String resultData = data.getStringExtra("UserResult");
                            // Only an extra UserResult equal to "success" refreshes the mine tab;
                            // any other value, or a missing extra, is logged as failure or cancel.
                            if ("success".equals(resultData)) {
                                Logs.d("支付成功");
                                mineFragment.updateUserUI();
                            } else {
                                Logs.d("支付失败或取消");
                            }
                        }
                    } else {
                        Logs.w("RESULT_CANCEL=" + result.getResultCode());
                    }
                }
        );
    }

    /**
     * With goods already cached, the VIP page opens at once. Otherwise the goods are fetched
     * behind a loading indicator, and the page opens only if the call returns 200 with at least
     * three goods.
     */
    public void openVip() {
        Logs.i("统一跳转开通会员页面");
        if (App.goodsModels == null) {
            showLoading(true);
            PostUtils.getGoodsByDeviceId(this, (code, message) -> {
                showLoading(false);
                // Example: code 200 with only two goods still ends in the network-error toast.
                if (code == 200 && App.goodsModels != null && App.goodsModels.size() >= 3) {
                    //跳转开通会员页面
                    Intent intent = new Intent(MainActivity.this, OpenVipActivity.class);
                    activityLauncher.launch(intent);
                } else {
                    ToastUtils.showLong("获取会员信息失败，请检查网络后重试");
                }
            });
        } else {
            //跳转开通会员页面
            Intent intent = new Intent(MainActivity.this, OpenVipActivity.class);
            activityLauncher.launch(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isAdded guards against the fragment object existing before it is attached to the pager.
        if (mineFragment != null && mineFragment.isAdded()) {
            mineFragment.updateUserUI();
        }
        if (null != mHalfScreenVideoAdUtils) {
            mHalfScreenVideoAdUtils.showAd();
        }
        //刷新数据
        refreshData();
    }

    private void initUI() {
        initTab();
        loadHalfAd();
    }

    private void initData() {
        //每秒统计一次页面停留时长
        executor = Executors.newSingleThreadScheduledExecutor();

        // Runs on the executor's thread rather than the main thread, which is why showAdByPageTime
        // posts its ad load through runOnUiThread.
        Runnable task = () -> {
            showAdByPageTime(false, "");
        };

        // No initial delay and one second between the end of a run and the next start, so each run
        // counts as one second of stay.
        executor.scheduleWithFixedDelay(task, 0, 1, TimeUnit.SECONDS);
        IncentiveAdUtils.getInstance(this).init();
        // Copies every stored download task into DownloadTaskCache; this callback only adds items
        // and never removes cached ones.
        VideoDownloadManager.getInstance().fetchDownloadItems(new IDownloadInfosCallback() {
            @Override
            public void onDownloadInfos(List<VideoTaskItem> taskList) {
                for (VideoTaskItem item : taskList) {
                    DownloadTaskCache.INSTANCE.put(item);
                }
            }
        });
    }

    /**
     * Runs on every resume. Viewing records are always requested, and each attached fragment
     * refreshes whatever result code comes back; the VIP user is requested only while App.vipModel
     * is null.
     */
    private void refreshData() {
        //获取观影记录
        PostUtils.getGyRecordList(new LookRecordsCallback() {
            @Override
            public void onResult(int code, List<LookRecordModel> data, String message) {
                Logs.d("获取播放记录结果 code=" + code + ", message=" + message);
                if (null != homeFragment && homeFragment.isAdded()) {
                    homeFragment.refreshData();
                }
                if (null != mineFragment && mineFragment.isAdded()) {
                    mineFragment.refreshData();
                }
            }
        });
        Logs.e("App.vipModel=" + App.vipModel);
        if (App.vipModel == null) {
            PostUtils.getUserByDeviceId(this, new UserInfoCallback() {
                @Override
                public void onResult(int code, UserVipModel data, String message) {
                    if (null != mineFragment && mineFragment.isAdded()) {
                        mineFragment.updateUserUI();
                    }
                }
            });
        }
    }

    /**
     * Fragments are recreated through newInstance on each call. An offscreen limit equal to the
     * page count, three, keeps every page in memory so switching tabs does not rebuild them.
     */
    private void initTab() {
        allFragments.clear();
        Collections.addAll(allFragments,
                homeFragment = HomeNewFragment.newInstance(),
                findFragment = FindFragment.newInstance(),
                mineFragment = MineFragment.newInstance());
        binding.vpMain.setNoScroll(true);
        // 设置按钮点击监听
        binding.llTabHome.setOnClickListener(v -> switchTab(0));
        // A single tap switches to tab 1 and a double tap calls findFragment.scrollToTop.
        binding.llTabFind.setOnClickListener(new OnSingleDoubleClickListener() {
            @Override
            public void onSingleClick(View v) {
                switchTab(1);
            }

            @Override
            public void onDoubleClick(View v) {
                findFragment.scrollToTop();
            }
        });
        binding.llTabMine.setOnClickListener(v -> switchTab(2));

        mAdapter = new TabFragmentAdapter(getSupportFragmentManager(), allFragments);
        binding.vpMain.setAdapter(mAdapter);
        binding.vpMain.setOffscreenPageLimit(allFragments.size());
    }

    /**
     * Every ad trigger in this class ends here; the helper is built once, and while
     * App.isFullScreen is true the call requests nothing.
     */
    private void loadHalfAd() {
        if (null == mHalfScreenVideoAdUtils) {
            mHalfScreenVideoAdUtils = new HalfScreenVideoAdvertisingUtils(this);
        }
        if (App.isFullScreen) {

        } else {
            mHalfScreenVideoAdUtils.loadAd();
        }
    }

    @Override
    public void onStart() {
        // Registering in onStart and unregistering in onStop means InterAdEvents posted while
        // another activity fully covers this one are not delivered here.
        super.onStart();
        //注册主线程事件通知
        EventBus.getDefault().register(MainActivity.this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(MainActivity.this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(InterAdEvent event) {
        // "PageDetail" events feed the page-open counter; an event from any other source loads an
        // ad straight away, with no count and no per-page cap.
        switch (event.getFrom()) {
            case "PageDetail":
                String key = event.getPageName();
                // Login and VIP purchase pages neither start dwell timing nor count as page opens.
                if (key.contains("LoginActivity") || key.contains("OpenVipActivity")) {
                    //避开某些页面展示插屏广告需求
                    return;
                }
                // Restarts dwell timing for the new key before the open count is checked.
                showAdByPageTime(true, key);
                mOpenPages++;
                // currentPageKey was just set to key, so this needs a non-empty key. Example: with
                // interOpenPageTimes = 3, every third page open tries to load an ad.
                if (AdConstant.interOpenPageTimes > 0 && StringUtils.isNotEmpty(currentPageKey)
                        && mOpenPages >= AdConstant.interOpenPageTimes) {
                    try {
                        // Per-page cap: once a key has reached interTimesOfPage this returns
                        // before loading and leaves mOpenPages unreset, so the next open of any
                        // page checks again. Example: with a cap of 2, the third qualifying open
                        // of the same page loads nothing.
                        int num = mapPageByTimes.getOrDefault(key, 0);
                        if (num >= AdConstant.interTimesOfPage) {
                            return;
                        }
                        mapPageByTimes.put(key, num + 1);
                    } catch (Exception ex) {
                        Logs.e("准备失败：" + ex);
                    }
                    loadHalfAd();
                    // The open counter resets only after a load has actually been requested.
                    mOpenPages = 0;
                }
                break;
            default:
                loadHalfAd();
                break;
        }
    }

    /**
     * With intoPage true it records the page and zeroes its dwell count; with false it is the
     * per-second tick, which counts only while a key is set and playback is not full screen.
     * Example: with interStayPageTime = 10, the 11th tick (stayPageTimes > 10) triggers a load,
     * subject to the per-page cap.
     */
    private void showAdByPageTime(boolean intoPage, String key) {
        Logs.v("showAdByPageTime=" + intoPage + "，" + currentPageKey);
        if (intoPage) {
            currentPageKey = key;
            stayPageTimes = 0;
            return;
        }
        if (StringUtils.isEmpty(currentPageKey)) {
            return;
        }
        if (App.isFullScreen) {
            //全屏播放页，永远不执行广告逻辑
            return;
        }
        stayPageTimes++;
        Logs.v("stayPageTimes=" + stayPageTimes);
        if (AdConstant.interStayPageTime > 0 && StringUtils.isNotEmpty(currentPageKey)
                && stayPageTimes > AdConstant.interStayPageTime) {
            try {
                int num = mapPageByTimes.getOrDefault(currentPageKey, 0);
                Logs.d("当前页面展示的次数=" + num + "，单页面最多展示次数=" + AdConstant.interTimesOfPage);
                // Once a page reaches its cap, stayPageTimes is not reset, so every later tick
                // repeats this check and returns.
                if (num >= AdConstant.interTimesOfPage) {
                    return;
                }
                mapPageByTimes.put(currentPageKey, num + 1);
            } catch (Exception ex) {
                Logs.e("准备失败：" + ex);
            }
            // The ad load moves to the main thread, and stayPageTimes is zeroed there too, so the
            // same page needs another full interval before its next load.
            runOnUiThread(() -> {
                loadHalfAd();
                stayPageTimes = 0;
            });
        }
    }

    /**
     * Taps on the current tab are ignored. Otherwise the highlight and pager are updated, and an
     * ad loads only if the target tab is under its daily cap and the global switch count has
     * reached interOpenTabTimes.
     */
    public void switchTab(int position) {
        if (mPosition == position) return;
        selectTab(position);
        binding.vpMain.setCurrentItem(position, false);
        mPosition = position;
        try {
            switchTabTimes++;
            //以tab索引为key记录今日次数
            String spKey = "SP_SHOW_HALF_ONE_TAB_TODAY_TIMES_position_" + position + DateUtils.datetoDay();
            int currentTabAdTimes = SharedPreferencesUtil.getInt(spKey, 0);
            Logs.i("当前tab：" + position + "：展示的次数：" + currentTabAdTimes);
            // A cap of 0 or less turns off the per-tab limit.
            if (AdConstant.interTimesOfTab > 0 && currentTabAdTimes >= AdConstant.interTimesOfTab) {
                //大于设定展示次数
                return;

            }
            // switchTabTimes has already been raised even when the cap returned early, so switches
            // to a capped tab still advance it. Example: with interOpenTabTimes = 3, the third
            // switch overall loads an ad if its tab is under cap, then the counter restarts.
            if (switchTabTimes >= AdConstant.interOpenTabTimes) {
                switchTabTimes = 0;
                currentTabAdTimes++;
                SharedPreferencesUtil.putInt(spKey, currentTabAdTimes);
                loadHalfAd();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Positions outside 0 to 2 leave the tab bar unchanged.
     */
    private void selectTab(int position) {
        switch (position) {
            case 0:
                binding.llTabHome.setBackground(getDrawable(R.drawable.bg_menu_tab));
                binding.llTabFind.setBackground(null);
                binding.llTabMine.setBackground(null);
                binding.ivTabHome.setImageResource(R.drawable.btn_home_hov);
                binding.ivTabFind.setImageResource(R.drawable.btn_find_def);
                binding.ivTabMine.setImageResource(R.drawable.btn_mine_def);
                break;
            case 1:
                binding.llTabHome.setBackground(null);
                binding.llTabFind.setBackground(getDrawable(R.drawable.bg_menu_tab));
                binding.llTabMine.setBackground(null);
                binding.ivTabHome.setImageResource(R.drawable.btn_home_def);
                binding.ivTabFind.setImageResource(R.drawable.btn_find_hov);
                binding.ivTabMine.setImageResource(R.drawable.btn_mine_def);
                break;
            case 2:
                binding.llTabHome.setBackground(null);
                binding.llTabFind.setBackground(null);
                binding.llTabMine.setBackground(getDrawable(R.drawable.bg_menu_tab));
                binding.ivTabHome.setImageResource(R.drawable.btn_home_def);
                binding.ivTabFind.setImageResource(R.drawable.btn_find_def);
                binding.ivTabMine.setImageResource(R.drawable.btn_mine_hov);
                break;
        }
    }

    /**
     * The first back press arms this flag and shows a toast. A second press within 2000 ms takes
     * the default back action, and the delayed reset posted to mainHandler disarms the flag after
     * that window.
     */
    private boolean isBackPressedOnce = false;

    @Override
    public void onBackPressed() {
        if (isBackPressedOnce) {
            super.onBackPressed();
            return;
        }

        isBackPressedOnce = true;
        Toast.makeText(this, "再按一次退出应用", Toast.LENGTH_SHORT).show();

        // 2秒内连续按两次返回键才退出
        mainHandler.postDelayed(() -> isBackPressedOnce = false, 2000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending back-press reset and any other posts on mainHandler so none of them
        // run after destruction.
        mainHandler.removeCallbacksAndMessages(null);
        // Stops the dwell count, which would otherwise go on posting ad loads to this screen.
        executor.shutdownNow();
    }
}
