package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;

/**
 * prescriptionPhoto is a PhotoView from the chrisbanes PhotoView library, which adds zoom and pan
 * gestures to an ImageView.
 */
public final class ActivityElectronicPrescriptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Button copyLinkButton;

  @NonNull
  public final PhotoView prescriptionPhoto;

  public ActivityElectronicPrescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull Button copyLinkButton, @NonNull PhotoView prescriptionPhoto) {
    this.rootLayout = rootView;
    this.copyLinkButton = copyLinkButton;
    this.prescriptionPhoto = prescriptionPhoto;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
