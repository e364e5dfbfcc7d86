/*
 * Holds a two-page download screen, with finished downloads at index 0 and the rest at index 1,
 * switched by two header buttons. On start it fetches every task from VideoDownloadManager, splits
 * them by task state and gives the finished group to the downloaded fragment. An edit mode shows a
 * bottom bar with select-all and delete actions, which are forwarded only to the page at index 0.
 * Between onStart and onStop the activity is registered with DownloadRepository and logs each
 * task-state change on the UI thread.
 */
package com.norvaza.xuanyingbrowser.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.jeffmony.downloader.VideoDownloadManager;
import com.jeffmony.downloader.listener.IDownloadInfosCallback;
import com.jeffmony.downloader.model.VideoTaskItem;
import com.norvaza.xuanyingbrowser.R;
import com.norvaza.xuanyingbrowser.adapter.TabFragmentAdapter;
import com.norvaza.xuanyingbrowser.base.MyBaseActivity;
import com.norvaza.xuanyingbrowser.bean.MyDownloadBean;
import com.norvaza.xuanyingbrowser.databinding.ActivityMyDownloadBinding;
import com.norvaza.xuanyingbrowser.event.DownloadObserver;
import com.norvaza.xuanyingbrowser.event.DownloadRepository;
import com.norvaza.xuanyingbrowser.fragment.DownloadedFragment;
import com.norvaza.xuanyingbrowser.fragment.DownloadingFragment;
import com.norvaza.xuanyingbrowser.listener.onNoDoubleClickListener;
import com.norvaza.xuanyingbrowser.utils.Logs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@Deprecated
public class MyDownloadActivity extends MyBaseActivity implements DownloadObserver {
    private ActivityMyDownloadBinding binding;
    /**
     * The order of this list sets the page index, and that index is what switchTab and mPosition
     * use.
     */
    private List<Fragment> allFragments = new ArrayList<>();
    private DownloadedFragment mDownloaded;
    private DownloadingFragment mDownloading;
    TabFragmentAdapter mAdapter;
    /**
     * Starts at 0, so calling switchTab(0) before any other tab is chosen returns at once and sets
     * no tab styling.
     */
    private int mPosition = 0;
    /**
     * Edit mode and select-all are kept here, and setEditUI and setSelectAll push them to the
     * views.
     */
    private boolean isEdit = false;
    private boolean isSelectAll = false;
    Map<String, Integer> taskIndexMap = new HashMap<>();
    Set<String> finishingSet = new HashSet<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyDownloadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initUI();
        initEvent();
        initData();
    }

    private void initUI() {
        allFragments.clear();
        // The assignments inside the call keep direct references to each fragment, with downloaded
        // at index 0 and downloading at index 1.
        Collections.addAll(allFragments,
                mDownloaded = DownloadedFragment.newInstance(),
                mDownloading = DownloadingFragment.newInstance()
        );
        binding.vpMain.setNoScroll(true);
        mAdapter = new TabFragmentAdapter(getSupportFragmentManager(), allFragments);
        binding.vpMain.setAdapter(mAdapter);
        // Keeps as many offscreen pages as there are fragments, so both pages stay alive while the
        // user switches between them.
        binding.vpMain.setOffscreenPageLimit(allFragments.size());
    }

    private void initEvent() {
        binding.llDownload.setOnClickListener(view -> switchTab(0));
        binding.llDowning.setOnClickListener(view -> switchTab(1));
        binding.ivBack.setOnClickListener(new onNoDoubleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();//返回
            }
        });
        // Each tap flips edit mode and redraws the header and bottom bar to match.
        binding.flEdit.setOnClickListener(view -> {
            isEdit = !isEdit;
            setEditUI();
        });
        binding.ivCheck.setOnClickListener(new onNoDoubleClickListener() {
            @Override
            public void onSingleClick(View v) {
                //全选或取消全选
                isSelectAll = !isSelectAll;
                // Reloads the checkbox icon from the flag that was just flipped. Unlike
                // setSelectAll, this path also forwards the choice to the page.
                Glide.with(MyDownloadActivity.this)
                        .asBitmap()
                        .load(isSelectAll ? R.drawable.icon_down_check : R.drawable.icon_down_uncheck)
                        .into(binding.ivCheck);

                Logs.i("点击了编辑 TODO");
                // Select-all is forwarded only to the downloaded page. On page 1 only the flag and
                // the icon change.
                if (mPosition == 0) {
                    mDownloaded.setSelectAll(isSelectAll);
                }
            }
        });
        binding.tvDelete.setOnClickListener(new onNoDoubleClickListener() {
            @Override
            public void onSingleClick(View v) {
                //删除
                Logs.i("点击了删除 TODO");
                // Deletes the selected items only on the downloaded page. On page 1 a tap does
                // nothing beyond logging.
                if (mPosition == 0) {
                    mDownloaded.delSelects();
                }
            }
        });
    }

    private void initData() {
        // The task list arrives asynchronously in this callback.
        VideoDownloadManager.getInstance().fetchDownloadItems(new IDownloadInfosCallback() {
            @Override
            public void onDownloadInfos(List<VideoTaskItem> list) {
                List<MyDownloadBean> listDownloaded = new ArrayList<>();
                List<MyDownloadBean> listDownloading = new ArrayList<>();
                //将下载的任务分为两组（下载完成和其他状态）
                for (VideoTaskItem task : list) {
                    // Each bean starts with false as its first argument. The second is true only
                    // for state 7, the same value that onDownloadChanged routes to handlePause.
                    MyDownloadBean downloadBean = new MyDownloadBean(false, task.getTaskState() == 7, task);
                    // For example, a task in state 5 goes to listDownloaded, while tasks in 3, 6
                    // or 7 go to listDownloading.
                    if (task.getTaskState() == 5) {
                        listDownloaded.add(downloadBean);
                    } else {
                        listDownloading.add(downloadBean);
                    }
                }
                // Only the finished group is given to a fragment, along with the flag true.
                mDownloaded.setData(listDownloaded,true);
            }
        });
    }
    public void switchTab(int position){
        // Tapping the tab that is already selected returns early, so edit mode and select-all are
        // not reset.
        if(mPosition == position){
            return ;
        }
        mPosition = position;
        // The selected tab gets white text and the accent underline, and the other tab gets grey
        // text and a transparent underline.
        switch (mPosition){
            case 0:
                binding.tvDownload.setTextColor(getColor(R.color.white));
                binding.vDownload.setBackgroundColor(getColor(R.color.color_C500B8));
                binding.tvDowning.setTextColor(getColor(R.color.color_999));
                binding.vDowning.setBackgroundColor(getColor(R.color.transparent));
                break;
            case 1:
                binding.tvDownload.setTextColor(getColor(R.color.color_999));
                binding.vDownload.setBackgroundColor(getColor(R.color.transparent));
                binding.tvDowning.setTextColor(getColor(R.color.white));
                binding.vDowning.setBackgroundColor(getColor(R.color.color_C500B8));
                break;
        }
        binding.vpMain.setCurrentItem(position,false);//禁止切换页面动画
        // Every real tab change leaves edit mode and clears select-all, so no selection carries
        // over to the other page.
        isEdit = false;
        setEditUI();
        setSelectAll(false);
    }
    /**
     * Updates only the flag and the checkbox icon. Nothing is forwarded to a fragment here.
     */
    public void setSelectAll(boolean isSelectAll){
        this.isSelectAll = isSelectAll;
        Glide.with(this)
                .asBitmap()
                .load(isSelectAll ? R.drawable.icon_down_check : R.drawable.icon_down_uncheck)
                .into(binding.ivCheck);
    }
    /**
     * In edit mode the pencil icon is swapped for the text label and the bottom action bar is
     * shown. Leaving edit mode reverses this.
     */
    private void setEditUI(){
        if(isEdit){
            binding.ivEdit.setVisibility(View.GONE);
            binding.tvEdit.setVisibility(View.VISIBLE);
            binding.llBottom.setVisibility(View.VISIBLE);
        }else{
            binding.ivEdit.setVisibility(View.VISIBLE);
            binding.tvEdit.setVisibility(View.GONE);
            binding.llBottom.setVisibility(View.GONE);
        }
        // Only the downloaded page is told about edit mode.
        if(mPosition == 0){
            mDownloaded.setEditMode(isEdit);
        }
    }
    @Override
    public void onDownloadChanged(VideoTaskItem videoTaskItem) {
        // Posts the state dispatch to the UI thread. runOnUiThread runs it at once when already on
        // that thread.
        runOnUiThread(() -> {
            // States other than 3, 5, 6 and 7 fall through the switch and are ignored.
            switch (videoTaskItem.getTaskState()){
                case 3:
                    handleRunning(videoTaskItem);
                    break;
                case 7:
                    handlePause(videoTaskItem);
                    break;
                case 6:
                    handleError(videoTaskItem);
                    break;
                case 5:
                    handleSuccess(videoTaskItem);
                    break;
            }
        });
    }
    /**
     * This handler and the three below it only write log lines and change no UI or lists.
     */
    private void handleRunning(VideoTaskItem videoTaskItem){
        Logs.d("正在下载："+videoTaskItem.getUrl());
    }
    private void handlePause(VideoTaskItem videoTaskItem){
        Logs.d("下载暂停："+videoTaskItem.getTitle()+"  "+videoTaskItem.getUrl()+"  "+videoTaskItem.getErrorCode());
    }
    private void handleSuccess(VideoTaskItem videoTaskItem){
        Logs.d("下载完成："+videoTaskItem.getTitle()+"  "+videoTaskItem.getUrl()+"  "+videoTaskItem.getErrorCode());
    }
    private void handleError(VideoTaskItem videoTaskItem){
        Logs.e("下载失败："+videoTaskItem.getTitle()+"  "+videoTaskItem.getUrl()+"  "+videoTaskItem.getErrorCode());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    public void onStart() {
        // Registering in onStart and unregistering in onStop keeps the activity observing only
        // while it is started, and ensures each register is paired with an unregister.
        super.onStart();
        //注册监听
        DownloadRepository.INSTANCE.register(this);
    }
    @Override
    public void onStop() {
        super.onStop();
        //注销监听
        DownloadRepository.INSTANCE.unregister(this);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
