package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for a video log row: a cover image plus four text fields.
 */
public final class ItemPharmacistVideoLogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView viewCountText;

  @NonNull
  public final TextView durationText;

  /**
   * The four TextView parameters are positional, in the order title, time, view count, duration.
   */
  public ItemPharmacistVideoLogBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView coverImage, @NonNull TextView titleText,
      @NonNull TextView timeText, @NonNull TextView viewCountText,
      @NonNull TextView durationText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.timeText = timeText;
    this.viewCountText = viewCountText;
    this.durationText = durationText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
