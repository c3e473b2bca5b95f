/*
 * Holds the waiting-room precautions item, whose FrameLayout root has no bound children, so the
 * binding exposes only that root. inflate builds it from R.layout.item_waiting_room_precautions
 * and hands it to bind, which only checks for null and casts.
 */
package uni.UNI9A88F00.databinding;

import android.view.ViewGroup;
import uni.UNI9A88F00.R;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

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
    // With no children to look up, a null root is the only failure checked here. A root that is
    // not a FrameLayout fails the cast with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemWaitingRoomPrecautionsBinding((FrameLayout) rootView);
  }

  @NonNull
  public static ItemWaitingRoomPrecautionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaitingRoomPrecautionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    // Passing parent with attach false borrows its layout params; attachToParent true with a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_waiting_room_precautions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
