/*
 * Binds fragment_store_video_list and exposes only its LinearLayout root, as both root and
 * rootView. inflate creates the tree and bind casts the root, with no child lookups.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import uni.UNI9A88F00.R;

public final class FragmentStoreVideoListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * An alias holding the same view as root.
   */
  @NonNull
  public final LinearLayout rootView;

  public FragmentStoreVideoListBinding(@NonNull LinearLayout root) {
    this.root = root;
    this.rootView = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentStoreVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent gives layout parameters without attaching; addView attaches on request and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_store_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreVideoListBinding bind(@NonNull View rootView) {
    // Without child lookups the only failure is ClassCastException for a root that is not a
    // LinearLayout.
    return new FragmentStoreVideoListBinding((LinearLayout) rootView);
  }
}
