/*
 * Binds the popup_bottom_wheel_view layout: inflate builds it and passes the root to bind, which
 * finds the cancel text, the confirm text and the WheelView by id. If any of the three is absent,
 * bind throws with the missing id's name. cancelView/tvCancel and confirmView/tvConfirm are two
 * names each for the same two text views.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import uni.UNI9A88F00.widget.WheelView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import uni.UNI9A88F00.R;

public final class PopupBottomWheelViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView confirmView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final WheelView wheelView;

  public PopupBottomWheelViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelView, @NonNull TextView confirmView, @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.tvCancel = cancelView;
    this.confirmView = confirmView;
    this.tvConfirm = confirmView;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBottomWheelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBottomWheelViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only provides layout params; attaching happens by hand below
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_bottom_wheel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBottomWheelViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cancel, confirm, wheel; id is set before each, so a break leaves the id of the
    // first view not found.
    missingId: {
      id = R.id.tv_cancel;
      TextView cancelView = rootView.findViewById(id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirmView = rootView.findViewById(id);
      if (confirmView == null) {
        break missingId;
      }

      id = R.id.wheel_view;
      WheelView wheelView = rootView.findViewById(id);
      if (wheelView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast is reached only once all three children exist.
      return new PopupBottomWheelViewBinding((LinearLayout) rootView, cancelView, confirmView, wheelView);
    }
    // Builds the exception text from the resource name of the id that failed, not its raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
