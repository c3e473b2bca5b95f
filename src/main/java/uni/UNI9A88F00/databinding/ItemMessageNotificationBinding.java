package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a notification card: a CardView root with title and content text.
 */
public final class ItemMessageNotificationBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  /**
   * titleText and contentText share a type, so their order must match the fields.
   */
  public ItemMessageNotificationBinding(@NonNull CardView rootView, @NonNull TextView titleText,
      @NonNull TextView contentText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
