/*
 * Profile tab. It shows one of three headers depending on login and VIP state, and a horizontal
 * row of watch history taken from App.recordModels. Each tap target routes to a UserUtils page,
 * SettingActivity, OldWebActivity or MainActivity.openVip. updateUserUI and refreshData are public
 * and both use binding, so callers must reach them only while the view exists. One instance is
 * reused through a static field.
 */
package com.norvaza.xuanyingbrowser.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvaza.xuanyingbrowser.App;
import com.norvaza.xuanyingbrowser.MainActivity;
import com.norvaza.xuanyingbrowser.R;
import com.norvaza.xuanyingbrowser.adapter.HomeRecordAdapter;
import com.norvaza.xuanyingbrowser.base.BaseFragment;
import com.norvaza.xuanyingbrowser.databinding.FragmentMineBinding;
import com.norvaza.xuanyingbrowser.listener.onNoDoubleClickListener;
import com.norvaza.xuanyingbrowser.model.LookRecordModel;
import com.norvaza.xuanyingbrowser.ui.OldWebActivity;
import com.norvaza.xuanyingbrowser.ui.SettingActivity;
import com.norvaza.xuanyingbrowser.utils.Logs;
import com.norvaza.xuanyingbrowser.utils.ToastUtils;
import com.norvaza.xuanyingbrowser.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的
 */
public class MineFragment extends BaseFragment {

    /**
     * One instance is cached statically, and newInstance returns it on every call until the
     * fragment is destroyed with its host. The same fragment, and its fields, outlive any single
     * view.
     */
    static MineFragment fragment;
    private FragmentMineBinding binding;
    HomeRecordAdapter recordAdapter;

    /**
     * Replaced in initUI by App.recordModels itself, after which the adapter and this fragment
     * work on the app-wide list.
     */
    private List<LookRecordModel> recordModels = new ArrayList<>();

    public static MineFragment newInstance() {
        // Returns the cached instance if there is one, so all callers share one fragment until
        // onDestroy clears the field.
        if (fragment == null) {
            fragment = new MineFragment();
        }
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The next host gets a fragment of its own; this one, with its views and host, is let go.
        if (fragment == this) {
            fragment = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Only initUI and initEvent run here; there is no separate data step, because initUI
        // already draws the header and history.
        binding = FragmentMineBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        initUI();
        initEvent();

        return root;
    }

    /**
     * 初始化UI组件
     */
    private void initUI() {
        // Horizontal row of history cards.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.rvRecord.setLayoutManager(linearLayoutManager);
        recordModels = App.recordModels;
        recordAdapter = new HomeRecordAdapter(recordModels);
        binding.rvRecord.setAdapter(recordAdapter);
        // The header and the history are drawn on every view creation, so the tab reflects login
        // and history state each time it is rebuilt.
        updateUserUI();
        refreshData();
    }

    /**
     * 设置事件监听器
     */
    private void initEvent() {

        // Shown only when the user is logged out, and it opens the default user page.
        binding.llNologin.setOnClickListener(new onNoDoubleClickListener() {
            @Override
            public void onSingleClick(View v) {
                UserUtils.gotoPage(getActivity(), UserUtils.FLAG_DEFAULT);
            }
        });


        // 联系我们
        binding.ivChat.setOnClickListener(new onNoDoubleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // All three chat icons run the same action, which only shows a toast.
                chatUs();
            }
        });

        binding.ivChat2.setOnClickListener(new onNoDoubleClickListener() {
            @Override
            public void onSingleClick(View v) {
                chatUs();
            }
        });

        binding.ivChat3.setOnClickListener(new onNoDoubleClickListener() {
            @Override
            public void onSingleClick(View v) {
                chatUs();
            }
        });


        binding.ivSetting.setOnClickListener(new onNoDoubleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // All three settings icons open SettingActivity.
                goSetting();
            }
        });
        binding.ivSetting2.setOnClickListener(new onNoDoubleClickListener() {
            @Override
            public void onSingleClick(View v) {
                goSetting();
            }
        });
        binding.ivSetting3.setOnClickListener(new onNoDoubleClickListener() {
            @Override
            public void onSingleClick(View v) {
                goSetting();
            }
        });


        // 收藏
        binding.llFavorites.setOnClickListener(new onNoDoubleClickListener() {
            @Override
            public void onSingleClick(View v) {
                UserUtils.gotoPage(getActivity(), UserUtils.FLAG_COLLECT_LIST);
            }
        });

        // 下载
        binding.llDownload.setOnClickListener(new onNoDoubleClickListener() {
            @Override
            public void onSingleClick(View v) {
                UserUtils.gotoPage(getActivity(), UserUtils.FLAG_DOWN_LIST);
            }
        });

        // 分享
        binding.llShare.setOnClickListener(new onNoDoubleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The share entry only shows a "coming soon" toast.
                ToastUtils.showShort("功能制作中，敬请期待");
            }
        });

        // The empty prompt and the history list open the same page.
        binding.llHistoryNo.setOnClickListener(new onNoDoubleClickListener() {
            @Override
            public void onSingleClick(View v) {
                UserUtils.gotoPage(getActivity(), UserUtils.FLAG_PLAY_LIST);
            }
        });

        binding.llHistory.setOnClickListener(new onNoDoubleClickListener() {
            @Override
            public void onSingleClick(View v) {
                UserUtils.gotoPage(getActivity(), UserUtils.FLAG_PLAY_LIST);
            }
        });


        binding.llPrivacyAgreement.setOnClickListener(new onNoDoubleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The web page opens in OldWebActivity with its title and address passed as the
                // "title" and "url" extras.
                Intent intent = new Intent(getActivity(), OldWebActivity.class);
                intent.putExtra("title", getString(R.string.privacy_policy));
                intent.putExtra("url", "https://web.example/yszc/炫影浏览器-隐私协议.html");
                startActivity(intent);
            }
        });

        binding.llDisclaimer.setOnClickListener(new onNoDoubleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(getActivity(), OldWebActivity.class);
                intent.putExtra("title", "免责声明");
                intent.putExtra("url", "https://web.example/yszc/炫影浏览器免责声明.html");
                startActivity(intent);
            }
        });


        // 会员
        binding.btnVipAction.setOnClickListener(new onNoDoubleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ((MainActivity) mActivity).openVip();
            }
        });

        // 续费
        binding.btnVipRenew.setOnClickListener(new onNoDoubleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ((MainActivity) mActivity).openVip();
            }
        });
    }


    private void chatUs() {
        ToastUtils.showShort("联系我们");
    }

    /**
     * 前往设置
     */
    private void goSetting() {
        Intent intent = new Intent(getActivity(), SettingActivity.class);
        startActivity(intent);
    }

    /**
     * 更新用户界面
     */
    public void updateUserUI() {
        // 检查用户是否已登录
        boolean isLoggedIn = UserUtils.isLogin();

        if (!isLoggedIn) {
            Logs.e("更新未登录UI");
            binding.llNologin.setVisibility(View.VISIBLE);
            binding.llUser.setVisibility(View.GONE);
            binding.llVip.setVisibility(View.GONE);
         } else {
            Logs.w("更新登录UI");
            binding.llNologin.setVisibility(View.GONE);
            String username = UserUtils.getUserName();
            if (!UserUtils.isVip()) {
                binding.llUser.setVisibility(View.VISIBLE);
                binding.llVip.setVisibility(View.GONE);
                binding.tvUsername.setText(username);
            } else {
                binding.llUser.setVisibility(View.GONE);
                binding.llVip.setVisibility(View.VISIBLE);
                binding.tvVipDate.setText(getString(R.string.vip_expire, UserUtils.getVipExpireDate()));
                binding.tvVipName.setText(username);
            }
        }
    }


    public void refreshData() {
        // 检查用户是否已登录
        boolean isLoggedIn = UserUtils.isLogin();

        // History is shown only when the user is logged in and App.recordModels is not empty. A
        // logged-out user sees the empty prompt even if records exist.
        if (isLoggedIn) {
            // 检查是否有播放历史
            boolean hasHistory = hasPlayHistory();

            if (hasHistory) {
                // 有历史记录：显示历史记录区域
                binding.llHistoryNo.setVisibility(View.GONE);
                binding.llHistory.setVisibility(View.VISIBLE);
                // The row's size does not depend on its content, so a data change does not force
                // it to be measured again.
                binding.rvRecord.setHasFixedSize(true);
                // 加载播放历史（先复制，recordModels 可能与 App.recordModels 是同一列表）
                List<LookRecordModel> latest = new ArrayList<>(App.recordModels);
                recordModels.clear();
                recordModels.addAll(latest);
                recordAdapter.notifyDataSetChanged();

            } else {
                // 无历史记录：显示无内容提示
                binding.llHistoryNo.setVisibility(View.VISIBLE);
                binding.llHistory.setVisibility(View.GONE);
             }
        } else {
            // 未登录：显示无内容提示
            binding.llHistoryNo.setVisibility(View.VISIBLE);
            binding.llHistory.setVisibility(View.GONE);
        }
    }


    /**
     * 检查是否有播放历史
     */
    private boolean hasPlayHistory() {

        // Reads the app-wide list directly rather than recordModels, so the check holds even
        // before initUI has shared the two lists.
        return !App.recordModels.isEmpty();
    }


}
