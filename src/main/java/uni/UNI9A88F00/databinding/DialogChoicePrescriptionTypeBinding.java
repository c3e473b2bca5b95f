/*
 * Binds R.layout.dialog_choice_prescription_type, whose root is a FrameLayout. inflate builds the
 * tree and can attach it to a parent. bind resolves thirteen ids in order: a CardView, a
 * FrameLayout, three choice LinearLayouts, three background FrameLayouts and five TextViews. It
 * throws on the first one absent. Apart from the CardView and the first FrameLayout, each view is
 * exposed under a numbered generic field and an id-named alias holding the same reference, so the
 * three choices line up by number across layouts, backgrounds and labels.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import uni.UNI9A88F00.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;

public final class DialogChoicePrescriptionTypeBinding implements ViewBinding {
    /**
     * bind casts the root to FrameLayout, so the root is a different object from the frameLayout1
     * to frameLayout3 fields.
     */
    @NonNull
    public final FrameLayout rootView;

    /**
     * linearLayout1, 2 and 3 are layoutChoiceImage, layoutChoiceVideo and
     * layoutChoiceGraphicVideo, in bind's lookup order.
     */
    @NonNull
    public final LinearLayout linearLayout1;

    @NonNull
    public final LinearLayout layoutChoiceImage;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final LinearLayout layoutChoiceVideo;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final LinearLayout layoutChoiceGraphicVideo;

    /**
     * frameLayout1, 2 and 3 are layoutImageBg, layoutVideoBg and layoutGraphicVideoBg. Number N
     * here goes with linearLayoutN for the same choice.
     */
    @NonNull
    public final FrameLayout frameLayout1;

    @NonNull
    public final FrameLayout layoutImageBg;

    @NonNull
    public final FrameLayout frameLayout2;

    @NonNull
    public final FrameLayout layoutVideoBg;

    @NonNull
    public final FrameLayout frameLayout3;

    @NonNull
    public final FrameLayout layoutGraphicVideoBg;

    /**
     * textView1 is tvTitle. textView2 to textView4 are tvImage, tvVideo and tvGraphicVideo, in the
     * same choice order as the layouts, and textView5 is tvBtn.
     */
    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView tvImage;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView tvVideo;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView tvGraphicVideo;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView tvBtn;

    /**
     * The CardView and the FrameLayout with id frameLayout are taken first; bind requires both,
     * but neither is kept in a field. Three same-typed layouts, three frames and five TextViews
     * follow by position, so argument order fixes each pairing.
     */
    public DialogChoicePrescriptionTypeBinding(@NonNull FrameLayout rootView,
            @NonNull CardView cardView, @NonNull FrameLayout frameLayout,
            @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2,
            @NonNull LinearLayout linearLayout3, @NonNull FrameLayout frameLayout1,
            @NonNull FrameLayout frameLayout2, @NonNull FrameLayout frameLayout3,
            @NonNull TextView textView1, @NonNull TextView textView2,
            @NonNull TextView textView3, @NonNull TextView textView4,
            @NonNull TextView textView5) {
        this.rootView = rootView;
        this.linearLayout1 = linearLayout1;
        this.layoutChoiceImage = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.layoutChoiceVideo = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.layoutChoiceGraphicVideo = linearLayout3;
        this.frameLayout1 = frameLayout1;
        this.layoutImageBg = frameLayout1;
        this.frameLayout2 = frameLayout2;
        this.layoutVideoBg = frameLayout2;
        this.frameLayout3 = frameLayout3;
        this.layoutGraphicVideoBg = frameLayout3;
        this.textView1 = textView1;
        this.tvTitle = textView1;
        this.textView2 = textView2;
        this.tvImage = textView2;
        this.textView3 = textView3;
        this.tvVideo = textView3;
        this.textView4 = textView4;
        this.tvGraphicVideo = textView4;
        this.textView5 = textView5;
        this.tvBtn = textView5;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

        @NonNull
    public static DialogChoicePrescriptionTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChoicePrescriptionTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the FrameLayout root is returned for bind, not the parent.
        View root = inflater.inflate(R.layout.dialog_choice_prescription_type, parent, false);
        // A true attachToParent with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChoicePrescriptionTypeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The CardView and the inner R.id.frameLayout view are required before any choice
            // layout is looked up.
            id = R.id.cardView;
            CardView cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.frameLayout;
            FrameLayout frameLayout = rootView.findViewById(id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.layoutChoiceImage;
            LinearLayout layoutChoiceImage = rootView.findViewById(id);
            if (layoutChoiceImage == null) {
                break missingId;
            }

            id = R.id.layoutChoiceVideo;
            LinearLayout layoutChoiceVideo = rootView.findViewById(id);
            if (layoutChoiceVideo == null) {
                break missingId;
            }

            id = R.id.layoutChoiceGraphicVideo;
            LinearLayout layoutChoiceGraphicVideo = rootView.findViewById(id);
            if (layoutChoiceGraphicVideo == null) {
                break missingId;
            }

            id = R.id.layoutImageBg;
            FrameLayout layoutImageBg = rootView.findViewById(id);
            if (layoutImageBg == null) {
                break missingId;
            }

            id = R.id.layoutVideoBg;
            FrameLayout layoutVideoBg = rootView.findViewById(id);
            if (layoutVideoBg == null) {
                break missingId;
            }

            id = R.id.layoutGraphicVideoBg;
            FrameLayout layoutGraphicVideoBg = rootView.findViewById(id);
            if (layoutGraphicVideoBg == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvImage;
            TextView tvImage = rootView.findViewById(id);
            if (tvImage == null) {
                break missingId;
            }

            id = R.id.tvVideo;
            TextView tvVideo = rootView.findViewById(id);
            if (tvVideo == null) {
                break missingId;
            }

            id = R.id.tvGraphicVideo;
            TextView tvGraphicVideo = rootView.findViewById(id);
            if (tvGraphicVideo == null) {
                break missingId;
            }

            id = R.id.tvBtn;
            TextView tvBtn = rootView.findViewById(id);
            if (tvBtn == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups succeed.
            return new DialogChoicePrescriptionTypeBinding((FrameLayout) rootView, cardView, frameLayout, layoutChoiceImage, layoutChoiceVideo, layoutChoiceGraphicVideo, layoutImageBg, layoutVideoBg, layoutGraphicVideoBg, tvTitle, tvImage, tvVideo, tvGraphicVideo, tvBtn);
        }
        // For example, if layoutVideoBg is missing, the six lookups before it succeed, id remains
        // R.id.layoutVideoBg, and that resource name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id is reported, and no binding object is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
