/*
 * Gives typed access to the views of the view_western_medicine layout: four EditTexts, twelve
 * TextViews and a BlueDotView under a LinearLayout root. inflate builds the layout and hands its
 * root to bind. bind checks seventeen ids in a fixed order and throws a NullPointerException
 * naming the first one that is missing. The constructor then stores every view under a numbered
 * field and an id-based alias, so both names point at one object.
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
 * All fields are final and set once. Each numbered field, such as editText3, shares its view with
 * an alias, here etFrequency.
 */
public final class ViewWesternMedicineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText etDosage;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final EditText editText3;

  @NonNull
  public final EditText etFrequency;

  @NonNull
  public final EditText editText4;

  @NonNull
  public final EditText etNumberOfDays;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView text10;

  @NonNull
  public final TextView tvCopyDrugs;

  @NonNull
  public final TextView text11;

  @NonNull
  public final TextView tvAuditResults;

  @NonNull
  public final TextView text12;

  @NonNull
  public final TextView tvViewInfo;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView tvUsage;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView tvDosage;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView tvFrequencyDate;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final TextView text8;

  @NonNull
  public final TextView tvNumberOfDays;

  @NonNull
  public final TextView text9;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final BlueDotView blueDotView;

  @NonNull
  public final BlueDotView viewBlueDot;

  /**
   * The TextView parameters run text1, text10, text11, text12, then text2 to text9, and bind
   * passes its views in that same order. As a result, text10 receives tvCopyDrugs and text2
   * receives tv1. Because every argument in this run is a TextView, reordering either list would
   * compile but silently swap which view each field names.
   */
  public ViewWesternMedicineBinding(@NonNull LinearLayout rootView, @NonNull EditText editText1,
      @NonNull EditText editText2, @NonNull EditText editText3, @NonNull EditText editText4,
      @NonNull TextView text1, @NonNull TextView text10, @NonNull TextView text11,
      @NonNull TextView text12, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull TextView text5, @NonNull TextView text6,
      @NonNull TextView text7, @NonNull TextView text8, @NonNull TextView text9,
      @NonNull BlueDotView blueDotView) {
    this.rootView = rootView;
    this.editText1 = editText1;
    // etDosage is a second name for editText1. The other EditTexts are paired the same way with
    // etCount, etFrequency and etNumberOfDays.
    this.etDosage = editText1;
    this.editText2 = editText2;
    this.etCount = editText2;
    this.editText3 = editText3;
    this.etFrequency = editText3;
    this.editText4 = editText4;
    this.etNumberOfDays = editText4;
    this.text1 = text1;
    this.tv = text1;
    // text10 to text12 hold tvCopyDrugs, tvAuditResults and tvViewInfo. They come right after
    // text1, matching the parameter list rather than numeric order.
    this.text10 = text10;
    this.tvCopyDrugs = text10;
    this.text11 = text11;
    this.tvAuditResults = text11;
    this.text12 = text12;
    this.tvViewInfo = text12;
    this.text2 = text2;
    this.tv1 = text2;
    this.text3 = text3;
    this.tvUsage = text3;
    this.text4 = text4;
    this.tvDosage = text4;
    this.text5 = text5;
    this.tvCount = text5;
    this.text6 = text6;
    this.tvFrequencyDate = text6;
    this.text7 = text7;
    this.tvFrequency = text7;
    this.text8 = text8;
    this.tvNumberOfDays = text8;
    this.text9 = text9;
    this.tvExplain = text9;
    this.blueDotView = blueDotView;
    // viewBlueDot and blueDotView are two names for the BlueDotView found under the viewBlueDot
    // id.
    this.viewBlueDot = blueDotView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWesternMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, leaving the caller to insert getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWesternMedicineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent gives layout params while inflating. The explicit addView below is the only attaching
    // step, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_western_medicine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWesternMedicineBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup leaves this block with id holding that view's id, which the throw after
    // the block reports.
    missingId: {
      id = R.id.etDosage;
      EditText etDosage = rootView.findViewById(id);
      if (etDosage == null) {
        break missingId;
      }

      id = R.id.etCount;
      EditText etCount = rootView.findViewById(id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.etFrequency;
      EditText etFrequency = rootView.findViewById(id);
      if (etFrequency == null) {
        break missingId;
      }

      id = R.id.etNumberOfDays;
      EditText etNumberOfDays = rootView.findViewById(id);
      if (etNumberOfDays == null) {
        break missingId;
      }

      // The EditTexts are all checked before any TextView, so a layout missing both etCount and tv
      // reports etCount.
      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvCopyDrugs;
      TextView tvCopyDrugs = rootView.findViewById(id);
      if (tvCopyDrugs == null) {
        break missingId;
      }

      id = R.id.tvAuditResults;
      TextView tvAuditResults = rootView.findViewById(id);
      if (tvAuditResults == null) {
        break missingId;
      }

      id = R.id.tvViewInfo;
      TextView tvViewInfo = rootView.findViewById(id);
      if (tvViewInfo == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvUsage;
      TextView tvUsage = rootView.findViewById(id);
      if (tvUsage == null) {
        break missingId;
      }

      id = R.id.tvDosage;
      TextView tvDosage = rootView.findViewById(id);
      if (tvDosage == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvFrequencyDate;
      TextView tvFrequencyDate = rootView.findViewById(id);
      if (tvFrequencyDate == null) {
        break missingId;
      }

      id = R.id.tvFrequency;
      TextView tvFrequency = rootView.findViewById(id);
      if (tvFrequency == null) {
        break missingId;
      }

      id = R.id.tvNumberOfDays;
      TextView tvNumberOfDays = rootView.findViewById(id);
      if (tvNumberOfDays == null) {
        break missingId;
      }

      id = R.id.tvExplain;
      TextView tvExplain = rootView.findViewById(id);
      if (tvExplain == null) {
        break missingId;
      }

      // The result is assigned to a BlueDotView, so a view of another class under this id raises
      // ClassCastException instead of being reported as missing.
      id = R.id.viewBlueDot;
      BlueDotView viewBlueDot = rootView.findViewById(id);
      if (viewBlueDot == null) {
        break missingId;
      }

      // Arguments are passed in the constructor's parameter order, and the root must be a
      // LinearLayout for the cast to succeed.
      return new ViewWesternMedicineBinding((LinearLayout) rootView, etDosage, etCount, etFrequency, etNumberOfDays, tv, tvCopyDrugs, tvAuditResults, tvViewInfo, tv1, tvUsage, tvDosage, tvCount, tvFrequencyDate, tvFrequency, tvNumberOfDays, tvExplain, viewBlueDot);
    }
    // getResourceName gives the package:id/name form of the id that failed, which becomes part of
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
