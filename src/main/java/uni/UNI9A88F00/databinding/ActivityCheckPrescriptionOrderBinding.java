/*
 * Binds the prescription-check layout, whose root is a ScrollView, to two BasicInfoView cards and
 * one CheckPrescriptionOrderView. bind resolves the ids card, card1 and card2 in that order, and
 * the constructor stores each view under two names that refer to one object.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import uni.UNI9A88F00.ui.alviBex.doctor.view.CheckPrescriptionOrderView;
import uni.UNI9A88F00.widget.BasicInfoView;
import uni.UNI9A88F00.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;

public final class ActivityCheckPrescriptionOrderBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootScrollView;

  /**
   * cardBasicInfo1 and card are the same view from R.id.card; cardBasicInfo2 and card1 share the
   * view from R.id.card1.
   */
  @NonNull
  public final BasicInfoView cardBasicInfo1;

  @NonNull
  public final BasicInfoView card;

  @NonNull
  public final BasicInfoView cardBasicInfo2;

  @NonNull
  public final BasicInfoView card1;

  /**
   * checkPrescriptionOrderView and card2 refer to one CheckPrescriptionOrderView from R.id.card2.
   */
  @NonNull
  public final CheckPrescriptionOrderView checkPrescriptionOrderView;

  @NonNull
  public final CheckPrescriptionOrderView card2;

  public ActivityCheckPrescriptionOrderBinding(@NonNull ScrollView rootView,
      @NonNull BasicInfoView cardBasicInfo1, @NonNull BasicInfoView cardBasicInfo2,
      @NonNull CheckPrescriptionOrderView checkPrescriptionOrderView) {
    this.rootScrollView = rootView;
    this.cardBasicInfo1 = cardBasicInfo1;
    this.card = cardBasicInfo1;
    this.cardBasicInfo2 = cardBasicInfo2;
    this.card1 = cardBasicInfo2;
    this.checkPrescriptionOrderView = checkPrescriptionOrderView;
    this.card2 = checkPrescriptionOrderView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static ActivityCheckPrescriptionOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckPrescriptionOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach off so the inflated root comes back, then adds it to parent only when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_check_prescription_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckPrescriptionOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card;
      BasicInfoView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card1;
      BasicInfoView card1 = rootView.findViewById(id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card2;
      CheckPrescriptionOrderView card2 = rootView.findViewById(id);
      if (card2 == null) {
        break missingId;
      }

      // The root must be a ScrollView; otherwise the cast throws ClassCastException before any
      // binding exists.
      return new ActivityCheckPrescriptionOrderBinding((ScrollView) rootView, card, card1, card2);
    }
    // Reached only through a break, with id set to the first of card, card1 and card2 that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
