/*
 * Binds the pharmacist-video list item. inflate builds the layout and passes its root to bind.
 * bind finds a cover image, two shaped text views and two plain text views by ID, then casts the
 * root to LinearLayout. Each child is stored under two public names that hold the same object, and
 * a missing child aborts binding with an exception naming its resource.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeTextView;
import com.google.android.material.imageview.ShapeableImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import uni.UNI9A88F00.R;

public final class ItemPharmacistVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final ShapeableImageView ivHeadPortrait;

  @NonNull
  public final RShapeTextView tagText;

  @NonNull
  public final RShapeTextView tvState;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RShapeTextView actionButton;

  @NonNull
  public final RShapeTextView tvBtn;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView tvType;

  /**
   * The view with ID ivHeadPortrait becomes both coverImage and ivHeadPortrait. tvState becomes
   * tagText, tvName becomes titleText, tvBtn becomes actionButton and tvType becomes durationText,
   * each also kept under its ID name.
   */
  public ItemPharmacistVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView coverImage, @NonNull RShapeTextView tagText,
      @NonNull TextView titleText, @NonNull RShapeTextView actionButton,
      @NonNull TextView durationText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.ivHeadPortrait = coverImage;
    this.tagText = tagText;
    this.tvState = tagText;
    this.titleText = titleText;
    this.tvName = titleText;
    this.actionButton = actionButton;
    this.tvBtn = actionButton;
    this.durationText = durationText;
    this.tvType = durationText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  @NonNull
  public static ItemPharmacistVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPharmacistVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to the step below, so the inflater returns the item root itself; the
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_pharmacist_video, parent, false);
    // A true flag with a null parent throws when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPharmacistVideoBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is ivHeadPortrait, tvState, tvName, tvBtn, tvType. id holds the ID being
    // tried, so the first absent view is the one named in the exception.
    missingId: {
      id = R.id.ivHeadPortrait;
      ShapeableImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.tvState;
      RShapeTextView tagText = rootView.findViewById(id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      RShapeTextView actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView durationText = rootView.findViewById(id);
      if (durationText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and any other root type fails here with
      // ClassCastException.
      return new ItemPharmacistVideoBinding((LinearLayout) rootView, coverImage, tagText, titleText, actionButton, durationText);
    }
    // The failed ID's full resource name is used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
