/*
 * Binds view_rp_western_medicine_child: fourteen text views and a BlueDotView, each resolved by
 * bind under its id in a fixed order. Any missing view ends the lookups and throws naming that id.
 * Otherwise the constructor stores every view under two names, a generic one and one matching its
 * id. The generic names do not follow the ids, so the id-style name is the guide: unitText is the
 * view under R.id.tv_usage, statusText the one under R.id.tv_dosage_unit.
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

public final class ViewRpWesternMedicineChildBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView nameText;

  /**
   * tv and nameText are the view under R.id.tv; tv1 and valueText below are the one under
   * R.id.tv1.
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
   * tvUsage is unitText, the view under R.id.tv_usage.
   */
  @NonNull
  public final TextView tvUsage;

  @NonNull
  public final TextView rangeText;

  /**
   * tvDosage is rangeText, the view under R.id.tv_dosage.
   */
  @NonNull
  public final TextView tvDosage;

  @NonNull
  public final TextView statusText;

  /**
   * tvDosageUnit is statusText, the view under R.id.tv_dosage_unit.
   */
  @NonNull
  public final TextView tvDosageUnit;

  @NonNull
  public final TextView dateText;

  /**
   * tvCount is dateText, the view under R.id.tv_count; tvCountUnit below is remarkText, under
   * R.id.tv_count_unit.
   */
  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView tvCountUnit;

  @NonNull
  public final TextView extraText1;

  /**
   * tvFrequencyDate is extraText1; tvFrequency and tvFrequencyUnit below are extraText2 and
   * extraText3, each under the matching R.id.tv_frequency id.
   */
  @NonNull
  public final TextView tvFrequencyDate;

  @NonNull
  public final TextView extraText2;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final TextView extraText3;

  @NonNull
  public final TextView tvFrequencyUnit;

  @NonNull
  public final TextView extraText4;

  /**
   * tvNumberOfDays is extraText4 and tvNumberOfDaysUnit below is extraText5, under
   * R.id.tv_number_of_days and R.id.tv_number_of_days_unit.
   */
  @NonNull
  public final TextView tvNumberOfDays;

  @NonNull
  public final TextView extraText5;

  @NonNull
  public final TextView tvNumberOfDaysUnit;

  @NonNull
  public final TextView extraText6;

  /**
   * tvExplain is extraText6 (R.id.tv_explain); tvCopyDrugs below is extraText7
   * (R.id.tv_copy_drugs).
   */
  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView extraText7;

  @NonNull
  public final TextView tvCopyDrugs;

  @NonNull
  public final BlueDotView blueDot;

  /**
   * Same BlueDotView as blueDot, found under R.id.view_blue_dot.
   */
  @NonNull
  public final BlueDotView viewBlueDot;

  /**
   * Arguments arrive in bind's lookup order; fourteen TextView parameters means a misordered call
   * still compiles but attaches views to the wrong names.
   */
  public ViewRpWesternMedicineChildBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nameText, @NonNull TextView valueText, @NonNull TextView unitText,
      @NonNull TextView rangeText, @NonNull TextView statusText, @NonNull TextView dateText,
      @NonNull TextView remarkText, @NonNull TextView extraText1, @NonNull TextView extraText2,
      @NonNull TextView extraText3, @NonNull TextView extraText4, @NonNull TextView extraText5,
      @NonNull TextView extraText6, @NonNull TextView extraText7, @NonNull BlueDotView blueDot) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.tv = nameText;
    this.valueText = valueText;
    this.tv1 = valueText;
    this.unitText = unitText;
    this.tvUsage = unitText;
    this.rangeText = rangeText;
    this.tvDosage = rangeText;
    this.statusText = statusText;
    this.tvDosageUnit = statusText;
    this.dateText = dateText;
    this.tvCount = dateText;
    this.remarkText = remarkText;
    this.tvCountUnit = remarkText;
    this.extraText1 = extraText1;
    this.tvFrequencyDate = extraText1;
    this.extraText2 = extraText2;
    this.tvFrequency = extraText2;
    this.extraText3 = extraText3;
    this.tvFrequencyUnit = extraText3;
    this.extraText4 = extraText4;
    this.tvNumberOfDays = extraText4;
    this.extraText5 = extraText5;
    this.tvNumberOfDaysUnit = extraText5;
    this.extraText6 = extraText6;
    this.tvExplain = extraText6;
    this.extraText7 = extraText7;
    this.tvCopyDrugs = extraText7;
    this.blueDot = blueDot;
    this.viewBlueDot = blueDot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRpWesternMedicineChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRpWesternMedicineChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    // attachToRoot is false, so parent only gives layout params; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_rp_western_medicine_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRpWesternMedicineChildBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the fifteen lookups so the break leaves the id of the first view
    // not found.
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

      id = R.id.tv_usage;
      TextView unitText = rootView.findViewById(id);
      if (unitText == null) {
        break missingId;
      }

      id = R.id.tv_dosage;
      TextView rangeText = rootView.findViewById(id);
      if (rangeText == null) {
        break missingId;
      }

      id = R.id.tv_dosage_unit;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_count_unit;
      TextView remarkText = rootView.findViewById(id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.tv_frequency_date;
      TextView extraText1 = rootView.findViewById(id);
      if (extraText1 == null) {
        break missingId;
      }

      id = R.id.tv_frequency;
      TextView extraText2 = rootView.findViewById(id);
      if (extraText2 == null) {
        break missingId;
      }

      id = R.id.tv_frequency_unit;
      TextView extraText3 = rootView.findViewById(id);
      if (extraText3 == null) {
        break missingId;
      }

      id = R.id.tv_number_of_days;
      TextView extraText4 = rootView.findViewById(id);
      if (extraText4 == null) {
        break missingId;
      }

      id = R.id.tv_number_of_days_unit;
      TextView extraText5 = rootView.findViewById(id);
      if (extraText5 == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView extraText6 = rootView.findViewById(id);
      if (extraText6 == null) {
        break missingId;
      }

      id = R.id.tv_copy_drugs;
      TextView extraText7 = rootView.findViewById(id);
      if (extraText7 == null) {
        break missingId;
      }

      id = R.id.view_blue_dot;
      // findViewById returns the type this variable expects, so a view under this id that is not a
      // BlueDotView raises ClassCastException here instead of the missing-view exception.
      BlueDotView blueDot = rootView.findViewById(id);
      if (blueDot == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast runs only after all fifteen lookups succeed.
      return new ViewRpWesternMedicineChildBinding((LinearLayout) rootView, nameText, valueText, unitText, rangeText, statusText, dateText, remarkText, extraText1, extraText2, extraText3, extraText4, extraText5, extraText6, extraText7, blueDot);
    }
    // Example: a layout lacking tv_frequency breaks after eight lookups succeed, with id still
    // holding R.id.tv_frequency, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
