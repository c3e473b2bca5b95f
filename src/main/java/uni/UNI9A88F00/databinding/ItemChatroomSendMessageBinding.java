/*
 * Wraps an already inflated chat-room send-message row whose root is a LinearLayout, and exposes
 * that root and its text view as final fields. There is no inflate here, so the caller passes in a
 * view, and bind checks it before building the holder.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import uni.UNI9A88F00.R;

public final class ItemChatroomSendMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  public ItemChatroomSendMessageBinding(@NonNull LinearLayout rootView,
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
  public static ItemChatroomSendMessageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block runs the lookups in order, ivHeadPortrait then textView, and breaks out on
    // the first null. At that point id still holds the missing view's id, so the exception below
    // names exactly that view.
    missingId: {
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

      // The root must itself be a LinearLayout; any other type fails this cast with
      // ClassCastException before a holder exists.
      return new ItemChatroomSendMessageBinding((LinearLayout) rootView, ivHeadPortrait, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
