/*
 * Binds popup_pictures_throwable_info. bind requires views under extraLayout, tvCancel and tv to
 * exist before the constructor runs, and throws naming the first one missing. The constructor
 * keeps the two text views under paired names.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import uni.UNI9A88F00.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;

public final class PopupPicturesThrowableInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * titleView and tvCancel both hold the view found under R.id.tvCancel.
   */
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvCancel;

  /**
   * contentView and tv both hold the view found under R.id.tv.
   */
  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView tv;

  /**
   * Parameters follow bind's lookup order, so the text view found under R.id.tvCancel arrives here
   * as titleView.
   */
  public PopupPicturesThrowableInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout extraLayout, @NonNull TextView titleView,
      @NonNull TextView contentView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.tvCancel = titleView;
    this.contentView = contentView;
    this.tv = contentView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPicturesThrowableInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPicturesThrowableInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout params; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.popup_pictures_throwable_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPicturesThrowableInfoBinding bind(@NonNull View rootView) {
    int id;
    // extraLayout is checked first, so a layout missing it fails before either text view is looked
    // up.
    missingId: {
      id = R.id.extraLayout;
      LinearLayout extraLayout = rootView.findViewById(id);
      if (extraLayout == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a LinearLayout.
      return new PopupPicturesThrowableInfoBinding((LinearLayout) rootView, extraLayout, tvCancel, tv);
    }
    // The message carries the resource name of the id left in id by the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
