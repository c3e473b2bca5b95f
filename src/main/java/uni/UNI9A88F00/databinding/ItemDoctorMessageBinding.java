package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeTextView;
import com.google.android.material.imageview.ShapeableImageView;

import uni.UNI9A88F00.widget.RedDotView;

/**
 * Binding for a doctor message row with a CardView root. Every field is final, so each view
 * reference is fixed once constructed.
 */
public final class ItemDoctorMessageBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final RShapeTextView tagText;

  @NonNull
  public final RedDotView redDotView;

  /**
   * The views are stored in the order given. titleText and contentText share a type, so swapping
   * them compiles but binds the wrong views.
   */
  public ItemDoctorMessageBinding(@NonNull CardView rootView, @NonNull ImageView imageView,
      @NonNull ShapeableImageView avatarImage, @NonNull TextView titleText,
      @NonNull TextView contentText, @NonNull RShapeTextView tagText,
      @NonNull RedDotView redDotView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.contentText = contentText;
    this.tagText = tagText;
    this.redDotView = redDotView;
  }

  /**
   * Returns the CardView passed in, widened to View as ViewBinding requires.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
