/*
 * Binds R.layout.activity_preview_prescription, which needs only a Button with id btn and a
 * PhotoView with id photoView. inflate builds the tree and optionally attaches it, and bind checks
 * both ids and throws on the first one missing.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import uni.UNI9A88F00.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;

public final class ActivityPreviewPrescriptionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * button and btn are the same Button, found under R.id.btn.
     */
    @NonNull
    public final Button button;

    @NonNull
    public final Button btn;

    @NonNull
    public final PhotoView photoView;

    /**
     * Only the button gets an alias; photoView is stored once.
     */
    public ActivityPreviewPrescriptionBinding(@NonNull LinearLayout rootView,
            @NonNull Button button, @NonNull PhotoView photoView) {
        this.rootView = rootView;
        this.button = button;
        this.btn = button;
        this.photoView = photoView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

        @NonNull
    public static ActivityPreviewPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPreviewPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false so the layout root, not the parent, reaches bind;
        // attaching is done by hand just below.
        View root = inflater.inflate(R.layout.activity_preview_prescription, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPreviewPrescriptionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn;
            Button btn = rootView.findViewById(id);
            if (btn == null) {
                break missingId;
            }

            id = R.id.photoView;
            PhotoView photoView = rootView.findViewById(id);
            if (photoView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after both lookups succeed.
            return new ActivityPreviewPrescriptionBinding((LinearLayout) rootView, btn, photoView);
        }
        // Reached only when btn or photoView is missing; the id left in id names whichever failed
        // first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
