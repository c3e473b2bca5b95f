package uni.UNI9A88F00.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import uni.UNI9A88F00.R;

/**
 * View references for the condition-query screen, rooted at a LinearLayout.
 */
public final class ActivityConditionQueryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvChoiceState;

  @NonNull
  public final TextView tvChoiceStartTime;

  @NonNull
  public final TextView tvChoiceEndTime;

  @NonNull
  public final Button btn;

  public ActivityConditionQueryBinding(@NonNull LinearLayout rootLayout, @NonNull EditText etName, @NonNull TextView tvChoiceState, @NonNull TextView tvChoiceStartTime, @NonNull TextView tvChoiceEndTime, @NonNull Button btn) {
    this.rootLayout = rootLayout;
    this.etName = etName;
    this.tvChoiceState = tvChoiceState;
    this.tvChoiceStartTime = tvChoiceStartTime;
    this.tvChoiceEndTime = tvChoiceEndTime;
    this.btn = btn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityConditionQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConditionQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_condition_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first view id the layout lacks.
   */
  @NonNull
  public static ActivityConditionQueryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tvChoiceState;
      TextView tvChoiceState = rootView.findViewById(id);
      if (tvChoiceState == null) {
        break missingId;
      }

      id = R.id.tvChoiceStartTime;
      TextView tvChoiceStartTime = rootView.findViewById(id);
      if (tvChoiceStartTime == null) {
        break missingId;
      }

      id = R.id.tvChoiceEndTime;
      TextView tvChoiceEndTime = rootView.findViewById(id);
      if (tvChoiceEndTime == null) {
        break missingId;
      }

      id = R.id.btn;
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      return new ActivityConditionQueryBinding((LinearLayout) rootView, etName, tvChoiceState, tvChoiceStartTime, tvChoiceEndTime, btn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
