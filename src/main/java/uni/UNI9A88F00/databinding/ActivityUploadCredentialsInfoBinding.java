package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeTextView;

import uni.UNI9A88F00.ui.login.register.view.AuthImageView;

/**
 * ScrollView-rooted binding with one Button and four AuthImageView fields, each fixed at
 * construction.
 */
public final class ActivityUploadCredentialsInfoBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final AuthImageView authImageView1;

    @NonNull
    public final AuthImageView authImageView2;

    @NonNull
    public final AuthImageView authImageView3;

    @NonNull
    public final AuthImageView authImageView4;

    /**
     * The four AuthImageViews share a type and bind by position alone. Callers must pass them in
     * field order, because a swap compiles and exchanges which view each field holds.
     */
    public ActivityUploadCredentialsInfoBinding(@NonNull ScrollView rootView,
            @NonNull Button button, @NonNull RShapeTextView shapeTextView1,
            @NonNull RShapeTextView shapeTextView2, @NonNull RShapeTextView shapeTextView3,
            @NonNull AuthImageView authImageView1, @NonNull AuthImageView authImageView2,
            @NonNull AuthImageView authImageView3, @NonNull AuthImageView authImageView4) {
        this.rootView = rootView;
        this.button = button;
        this.authImageView1 = authImageView1;
        this.authImageView2 = authImageView2;
        this.authImageView3 = authImageView3;
        this.authImageView4 = authImageView4;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
