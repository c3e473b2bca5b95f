/*
 * Binds the bottom list popup for auth info. inflate builds the layout and passes its root to
 * bind. bind finds an image, a content layout, a RecyclerView, a text view and a divider by ID,
 * then casts the root to LinearLayout. Several children are exposed under two field names that
 * hold the same object. The first missing child stops binding with an exception naming its
 * resource.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.annotation.Nullable;
import uni.UNI9A88F00.R;

public final class PopupAuthInfoBottomListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final View dividerView;

  /**
   * The view with ID ivPreview is stored as closeImage and ivPreview. recyclerView is stored as
   * listView and recyclerView, and tvCancel as titleText and tvCancel. contentLayout and
   * dividerView each have one field.
   */
  public PopupAuthInfoBottomListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImage, @NonNull LinearLayout contentLayout,
      @NonNull RecyclerView listView, @NonNull TextView titleText, @NonNull View dividerView) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.ivPreview = closeImage;
    this.contentLayout = contentLayout;
    this.listView = listView;
    this.recyclerView = listView;
    this.titleText = titleText;
    this.tvCancel = titleText;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  @NonNull
  public static PopupAuthInfoBottomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAuthInfoBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters, so the inflater returns the popup
    // root itself.
    View root = inflater.inflate(R.layout.popup_auth_info_bottom_list, parent, false);
    // A true flag with a null parent throws, because addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAuthInfoBottomListBinding bind(@NonNull View rootView) {
    int id;
    // Checks run ivPreview, contentLayout, recyclerView, tvCancel, dividerView. id holds the ID
    // being tried, so if both recyclerView and dividerView are missing, recyclerView is named.
    missingId: {
      id = R.id.ivPreview;
      ImageView ivPreview = rootView.findViewById(id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      // This cast throws ClassCastException for a root that is not a LinearLayout, after all five
      // lookups have passed.
      return new PopupAuthInfoBottomListBinding((LinearLayout) rootView, ivPreview, contentLayout, recyclerView, tvCancel, dividerView);
    }
    // getResourceName turns the failed ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
