package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Review screen with agree and refuse buttons and one image. It is built only through the
 * constructor, which stores references without checking them.
 */
public final class ActivityPharmacistReviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnRefuse;

  @NonNull
  public final ImageView img;

  public ActivityPharmacistReviewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAgree, @NonNull Button btnRefuse, @NonNull ImageView img) {
    this.rootLayout = rootView;
    this.btnAgree = btnAgree;
    this.btnRefuse = btnRefuse;
    this.img = img;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
