/*
 * Shows a bare screen: it paints the window's navigation bar with the red colour resource,
 * inflates its layout and clears the title, while the remaining lifecycle hooks do nothing.
 */
package com.norvaza.xuanyingbrowser.ui;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.norvaza.xuanyingbrowser.R;
import com.norvaza.xuanyingbrowser.base.BaseActivity;
import com.norvaza.xuanyingbrowser.databinding.ActivityTestBinding;

public class TestActivity extends BaseActivity<ActivityTestBinding> {

    @Override
    public ActivityTestBinding bindView() {
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.red));
        mBinding = ActivityTestBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void prepareData(Intent intent) {

    }

    @Override
    public void initView() {
        setTitle(null);
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void initData() {

    }

    /**
     * With an empty body, any menu provider passed to this overload is never registered.
     */
    @Override
    public void addMenuProvider(MenuProvider provider, @NonNull LifecycleOwner owner, @NonNull Lifecycle.State state) {

    }

}
