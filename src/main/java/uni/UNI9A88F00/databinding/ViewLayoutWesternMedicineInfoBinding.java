/*
 * Binds view_layout_western_medicine_info, which needs one child LinearLayout under
 * R.id.layoutWesternMedicineList. bind throws naming that id when it is absent, and the
 * constructor stores the child as both contentLayout and layoutWesternMedicineList.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import uni.UNI9A88F00.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;

public final class ViewLayoutWesternMedicineInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout layoutWesternMedicineList;

  public ViewLayoutWesternMedicineInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.layoutWesternMedicineList = contentLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLayoutWesternMedicineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLayoutWesternMedicineInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; attaching below requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_layout_western_medicine_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLayoutWesternMedicineInfoBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the exception can only ever name layoutWesternMedicineList.
    missingId: {
      id = R.id.layoutWesternMedicineList;
      LinearLayout layoutWesternMedicineList = rootView.findViewById(id);
      if (layoutWesternMedicineList == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ViewLayoutWesternMedicineInfoBinding((LinearLayout) rootView, layoutWesternMedicineList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
