package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;

/**
 * Binding for a LinearLayout root holding a Button and a PhotoView. Both references are fixed at
 * construction.
 */
public final class ActivityPreviewPrescriptionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final PhotoView photoView;

    public ActivityPreviewPrescriptionBinding(@NonNull LinearLayout rootView,
            @NonNull Button button, @NonNull PhotoView photoView) {
        this.rootView = rootView;
        this.button = button;
        this.photoView = photoView;
    }

    /**
     * Returns rootView as the ViewBinding root.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
