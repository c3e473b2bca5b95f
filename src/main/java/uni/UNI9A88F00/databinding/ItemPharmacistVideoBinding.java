package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for a pharmacist video row. tagText and actionButton are both RShapeTextView.
 */
public final class ItemPharmacistVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final RShapeTextView tagText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RShapeTextView actionButton;

  @NonNull
  public final TextView durationText;

  /**
   * Swapping tagText with actionButton, or titleText with durationText, compiles but binds the
   * wrong views.
   */
  public ItemPharmacistVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView coverImage, @NonNull RShapeTextView tagText,
      @NonNull TextView titleText, @NonNull RShapeTextView actionButton,
      @NonNull TextView durationText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.tagText = tagText;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.durationText = durationText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
