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

import uni.UNI9A88F00.widget.BlueDotView;

public final class ViewWesternMedicineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etDosage;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final EditText etFrequency;

  @NonNull
  public final EditText etNumberOfDays;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCopyDrugs;

  @NonNull
  public final TextView tvAuditResults;

  @NonNull
  public final TextView tvViewInfo;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvUsage;

  @NonNull
  public final TextView tvDosage;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFrequencyDate;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final TextView tvNumberOfDays;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final BlueDotView viewBlueDot;

  public ViewWesternMedicineBinding(@NonNull LinearLayout rootView, @NonNull EditText etDosage,
      @NonNull EditText etCount, @NonNull EditText etFrequency, @NonNull EditText etNumberOfDays,
      @NonNull TextView tv, @NonNull TextView tvCopyDrugs, @NonNull TextView tvAuditResults,
      @NonNull TextView tvViewInfo, @NonNull TextView tv1, @NonNull TextView tvUsage,
      @NonNull TextView tvDosage, @NonNull TextView tvCount, @NonNull TextView tvFrequencyDate,
      @NonNull TextView tvFrequency, @NonNull TextView tvNumberOfDays, @NonNull TextView tvExplain,
      @NonNull BlueDotView viewBlueDot) {
    this.rootView = rootView;
    this.etDosage = etDosage;
    this.etCount = etCount;
    this.etFrequency = etFrequency;
    this.etNumberOfDays = etNumberOfDays;
    this.tv = tv;
    this.tvCopyDrugs = tvCopyDrugs;
    this.tvAuditResults = tvAuditResults;
    this.tvViewInfo = tvViewInfo;
    this.tv1 = tv1;
    this.tvUsage = tvUsage;
    this.tvDosage = tvDosage;
    this.tvCount = tvCount;
    this.tvFrequencyDate = tvFrequencyDate;
    this.tvFrequency = tvFrequency;
    this.tvNumberOfDays = tvNumberOfDays;
    this.tvExplain = tvExplain;
    this.viewBlueDot = viewBlueDot;
  }

  @NonNull
  public static ViewWesternMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWesternMedicineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_western_medicine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWesternMedicineBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.viewBlueDot;
      BlueDotView viewBlueDot = rootView.findViewById(id);
      if (viewBlueDot == null) {
        break missingId;
      }

      return new ViewWesternMedicineBinding((LinearLayout) rootView, etDosage, etCount, etFrequency, etNumberOfDays, tv, tvCopyDrugs, tvAuditResults, tvViewInfo, tv1, tvUsage, tvDosage, tvCount, tvFrequencyDate, tvFrequency, tvNumberOfDays, tvExplain, viewBlueDot);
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
