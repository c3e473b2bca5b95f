/*
 * Binds R.layout.activity_prescription_video to typed fields. inflate creates the tree and
 * attaches it if asked, bind resolves eighteen required ids in a fixed order and throws on the
 * first one it cannot find, and the constructor stores what was found. Most views appear under a
 * generic name and an id-based alias that point to the same object. linearLayout2 and
 * cloudVideoView1 are stored under one name only.
 */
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
import android.view.ViewGroup;
import uni.UNI9A88F00.R;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;

public final class ActivityPrescriptionVideoBinding implements ViewBinding {
    /**
     * The layout's root. bind casts it to LinearLayout after every lookup has succeeded.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * basicInfoView and cardBasicInfo both hold the view with id R.id.card_basic_info. The alias
     * is named after the id, not after the view's type.
     */
    @NonNull
    public final BasicInfoView basicInfoView;

    @NonNull
    public final BasicInfoView cardBasicInfo;

    /**
     * storeDiseaseInfoView and cardDiseaseInfo share the view found under R.id.card_disease_info.
     */
    @NonNull
    public final StoreDiseaseInfoView storeDiseaseInfoView;

    @NonNull
    public final StoreDiseaseInfoView cardDiseaseInfo;

    /**
     * Numbering follows bind's lookup order, not position on screen: cardView1 and cardViewTaking
     * hold R.id.card_view_taking, while cardView2 and cardPicture hold R.id.card_picture.
     */
    @NonNull
    public final CardView cardView1;

    @NonNull
    public final CardView cardViewTaking;

    /**
     * rpTCMView and cardPrescribingInfo both hold R.id.card_prescribing_info.
     */
    @NonNull
    public final RpTCMView rpTCMView;

    @NonNull
    public final RpTCMView cardPrescribingInfo;

    @NonNull
    public final CardView cardView2;

    @NonNull
    public final CardView cardPicture;

    /**
     * rpWesternMedicineView and cardWesternMedicineInfo both hold R.id.card_western_medicine_info.
     */
    @NonNull
    public final RpWesternMedicineView rpWesternMedicineView;

    @NonNull
    public final RpWesternMedicineView cardWesternMedicineInfo;

    /**
     * Three LinearLayouts are bound. linearLayout1 and container are one view, R.id.container.
     * linearLayout2 holds R.id.linear_layout2 with no alias. linearLayout3 and layoutCloudVideo
     * hold R.id.layout_cloud_video.
     */
    @NonNull
    public final LinearLayout linearLayout1;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final LinearLayout linearLayout2;

    /**
     * textView1 to textView5 map in bind's order to tv_cancel_order, tv_cloud_video2_title,
     * tv_taking_method, tv_taking_number and tv_taking_requirement. Each is shared with the
     * tv-prefixed alias that follows it.
     */
    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView tvCancelOrder;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView tvCloudVideo2Title;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView tvTakingMethod;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView tvTakingNumber;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView tvTakingRequirement;

    /**
     * view and viewCloudVideo2Cover are the plain View with id R.id.view_cloud_video2_cover.
     */
    @NonNull
    public final View view;

    @NonNull
    public final View viewCloudVideo2Cover;

    /**
     * Three TXCloudVideoView fields cover two objects. cloudVideoView1 holds
     * R.id.cloud_video_view1 alone, while cloudVideoView2 and viewCloudVideo2 both hold
     * R.id.view_cloud_video2.
     */
    @NonNull
    public final TXCloudVideoView cloudVideoView1;

    @NonNull
    public final TXCloudVideoView cloudVideoView2;

    @NonNull
    public final TXCloudVideoView viewCloudVideo2;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final LinearLayout layoutCloudVideo;

    /**
     * pictureView and viewPicture both hold R.id.view_picture.
     */
    @NonNull
    public final PictureView pictureView;

    @NonNull
    public final PictureView viewPicture;

    /**
     * Parameters are positional. Five TextViews, three LinearLayouts, two CardViews and two
     * TXCloudVideoViews share types, so bind's argument order alone decides which view each name
     * gets.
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
        this.cardBasicInfo = basicInfoView;
        this.storeDiseaseInfoView = storeDiseaseInfoView;
        this.cardDiseaseInfo = storeDiseaseInfoView;
        this.cardView1 = cardView1;
        this.cardViewTaking = cardView1;
        this.rpTCMView = rpTCMView;
        this.cardPrescribingInfo = rpTCMView;
        this.cardView2 = cardView2;
        this.cardPicture = cardView2;
        this.rpWesternMedicineView = rpWesternMedicineView;
        this.cardWesternMedicineInfo = rpWesternMedicineView;
        this.linearLayout1 = linearLayout1;
        this.container = linearLayout1;
        // linearLayout2 is assigned once, with no alias.
        this.linearLayout2 = linearLayout2;
        this.textView1 = textView1;
        this.tvCancelOrder = textView1;
        this.textView2 = textView2;
        this.tvCloudVideo2Title = textView2;
        this.textView3 = textView3;
        this.tvTakingMethod = textView3;
        this.textView4 = textView4;
        this.tvTakingNumber = textView4;
        this.textView5 = textView5;
        this.tvTakingRequirement = textView5;
        this.view = view;
        this.viewCloudVideo2Cover = view;
        // cloudVideoView1 is assigned once, with no alias; the second video view gets two names on
        // the next lines.
        this.cloudVideoView1 = cloudVideoView1;
        this.cloudVideoView2 = cloudVideoView2;
        this.viewCloudVideo2 = cloudVideoView2;
        this.linearLayout3 = linearLayout3;
        this.layoutCloudVideo = linearLayout3;
        this.pictureView = pictureView;
        this.viewPicture = pictureView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the LinearLayout bind received as its root.
        return rootView;
    }

    @NonNull
    public static ActivityPrescriptionVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching; the three-argument form does the work.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPrescriptionVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root itself. With true it would
        // return the parent, and bind would search and cast the wrong view.
        View root = inflater.inflate(R.layout.activity_prescription_video, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPrescriptionVideoBinding bind(@NonNull View rootView) {
        // Holds the id currently being resolved, so after a break it names the missing view.
        int id;
        // Any failed lookup jumps past the return to the error path below. Success leaves the
        // method from inside the block.
        missingId: {
            id = R.id.card_basic_info;
            BasicInfoView basicInfoView = rootView.findViewById(id);
            if (basicInfoView == null) {
                break missingId;
            }

            id = R.id.card_disease_info;
            StoreDiseaseInfoView storeDiseaseInfoView = rootView.findViewById(id);
            if (storeDiseaseInfoView == null) {
                break missingId;
            }

            id = R.id.card_view_taking;
            CardView cardView1 = rootView.findViewById(id);
            if (cardView1 == null) {
                break missingId;
            }

            id = R.id.card_prescribing_info;
            RpTCMView rpTCMView = rootView.findViewById(id);
            if (rpTCMView == null) {
                break missingId;
            }

            id = R.id.card_picture;
            CardView cardView2 = rootView.findViewById(id);
            if (cardView2 == null) {
                break missingId;
            }

            id = R.id.card_western_medicine_info;
            RpWesternMedicineView rpWesternMedicineView = rootView.findViewById(id);
            if (rpWesternMedicineView == null) {
                break missingId;
            }

            id = R.id.container;
            LinearLayout linearLayout1 = rootView.findViewById(id);
            if (linearLayout1 == null) {
                break missingId;
            }

            id = R.id.linear_layout2;
            LinearLayout linearLayout2 = rootView.findViewById(id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.tv_cancel_order;
            TextView textView1 = rootView.findViewById(id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.tv_cloud_video2_title;
            TextView textView2 = rootView.findViewById(id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.tv_taking_method;
            TextView textView3 = rootView.findViewById(id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.tv_taking_number;
            TextView textView4 = rootView.findViewById(id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.tv_taking_requirement;
            TextView textView5 = rootView.findViewById(id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.view_cloud_video2_cover;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            id = R.id.cloud_video_view1;
            TXCloudVideoView cloudVideoView1 = rootView.findViewById(id);
            if (cloudVideoView1 == null) {
                break missingId;
            }

            id = R.id.view_cloud_video2;
            TXCloudVideoView cloudVideoView2 = rootView.findViewById(id);
            if (cloudVideoView2 == null) {
                break missingId;
            }

            id = R.id.layout_cloud_video;
            LinearLayout linearLayout3 = rootView.findViewById(id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = R.id.view_picture;
            PictureView pictureView = rootView.findViewById(id);
            if (pictureView == null) {
                break missingId;
            }

            // Reached only after all eighteen lookups succeed; the argument order matches the
            // constructor.
            return new ActivityPrescriptionVideoBinding((LinearLayout) rootView, basicInfoView, storeDiseaseInfoView, cardView1, rpTCMView, cardView2, rpWesternMedicineView, linearLayout1, linearLayout2, textView1, textView2, textView3, textView4, textView5, view, cloudVideoView1, cloudVideoView2, linearLayout3, pictureView);
        }
        // For example, if view_cloud_video2 is absent, the first fifteen lookups succeed, id stays
        // at R.id.view_cloud_video2, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id is reported, and no binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
