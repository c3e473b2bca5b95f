/*
 * Binds the picture item, whose root is a ConstraintLayout holding a shaped image and a delete
 * image. inflate builds the layout and passes its root to bind. bind finds both images by ID and
 * builds the holder. Each image is exposed under two field names that refer to the same view.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.annotation.Nullable;
import uni.UNI9A88F00.R;

public final class ItemPictureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView pictureImage;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView ivDelete;

  /**
   * pictureImage and imageView hold the same shaped image, and closeImage and ivDelete hold the
   * same image view.
   */
  public ItemPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull ShapeableImageView pictureImage,
      @NonNull ImageView closeImage) {
    this.rootView = rootView;
    this.pictureImage = pictureImage;
    this.imageView = pictureImage;
    this.closeImage = closeImage;
    this.ivDelete = closeImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so bind receives the item root. A true attachToParent
    // needs a non-null parent below.
    View root = inflater.inflate(R.layout.item_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureBinding bind(@NonNull View rootView) {
    int id;
    // imageView is looked up before ivDelete. When both are missing, the exception names
    // imageView.
    missingId: {
      id = R.id.imageView;
      ShapeableImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout for both of its parameters, and a root of another
      // type throws ClassCastException.
      return new ItemPictureBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, imageView, ivDelete);
    }
    // The failed ID is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
