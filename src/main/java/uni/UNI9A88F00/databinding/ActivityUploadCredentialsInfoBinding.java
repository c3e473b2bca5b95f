/*
 * Binds R.layout.activity_upload_credentials_info under a ScrollView root. inflate builds the tree
 * and can attach it, and bind resolves eight ids in order: btn, three RShapeTextView labels
 * (tvCertificateLabel, tvSignLabel, tvHeadLabel) and four AuthImageViews. Any missing id makes it
 * throw. The button and the four image views are exposed under a generic name and an id-based
 * alias that share one object.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeTextView;

import uni.UNI9A88F00.ui.login.register.view.AuthImageView;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.annotation.Nullable;
import uni.UNI9A88F00.R;

public final class ActivityUploadCredentialsInfoBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    /**
     * button and btn both hold R.id.btn.
     */
    @NonNull
    public final Button button;

    @NonNull
    public final Button btn;

    /**
     * The aliases are numbered one lower than the generic fields. authImageView1 is viewAuthImage,
     * authImageView2 is viewAuthImage1, authImageView3 is viewAuthImage2, and authImageView4 is
     * viewAuthImage3.
     */
    @NonNull
    public final AuthImageView authImageView1;

    @NonNull
    public final AuthImageView viewAuthImage;

    @NonNull
    public final AuthImageView authImageView2;

    @NonNull
    public final AuthImageView viewAuthImage1;

    @NonNull
    public final AuthImageView authImageView3;

    @NonNull
    public final AuthImageView viewAuthImage2;

    @NonNull
    public final AuthImageView authImageView4;

    @NonNull
    public final AuthImageView viewAuthImage3;

    /**
     * The four AuthImageView parameters share a type, so their order in bind's call alone decides
     * which id lands in which pair.
     */
    public ActivityUploadCredentialsInfoBinding(@NonNull ScrollView rootView,
            @NonNull Button button, @NonNull RShapeTextView shapeTextView1,
            @NonNull RShapeTextView shapeTextView2, @NonNull RShapeTextView shapeTextView3,
            @NonNull AuthImageView authImageView1, @NonNull AuthImageView authImageView2,
            @NonNull AuthImageView authImageView3, @NonNull AuthImageView authImageView4) {
        this.rootView = rootView;
        this.button = button;
        this.btn = button;
        this.authImageView1 = authImageView1;
        this.viewAuthImage = authImageView1;
        this.authImageView2 = authImageView2;
        this.viewAuthImage1 = authImageView2;
        this.authImageView3 = authImageView3;
        this.viewAuthImage2 = authImageView3;
        this.authImageView4 = authImageView4;
        this.viewAuthImage3 = authImageView4;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUploadCredentialsInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUploadCredentialsInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind gets the ScrollView root rather than the parent.
        View root = inflater.inflate(R.layout.activity_upload_credentials_info, parent, false);
        // attachToParent true needs a non-null parent for addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUploadCredentialsInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn;
            Button btn = rootView.findViewById(id);
            if (btn == null) {
                break missingId;
            }

            // The three label lookups are required: bind fails if any of tvCertificateLabel,
            // tvSignLabel or tvHeadLabel is absent.
            id = R.id.tvCertificateLabel;
            RShapeTextView shapeTextView1 = rootView.findViewById(id);
            if (shapeTextView1 == null) {
                break missingId;
            }

            id = R.id.tvSignLabel;
            RShapeTextView shapeTextView2 = rootView.findViewById(id);
            if (shapeTextView2 == null) {
                break missingId;
            }

            id = R.id.tvHeadLabel;
            RShapeTextView shapeTextView3 = rootView.findViewById(id);
            if (shapeTextView3 == null) {
                break missingId;
            }

            // The image views are looked up by their own ids, viewAuthImage through
            // viewAuthImage3, in the same order as the constructor's authImageView1 to
            // authImageView4.
            id = R.id.viewAuthImage;
            AuthImageView viewAuthImage = rootView.findViewById(id);
            if (viewAuthImage == null) {
                break missingId;
            }

            id = R.id.viewAuthImage1;
            AuthImageView viewAuthImage1 = rootView.findViewById(id);
            if (viewAuthImage1 == null) {
                break missingId;
            }

            id = R.id.viewAuthImage2;
            AuthImageView viewAuthImage2 = rootView.findViewById(id);
            if (viewAuthImage2 == null) {
                break missingId;
            }

            id = R.id.viewAuthImage3;
            AuthImageView viewAuthImage3 = rootView.findViewById(id);
            if (viewAuthImage3 == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed.
            return new ActivityUploadCredentialsInfoBinding((ScrollView) rootView, btn, shapeTextView1, shapeTextView2, shapeTextView3, viewAuthImage, viewAuthImage1, viewAuthImage2, viewAuthImage3);
        }
        // For example, if tvSignLabel is missing, btn and tvCertificateLabel resolve, id stays at
        // R.id.tvSignLabel, and that name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
