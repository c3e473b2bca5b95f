package uni.UNI9A88F00.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.imageview.ShapeableImageView;
import uni.UNI9A88F00.R;

/**
 * Binding for a prescription history row: a LinearLayout root with the avatar, sex and foreign
 * marks, the text block, time, status and three buttons.
 */
public final class ItemHistoryOfPrescriptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivHeadPortrait;

  @NonNull
  public final ImageView imageSexy;

  @NonNull
  public final ImageView ivForeignPrescription;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvBtn1;

  @NonNull
  public final TextView tvBtnDismissTheReason;

  public ItemHistoryOfPrescriptionBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView ivHeadPortrait, @NonNull ImageView imageSexy, @NonNull ImageView ivForeignPrescription, @NonNull TextView textView, @NonNull TextView tvTime, @NonNull TextView tvState, @NonNull TextView tvBtn, @NonNull TextView tvBtn1, @NonNull TextView tvBtnDismissTheReason) {
    this.rootView = rootView;
    this.ivHeadPortrait = ivHeadPortrait;
    this.imageSexy = imageSexy;
    this.ivForeignPrescription = ivForeignPrescription;
    this.textView = textView;
    this.tvTime = tvTime;
    this.tvState = tvState;
    this.tvBtn = tvBtn;
    this.tvBtn1 = tvBtn1;
    this.tvBtnDismissTheReason = tvBtnDismissTheReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryOfPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryOfPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_history_of_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first view id the layout lacks.
   */
  @NonNull
  public static ItemHistoryOfPrescriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivHeadPortrait;
      ShapeableImageView ivHeadPortrait = rootView.findViewById(id);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      id = R.id.imageSexy;
      ImageView imageSexy = rootView.findViewById(id);
      if (imageSexy == null) {
        break missingId;
      }

      id = R.id.ivForeignPrescription;
      ImageView ivForeignPrescription = rootView.findViewById(id);
      if (ivForeignPrescription == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvBtn1;
      TextView tvBtn1 = rootView.findViewById(id);
      if (tvBtn1 == null) {
        break missingId;
      }

      id = R.id.tvBtnDismissTheReason;
      TextView tvBtnDismissTheReason = rootView.findViewById(id);
      if (tvBtnDismissTheReason == null) {
        break missingId;
      }

      return new ItemHistoryOfPrescriptionBinding((LinearLayout) rootView, ivHeadPortrait, imageSexy, ivForeignPrescription, textView, tvTime, tvState, tvBtn, tvBtn1, tvBtnDismissTheReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
