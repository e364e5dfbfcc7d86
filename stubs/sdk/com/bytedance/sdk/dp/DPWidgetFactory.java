// Stand-in for the content SDK's widget factory (the content SDK is not served): each widget is a
// fragment showing a plain placeholder panel with the word "短视频".
package com.bytedance.sdk.dp;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public class DPWidgetFactory {

    /**
     * params is ignored here, so its listeners are never called; the content SDK reports requests,
     * plays and clicks through them.
     */
    public IDPWidget createDoubleFeed(DPWidgetGridParams params) {
        return new PlaceholderWidget();
    }

    public IDPWidget createGrid(DPWidgetGridParams params) {
        return new PlaceholderWidget();
    }

    public static class PlaceholderFragment extends Fragment {
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView view = new TextView(inflater.getContext());
            view.setText("短视频");
            view.setTextColor(Color.WHITE);
            view.setTextSize(24);
            view.setGravity(Gravity.CENTER);
            view.setBackgroundColor(Color.rgb(0x37, 0x47, 0x4F));
            return view;
        }
    }

    private static class PlaceholderWidget implements IDPWidget {
        private final Fragment fragment = new PlaceholderFragment();

        @Override
        public Fragment getFragment() {
            return fragment;
        }

        @Override
        public void destroy() {
        }
    }
}
