/*
 * Binds view_child_diagnose: bind finds the text views under R.id.tvDiagnose and R.id.tvDelete and
 * throws with the missing id's name otherwise. The constructor stores them as nameText/tvDiagnose
 * and valueText/tvDelete.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import uni.UNI9A88F00.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;

public final class ViewChildDiagnoseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView tvDiagnose;

  @NonNull
  public final TextView valueText;

  /**
   * tvDelete and valueText hold one view, found under R.id.tvDelete.
   */
  @NonNull
  public final TextView tvDelete;

  public ViewChildDiagnoseBinding(@NonNull LinearLayout rootView, @NonNull TextView nameText,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.tvDiagnose = nameText;
    this.valueText = valueText;
    this.tvDelete = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChildDiagnoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChildDiagnoseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so parent only gives layout params; attaching below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_child_diagnose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChildDiagnoseBinding bind(@NonNull View rootView) {
    int id;
    // tvDiagnose is checked first, so when both views are absent the message names tvDiagnose.
    missingId: {
      id = R.id.tvDiagnose;
      TextView tvDiagnose = rootView.findViewById(id);
      if (tvDiagnose == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      // Root must be a LinearLayout; reached only when both text views exist.
      return new ViewChildDiagnoseBinding((LinearLayout) rootView, tvDiagnose, tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
