package uni.UNI9A88F00.databinding;

import uni.UNI9A88F00.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for an order row with two RShapeTextView buttons alongside plain text and image views.
 */
public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivForeignPrescription;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ShapeableImageView ivHeadPortrait;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RShapeTextView tvOrderType;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final RShapeTextView tvBtn;

  @NonNull
  public final TextView tvAnxious;

  /**
   * tvOrderType and tvBtn are both RShapeTextView. textView, tvTime and tvAnxious are all
   * TextView. Any swap within either group compiles but misbinds.
   */
  public ItemOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivForeignPrescription,
      @NonNull ImageView ivGender, @NonNull ShapeableImageView ivHeadPortrait,
      @NonNull TextView textView, @NonNull RShapeTextView tvOrderType, @NonNull TextView tvTime,
      @NonNull RShapeTextView tvBtn, @NonNull TextView tvAnxious) {
    this.rootView = rootView;
    this.ivForeignPrescription = ivForeignPrescription;
    this.ivGender = ivGender;
    this.ivHeadPortrait = ivHeadPortrait;
    this.textView = textView;
    this.tvOrderType = tvOrderType;
    this.tvTime = tvTime;
    this.tvBtn = tvBtn;
    this.tvAnxious = tvAnxious;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivForeignPrescription;
      ImageView ivForeignPrescription = rootView.findViewById(id);
      if (ivForeignPrescription == null) {
        break missingId;
      }

      id = R.id.ivGender;
      ImageView ivGender = rootView.findViewById(id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.ivHeadPortrait;
      ShapeableImageView ivHeadPortrait = rootView.findViewById(id);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvOrderType;
      RShapeTextView tvOrderType = rootView.findViewById(id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      RShapeTextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvAnxious;
      TextView tvAnxious = rootView.findViewById(id);
      if (tvAnxious == null) {
        break missingId;
      }

      return new ItemOrderBinding((LinearLayout) rootView, ivForeignPrescription, ivGender, ivHeadPortrait, textView, tvOrderType, tvTime, tvBtn, tvAnxious);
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
