/*
 * Binds view_layout_prescribing_info_tcm: an EditText, a LinearLayout and two text views. bind
 * resolves etPay, layoutTcmLis, tvTakingMethod and tvTakingRequirements in that order and throws
 * naming the first absent id. Otherwise bind hands the views to the constructor, which stores each
 * under a generic name and an id-style name.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import uni.UNI9A88F00.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;

public final class ViewLayoutPrescribingInfoTcmBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText inputText;

  /**
   * Same EditText as inputText, found under R.id.etPay.
   */
  @NonNull
  public final EditText etPay;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Same LinearLayout as contentLayout, found under R.id.layoutTcmLis.
   */
  @NonNull
  public final LinearLayout layoutTcmLis;

  @NonNull
  public final TextView titleText;

  /**
   * tvTakingMethod is titleText (R.id.tvTakingMethod); tvTakingRequirements below is valueText
   * (R.id.tvTakingRequirements).
   */
  @NonNull
  public final TextView tvTakingMethod;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView tvTakingRequirements;

  /**
   * titleText receives the taking-method view and valueText the taking-requirements view; both are
   * TextView, so swapping them would compile.
   */
  public ViewLayoutPrescribingInfoTcmBinding(@NonNull LinearLayout rootView,
      @NonNull EditText inputText, @NonNull LinearLayout contentLayout,
      @NonNull TextView titleText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.inputText = inputText;
    this.etPay = inputText;
    this.contentLayout = contentLayout;
    this.layoutTcmLis = contentLayout;
    this.titleText = titleText;
    this.tvTakingMethod = titleText;
    this.valueText = valueText;
    this.tvTakingRequirements = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLayoutPrescribingInfoTcmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLayoutPrescribingInfoTcmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so parent only gives layout params; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_layout_prescribing_info_tcm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLayoutPrescribingInfoTcmBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, leaving the failing one for the message.
    missingId: {
      id = R.id.etPay;
      EditText etPay = rootView.findViewById(id);
      if (etPay == null) {
        break missingId;
      }

      id = R.id.layoutTcmLis;
      LinearLayout layoutTcmLis = rootView.findViewById(id);
      if (layoutTcmLis == null) {
        break missingId;
      }

      id = R.id.tvTakingMethod;
      TextView tvTakingMethod = rootView.findViewById(id);
      if (tvTakingMethod == null) {
        break missingId;
      }

      id = R.id.tvTakingRequirements;
      TextView tvTakingRequirements = rootView.findViewById(id);
      if (tvTakingRequirements == null) {
        break missingId;
      }

      // Root must be a LinearLayout; reached only when all four lookups succeed.
      return new ViewLayoutPrescribingInfoTcmBinding((LinearLayout) rootView, etPay, layoutTcmLis, tvTakingMethod, tvTakingRequirements);
    }
    // Example: a layout without tvTakingMethod breaks after etPay and layoutTcmLis resolve, and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
