/*
 * Binds the prescription-history list item. inflate builds the layout under an optional parent and
 * passes its root to bind. bind looks up nine child views by ID, casts the root to LinearLayout
 * and builds the holder. Every child is exposed twice: once under a descriptive field and once
 * under the field named after its layout ID, and both hold the same object. Binding stops at the
 * first view not found and throws an exception that names its resource, so callers get either a
 * fully populated holder or no holder.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import uni.UNI9A88F00.R;

public final class ItemHistoryOfPrescriptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageSexy;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView ivForeignPrescription;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final ShapeableImageView ivHeadPortrait;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView diagnosisText;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView drugText;

  @NonNull
  public final TextView tvBtn1;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView tvBtnDismissTheReason;

  /**
   * Each argument lands in two fields. For example, the view found under tvBtnDismissTheReason is
   * stored both as priceText and as tvBtnDismissTheReason. Both fields of a pair are final and set
   * from one argument, so they cannot drift apart.
   */
  public ItemHistoryOfPrescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView iconView,
      @NonNull ShapeableImageView avatarImage, @NonNull TextView nameText,
      @NonNull TextView dateText, @NonNull TextView diagnosisText, @NonNull TextView drugText,
      @NonNull TextView statusText, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageSexy = imageView;
    this.iconView = iconView;
    this.ivForeignPrescription = iconView;
    this.avatarImage = avatarImage;
    this.ivHeadPortrait = avatarImage;
    this.nameText = nameText;
    this.textView = nameText;
    this.dateText = dateText;
    this.tvTime = dateText;
    this.diagnosisText = diagnosisText;
    this.tvBtn = diagnosisText;
    this.drugText = drugText;
    this.tvBtn1 = drugText;
    this.statusText = statusText;
    this.tvState = statusText;
    this.priceText = priceText;
    this.tvBtnDismissTheReason = priceText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  @NonNull
  public static ItemHistoryOfPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryOfPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach the view, so the view it returns is the item root that
    // bind expects. The parent is used only for layout parameters.
    View root = inflater.inflate(R.layout.item_history_of_prescription, parent, false);
    // A true flag with a null parent throws, because addView is called on parent with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryOfPrescriptionBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in the order imageSexy, ivForeignPrescription, ivHeadPortrait,
    // textView, tvTime, tvBtn, tvBtn1, tvState, tvBtnDismissTheReason. id is assigned before each
    // lookup, so when a lookup returns null and the block is left, id names that view. If both
    // tvTime and tvState are missing, only tvTime is reported.
    missingId: {
      id = R.id.imageSexy;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivForeignPrescription;
      ImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.ivHeadPortrait;
      ShapeableImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      TextView diagnosisText = rootView.findViewById(id);
      if (diagnosisText == null) {
        break missingId;
      }

      id = R.id.tvBtn1;
      TextView drugText = rootView.findViewById(id);
      if (drugText == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tvBtnDismissTheReason;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // have succeeded.
      return new ItemHistoryOfPrescriptionBinding((LinearLayout) rootView, imageView, iconView, avatarImage, nameText, dateText, diagnosisText, drugText, statusText, priceText);
    }
    // getResourceName gives the full package-qualified name of the failed ID for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
