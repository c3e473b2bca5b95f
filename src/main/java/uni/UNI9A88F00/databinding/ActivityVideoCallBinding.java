package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * The root is a ConstraintLayout. The binding holds two TXCloudVideoView surfaces, a
 * ShapeableImageView, a LinearLayout and five TextViews.
 */
public final class ActivityVideoCallBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView shapeableImageView;

    @NonNull
    public final LinearLayout linearLayout;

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
    public final TXCloudVideoView cloudVideoView1;

    @NonNull
    public final TXCloudVideoView cloudVideoView2;

    /**
     * Arguments bind by position. The two LinearLayouts, the five TextViews and the two
     * TXCloudVideoViews form same-typed runs, where a swap compiles and binds the wrong view
     * without warning.
     */
    public ActivityVideoCallBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView shapeableImageView, @NonNull LinearLayout linearLayout1,
            @NonNull LinearLayout linearLayout2, @NonNull TextView textView1,
            @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
            @NonNull TextView textView5, @NonNull TXCloudVideoView cloudVideoView1,
            @NonNull TXCloudVideoView cloudVideoView2) {
        this.rootView = rootView;
        this.shapeableImageView = shapeableImageView;
        this.linearLayout = linearLayout2;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.cloudVideoView1 = cloudVideoView1;
        this.cloudVideoView2 = cloudVideoView2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
