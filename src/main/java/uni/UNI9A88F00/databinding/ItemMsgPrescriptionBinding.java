/*
 * Binds the prescription-message row. bind finds a point view and two text views by ID and casts
 * the root to LinearLayout. inflate builds the layout and passes its root to bind. Each child is
 * stored under two names that point to the same object.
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

public final class ItemMsgPrescriptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View point;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView time;

  /**
   * The view with ID point is stored as both dividerView and point; title as both titleText and
   * title; time as both contentText and time.
   */
  public ItemMsgPrescriptionBinding(@NonNull LinearLayout rootView, @NonNull View dividerView,
      @NonNull TextView titleText, @NonNull TextView contentText) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.point = dividerView;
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
  public static ItemMsgPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    // The inflater only takes layout parameters from the parent. A true attachToParent with a null
    // parent throws when addView is called.
    View root = inflater.inflate(R.layout.item_msg_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgPrescriptionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run point, title, time. id always holds the one being tried, so leaving the block
    // reports the first view that was absent.
    missingId: {
      id = R.id.point;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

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

      // The root is cast to LinearLayout, and a different root type throws ClassCastException
      // here.
      return new ItemMsgPrescriptionBinding((LinearLayout) rootView, dividerView, titleText, contentText);
    }
    // The missing ID is resolved to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
