package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeTextView;

/**
 * Binding for a store video row: two RShapeTextView buttons around a title.
 */
public final class ItemStoreVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RShapeTextView leftButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RShapeTextView rightButton;

  /**
   * leftButton and rightButton share a type, so their order decides which side each field refers
   * to.
   */
  public ItemStoreVideoBinding(@NonNull LinearLayout rootView,
      @NonNull RShapeTextView leftButton, @NonNull TextView titleText,
      @NonNull RShapeTextView rightButton) {
    this.rootView = rootView;
    this.leftButton = leftButton;
    this.titleText = titleText;
    this.rightButton = rightButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
