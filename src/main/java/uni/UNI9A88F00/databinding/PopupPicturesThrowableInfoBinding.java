package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with a title and a content text view under a root LinearLayout.
 */
public final class PopupPicturesThrowableInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView contentView;

  /**
   * Arguments go in layout order: root, an inner LinearLayout, then title and content.
   */
  public PopupPicturesThrowableInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout extraLayout, @NonNull TextView titleView,
      @NonNull TextView contentView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
