/*
 * Binds fragment_doctor_message_list, whose only exposed view is its LinearLayout root. inflate
 * creates the tree and calls bind, which just casts the root and needs no id lookups.
 */
package uni.UNI9A88F00.databinding;

import uni.UNI9A88F00.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentDoctorMessageListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Only stores the root; there are no child references to resolve.
   */
  public FragmentDoctorMessageListBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @NonNull
  public static FragmentDoctorMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_doctor_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoctorMessageListBinding bind(@NonNull View rootView) {
    {
      // No lookups happen, so the missing-id exception cannot occur; a root that is not a
      // LinearLayout causes ClassCastException instead.
      return new FragmentDoctorMessageListBinding((LinearLayout) rootView);
    }
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
