/*
 * Binds a bottom-popup row whose root LinearLayout is also its content layout. bind finds a text
 * view and a divider by ID. Each view is stored under a descriptive field and under a short one,
 * and both fields hold the same object.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import uni.UNI9A88F00.R;

public final class ItemPopBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View dividerView;

  /** The names callers read: the row, its text and its divider. */
  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final View v;

  /**
   * The short fields are filled from the same arguments as the descriptive ones, so contentView is
   * contentLayout, tv is titleText and v is dividerView.
   */
  public ItemPopBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView titleText,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.dividerView = dividerView;
    this.contentView = contentLayout;
    this.tv = titleText;
    this.v = dividerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup. A root that is not a LinearLayout therefore throws
      // ClassCastException before the missing-view check can run.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // id is set before each lookup so that the error path can name the view that was absent.
      id = R.id.tv;
      TextView titleText = (TextView) rootView.findViewById(R.id.tv);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.v;
      View dividerView = rootView.findViewById(R.id.v);
      if (dividerView == null) {
        break missingId;
      }

      // The root is passed as both rootView and contentLayout, so contentLayout and contentView
      // are the root itself.
      return new ItemPopBottomBinding(contentLayout, contentLayout, titleText, dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
