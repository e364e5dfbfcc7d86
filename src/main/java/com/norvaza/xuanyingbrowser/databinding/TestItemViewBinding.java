/*
 * Wraps the inflated test_item_view layout, which declares no child views to bind, so only its
 * root is held. Either inflate overload builds the tree and hands it to bind. bind rejects a null
 * root and casts it to LinearLayout.
 */
package com.norvaza.xuanyingbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvaza.xuanyingbrowser.R;

/**
 * Typed references to the root of R.layout.test_item_view, whose root must be a LinearLayout.
 * Only bind constructs it, after every lookup succeeds.
 */
public final class TestItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TestItemViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.test_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestItemViewBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time, so this check fails fast and names the
    // rootView parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A layout whose root is not a LinearLayout fails here with ClassCastException.
    return new TestItemViewBinding((LinearLayout) rootView);
  }
}
