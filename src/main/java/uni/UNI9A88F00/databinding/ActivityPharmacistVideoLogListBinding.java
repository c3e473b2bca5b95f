package uni.UNI9A88F00.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import uni.UNI9A88F00.R;

/**
 * Binding of activity_pharmacist_video_log_list; the list views are looked up by the list activity itself.
 */
public final class ActivityPharmacistVideoLogListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  private ActivityPharmacistVideoLogListBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPharmacistVideoLogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPharmacistVideoLogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pharmacist_video_log_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPharmacistVideoLogListBinding bind(@NonNull View rootView) {
    return new ActivityPharmacistVideoLogListBinding((FrameLayout) rootView);
  }
}
