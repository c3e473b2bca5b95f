/*
 * Gives the doctor-message list item its child views as ready fields, so callers need not look
 * them up again. inflate builds the layout and passes its root to bind; bind can also be called
 * alone on a view that is already built. bind finds six child views by ID, casts the root to
 * CardView and passes all of them to the constructor. Each child view is exposed under two public
 * names that point to the same object. A missing child stops binding with an exception that names
 * its resource.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeTextView;
import com.google.android.material.imageview.ShapeableImageView;

import uni.UNI9A88F00.widget.RedDotView;
import uni.UNI9A88F00.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;

public final class ItemDoctorMessageBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final ShapeableImageView ivHeadPortrait;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RShapeTextView tagText;

  @NonNull
  public final RShapeTextView tvOrderType;

  @NonNull
  public final RedDotView redDotView;

  @NonNull
  public final RedDotView viewRedDot;

  /**
   * Stores each argument in two final fields, one with a descriptive name and one with the name of
   * its layout ID. The two fields of a pair hold the same view, so a change made through either
   * one shows through the other.
   */
  public ItemDoctorMessageBinding(@NonNull CardView rootView, @NonNull ImageView imageView,
      @NonNull ShapeableImageView avatarImage, @NonNull TextView titleText,
      @NonNull TextView contentText, @NonNull RShapeTextView tagText,
      @NonNull RedDotView redDotView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivGender = imageView;
    this.avatarImage = avatarImage;
    this.ivHeadPortrait = avatarImage;
    this.titleText = titleText;
    this.tvBtn = titleText;
    this.contentText = contentText;
    this.textView = contentText;
    this.tagText = tagText;
    this.tvOrderType = tagText;
    this.redDotView = redDotView;
    this.viewRedDot = redDotView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  @NonNull
  public static ItemDoctorMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach the view. Passing parent only lets it build layout
    // parameters for the root. Attaching happens below, so bind still receives the item root and
    // not the parent.
    View root = inflater.inflate(R.layout.item_doctor_message, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorMessageBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup can jump straight to the error path, and id still holds the ID that was
    // not found. For example, if tvBtn is absent the checks stop there and the message reports
    // tvBtn, even when later views are also missing.
    missingId: {
      id = R.id.ivGender;
      ImageView ivGender = rootView.findViewById(id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.ivHeadPortrait;
      ShapeableImageView ivHeadPortrait = rootView.findViewById(id);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvOrderType;
      RShapeTextView tvOrderType = rootView.findViewById(id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.viewRedDot;
      RedDotView viewRedDot = rootView.findViewById(id);
      if (viewRedDot == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when bind is given a root that is not a CardView.
      return new ItemDoctorMessageBinding((CardView) rootView, ivGender, ivHeadPortrait, tvBtn, textView, tvOrderType, viewRedDot);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception names the
    // missing view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
