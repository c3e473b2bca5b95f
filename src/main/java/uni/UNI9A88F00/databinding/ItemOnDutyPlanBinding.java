package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for an on-duty plan card: a CardView root, one image, and title and time text.
 */
public final class ItemOnDutyPlanBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  /**
   * titleText and timeText share a type, so callers must keep them in this order.
   */
  public ItemOnDutyPlanBinding(@NonNull CardView rootView, @NonNull ImageView imageView,
      @NonNull TextView titleText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleText = titleText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
