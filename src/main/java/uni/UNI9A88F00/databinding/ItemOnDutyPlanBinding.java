/*
 * Binds the on-duty-plan card. bind finds an image and two text views by ID, casts the root to
 * CardView and builds the holder. inflate creates the layout and passes its root to bind. Each
 * child is reachable under two names that hold the same view.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import android.view.ViewGroup;
import uni.UNI9A88F00.R;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;

public final class ItemOnDutyPlanBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivOverdue;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tvGroupName;

  /**
   * The view with ID ivOverdue lands in imageView and ivOverdue. textView lands in titleText and
   * textView. tvGroupName lands in timeText and tvGroupName.
   */
  public ItemOnDutyPlanBinding(@NonNull CardView rootView, @NonNull ImageView imageView,
      @NonNull TextView titleText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivOverdue = imageView;
    this.titleText = titleText;
    this.textView = titleText;
    this.timeText = timeText;
    this.tvGroupName = timeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  @NonNull
  public static ItemOnDutyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnDutyPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    // The inflater is not asked to attach, so the returned view is the item root. The parent only
    // lends layout parameters.
    View root = inflater.inflate(R.layout.item_on_duty_plan, parent, false);
    // A true flag with a null parent throws when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnDutyPlanBinding bind(@NonNull View rootView) {
    int id;
    // The order is ivOverdue, textView, tvGroupName. The first absent view is the one reported,
    // since id is left holding its ID.
    missingId: {
      id = R.id.ivOverdue;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // The root must be a CardView, or the cast throws ClassCastException.
      return new ItemOnDutyPlanBinding((CardView) rootView, imageView, titleText, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
