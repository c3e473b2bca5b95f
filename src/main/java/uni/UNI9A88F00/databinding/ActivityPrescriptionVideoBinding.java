package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tencent.rtmp.ui.TXCloudVideoView;

import uni.UNI9A88F00.ui.alviBex.store.view.RpTCMView;
import uni.UNI9A88F00.ui.alviBex.store.view.RpWesternMedicineView;
import uni.UNI9A88F00.ui.alviBex.store.view.StoreDiseaseInfoView;
import uni.UNI9A88F00.widget.BasicInfoView;
import uni.UNI9A88F00.widget.picture.PictureView;

/**
 * Holds the views of one screen: two TXCloudVideoView surfaces alongside BasicInfoView,
 * StoreDiseaseInfoView, RpTCMView and RpWesternMedicineView. Every reference comes from the caller
 * and stays fixed.
 */
public final class ActivityPrescriptionVideoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final BasicInfoView basicInfoView;

    @NonNull
    public final StoreDiseaseInfoView storeDiseaseInfoView;

    @NonNull
    public final CardView cardView1;

    @NonNull
    public final RpTCMView rpTCMView;

    @NonNull
    public final CardView cardView2;

    @NonNull
    public final RpWesternMedicineView rpWesternMedicineView;

    @NonNull
    public final LinearLayout linearLayout1;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final View view;

    @NonNull
    public final TXCloudVideoView cloudVideoView1;

    @NonNull
    public final TXCloudVideoView cloudVideoView2;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final PictureView pictureView;

    /**
     * Arguments bind by position. Several runs share a type: cloudVideoView1 and cloudVideoView2,
     * the two CardViews, the three LinearLayouts and the five TextViews. A swap inside any of
     * these runs compiles and goes unnoticed.
     */
    public ActivityPrescriptionVideoBinding(@NonNull LinearLayout rootView,
            @NonNull BasicInfoView basicInfoView, @NonNull StoreDiseaseInfoView storeDiseaseInfoView,
            @NonNull CardView cardView1, @NonNull RpTCMView rpTCMView, @NonNull CardView cardView2,
            @NonNull RpWesternMedicineView rpWesternMedicineView,
            @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2,
            @NonNull TextView textView1, @NonNull TextView textView2,
            @NonNull TextView textView3, @NonNull TextView textView4,
            @NonNull TextView textView5, @NonNull View view,
            @NonNull TXCloudVideoView cloudVideoView1, @NonNull TXCloudVideoView cloudVideoView2,
            @NonNull LinearLayout linearLayout3, @NonNull PictureView pictureView) {
        this.rootView = rootView;
        this.basicInfoView = basicInfoView;
        this.storeDiseaseInfoView = storeDiseaseInfoView;
        this.cardView1 = cardView1;
        this.rpTCMView = rpTCMView;
        this.cardView2 = cardView2;
        this.rpWesternMedicineView = rpWesternMedicineView;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.view = view;
        this.cloudVideoView1 = cloudVideoView1;
        this.cloudVideoView2 = cloudVideoView2;
        this.linearLayout3 = linearLayout3;
        this.pictureView = pictureView;
    }

    /**
     * Returns rootView, the outer LinearLayout, typed as View for ViewBinding.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
