/*
 * Binds R.layout.activity_web_view, a LinearLayout holding a toolbar and a FrameLayout with id
 * fragmentContext. inflate builds the tree and can attach it. bind requires fragmentContext,
 * toolbar, toolbarBack, toolbarClose and toolbarTitle, throwing on the first one missing. The
 * toolbar is exposed once; its back, close and title views each have a generic and an id-named
 * field for the same object.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.annotation.Nullable;
import uni.UNI9A88F00.R;

public final class ActivityWebViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Stored under one name only, from R.id.toolbar.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * textView1 and toolbarBack share R.id.toolbarBack, which is a TextView, not an image.
     */
    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView toolbarBack;

    /**
     * imageView and toolbarClose share the ImageView with id R.id.toolbarClose.
     */
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView toolbarClose;

    /**
     * textView2 and toolbarTitle share R.id.toolbarTitle.
     */
    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView toolbarTitle;

    /**
     * The FrameLayout argument comes from R.id.fragmentContext and is required by bind, but it is
     * not kept in a field here.
     */
    public ActivityWebViewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameLayout,
            @NonNull Toolbar toolbar, @NonNull TextView textView1, @NonNull ImageView imageView,
            @NonNull TextView textView2) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.textView1 = textView1;
        this.toolbarBack = textView1;
        this.imageView = imageView;
        this.toolbarClose = imageView;
        this.textView2 = textView2;
        this.toolbarTitle = textView2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the LinearLayout root as the view bind searches and casts.
        View root = inflater.inflate(R.layout.activity_web_view, parent, false);
        // A true attachToParent needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fragmentContext;
            FrameLayout fragmentContext = rootView.findViewById(id);
            if (fragmentContext == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbarBack;
            TextView toolbarBack = rootView.findViewById(id);
            if (toolbarBack == null) {
                break missingId;
            }

            id = R.id.toolbarClose;
            ImageView toolbarClose = rootView.findViewById(id);
            if (toolbarClose == null) {
                break missingId;
            }

            id = R.id.toolbarTitle;
            TextView toolbarTitle = rootView.findViewById(id);
            if (toolbarTitle == null) {
                break missingId;
            }

            // Reached only once all five ids resolved.
            return new ActivityWebViewBinding((LinearLayout) rootView, fragmentContext, toolbar, toolbarBack, toolbarClose, toolbarTitle);
        }
        // For example, without toolbarClose, the first three lookups succeed and R.id.toolbarClose
        // is the name reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
