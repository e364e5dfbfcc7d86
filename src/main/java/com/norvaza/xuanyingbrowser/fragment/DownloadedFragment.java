/*
 * Shows the downloaded items of MyDownloadActivity in a vertical list and reports selection
 * changes back to that activity. The activity pushes items through setData into mList. A fresh
 * copy of the list reaches the adapter either when the view is built or on a later setData, so
 * items that arrive before onCreateView are kept. Edit mode, select-all and deletion go straight
 * to the adapter.
 */
package com.norvaza.xuanyingbrowser.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvaza.xuanyingbrowser.adapter.MyDownloadAdapter;
import com.norvaza.xuanyingbrowser.base.BaseFragment;
import com.norvaza.xuanyingbrowser.bean.MyDownloadBean;
import com.norvaza.xuanyingbrowser.databinding.FragmentDownloadedBinding;
import com.norvaza.xuanyingbrowser.listener.MyDownloadSelectListener;
import com.norvaza.xuanyingbrowser.ui.MyDownloadActivity;
import com.norvaza.xuanyingbrowser.utils.Logs;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe：已下载的页面
 */
public class DownloadedFragment extends BaseFragment {

    private FragmentDownloadedBinding binding;

    MyDownloadActivity mActivity;
    MyDownloadAdapter mAdapter;
    /**
     * Set true in onCreateView so setData knows whether the adapter exists to receive updates.
     */
    private boolean viewCreated = false;
    private boolean isEdit = false;
    private boolean isSelectAll = false;
    /**
     * Holds the items until the view exists and afterwards stays in step with what was last
     * submitted.
     */
    List<MyDownloadBean> mList = new ArrayList<>();

    public static DownloadedFragment newInstance() {
        return new DownloadedFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDownloadedBinding.inflate(inflater, container, false);
        // The host must be MyDownloadActivity; any other activity makes this cast throw.
        this.mActivity = (MyDownloadActivity) getActivity();
        initUI();
        viewCreated = true;
        initEvent();
        initData();
        return binding.getRoot();
    }

    private void initUI() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.rvList.setLayoutManager(layoutManager);
        mAdapter = new MyDownloadAdapter();
        mAdapter.setDownload(true);
        mAdapter.setSelectListener(new MyDownloadSelectListener() {
            @Override
            public void select() {
                // After each selection change the activity learns whether every item is now
                // selected, for example to update its select-all control.
                mActivity.setSelectAll(mAdapter.getAllSelectedStatus());
            }
        });
        binding.rvList.setAdapter(mAdapter);
        mAdapter.submitList(new ArrayList<>(mList));
    }

    private void initEvent() {

    }

    private void initData() {

    }

    public void setData(List<MyDownloadBean> list, boolean setNew) {
        // With setNew true the items replace the current list; otherwise they are appended to it.
        if (setNew) {
            mList.clear();
        }
        mList.addAll(list);
        Logs.d("setData：" + mList.size());
        if (viewCreated) {
            if (mAdapter != null) {
                // Submits a copy, so later changes to mList do not alter the list the adapter
                // already holds.
                mAdapter.submitList(new ArrayList<>(mList));
            }
        }
    }

    /**
     * Needs the view to exist, because mAdapter is created in initUI; entering or leaving edit
     * mode also resets select-all.
     */
    public void setEditMode(boolean edit) {
        this.isEdit = edit;
        isSelectAll = false;
        mAdapter.setCanSelect(edit);
    }

    public void setSelectAll(boolean selectAll) {
        this.isSelectAll = selectAll;
        mAdapter.setAllSelect(selectAll);
    }

    public void delSelects() {
        mAdapter.delSelects();
    }
}
