package uni.UNI9A88F00.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import uni.UNI9A88F00.R;

/**
 * Binding of fragment_order_pool_pharmacist (the pharmacist's review pool): greeting, start/pause switch and the list area.
 */
public final class FragmentAlviBexPharmacistBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final CheckBox checkboxState;

  @NonNull
  public final LinearLayout layout;

  private FragmentAlviBexPharmacistBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName, @NonNull CheckBox checkboxState, @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.checkboxState = checkboxState;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlviBexPharmacistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlviBexPharmacistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_pool_pharmacist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlviBexPharmacistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.checkboxState;
      CheckBox checkboxState = rootView.findViewById(id);
      if (checkboxState == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      return new FragmentAlviBexPharmacistBinding((LinearLayout) rootView, tvName, checkboxState, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
