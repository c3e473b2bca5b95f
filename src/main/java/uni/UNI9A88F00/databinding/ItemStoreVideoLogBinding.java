/*
 * Binds the store-video-log list item. inflate builds the layout and passes its root to bind. bind
 * finds three text views by ID, then casts the root to LinearLayout. Each text view is kept under
 * two field names holding the same object, and the first missing one aborts binding with an
 * exception that names it.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import uni.UNI9A88F00.R;

public final class ItemStoreVideoLogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView tvDuration;

  /**
   * The view with ID tvName is stored as titleText and tvName, tvTime as timeText and tvTime, and
   * tvDuration as statusText and tvDuration.
   */
  public ItemStoreVideoLogBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull TextView timeText, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.tvName = titleText;
    this.timeText = timeText;
    this.tvTime = timeText;
    this.statusText = statusText;
    this.tvDuration = statusText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  @NonNull
  public static ItemStoreVideoLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreVideoLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is done separately below, so bind receives the inflated root; the parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.item_store_video_log, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreVideoLogBinding bind(@NonNull View rootView) {
    int id;
    // The order is tvName, tvTime, tvDuration. When several are absent, only the first in that
    // order is reported.
    missingId: {
      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ItemStoreVideoLogBinding((LinearLayout) rootView, tvName, tvTime, tvDuration);
    }
    // The failed ID is converted to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
