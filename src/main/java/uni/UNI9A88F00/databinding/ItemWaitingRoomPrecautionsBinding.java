package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a row whose only view is its FrameLayout root.
 */
public final class ItemWaitingRoomPrecautionsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ItemWaitingRoomPrecautionsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaitingRoomPrecautionsBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, because the annotation does not stop a null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new ItemWaitingRoomPrecautionsBinding((FrameLayout) rootView);
  }
}
