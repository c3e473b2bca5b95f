/*
 * Binds item_add_drug_list, whose whole layout is one TextView. inflate creates it and bind wraps
 * it, exposing the same view as rootView, textView and title.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.ViewGroup;
import uni.UNI9A88F00.R;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;

public final class ItemAddDrugListBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView title;

  public ItemAddDrugListBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
    // textView and title are both the root TextView itself.
    this.title = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddDrugListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddDrugListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    // parent only supplies layout parameters; addView attaches when asked and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_add_drug_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddDrugListBinding bind(@NonNull View rootView) {
    // No id lookup: the root is itself the TextView, and a root of another class causes
    // ClassCastException here.
    TextView textView = (TextView) rootView;
    return new ItemAddDrugListBinding((TextView) rootView, textView);
  }
}
