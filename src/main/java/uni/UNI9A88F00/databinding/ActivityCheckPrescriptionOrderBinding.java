package uni.UNI9A88F00.databinding;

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
  public final BasicInfoView cardBasicInfo1;

  @NonNull
  public final BasicInfoView cardBasicInfo2;

  @NonNull
  public final CheckPrescriptionOrderView checkPrescriptionOrderView;

  /**
   * cardBasicInfo1 and cardBasicInfo2 share a type. Swapping the arguments compiles but binds each
   * field to the other card.
   */
  public ActivityCheckPrescriptionOrderBinding(@NonNull ScrollView rootView,
      @NonNull BasicInfoView cardBasicInfo1, @NonNull BasicInfoView cardBasicInfo2,
      @NonNull CheckPrescriptionOrderView checkPrescriptionOrderView) {
    this.rootScrollView = rootView;
    this.cardBasicInfo1 = cardBasicInfo1;
    this.cardBasicInfo2 = cardBasicInfo2;
    this.checkPrescriptionOrderView = checkPrescriptionOrderView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootScrollView;
  }
}
