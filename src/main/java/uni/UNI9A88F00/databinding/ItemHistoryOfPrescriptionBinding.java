package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for a prescription history row: a LinearLayout root with two plain images, an avatar and
 * five text fields.
 */
public final class ItemHistoryOfPrescriptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView diagnosisText;

  @NonNull
  public final TextView drugText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView priceText;

  /**
   * imageView and iconView share a type, as do the five TextView arguments, so a swap compiles
   * silently and misbinds views.
   */
  public ItemHistoryOfPrescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView iconView,
      @NonNull ShapeableImageView avatarImage, @NonNull TextView nameText,
      @NonNull TextView dateText, @NonNull TextView diagnosisText, @NonNull TextView drugText,
      @NonNull TextView statusText, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.iconView = iconView;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.dateText = dateText;
    this.diagnosisText = diagnosisText;
    this.drugText = drugText;
    this.statusText = statusText;
    this.priceText = priceText;
  }

  /**
   * Returns the LinearLayout given to the constructor as the row root.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
