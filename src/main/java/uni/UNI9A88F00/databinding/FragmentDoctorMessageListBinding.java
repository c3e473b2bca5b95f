package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding whose only view is its LinearLayout root. getRoot returns that same instance.
 */
public final class FragmentDoctorMessageListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public FragmentDoctorMessageListBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
