/*
 * Binds the accept-order screen's view tree to typed fields. bind walks the given root with
 * findViewById over a fixed list of ids and hands the views it finds to the constructor, which
 * stores each one, several of them under two field names. The root itself doubles as the content
 * layout, so rootLayout, contentLayout and container all hold one object. There is no inflate
 * method here, so a caller must inflate the layout itself and pass its root to bind.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tencent.rtmp.ui.TXCloudVideoView;

import uni.UNI9A88F00.R;
import uni.UNI9A88F00.ui.alviBex.doctor.prescribe.view.DiseaseInfoView;
import uni.UNI9A88F00.ui.alviBex.doctor.prescribe.view.TCMPrescribingInfoLayout;
import uni.UNI9A88F00.ui.alviBex.doctor.prescribe.view.WesternMedicineInfoLayout;
import uni.UNI9A88F00.widget.BasicInfoView;
import uni.UNI9A88F00.widget.picture.PictureView;

public final class ActivityAcceptOrderBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; it is the same object as contentLayout
   * and container.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Holds the view found under R.id.btnFalse. falseButton points at this same Button, so listeners
   * or state set through one field show through the other.
   */
  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button falseButton;

  /**
   * cardBasicInfo and basicInfoView are one view under two names. The same pairing holds for
   * cardDiseaseInfo/diseaseInfoView, viewCloudVideo2/cloudVideoView2 and viewPicture/pictureView.
   */
  @NonNull
  public final BasicInfoView cardBasicInfo;

  @NonNull
  public final BasicInfoView basicInfoView;

  @NonNull
  public final DiseaseInfoView cardDiseaseInfo;

  @NonNull
  public final DiseaseInfoView diseaseInfoView;

  @NonNull
  public final CardView cardPicture;

  @NonNull
  public final TCMPrescribingInfoLayout cardPrescribingInfo;

  @NonNull
  public final WesternMedicineInfoLayout cardWesternMedicineInfo;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CardView cvAiRemind;

  @NonNull
  public final LinearLayout layoutCloudVideo;

  @NonNull
  public final TextView tvAiRemind;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TXCloudVideoView viewCloudVideo1;

  @NonNull
  public final TXCloudVideoView viewCloudVideo2;

  @NonNull
  public final TXCloudVideoView cloudVideoView2;

  @NonNull
  public final PictureView viewPicture;

  @NonNull
  public final PictureView pictureView;

  /**
   * Nothing is checked here, so a direct caller must pass non-null views itself. When bind calls
   * it, rootView and contentLayout are the same object.
   */
  public ActivityAcceptOrderBinding(@NonNull LinearLayout rootView, @NonNull Button btnAccept,
      @NonNull BasicInfoView cardBasicInfo, @NonNull DiseaseInfoView cardDiseaseInfo,
      @NonNull CardView cardPicture, @NonNull TCMPrescribingInfoLayout cardPrescribingInfo,
      @NonNull WesternMedicineInfoLayout cardWesternMedicineInfo,
      @NonNull LinearLayout contentLayout, @NonNull CardView cvAiRemind,
      @NonNull LinearLayout layoutCloudVideo, @NonNull TextView tvAiRemind,
      @NonNull TextView tvCountDown, @NonNull TXCloudVideoView viewCloudVideo1,
      @NonNull TXCloudVideoView viewCloudVideo2, @NonNull PictureView viewPicture) {
    this.rootLayout = rootView;
    this.btnAccept = btnAccept;
    this.falseButton = btnAccept;
    this.cardBasicInfo = cardBasicInfo;
    this.basicInfoView = cardBasicInfo;
    this.cardDiseaseInfo = cardDiseaseInfo;
    this.diseaseInfoView = cardDiseaseInfo;
    this.cardPicture = cardPicture;
    this.cardPrescribingInfo = cardPrescribingInfo;
    this.cardWesternMedicineInfo = cardWesternMedicineInfo;
    this.contentLayout = contentLayout;
    // container aliases contentLayout, which bind sets to the root, so all three layout fields
    // refer to one LinearLayout.
    this.container = contentLayout;
    this.cvAiRemind = cvAiRemind;
    this.layoutCloudVideo = layoutCloudVideo;
    this.tvAiRemind = tvAiRemind;
    this.tvCountDown = tvCountDown;
    this.viewCloudVideo1 = viewCloudVideo1;
    this.viewCloudVideo2 = viewCloudVideo2;
    this.cloudVideoView2 = viewCloudVideo2;
    this.viewPicture = viewPicture;
    this.pictureView = viewPicture;
  }

  /**
   * Returns a binding only when every required view is found. The first null ends the search, so a
   * layout lacking several ids reports only the earliest one in this order.
   */
  @NonNull
  public static ActivityAcceptOrderBinding bind(@NonNull View rootView) {
    // Leaving the block keeps the id of the first view that could not be found.
    int id;
    missingId: {
      // The Button stored as btnAccept is read from R.id.btnFalse, not from an id named after
      // btnAccept.
      id = R.id.btnFalse;
      Button btnAccept = rootView.findViewById(id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.cardBasicInfo;
      BasicInfoView cardBasicInfo = rootView.findViewById(id);
      if (cardBasicInfo == null) {
        break missingId;
      }

      id = R.id.cardDiseaseInfo;
      DiseaseInfoView cardDiseaseInfo = rootView.findViewById(id);
      if (cardDiseaseInfo == null) {
        break missingId;
      }

      id = R.id.cardPicture;
      CardView cardPicture = rootView.findViewById(id);
      if (cardPicture == null) {
        break missingId;
      }

      id = R.id.cardPrescribingInfo;
      TCMPrescribingInfoLayout cardPrescribingInfo = rootView.findViewById(id);
      if (cardPrescribingInfo == null) {
        break missingId;
      }

      id = R.id.cardWesternMedicineInfo;
      WesternMedicineInfoLayout cardWesternMedicineInfo = rootView.findViewById(id);
      if (cardWesternMedicineInfo == null) {
        break missingId;
      }

      // No lookup happens here; the root is cast to LinearLayout. A root of any other type fails
      // with ClassCastException rather than the missing-view message, and id still holds the
      // previous id.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.cvAiRemind;
      CardView cvAiRemind = rootView.findViewById(id);
      if (cvAiRemind == null) {
        break missingId;
      }

      id = R.id.layoutCloudVideo;
      LinearLayout layoutCloudVideo = rootView.findViewById(id);
      if (layoutCloudVideo == null) {
        break missingId;
      }

      id = R.id.tvAiRemind;
      TextView tvAiRemind = rootView.findViewById(id);
      if (tvAiRemind == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      TextView tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.viewCloudVideo1;
      TXCloudVideoView viewCloudVideo1 = rootView.findViewById(id);
      if (viewCloudVideo1 == null) {
        break missingId;
      }

      id = R.id.viewCloudVideo2;
      TXCloudVideoView viewCloudVideo2 = rootView.findViewById(id);
      if (viewCloudVideo2 == null) {
        break missingId;
      }

      id = R.id.viewPicture;
      PictureView viewPicture = rootView.findViewById(id);
      if (viewPicture == null) {
        break missingId;
      }

      // contentLayout is passed twice, first as the root and again as the content layout.
      return new ActivityAcceptOrderBinding(contentLayout, btnAccept, cardBasicInfo,
          cardDiseaseInfo, cardPicture, cardPrescribingInfo, cardWesternMedicineInfo,
          contentLayout, cvAiRemind, layoutCloudVideo, tvAiRemind, tvCountDown, viewCloudVideo1,
          viewCloudVideo2, viewPicture);
    }
    // Reached only through a break. getResourceName turns the numeric id left by the failed check
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the LinearLayout that bind received as its argument.
    return rootLayout;
  }
}
