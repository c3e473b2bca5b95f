package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import uni.UNI9A88F00.widget.WheelView;

/**
 * Bundles the wheel picker with its cancel and confirm views. The references are fixed at
 * construction and never reassigned.
 */
public final class PopupBottomWheelViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final TextView confirmView;

  @NonNull
  public final WheelView wheelView;

  public PopupBottomWheelViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelView, @NonNull TextView confirmView, @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.confirmView = confirmView;
    this.wheelView = wheelView;
  }

  /**
   * Always the same LinearLayout given to the constructor.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
