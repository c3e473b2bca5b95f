package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import uni.UNI9A88F00.widget.AdderView;

/**
 * Binding for the add-drug popup: cancel and confirm text under a LinearLayout root.
 */
public final class PopupAddDrugLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  /**
   * cancelText comes before confirmText. Both are TextView, so their order decides which is which.
   */
  public PopupAddDrugLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AdderView adderView, @NonNull TextView cancelText, @NonNull TextView confirmText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
