/*
 * Holds the views of the view_tcm layout: one EditText, six TextViews and a BlueDotView under a
 * LinearLayout root. inflate builds the layout and passes its root to bind. bind fetches each id
 * in order and throws a NullPointerException naming the first one that is absent. When all lookups
 * succeed, the views reach the constructor, which stores each one under several field names.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import uni.UNI9A88F00.widget.BlueDotView;
import uni.UNI9A88F00.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;

/**
 * editText, edit and dosaNum are three names for the single EditText with id edit. Every other
 * view has two names.
 */
public final class ViewTcmBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText edit;

  @NonNull
  public final EditText dosaNum;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView tvDosageUnit;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView tvUsage;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView copy;

  @NonNull
  public final BlueDotView blueDotView;

  @NonNull
  public final BlueDotView blueDot;

  /**
   * Positions match bind: text1 is tv, text2 is tv1, text3 is tvDosageUnit, text4 is tvUsage,
   * text5 is instructions and text6 is copy. Because all six are TextViews, swapping two arguments
   * would compile but attach the wrong names to the views.
   */
  public ViewTcmBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull TextView text5, @NonNull TextView text6,
      @NonNull BlueDotView blueDotView) {
    this.rootView = rootView;
    this.editText = editText;
    this.edit = editText;
    this.dosaNum = editText;
    this.text1 = text1;
    this.tv = text1;
    this.text2 = text2;
    this.tv1 = text2;
    this.text3 = text3;
    this.tvDosageUnit = text3;
    this.text4 = text4;
    this.tvUsage = text4;
    this.text5 = text5;
    this.instructions = text5;
    this.text6 = text6;
    this.copy = text6;
    this.blueDotView = blueDotView;
    this.blueDot = blueDotView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTcmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root has no parent layout params
    // until the caller adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTcmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by addView after inflating, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_tcm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTcmBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup leaves this block with id set to the missing view's id, for the message
    // built below.
    missingId: {
      id = R.id.edit;
      EditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvDosageUnit;
      TextView tvDosageUnit = rootView.findViewById(id);
      if (tvDosageUnit == null) {
        break missingId;
      }

      id = R.id.tvUsage;
      TextView tvUsage = rootView.findViewById(id);
      if (tvUsage == null) {
        break missingId;
      }

      id = R.id.instructions;
      TextView instructions = rootView.findViewById(id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.copy;
      TextView copy = rootView.findViewById(id);
      if (copy == null) {
        break missingId;
      }

      // findViewById's result is assigned to a BlueDotView variable. A view of another class
      // registered under blueDot would therefore throw ClassCastException instead of returning
      // null.
      id = R.id.blueDot;
      BlueDotView blueDot = rootView.findViewById(id);
      if (blueDot == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The layout's root must be a LinearLayout for
      // the cast.
      return new ViewTcmBinding((LinearLayout) rootView, edit, tv, tv1, tvDosageUnit, tvUsage, instructions, copy, blueDot);
    }
    // The exception message uses the full resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
