/*
 * Binds fragment_history_of_prescription, exposing only its LinearLayout root. inflate creates the
 * tree and bind wraps it without looking up any child.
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

public final class FragmentHistoryOfPrescriptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public FragmentHistoryOfPrescriptionBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentHistoryOfPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryOfPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout parameters; addView attaches when requested and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_history_of_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryOfPrescriptionBinding bind(@NonNull View rootView) {
    // No child lookups are made, so the only failure is a ClassCastException when the root is not
    // a LinearLayout.
    return new FragmentHistoryOfPrescriptionBinding((LinearLayout) rootView);
  }
}
