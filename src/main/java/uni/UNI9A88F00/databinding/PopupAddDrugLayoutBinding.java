/*
 * Binds the add-drug popup. inflate builds the layout and passes its root to bind. bind finds an
 * adder view and two text views by ID, then casts the root to LinearLayout. A missing child stops
 * binding with an exception that names its resource.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import uni.UNI9A88F00.widget.AdderView;
import android.view.ViewGroup;
import uni.UNI9A88F00.R;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;

public final class PopupAddDrugLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final AdderView adderView;

  /**
   * The constructor takes adderView before the text views, the reverse of the field order. Callers
   * must match bind's argument order. cancelText is also stored as tvCancel, so those two fields
   * hold the same view, while confirmText and adderView have one name each.
   */
  public PopupAddDrugLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AdderView adderView, @NonNull TextView cancelText, @NonNull TextView confirmText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.tvCancel = cancelText;
    this.confirmText = confirmText;
    this.adderView = adderView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  @NonNull
  public static PopupAddDrugLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAddDrugLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    // The inflater never attaches the view, so bind gets the item root. A true attachToParent with
    // a null parent throws on addView below.
    View root = inflater.inflate(R.layout.popup_add_drug_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAddDrugLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run adder_view, tv_cancel, confirm_text. The first one that returns null is named in
    // the exception.
    missingId: {
      id = R.id.adder_view;
      AdderView adderView = rootView.findViewById(id);
      if (adderView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.confirm_text;
      TextView confirmText = rootView.findViewById(id);
      if (confirmText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PopupAddDrugLayoutBinding((LinearLayout) rootView, adderView, cancelText, confirmText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
