package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a LinearLayout root with a Toolbar, an ImageView and two TextViews. Each reference
 * is set once.
 */
public final class ActivityWebViewCaBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView2;

    /**
     * The two TextView arguments bind to textView1 and textView2 purely by position, so their
     * order must be kept.
     */
    public ActivityWebViewCaBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout frameLayout, @NonNull Toolbar toolbar, @NonNull TextView textView1,
            @NonNull ImageView imageView, @NonNull TextView textView2) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.textView1 = textView1;
        this.imageView = imageView;
        this.textView2 = textView2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
