/*
 * Binds the condition-query layout. inflate builds the tree, bind looks up a button, a name field
 * and three text views, and the constructor stores each view under two field names. The two names
 * in each pair differ, so the id each view was read from is the reliable guide to which view it
 * is.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import uni.UNI9A88F00.R;

public final class ActivityConditionQueryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * btnSearch and btn hold the same Button, read from R.id.btn.
   */
  @NonNull
  public final Button btnSearch;

  @NonNull
  public final Button btn;

  /**
   * editText and etName share the EditText from R.id.etName.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText etName;

  /**
   * tvTitle and tvChoiceState are one view, from R.id.tvChoiceState.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvChoiceState;

  /**
   * tvType and tvChoiceStartTime share the view from R.id.tvChoiceStartTime.
   */
  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvChoiceStartTime;

  /**
   * tvValue and tvChoiceEndTime share the view from R.id.tvChoiceEndTime.
   */
  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvChoiceEndTime;

  public ActivityConditionQueryBinding(@NonNull LinearLayout rootView, @NonNull Button btnSearch,
      @NonNull EditText editText, @NonNull TextView tvTitle, @NonNull TextView tvType,
      @NonNull TextView tvValue) {
    this.rootLayout = rootView;
    this.btnSearch = btnSearch;
    this.btn = btnSearch;
    this.editText = editText;
    this.etName = editText;
    this.tvTitle = tvTitle;
    this.tvChoiceState = tvTitle;
    this.tvType = tvType;
    this.tvChoiceStartTime = tvType;
    this.tvValue = tvValue;
    this.tvChoiceEndTime = tvValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityConditionQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConditionQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView attaches it afterwards only if
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_condition_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConditionQueryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn;
      Button btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.tvChoiceState;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvChoiceStartTime;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvChoiceEndTime;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityConditionQueryBinding((LinearLayout) rootView, btnSearch, editText, tvTitle, tvType, tvValue);
    }
    // id still holds whichever of the five ids failed first, checked in order from btn through
    // tvChoiceEndTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
