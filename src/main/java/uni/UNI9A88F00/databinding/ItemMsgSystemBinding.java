/*
 * Binds the system-message row. bind finds a title text and a time text by ID and casts the root
 * to LinearLayout. inflate builds the layout first and passes its root to bind. Each text view is
 * kept under two field names holding the same object.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.ViewGroup;
import uni.UNI9A88F00.R;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;

public final class ItemMsgSystemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView time;

  /**
   * titleText and title share one view, as do contentText and time, because each pair is set from
   * a single argument.
   */
  public ItemMsgSystemBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull TextView contentText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.title = titleText;
    this.contentText = contentText;
    this.time = contentText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  @NonNull
  public static ItemMsgSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    // Attachment is done separately below, so bind always receives the inflated root; a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_msg_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgSystemBinding bind(@NonNull View rootView) {
    int id;
    // title is checked before time. When both are missing, the exception names title.
    missingId: {
      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.time;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ItemMsgSystemBinding((LinearLayout) rootView, titleText, contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
