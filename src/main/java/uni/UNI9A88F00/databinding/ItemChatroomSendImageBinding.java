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

public final class ItemChatroomSendImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  public ItemChatroomSendImageBinding(@NonNull LinearLayout rootView,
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
  public static ItemChatroomSendImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order is imageView, then ivHeadPortrait, so when both are absent the error names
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

      // Reached only when both views exist. The cast throws ClassCastException if the row's root
      // is not a LinearLayout.
      return new ItemChatroomSendImageBinding((LinearLayout) rootView, imageView, ivHeadPortrait);
    }
    // id still holds the id that failed, and getResourceName turns it into its readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
