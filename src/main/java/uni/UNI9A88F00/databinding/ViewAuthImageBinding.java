/*
 * Binds view_auth_image, whose root is a ConstraintLayout. inflate hands the inflated root to
 * bind, which finds the inner constraint layout, the shapeable image, the info layout and three
 * text views in that order. bind throws naming the first missing id. The constructor then exposes
 * the info layout and each text view under two names.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.annotation.Nullable;
import uni.UNI9A88F00.R;

public final class ViewAuthImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final LinearLayout infoLayout;

  /**
   * Same LinearLayout as infoLayout: the view under R.id.llInfo.
   */
  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView firstText;

  /**
   * tvTitle and firstText are one view (R.id.tvTitle), as are tvSubtitle/secondText
   * (R.id.tvSubtitle) and tvBtn/thirdText (R.id.tvBtn).
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView tvBtn;

  /**
   * Argument order follows bind: inner layout, image, info layout, title, subtitle, button text;
   * the three TextView parameters compile in any order.
   */
  public ViewAuthImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ShapeableImageView imageView,
      @NonNull LinearLayout infoLayout, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.infoLayout = infoLayout;
    this.llInfo = infoLayout;
    this.firstText = firstText;
    this.tvTitle = firstText;
    this.secondText = secondText;
    this.tvSubtitle = secondText;
    this.thirdText = thirdText;
    this.tvBtn = thirdText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAuthImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAuthImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_auth_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAuthImageBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so the break leaves the id of the first view not found.
    missingId: {
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ShapeableImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout here; the cast runs only after all six lookups
      // succeed.
      return new ViewAuthImageBinding((ConstraintLayout) rootView, contentLayout, imageView, llInfo, tvTitle, tvSubtitle, tvBtn);
    }
    // Example: a layout lacking tvSubtitle breaks after four lookups succeed, and the message
    // names R.id.tvSubtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
