/*
 * Binds a sent-image row in the waiting room: a LinearLayout root holding an ImageView and a
 * head-portrait view. inflate builds the row from R.layout.item_waiting_room_send_image and passes
 * its root to bind. bind looks up imageView then ivHeadPortrait, throws naming whichever is
 * missing first, and keeps the root and imageView as fields.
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

public final class ItemWaitingRoomSendImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  public ItemWaitingRoomSendImageBinding(@NonNull LinearLayout rootView,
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
  public static ItemWaitingRoomSendImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order matters only for the error: with both views absent, id stays R.id.imageView and
      // the message names it.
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

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new ItemWaitingRoomSendImageBinding((LinearLayout) rootView, imageView,
          ivHeadPortrait);
    }
    // getResourceName maps the failed id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemWaitingRoomSendImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaitingRoomSendImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout params while inflate still returns
    // the row. Attaching to a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.item_waiting_room_send_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
