/*
 * Binds the electronic-prescription layout to a button and a zoomable PhotoView from the PhotoView
 * library. bind finds both views by id, and the constructor stores each one under two names.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import uni.UNI9A88F00.R;

public final class ActivityElectronicPrescriptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * copyLinkButton and btn hold the same Button, found under R.id.btn.
   */
  @NonNull
  public final Button copyLinkButton;

  @NonNull
  public final Button btn;

  /**
   * prescriptionPhoto and photoView are one PhotoView, found under R.id.photoView.
   */
  @NonNull
  public final PhotoView prescriptionPhoto;

  @NonNull
  public final PhotoView photoView;

  public ActivityElectronicPrescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull Button copyLinkButton, @NonNull PhotoView prescriptionPhoto) {
    this.rootLayout = rootView;
    this.copyLinkButton = copyLinkButton;
    this.btn = copyLinkButton;
    this.prescriptionPhoto = prescriptionPhoto;
    this.photoView = prescriptionPhoto;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityElectronicPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectronicPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so it returns the new root. addView attaches it
    // afterwards only on request and needs parent to be non-null then.
    View root = inflater.inflate(R.layout.activity_electronic_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElectronicPrescriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn;
      Button copyLinkButton = rootView.findViewById(id);
      if (copyLinkButton == null) {
        break missingId;
      }

      id = R.id.photoView;
      PhotoView prescriptionPhoto = rootView.findViewById(id);
      if (prescriptionPhoto == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityElectronicPrescriptionBinding((LinearLayout) rootView, copyLinkButton, prescriptionPhoto);
    }
    // id names the first of btn and photoView that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
