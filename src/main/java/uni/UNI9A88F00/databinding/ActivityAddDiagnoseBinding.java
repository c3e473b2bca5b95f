/*
 * Binds the add-diagnose layout. inflate builds the view tree, and bind finds the edit field and
 * the search label by id and stores each one under two field names.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import uni.UNI9A88F00.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;

public final class ActivityAddDiagnoseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * inputText and edit hold the same EditText, looked up under R.id.edit; label and tvSearch
   * likewise share the view from R.id.tvSearch.
   */
  @NonNull
  public final EditText inputText;

  @NonNull
  public final EditText edit;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView tvSearch;

  public ActivityAddDiagnoseBinding(@NonNull LinearLayout rootView, @NonNull EditText inputText,
      @NonNull TextView label) {
    this.rootLayout = rootView;
    this.inputText = inputText;
    this.edit = inputText;
    this.label = label;
    this.tvSearch = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityAddDiagnoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDiagnoseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, so the returned root is
    // always the inflated view. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_diagnose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDiagnoseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit;
      EditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout with another root type fails here with
      // ClassCastException.
      return new ActivityAddDiagnoseBinding((LinearLayout) rootView, edit, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
