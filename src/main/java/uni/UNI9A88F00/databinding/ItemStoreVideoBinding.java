/*
 * Binds the store-video list item. inflate builds the layout and passes its root to bind. bind
 * finds two shaped text buttons and a title text by ID, then casts the root to LinearLayout. Each
 * child is reachable under two names that hold the same view, and a missing child stops binding
 * with an exception naming it.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import uni.UNI9A88F00.R;

public final class ItemStoreVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RShapeTextView leftButton;

  @NonNull
  public final RShapeTextView tvState;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RShapeTextView rightButton;

  @NonNull
  public final RShapeTextView tvBtn;

  /**
   * The view with ID tvState is kept as leftButton and tvState, tvName as titleText and tvName,
   * and tvBtn as rightButton and tvBtn.
   */
  public ItemStoreVideoBinding(@NonNull LinearLayout rootView,
      @NonNull RShapeTextView leftButton, @NonNull TextView titleText,
      @NonNull RShapeTextView rightButton) {
    this.rootView = rootView;
    this.leftButton = leftButton;
    this.tvState = leftButton;
    this.titleText = titleText;
    this.tvName = titleText;
    this.rightButton = rightButton;
    this.tvBtn = rightButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  @NonNull
  public static ItemStoreVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater only takes layout parameters from the parent, so the view handed to bind is the
    // item root.
    View root = inflater.inflate(R.layout.item_store_video, parent, false);
    // A true attachToParent with a null parent throws when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run tvState, tvName, tvBtn. The first one that returns null leaves the block with
      // id holding its ID.
      id = R.id.tvState;
      RShapeTextView leftButton = rootView.findViewById(id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      RShapeTextView rightButton = rootView.findViewById(id);
      if (rightButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemStoreVideoBinding((LinearLayout) rootView, leftButton, titleText, rightButton);
    }
    // getResourceName gives the full name of the missing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
