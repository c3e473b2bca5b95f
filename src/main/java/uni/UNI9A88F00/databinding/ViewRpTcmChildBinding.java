/*
 * Binds view_rp_tcm_child: seven text views, a BlueDotView and an instruction ImageView. bind
 * resolves all nine by id in order and throws naming the first one missing. The constructor stores
 * the text views and the dot, and bind sets ivInstruction on the new object afterwards. Most text
 * views have two names, and the pairing follows the ids rather than the generic names, e.g.
 * unitText is the view under R.id.tv_dosage.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import uni.UNI9A88F00.widget.BlueDotView;
import android.view.ViewGroup;
import uni.UNI9A88F00.R;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.widget.ImageView;

public final class ViewRpTcmChildBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView nameText;

  /**
   * tv and nameText are the view under R.id.tv; tv1 and valueText the one under R.id.tv1.
   */
  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView unitText;

  /**
   * tvDosage is unitText (R.id.tv_dosage); tvDosageUnit below is rangeText (R.id.tv_dosage_unit).
   */
  @NonNull
  public final TextView tvDosage;

  @NonNull
  public final TextView rangeText;

  @NonNull
  public final TextView tvDosageUnit;

  @NonNull
  public final TextView statusText;

  /**
   * tvUsage is statusText (R.id.tv_usage); tvCopy below is dateText (R.id.tv_copy).
   */
  @NonNull
  public final TextView tvUsage;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView tvCopy;

  /**
   * The view under R.id.tv_remark, reachable under this single name.
   */
  @NonNull
  public final TextView remarkText;

  @NonNull
  public final BlueDotView blueDot;

  /**
   * Not final and not set by the constructor; bind assigns it after construction, so it stays null
   * on a binding created by the constructor alone.
   */
  public ImageView ivInstruction;

  /**
   * Argument order mirrors bind: tv, tv1, tv_dosage, tv_dosage_unit, tv_usage, tv_copy, tv_remark,
   * blue_dot; the seven TextView parameters compile in any order.
   */
  public ViewRpTcmChildBinding(@NonNull LinearLayout rootView, @NonNull TextView nameText,
      @NonNull TextView valueText, @NonNull TextView unitText, @NonNull TextView rangeText,
      @NonNull TextView statusText, @NonNull TextView dateText, @NonNull TextView remarkText,
      @NonNull BlueDotView blueDot) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.tv = nameText;
    this.valueText = valueText;
    this.tv1 = valueText;
    this.unitText = unitText;
    this.tvDosage = unitText;
    this.rangeText = rangeText;
    this.tvDosageUnit = rangeText;
    this.statusText = statusText;
    this.tvUsage = statusText;
    this.dateText = dateText;
    this.tvCopy = dateText;
    this.remarkText = remarkText;
    this.blueDot = blueDot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRpTcmChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRpTcmChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_rp_tcm_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRpTcmChildBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the nine lookups so the break leaves the first missing id.
    missingId: {
      id = R.id.tv;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView valueText = rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.tv_dosage;
      TextView unitText = rootView.findViewById(id);
      if (unitText == null) {
        break missingId;
      }

      id = R.id.tv_dosage_unit;
      TextView rangeText = rootView.findViewById(id);
      if (rangeText == null) {
        break missingId;
      }

      id = R.id.tv_usage;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView remarkText = rootView.findViewById(id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.blue_dot;
      BlueDotView blueDot = rootView.findViewById(id);
      if (blueDot == null) {
        break missingId;
      }

      // iv_instruction is required too: a layout without it throws here even though every view the
      // constructor takes was found.
      id = R.id.iv_instruction;
      ImageView ivInstruction = rootView.findViewById(id);
      if (ivInstruction == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast runs only after all nine lookups succeed.
      ViewRpTcmChildBinding binding = new ViewRpTcmChildBinding((LinearLayout) rootView, nameText, valueText, unitText, rangeText, statusText, dateText, remarkText, blueDot);
      // Set here because the constructor has no parameter for it.
      binding.ivInstruction = ivInstruction;
      return binding;
    }
    // Example: a layout missing tv_copy breaks after five lookups succeed, and the message names
    // R.id.tv_copy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
