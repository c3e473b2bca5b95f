/*
 * Binds the message-notification card. bind finds a title view and a content text view by ID and
 * casts the root to CardView. inflate builds the layout and passes its root to bind. Each text
 * view is stored under two names that hold the same object.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import uni.UNI9A88F00.R;

public final class ItemMessageNotificationBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView textView;

  /**
   * titleText and tvTitle get the same view, and contentText and textView get the same view.
   */
  public ItemMessageNotificationBinding(@NonNull CardView rootView, @NonNull TextView titleText,
      @NonNull TextView contentText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.tvTitle = titleText;
    this.contentText = contentText;
    this.textView = contentText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  @NonNull
  public static ItemMessageNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout parameters; attaching, if asked for, happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_message_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageNotificationBinding bind(@NonNull View rootView) {
    int id;
    // tvTitle is checked before textView, so when both are absent the exception names tvTitle.
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // A root that is not a CardView fails this cast with ClassCastException.
      return new ItemMessageNotificationBinding((CardView) rootView, tvTitle, textView);
    }
    // The failed ID is turned into its resource name so the message shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
