/*
 * Binds the order list item. inflate builds the layout and passes its root to bind. bind looks up
 * eight child views by ID, casts the root to LinearLayout and builds the holder. Each child is
 * exposed twice, under a descriptive field and under the field named after its layout ID, and both
 * hold the same object. The first lookup that finds nothing stops binding with an exception naming
 * that resource.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeTextView;
import com.google.android.material.imageview.ShapeableImageView;
import uni.UNI9A88F00.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivForeignPrescription;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final ShapeableImageView ivHeadPortrait;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RShapeTextView leftButton;

  @NonNull
  public final RShapeTextView tvOrderType;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final RShapeTextView rightButton;

  @NonNull
  public final RShapeTextView tvBtn;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView tvAnxious;

  /**
   * The pairing follows argument order. bind passes the ivForeignPrescription view as imageView,
   * so imageView and ivForeignPrescription are one view. It passes the ivGender view as iconView,
   * so iconView and ivGender are one view. tvOrderType is leftButton, tvTime is priceText, tvBtn
   * is rightButton and tvAnxious is statusText.
   */
  public ItemOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView iconView, @NonNull ShapeableImageView avatarImage,
      @NonNull TextView nameText, @NonNull RShapeTextView leftButton, @NonNull TextView priceText,
      @NonNull RShapeTextView rightButton, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivForeignPrescription = imageView;
    this.iconView = iconView;
    this.ivGender = iconView;
    this.avatarImage = avatarImage;
    this.ivHeadPortrait = avatarImage;
    this.nameText = nameText;
    this.textView = nameText;
    this.leftButton = leftButton;
    this.tvOrderType = leftButton;
    this.priceText = priceText;
    this.tvTime = priceText;
    this.rightButton = rightButton;
    this.tvBtn = rightButton;
    this.statusText = statusText;
    this.tvAnxious = statusText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never told to attach the view. The parent only provides layout parameters,
    // so bind receives the item root.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ivForeignPrescription, ivGender, ivHeadPortrait, textView, tvOrderType, tvTime,
    // tvBtn, tvAnxious. Each ID is written to id before the lookup, so a null result leaves the
    // block with id naming the absent view. If tvOrderType and tvAnxious are both missing, only
    // tvOrderType is reported.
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

      // This cast throws ClassCastException if the root is not a LinearLayout, even when all eight
      // lookups have succeeded.
      return new ItemOrderBinding((LinearLayout) rootView, ivForeignPrescription, ivGender, ivHeadPortrait, textView, tvOrderType, tvTime, tvBtn, tvAnxious);
    }
    // getResourceName turns the failed numeric ID into its full resource name, so the error
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
