/*
 * Binds an already inflated row view whose root must be a LinearLayout. bind requires imageView
 * and ivHeadPortrait to exist and throws NullPointerException with the resource name of the first
 * one missing. Otherwise it returns an object that exposes the root and imageView.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import uni.UNI9A88F00.R;

public final class ItemChatroomReceiveImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  public ItemChatroomReceiveImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull ShapeableImageView ivHeadPortrait) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatroomReceiveImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // imageView is looked up before ivHeadPortrait, so when both are absent the error names
    // imageView.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivHeadPortrait;
      ShapeableImageView ivHeadPortrait = rootView.findViewById(id);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      // Reached only when both views were found. The cast throws ClassCastException if the row's
      // root is not a LinearLayout.
      return new ItemChatroomReceiveImageBinding((LinearLayout) rootView, imageView,
          ivHeadPortrait);
    }
    // getResourceName turns the failing id into its resource name for the message and throws if
    // the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
