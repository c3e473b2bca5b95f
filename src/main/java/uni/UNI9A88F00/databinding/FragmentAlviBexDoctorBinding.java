/*
 * Binds the fragment_order_pool_doctor layout, a LinearLayout root with a state checkbox, two
 * inner layouts and name, choice-type and hint labels. inflate builds the tree and delegates to
 * bind. bind requires all six children by id and passes them to the constructor, or throws with
 * the first one missing. Most views appear under two field names, with the two layout fields as
 * the exception.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import uni.UNI9A88F00.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;

public final class FragmentAlviBexDoctorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * checkBox and checkboxState are one CheckBox, found under R.id.checkboxState.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CheckBox checkboxState;

  /**
   * Unlike the other pairs, linearLayout and layout hold different views: layout is the child
   * under R.id.layout and linearLayout is the one under R.id.linearLayout2.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout layout;

  /**
   * textView1/tvName, textView2/tvChoiceType and textView3/tvHint each name one TextView twice.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvChoiceType;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvHint;

  public FragmentAlviBexDoctorBinding(@NonNull LinearLayout root, @NonNull CheckBox checkBox,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3) {
    this.root = root;
    this.checkBox = checkBox;
    this.checkboxState = checkBox;
    this.linearLayout = linearLayout2;
    this.layout = linearLayout;
    this.textView1 = textView1;
    this.tvName = textView1;
    this.textView2 = textView2;
    this.tvChoiceType = textView2;
    this.textView3 = textView3;
    this.tvHint = textView3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentAlviBexDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlviBexDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The resource inflated is R.layout.fragment_order_pool_doctor; parent supplies layout
    // parameters, and attaching happens only through addView with a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order_pool_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlviBexDoctorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go checkboxState, layout, linearLayout2, tvName, tvChoiceType, tvHint; the first
    // that returns null is the one named in the exception.
    missingId: {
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

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvChoiceType;
      TextView tvChoiceType = rootView.findViewById(id);
      if (tvChoiceType == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // Positional order matters: layout fills the constructor's linearLayout parameter and
      // linearLayout2 its linearLayout2 parameter, which the constructor then stores the other way
      // round.
      return new FragmentAlviBexDoctorBinding((LinearLayout) rootView, checkboxState, layout, linearLayout2, tvName, tvChoiceType, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
