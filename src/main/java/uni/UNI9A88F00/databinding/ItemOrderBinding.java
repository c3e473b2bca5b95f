package uni.UNI9A88F00.databinding;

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
  public final ImageView imageView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RShapeTextView leftButton;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RShapeTextView rightButton;

  @NonNull
  public final TextView statusText;

  /**
   * leftButton and rightButton are both RShapeTextView. nameText, priceText and statusText are all
   * TextView. Any swap within either group compiles but misbinds.
   */
  public ItemOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView iconView, @NonNull ShapeableImageView avatarImage,
      @NonNull TextView nameText, @NonNull RShapeTextView leftButton, @NonNull TextView priceText,
      @NonNull RShapeTextView rightButton, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.iconView = iconView;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.leftButton = leftButton;
    this.priceText = priceText;
    this.rightButton = rightButton;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
