/*
 * Binds a received-image row in the waiting room: a LinearLayout root holding an ImageView and a
 * head-portrait view. inflate builds the row from R.layout.item_waiting_room_receive_image and
 * passes its root to bind. bind looks up imageView first, then ivHeadPortrait, throws naming the
 * first one absent, and keeps the root and imageView as fields.
 */
package uni.UNI9A88F00.databinding;

import android.view.ViewGroup;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import uni.UNI9A88F00.R;

public final class ItemWaitingRoomReceiveImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  public ItemWaitingRoomReceiveImageBinding(@NonNull LinearLayout rootView,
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
  public static ItemWaitingRoomReceiveImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the root and its descendants. A match of the wrong type fails the
      // cast with ClassCastException rather than reaching the null check.
      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivHeadPortrait;
      ShapeableImageView ivHeadPortrait = (ShapeableImageView) rootView.findViewById(id);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      return new ItemWaitingRoomReceiveImageBinding((LinearLayout) rootView, imageView,
          ivHeadPortrait);
    }
    // id still holds the lookup that failed, so the message names that view's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemWaitingRoomReceiveImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaitingRoomReceiveImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    // Inflating with attach set to false means inflate returns the row itself, not the parent, so
    // bind gets the LinearLayout it casts. Attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.item_waiting_room_receive_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
