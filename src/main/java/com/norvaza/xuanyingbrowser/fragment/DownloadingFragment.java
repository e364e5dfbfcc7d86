/*
 * Page for in-progress downloads: it inflates its layout and returns the root, and its three init
 * hooks do nothing.
 */
package com.norvaza.xuanyingbrowser.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvaza.xuanyingbrowser.base.BaseFragment;
import com.norvaza.xuanyingbrowser.databinding.FragmentDownloadingBinding;

/**
 * @describe：正在下载的页面
 */
public class DownloadingFragment extends BaseFragment {

    private FragmentDownloadingBinding binding;

    public static DownloadingFragment newInstance() {
        return new DownloadingFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToParent false because the fragment manager attaches the returned
        // root.
        binding = FragmentDownloadingBinding.inflate(inflater, container, false);
        initUI();
        initEvent();
        initData();
        return binding.getRoot();
    }

    private void initUI() {

    }

    private void initEvent() {

    }

    private void initData() {

    }
}
