package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for a picture tile: a ShapeableImageView with a separate close icon, under a
 * ConstraintLayout root.
 */
public final class ItemPictureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView pictureImage;

  @NonNull
  public final ImageView closeImage;

  public ItemPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull ShapeableImageView pictureImage,
      @NonNull ImageView closeImage) {
    this.rootView = rootView;
    this.pictureImage = pictureImage;
    this.closeImage = closeImage;
  }

  /**
   * Returns the ConstraintLayout root, not the picture itself.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
