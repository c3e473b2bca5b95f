package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a bottom list popup: close icon, a RecyclerView list, title and divider, plus a
 * contentLayout separate from the root.
 */
public final class PopupAuthInfoBottomListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View dividerView;

  /**
   * rootView and contentLayout are both LinearLayout, and dividerView accepts any View, so type
   * checks catch few misorderings.
   */
  public PopupAuthInfoBottomListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImage, @NonNull LinearLayout contentLayout,
      @NonNull RecyclerView listView, @NonNull TextView titleText, @NonNull View dividerView) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.contentLayout = contentLayout;
    this.listView = listView;
    this.titleText = titleText;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
