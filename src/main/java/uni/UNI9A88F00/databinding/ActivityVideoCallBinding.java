/*
 * Binds R.layout.activity_video_call, whose root is a ConstraintLayout. inflate builds and
 * optionally attaches the tree. bind resolves ten ids in order: ivHeadPortrait, llVideoCall,
 * llUserInfo, five TextViews and two TXCloudVideoViews. It throws on the first id it cannot find,
 * then hands the views to the constructor. Apart from the llVideoCall layout, each view is exposed
 * under a generic field and an id-named alias that hold the same object.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import uni.UNI9A88F00.R;

public final class ActivityVideoCallBinding implements ViewBinding {
    /**
     * bind casts the root to ConstraintLayout after all lookups succeed.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * shapeableImageView and ivHeadPortrait both hold R.id.ivHeadPortrait.
     */
    @NonNull
    public final ShapeableImageView shapeableImageView;

    @NonNull
    public final ShapeableImageView ivHeadPortrait;

    /**
     * Both linearLayout and llUserInfo hold the view with id R.id.llUserInfo. The R.id.llVideoCall
     * layout is required by bind but is not exposed as a field.
     */
    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final LinearLayout llUserInfo;

    /**
     * textView1 to textView5 map in bind's order to tvName, tvMsg, tvTime, tvRefused and tvAnswer,
     * each sharing its view with the alias declared after it.
     */
    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView tvRefused;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView tvAnswer;

    /**
     * cloudVideoView1 and viewCloudVideoOppositeSide share R.id.viewCloudVideoOppositeSide;
     * cloudVideoView2 and viewCloudVideoOneself share R.id.viewCloudVideoOneself.
     */
    @NonNull
    public final TXCloudVideoView cloudVideoView1;

    @NonNull
    public final TXCloudVideoView viewCloudVideoOppositeSide;

    @NonNull
    public final TXCloudVideoView cloudVideoView2;

    @NonNull
    public final TXCloudVideoView viewCloudVideoOneself;

    /**
     * linearLayout1 receives the llVideoCall view and linearLayout2 the llUserInfo view. The five
     * TextViews and two video views are also same-typed, so argument order decides every pairing.
     */
    public ActivityVideoCallBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView shapeableImageView, @NonNull LinearLayout linearLayout1,
            @NonNull LinearLayout linearLayout2, @NonNull TextView textView1,
            @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
            @NonNull TextView textView5, @NonNull TXCloudVideoView cloudVideoView1,
            @NonNull TXCloudVideoView cloudVideoView2) {
        this.rootView = rootView;
        this.shapeableImageView = shapeableImageView;
        this.ivHeadPortrait = shapeableImageView;
        // The generic linearLayout field takes linearLayout2, the llUserInfo view, and not
        // linearLayout1.
        this.linearLayout = linearLayout2;
        this.llUserInfo = linearLayout2;
        this.textView1 = textView1;
        this.tvName = textView1;
        this.textView2 = textView2;
        this.tvMsg = textView2;
        this.textView3 = textView3;
        this.tvTime = textView3;
        this.textView4 = textView4;
        this.tvRefused = textView4;
        this.textView5 = textView5;
        this.tvAnswer = textView5;
        this.cloudVideoView1 = cloudVideoView1;
        this.viewCloudVideoOppositeSide = cloudVideoView1;
        this.cloudVideoView2 = cloudVideoView2;
        this.viewCloudVideoOneself = cloudVideoView2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so inflate returns the ConstraintLayout root for bind, not the
        // parent.
        View root = inflater.inflate(R.layout.activity_video_call, parent, false);
        // Attaching requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoCallBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivHeadPortrait;
            ShapeableImageView shapeableImageView = rootView.findViewById(id);
            if (shapeableImageView == null) {
                break missingId;
            }

            // The llVideoCall lookup is required too; a layout without it makes bind throw even
            // though no field keeps it.
            id = R.id.llVideoCall;
            LinearLayout linearLayout1 = rootView.findViewById(id);
            if (linearLayout1 == null) {
                break missingId;
            }

            id = R.id.llUserInfo;
            LinearLayout linearLayout2 = rootView.findViewById(id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView textView1 = rootView.findViewById(id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.tvMsg;
            TextView textView2 = rootView.findViewById(id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView textView3 = rootView.findViewById(id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.tvRefused;
            TextView textView4 = rootView.findViewById(id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.tvAnswer;
            TextView textView5 = rootView.findViewById(id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.viewCloudVideoOppositeSide;
            TXCloudVideoView cloudVideoView1 = rootView.findViewById(id);
            if (cloudVideoView1 == null) {
                break missingId;
            }

            id = R.id.viewCloudVideoOneself;
            TXCloudVideoView cloudVideoView2 = rootView.findViewById(id);
            if (cloudVideoView2 == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded.
            return new ActivityVideoCallBinding((ConstraintLayout) rootView, shapeableImageView, linearLayout1, linearLayout2, textView1, textView2, textView3, textView4, textView5, cloudVideoView1, cloudVideoView2);
        }
        // For example, if tvRefused is missing, the six lookups before it succeed, id stays at
        // R.id.tvRefused, and its name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
