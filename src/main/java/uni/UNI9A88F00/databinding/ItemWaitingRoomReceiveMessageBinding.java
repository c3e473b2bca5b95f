/*
 * Binds a received-message row in the waiting room: a LinearLayout root with a head-portrait view
 * and a text view. inflate builds the row from R.layout.item_waiting_room_receive_message and
 * hands the root to bind. bind verifies both children, throwing for the first one missing, and
 * stores the root and textView as fields.
 */
package uni.UNI9A88F00.databinding;

import android.view.ViewGroup;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import uni.UNI9A88F00.R;

public final class ItemWaitingRoomReceiveMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  public ItemWaitingRoomReceiveMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivHeadPortrait, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaitingRoomReceiveMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The head portrait is checked before textView, so if both are missing the error names
      // ivHeadPortrait.
      id = R.id.ivHeadPortrait;
      ShapeableImageView ivHeadPortrait = (ShapeableImageView) rootView.findViewById(id);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; a root of another type throws ClassCastException.
      return new ItemWaitingRoomReceiveMessageBinding((LinearLayout) rootView, ivHeadPortrait,
          textView);
    }
    // Reached only through a break, when id holds the missing view's id; getResourceName resolves
    // it to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemWaitingRoomReceiveMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaitingRoomReceiveMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    // Inflating against parent without attaching still applies the parent's layout params, and
    // bind receives the row rather than the parent. attachToParent true with a null parent throws
    // from addView.
    View root = inflater.inflate(R.layout.item_waiting_room_receive_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
