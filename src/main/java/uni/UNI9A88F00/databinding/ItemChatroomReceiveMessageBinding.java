/*
 * Binds an already inflated row view whose root must be a LinearLayout. bind requires
 * ivHeadPortrait and textView to exist and throws NullPointerException with the resource name of
 * the first one missing. Otherwise it returns an object that exposes the root and textView.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import uni.UNI9A88F00.R;

public final class ItemChatroomReceiveMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  public ItemChatroomReceiveMessageBinding(@NonNull LinearLayout rootView,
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
  public static ItemChatroomReceiveMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // ivHeadPortrait comes first in the lookup order, so a row missing both views is reported as
    // missing ivHeadPortrait.
    missingId: {
      id = R.id.ivHeadPortrait;
      ShapeableImageView ivHeadPortrait = rootView.findViewById(id);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. A root that is not a LinearLayout fails here with
      // ClassCastException.
      return new ItemChatroomReceiveMessageBinding((LinearLayout) rootView, ivHeadPortrait,
          textView);
    }
    // The id left over from the failed lookup is turned into its resource name, so the message
    // shows a name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
