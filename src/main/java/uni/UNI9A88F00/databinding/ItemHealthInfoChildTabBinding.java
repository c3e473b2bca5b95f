package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The root is itself a TextView, held apart from subtitleText.
 */
public final class ItemHealthInfoChildTabBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView subtitleText;

  /**
   * Both arguments are TextView, so their order decides which becomes the root.
   */
  public ItemHealthInfoChildTabBinding(@NonNull TextView rootView,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
