/*
 * Binds the pharmacist-review layout to its root, two buttons and an image. bind finds the three
 * views by id, and the constructor stores each one under two names that refer to one object.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.Nullable;
import uni.UNI9A88F00.R;

public final class ActivityPharmacistReviewBinding implements ViewBinding {
  /**
   * rootLayout and rootView are the same LinearLayout, the root that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout rootView;

  /**
   * btnAgree and btnTrue hold one view from R.id.btnTrue. btnTrue is typed TextView, of which
   * Button is a subclass, so without a cast it exposes only TextView methods.
   */
  @NonNull
  public final Button btnAgree;

  @NonNull
  public final TextView btnTrue;

  /**
   * btnRefuse and btnFalse likewise share the Button from R.id.btnFalse, with btnFalse typed
   * TextView.
   */
  @NonNull
  public final Button btnRefuse;

  @NonNull
  public final TextView btnFalse;

  /**
   * img and imageView are one ImageView from R.id.imageView.
   */
  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imageView;

  public ActivityPharmacistReviewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAgree, @NonNull Button btnRefuse, @NonNull ImageView img) {
    this.rootLayout = rootView;
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnTrue = btnAgree;
    this.btnRefuse = btnRefuse;
    this.btnFalse = btnRefuse;
    this.img = img;
    this.imageView = img;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityPharmacistReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPharmacistReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached to get the new root back, adding it to parent only when attachToParent
    // is true; parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_pharmacist_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPharmacistReviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnTrue;
      Button btnAgree = rootView.findViewById(id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btnFalse;
      Button btnRefuse = rootView.findViewById(id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes the cast throw ClassCastException.
      return new ActivityPharmacistReviewBinding((LinearLayout) rootView, btnAgree, btnRefuse, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
