package uni.UNI9A88F00.databinding;

import uni.UNI9A88F00.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import uni.UNI9A88F00.ui.alviBex.doctor.view.CheckPrescriptionOrderView;
import uni.UNI9A88F00.widget.BasicInfoView;

/**
 * The root is a ScrollView, and getRoot returns that scroll container rather than any inner
 * layout.
 */
public final class ActivityCheckPrescriptionOrderBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootScrollView;

  @NonNull
  public final BasicInfoView card;

  @NonNull
  public final BasicInfoView card1;

  @NonNull
  public final CheckPrescriptionOrderView card2;

  /**
   * card and card1 share a type. Swapping the arguments compiles but binds each
   * field to the other card.
   */
  public ActivityCheckPrescriptionOrderBinding(@NonNull ScrollView rootView,
      @NonNull BasicInfoView card, @NonNull BasicInfoView card1,
      @NonNull CheckPrescriptionOrderView card2) {
    this.rootScrollView = rootView;
    this.card = card;
    this.card1 = card1;
    this.card2 = card2;
  }

  @NonNull
  public static ActivityCheckPrescriptionOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckPrescriptionOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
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

      return new ActivityCheckPrescriptionOrderBinding((ScrollView) rootView, card, card1, card2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootScrollView;
  }
}
