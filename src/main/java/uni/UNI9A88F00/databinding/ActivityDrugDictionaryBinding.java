/*
 * Binds the drug-dictionary layout to its search field and search label; inflate creates the views
 * and bind finds them by id.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.ViewGroup;
import uni.UNI9A88F00.R;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;

public final class ActivityDrugDictionaryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * editText and edtSearch are the same EditText, read from R.id.edt_search.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText edtSearch;

  /**
   * textView8 and tvSearch are one TextView, read from R.id.tv_search.
   */
  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvSearch;

  public ActivityDrugDictionaryBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull TextView textView8) {
    this.rootLayout = rootView;
    this.editText = editText;
    this.edtSearch = editText;
    this.textView8 = textView8;
    this.tvSearch = textView8;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityDrugDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrugDictionaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    // Passing false to the inflater makes it return the inflated root. The root is then added to
    // parent only when attachToParent is set, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_drug_dictionary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrugDictionaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edt_search;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so another root type throws ClassCastException.
      return new ActivityDrugDictionaryBinding((LinearLayout) rootView, editText, textView8);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
