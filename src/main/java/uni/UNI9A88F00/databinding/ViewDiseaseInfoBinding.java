/*
 * Binds view_disease_info: an EditText, six text views and a DiagnoseListView. inflate passes the
 * inflated root to bind, which resolves them by id in a fixed order and throws naming the first
 * one missing. The constructor then stores each view under two names, a generic one such as
 * firstText and one matching its id such as tvHistoryOfPresentIllness. Either name of a pair
 * returns the same object.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import uni.UNI9A88F00.ui.alviBex.view.DiagnoseListView;
import uni.UNI9A88F00.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;

public final class ViewDiseaseInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText inputText;

  /**
   * Same EditText as inputText: the view under R.id.etMainSuit.
   */
  @NonNull
  public final EditText etMainSuit;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView tvHistoryOfPresentIllness;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView tvBothTheHistory;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView tvDiagnose;

  @NonNull
  public final TextView fourthText;

  /**
   * tvAddDiagnose is fourthText (R.id.tvAddDiagnose); tvDiagnose above is thirdText
   * (R.id.tvDiagnose).
   */
  @NonNull
  public final TextView tvAddDiagnose;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView tvAuditResults;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView tvViewInfo;

  @NonNull
  public final DiagnoseListView diagnoseList;

  /**
   * Same DiagnoseListView as diagnoseList, found under R.id.viewDiagnoseList.
   */
  @NonNull
  public final DiagnoseListView viewDiagnoseList;

  /**
   * Arguments mirror bind's order: input, present illness, both history, diagnose, add diagnose,
   * audit results, view info, list; six TextView parameters means a swapped order still compiles
   * but binds the wrong names.
   */
  public ViewDiseaseInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText inputText,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull TextView fourthText, @NonNull TextView fifthText, @NonNull TextView sixthText,
      @NonNull DiagnoseListView diagnoseList) {
    this.rootView = rootView;
    this.inputText = inputText;
    this.etMainSuit = inputText;
    this.firstText = firstText;
    this.tvHistoryOfPresentIllness = firstText;
    this.secondText = secondText;
    this.tvBothTheHistory = secondText;
    this.thirdText = thirdText;
    this.tvDiagnose = thirdText;
    this.fourthText = fourthText;
    this.tvAddDiagnose = fourthText;
    this.fifthText = fifthText;
    this.tvAuditResults = fifthText;
    this.sixthText = sixthText;
    this.tvViewInfo = sixthText;
    this.diagnoseList = diagnoseList;
    this.viewDiagnoseList = diagnoseList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDiseaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDiseaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout params; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_disease_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDiseaseInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the eight lookups so the break leaves the failing id for the
    // message.
    missingId: {
      id = R.id.etMainSuit;
      EditText etMainSuit = rootView.findViewById(id);
      if (etMainSuit == null) {
        break missingId;
      }

      id = R.id.tvHistoryOfPresentIllness;
      TextView tvHistoryOfPresentIllness = rootView.findViewById(id);
      if (tvHistoryOfPresentIllness == null) {
        break missingId;
      }

      id = R.id.tvBothTheHistory;
      TextView tvBothTheHistory = rootView.findViewById(id);
      if (tvBothTheHistory == null) {
        break missingId;
      }

      id = R.id.tvDiagnose;
      TextView tvDiagnose = rootView.findViewById(id);
      if (tvDiagnose == null) {
        break missingId;
      }

      id = R.id.tvAddDiagnose;
      TextView tvAddDiagnose = rootView.findViewById(id);
      if (tvAddDiagnose == null) {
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

      id = R.id.viewDiagnoseList;
      // findViewById returns the type this variable expects, so a view under this id that is not a
      // DiagnoseListView raises ClassCastException here instead of the missing-view exception.
      DiagnoseListView viewDiagnoseList = rootView.findViewById(id);
      if (viewDiagnoseList == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast runs only after all eight children resolve.
      return new ViewDiseaseInfoBinding((LinearLayout) rootView, etMainSuit, tvHistoryOfPresentIllness, tvBothTheHistory, tvDiagnose, tvAddDiagnose, tvAuditResults, tvViewInfo, viewDiagnoseList);
    }
    // Example: a layout without tvAuditResults breaks after five lookups succeed, and the message
    // names R.id.tvAuditResults.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
