/*
 * Binds the waiting-room prescription-info row: a LinearLayout root with a text view and an
 * RShapeTextView for the time. inflate creates the row from its layout and hands the root to bind.
 * bind requires the head portrait, text and time views, in that order, before building the holder,
 * which keeps the root, text and time views as fields.
 */
package uni.UNI9A88F00.databinding;

import android.view.ViewGroup;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeTextView;
import com.google.android.material.imageview.ShapeableImageView;

import uni.UNI9A88F00.R;

public final class ItemWaitingRoomPrescriptionInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RShapeTextView tvTime;

  public ItemWaitingRoomPrescriptionInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivHeadPortrait, @NonNull TextView textView,
      @NonNull RShapeTextView tvTime) {
    this.rootView = rootView;
    this.textView = textView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaitingRoomPrescriptionInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checks run ivHeadPortrait, textView, tv_time, and id keeps the id of the first lookup
      // that returned null. For example, if only tv_time is absent, the first two pass and the
      // break leaves id equal to R.id.tv_time.
      id = R.id.ivHeadPortrait;
      ShapeableImageView ivHeadPortrait = (ShapeableImageView) rootView.findViewById(id);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_time;
      RShapeTextView tvTime = (RShapeTextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemWaitingRoomPrescriptionInfoBinding((LinearLayout) rootView,
          ivHeadPortrait, textView, tvTime);
    }
    // getResourceName turns the int id into its package:type/entry form, so a missing time view
    // gives a message ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemWaitingRoomPrescriptionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaitingRoomPrescriptionInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    // The parent is passed only for layout params. Attachment, when requested, is done by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_waiting_room_prescription_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
