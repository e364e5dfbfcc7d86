/*
 * Hosts a short-video feed from DPSdk inside this fragment's fl_container as a child fragment.
 * After onCreateView inflates the layout, initUI polls every five seconds until DPSdk reports a
 * successful start, then builds the feed widget and adds its fragment. The widget field is the
 * shared state: the lifecycle and visibility overrides forward each callback to the widget's
 * fragment once it exists, and onDestroyView cancels pending polls and destroys the widget. The
 * SDK listener callbacks do nothing beyond debug logging.
 */
package com.norvaza.xuanyingbrowser.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.dp.DPPageState;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetGridParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.IDPGridListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.norvaza.xuanyingbrowser.R;
import com.norvaza.xuanyingbrowser.base.BaseFragment;
import com.norvaza.xuanyingbrowser.databinding.FragmentCsjContentBinding;
import com.norvaza.xuanyingbrowser.utils.DPHolder;
import com.norvaza.xuanyingbrowser.utils.Logs;

import java.util.List;
import java.util.Map;

/**
 * 穿山甲小视频的fragment
 */
public class CsjVideoFragment extends BaseFragment {
    /**
     * Assigned in onCreateView and cleared in onDestroyView, so it is only usable while the view
     * exists.
     */
    private FragmentCsjContentBinding binding;
    /**
     * Static, so the single instance created by newInstance lives for the whole process.
     */
    static CsjVideoFragment fragment;

    /**
     * The first call creates and stores the fragment and every later call returns that same
     * object, so all callers share one fragment together with its widget and handler.
     */
    public static CsjVideoFragment newInstance() {
        if (fragment == null) {
            fragment = new CsjVideoFragment();
        }
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The widget is assigned only after DPSdk has started, so while start-up polling is still
        // pending there is nothing to resume and the call is skipped.
        if (null != widget) {
            widget.getFragment().onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the embedded feed along with this fragment; skipped while the widget is not built
        // yet.
        if (null != widget) {
            widget.getFragment().onPause();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The host can call this before onCreateView or before the SDK has started, when widget is
        // still null, so the hint reaches the feed only once it exists.
        if (null != widget) {
            widget.getFragment().setUserVisibleHint(isVisibleToUser);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Show and hide transactions on this fragment are passed on so the embedded feed sees the
        // same hidden state.
        if (null != widget) {
            widget.getFragment().onHiddenChanged(hidden);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToParent false because the fragment manager attaches the returned
        // root itself.
        binding = FragmentCsjContentBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        // Runs before the root is returned; when the SDK is not ready it only schedules a retry,
        // so the widget may appear several seconds later.
        initUI();
        initEvent();
        initData();
        return root;
    }

    /**
     * 获取到小视频的fragment与item
     */
    IDPWidget widget;
    //检查SDK是否启动的重试，视图销毁时取消
    private final Handler handler = new Handler();

    private void initUI() {
        // There is no retry limit: if the SDK finishes starting 12 seconds after the first check,
        // the checks run at 0, 5, 10 and 15 seconds and the widget is built at the 15-second
        // check.
        if (!DPSdk.isStartSuccess()) {
            handler.postDelayed(this::initUI, 5000);//5秒检查一下init是否成功
            return;
        }
        widget = buildDoubleWidget();
        // The embedded fragment starts as not visible; the real state arrives later through
        // setUserVisibleHint forwarding.
        widget.getFragment().setUserVisibleHint(false);
        // Using the child fragment manager ties the feed fragment's lifecycle to this fragment;
        // commit is asynchronous, so the fragment is placed into fl_container after this method
        // returns.
        getChildFragmentManager().beginTransaction().add(R.id.fl_container, widget.getFragment()).commit();
    }

    private IDPWidget buildDoubleWidget() {
        // Card style 2 and both listeners go into the grid params; the widget built from them is
        // the one initUI shows.
        DPWidgetGridParams params = DPWidgetGridParams.obtain()
                .cardStyle(2)
                .adListener(new IDPAdListener() {
                    @Override
                    public void onDPAdShow(Map<String, Object> map) {
                        Logs.d("onDPAdShow map = " + map.toString());
                    }
                })
                .listener(new IDPGridListener() {
                    @Override
                    public void onDPRefreshFinish() {
                        Logs.d("onDPRefreshFinish");
                    }

                    @Override
                    public void onDPGridItemClick(Map<String, Object> map) {
                        Logs.d("onDPGridItemClick map = " + map.toString());
                    }

                    @Override
                    public void onDPRequestStart(Map<String, Object> map) {
                        Logs.d("onDPRequestStart");
                    }

                    @Override
                    public void onDPPageStateChanged(DPPageState dpPageState) {
                        Logs.d("onDPPageStateChanged pageState = " + dpPageState.toString());
                    }

                    @Override
                    public void onDPRequestSuccess(List<Map<String, Object>> list) {
                        // A null result list is ignored instead of being iterated.
                        if (list == null) {
                            return;
                        }
                        // Each returned item is logged with its index, so a list of three items
                        // produces entries for i = 0, 1 and 2.
                        for (int i = 0; i < list.size(); i++) {
                            Logs.d("onDPRequestSuccess i = " + i + ", map = " + list.get(i).toString());
                        }
                    }

                    @Override
                    public void onDPRequestFail(int code, String msg, Map<String, Object> map) {
                        // The log line includes the extra map only when the SDK supplied one.
                        if (map == null) {
                            Logs.d("onDPRequestFail code = " + code + ", msg = " + msg);
                        } else {
                            Logs.d("onDPRequestFail  code = " + code + ", msg = " + msg + ", map = " + map);
                        }
                    }

                    @Override
                    public void onDPClientShow(Map<String, Object> map) {
                        Logs.d("onDPClientShow");
                    }

                    @Override
                    public void onDPClickAuthorName(Map<String, Object> map) {
                        Logs.d("onDPClickAuthorName map = " + map.toString());
                    }

                    @Override
                    public void onDPClickAvatar(Map<String, Object> map) {
                        Logs.d("onDPClickAvatar map = " + map.toString());
                    }

                    @Override
                    public void onDPClickComment(Map<String, Object> map) {
                        Logs.d("onDPClickComment map = " + map.toString());
                    }

                    @Override
                    public void onDPClickLike(boolean isLike, Map<String, Object> map) {
                        Logs.d("onDPClickLike isLike = " + isLike + ", map = " + map.toString());
                    }

                    @Override
                    public void onDPVideoPlay(Map<String, Object> map) {
                        Logs.d("onDPVideoPlay map = " + map.toString());
                    }

                    @Override
                    public void onDPVideoPause(Map<String, Object> map) {
                        Logs.d("onDPVideoPause map = " + map.toString());
                    }

                    @Override
                    public void onDPVideoContinue(Map<String, Object> map) {
                        Logs.d("onDPVideoContinue map = " + map.toString());
                    }

                    @Override
                    public void onDPVideoOver(Map<String, Object> map) {
                        Logs.d("onDPVideoOver map = " + map.toString());
                    }

                    @Override
                    public void onDPVideoCompletion(Map<String, Object> map) {
                        Logs.d("onDPVideoCompletion map = " + map.toString());
                    }

                    // Report results are received but not acted on.
                    @Override
                    public void onDPReportResult(boolean isSucceed, Map<String, Object> map) {
                    }

                    @Override
                    public void onDPClickShare( Map<String, Object> map) {
                        Logs.d("onDPClickShare map = "+map.toString());
                    }
                });
        // The widget is created through DPHolder.INSTANCE from the params built above.
        return DPHolder.INSTANCE.buildDoubleFeedWidget(params);
    }

    /**
     * 获取到穿山甲小视频的fragment
     */
    private IDPWidget buildGridWidget() {
        // Uses the same card style and the same logging listeners as buildDoubleWidget, but the
        // widget comes straight from DPSdk.factory().createGrid instead of DPHolder.
        DPWidgetGridParams params = DPWidgetGridParams.obtain()
                .cardStyle(2)
                .adListener(new IDPAdListener() {
                    @Override
                    public void onDPAdShow(Map<String, Object> map) {
                        Logs.d("onDPAdShow map = " + map.toString());
                    }
                })
                .listener(new IDPGridListener() {
                    @Override
                    public void onDPRefreshFinish() {
                        Logs.d("onDPRefreshFinish");
                    }

                    @Override
                    public void onDPGridItemClick(Map<String, Object> map) {
                        Logs.d("onDPGridItemClick map = " + map.toString());
                    }

                    @Override
                    public void onDPRequestStart(Map<String, Object> map) {
                        Logs.d("onDPRequestStart");
                    }

                    @Override
                    public void onDPPageStateChanged(DPPageState dpPageState) {
                        Logs.d("onDPPageStateChanged pageState = " + dpPageState.toString());
                    }

                    @Override
                    public void onDPRequestSuccess(List<Map<String, Object>> list) {
                        if (list == null) {
                            return;
                        }
                        for (int i = 0; i < list.size(); i++) {
                            Logs.d("onDPRequestSuccess i = " + i + ", map = " + list.get(i).toString());
                        }
                    }

                    @Override
                    public void onDPRequestFail(int code, String msg, Map<String, Object> map) {
                        if (map == null) {
                            Logs.d("onDPRequestFail code = " + code + ", msg = " + msg);
                        } else {
                            Logs.d("onDPRequestFail  code = " + code + ", msg = " + msg + ", map = " + map);
                        }
                    }

                    @Override
                    public void onDPClientShow(Map<String, Object> map) {
                        Logs.d("onDPClientShow");
                    }

                    @Override
                    public void onDPClickAuthorName(Map<String, Object> map) {
                        Logs.d("onDPClickAuthorName map = " + map.toString());
                    }

                    @Override
                    public void onDPClickAvatar(Map<String, Object> map) {
                        Logs.d("onDPClickAvatar map = " + map.toString());
                    }

                    @Override
                    public void onDPClickComment(Map<String, Object> map) {
                        Logs.d("onDPClickComment map = " + map.toString());
                    }

                    @Override
                    public void onDPClickLike(boolean isLike, Map<String, Object> map) {
                        Logs.d("onDPClickLike isLike = " + isLike + ", map = " + map.toString());
                    }

                    @Override
                    public void onDPVideoPlay(Map<String, Object> map) {
                        Logs.d("onDPVideoPlay map = " + map.toString());
                    }

                    @Override
                    public void onDPVideoPause(Map<String, Object> map) {
                        Logs.d("onDPVideoPause map = " + map.toString());
                    }

                    @Override
                    public void onDPVideoContinue(Map<String, Object> map) {
                        Logs.d("onDPVideoContinue map = " + map.toString());
                    }

                    @Override
                    public void onDPVideoOver(Map<String, Object> map) {
                        Logs.d("onDPVideoOver map = " + map.toString());
                    }

                    @Override
                    public void onDPVideoCompletion(Map<String, Object> map) {
                        Logs.d("onDPVideoCompletion map = " + map.toString());
                    }

                    @Override
                    public void onDPReportResult(boolean isSucceed, Map<String, Object> map) {

                    }

                    @Override
                    public void onDPClickShare(Map<String, Object> map) {
                        Logs.d("onDPClickShare map = " + map.toString());
                    }
                });
        return DPSdk.factory().createGrid(params);
    }

    private void initEvent() {

    }

    private void initData() {

    }

    @Override
    public void onDestroyView() {
        // Dropping the binding releases the view hierarchy, which is about to be destroyed.
        binding = null;
        // Passing null removes every pending callback, so a queued initUI retry cannot run after
        // the view and fl_container are gone.
        handler.removeCallbacksAndMessages(null);
        if (widget != null) {
            // Releases the SDK widget; the field keeps its reference, and the next onCreateView
            // replaces it once initUI succeeds again.
            widget.destroy();
        }
        // The base class is torn down last, after the widget has been released.
        super.onDestroyView();
    }
}
