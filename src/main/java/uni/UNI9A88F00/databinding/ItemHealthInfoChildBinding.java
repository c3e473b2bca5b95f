/*
 * Binds a health-info child item whose root is a LinearLayout. bind finds an image and two text
 * views by ID, and the root itself also serves as the content layout. inflate builds the layout
 * and passes its root to bind. Every view except the root is stored under two field names that
 * point to one object.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import uni.UNI9A88F00.R;

public final class ItemHealthInfoChildBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * contentLayout and layout are set from the same argument. bind passes the root for it, so both
   * fields end up naming the root LinearLayout.
   */
  public ItemHealthInfoChildBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imageView, @NonNull LinearLayout contentLayout,
      @NonNull TextView titleText, @NonNull TextView descText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.layout = contentLayout;
    this.titleText = titleText;
    this.tvTitle = titleText;
    this.descText = descText;
    this.tvSubTitle = descText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  @NonNull
  public static ItemHealthInfoChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthInfoChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so bind always receives the inflated item root.
    View root = inflater.inflate(R.layout.item_health_info_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthInfoChildBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order imageView, tvTitle, tvSubTitle, and the first missing one is the
    // one named in the error.
    missingId: {
      id = R.id.imageView;
      ShapeableImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView descText = rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      // The root is cast twice, once as rootView and once as contentLayout, so no separate content
      // view is looked up. A root that is not a LinearLayout fails the cast.
      return new ItemHealthInfoChildBinding((LinearLayout) rootView, imageView, (LinearLayout) rootView, titleText, descText);
    }
    // The full resource name of the ID that failed becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
