/*
 * Binds fragment_order_pool_pharmacist, a LinearLayout root with a state checkbox, two inner
 * layouts and a name label. inflate creates the tree and hands its root to bind. bind requires all
 * four children by id and constructs the binding, or throws naming the first id not found. The
 * root, checkbox, inner layout and label are each exposed under two names for one object.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import uni.UNI9A88F00.R;

public final class FragmentAlviBexPharmacistBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Same object as root; both return the view passed to bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  /**
   * checkBox and checkboxState share the view under R.id.checkboxState.
   */
  @NonNull
  public final CheckBox checkboxState;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * linearLayout and layout both hold the child under R.id.layout.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView textView;

  /**
   * textView and tvName are the TextView under R.id.tvName.
   */
  @NonNull
  public final TextView tvName;

  public FragmentAlviBexPharmacistBinding(@NonNull LinearLayout root,
      @NonNull CheckBox checkBox, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout, @NonNull TextView textView) {
    this.root = root;
    this.rootView = root;
    this.checkBox = checkBox;
    this.checkboxState = checkBox;
    this.linearLayout = linearLayout;
    this.layout = linearLayout;
    this.textView = textView;
    this.tvName = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentAlviBexPharmacistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlviBexPharmacistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates R.layout.fragment_order_pool_pharmacist against parent without attaching; addView
    // attaches afterwards only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_order_pool_pharmacist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlviBexPharmacistBinding bind(@NonNull View rootView) {
    int id;
    // linearLayout2 is looked up here as well, so its absence also makes bind throw.
    missingId: {
      id = R.id.checkboxState;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new FragmentAlviBexPharmacistBinding((LinearLayout) rootView, checkBox, linearLayout2, linearLayout, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
