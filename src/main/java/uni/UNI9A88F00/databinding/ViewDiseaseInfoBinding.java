package uni.UNI9A88F00.databinding;

import uni.UNI9A88F00.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import uni.UNI9A88F00.ui.alviBex.view.DiagnoseListView;

/**
 * Groups an editable input, six positional text views and a DiagnoseListView. The binding holds
 * only references, so current input must be read from etMainSuit each time.
 */
public final class ViewDiseaseInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etMainSuit;

  @NonNull
  public final TextView tvHistoryOfPresentIllness;

  @NonNull
  public final TextView tvBothTheHistory;

  @NonNull
  public final TextView tvDiagnose;

  @NonNull
  public final TextView tvAddDiagnose;

  @NonNull
  public final TextView tvAuditResults;

  @NonNull
  public final TextView tvViewInfo;

  @NonNull
  public final DiagnoseListView viewDiagnoseList;

  /**
   * Nine required views in field order. Swapping two TextView arguments still compiles but binds
   * the wrong views.
   */
  public ViewDiseaseInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText etMainSuit,
      @NonNull TextView tvHistoryOfPresentIllness, @NonNull TextView tvBothTheHistory, @NonNull TextView tvDiagnose,
      @NonNull TextView tvAddDiagnose, @NonNull TextView tvAuditResults, @NonNull TextView tvViewInfo,
      @NonNull DiagnoseListView viewDiagnoseList) {
    this.rootView = rootView;
    this.etMainSuit = etMainSuit;
    this.tvHistoryOfPresentIllness = tvHistoryOfPresentIllness;
    this.tvBothTheHistory = tvBothTheHistory;
    this.tvDiagnose = tvDiagnose;
    this.tvAddDiagnose = tvAddDiagnose;
    this.tvAuditResults = tvAuditResults;
    this.tvViewInfo = tvViewInfo;
    this.viewDiagnoseList = viewDiagnoseList;
  }

  @NonNull
  public static ViewDiseaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDiseaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_disease_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDiseaseInfoBinding bind(@NonNull View rootView) {
    int id;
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
      DiagnoseListView viewDiagnoseList = rootView.findViewById(id);
      if (viewDiagnoseList == null) {
        break missingId;
      }

      return new ViewDiseaseInfoBinding((LinearLayout) rootView, etMainSuit, tvHistoryOfPresentIllness, tvBothTheHistory, tvDiagnose, tvAddDiagnose, tvAuditResults, tvViewInfo, viewDiagnoseList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
