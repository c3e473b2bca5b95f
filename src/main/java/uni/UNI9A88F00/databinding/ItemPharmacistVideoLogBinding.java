/*
 * Binds the pharmacist-video-log list item. inflate builds the layout and passes its root to bind.
 * bind finds a cover image and four text views by ID, then casts the root to LinearLayout. Each
 * child is reachable through two fields that hold the same view, and the first missing child stops
 * binding with an exception that names it.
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

public final class ItemPharmacistVideoLogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final ShapeableImageView ivHeadPortrait;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView viewCountText;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView tvDuration;

  /**
   * Each argument is stored twice. For example, the view with ID tvTime arrives as viewCountText
   * and is kept as both viewCountText and tvTime. Likewise tvType backs timeText, and tvDuration
   * backs durationText.
   */
  public ItemPharmacistVideoLogBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView coverImage, @NonNull TextView titleText,
      @NonNull TextView timeText, @NonNull TextView viewCountText,
      @NonNull TextView durationText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.ivHeadPortrait = coverImage;
    this.titleText = titleText;
    this.tvName = titleText;
    this.timeText = timeText;
    this.tvType = timeText;
    this.viewCountText = viewCountText;
    this.tvTime = viewCountText;
    this.durationText = durationText;
    this.tvDuration = durationText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  @NonNull
  public static ItemPharmacistVideoLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPharmacistVideoLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach the view, so bind gets the item root; the parent serves only
    // for layout parameters.
    View root = inflater.inflate(R.layout.item_pharmacist_video_log, parent, false);
    // Requesting attachment with a null parent throws, because addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPharmacistVideoLogBinding bind(@NonNull View rootView) {
    int id;
    // Checks run ivHeadPortrait, tvName, tvType, tvTime, tvDuration. Whichever is first found
    // absent is the one reported, since id keeps its value when the block is left.
    missingId: {
      id = R.id.ivHeadPortrait;
      ShapeableImageView ivHeadPortrait = rootView.findViewById(id);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ItemPharmacistVideoLogBinding((LinearLayout) rootView, ivHeadPortrait, tvName, tvType, tvTime, tvDuration);
    }
    // The numeric ID is converted to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
