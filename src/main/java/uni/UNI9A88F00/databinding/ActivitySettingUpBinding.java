/*
 * Binds R.layout.activity_setting_up, whose root is a RelativeLayout. inflate builds and
 * optionally attaches the tree, and bind requires llVersion, llCache and tvVersion, throwing on
 * the first one missing. Each of the three views has a generic field and an id-named alias holding
 * the same reference.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import uni.UNI9A88F00.R;

public final class ActivitySettingUpBinding implements ViewBinding {
    /**
     * bind casts the root to RelativeLayout once all lookups succeed.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * linearLayout1 and llVersion are one view, R.id.llVersion; linearLayout2 and llCache are
     * R.id.llCache.
     */
    @NonNull
    public final LinearLayout linearLayout1;

    @NonNull
    public final LinearLayout llVersion;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final LinearLayout llCache;

    /**
     * textView and tvVersion share R.id.tvVersion.
     */
    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView tvVersion;

    public ActivitySettingUpBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.linearLayout1 = linearLayout1;
        this.llVersion = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.llCache = linearLayout2;
        this.textView = textView;
        this.tvVersion = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the RelativeLayout root is what bind receives.
        View root = inflater.inflate(R.layout.activity_setting_up, parent, false);
        // A true attachToParent with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingUpBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.llVersion;
            LinearLayout linearLayout1 = rootView.findViewById(id);
            if (linearLayout1 == null) {
                break missingId;
            }

            id = R.id.llCache;
            LinearLayout linearLayout2 = rootView.findViewById(id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.tvVersion;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            // Reached only when all three ids resolved; the two LinearLayouts are passed in lookup
            // order.
            return new ActivitySettingUpBinding((RelativeLayout) rootView, linearLayout1, linearLayout2, textView);
        }
        // The id that failed first, for example R.id.llCache if only that view is absent, is
        // reported by resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
