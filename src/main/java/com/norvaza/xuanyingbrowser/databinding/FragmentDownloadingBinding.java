package com.norvaza.xuanyingbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvaza.xuanyingbrowser.R;

/**
 * Typed references to the root of R.layout.fragment_downloading, whose root must be a FrameLayout.
 * Only bind constructs it, after every lookup succeeds.
 */
public final class FragmentDownloadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentDownloadingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the layout's own root; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_downloading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the root is not a FrameLayout.
    return new FragmentDownloadingBinding((FrameLayout) rootView);
  }
}
