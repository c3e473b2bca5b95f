package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The root here is a ScrollView, not a LinearLayout, so code that casts getRoot() must cast to
 * ScrollView.
 */
public final class ActivityRegisterBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final EditText editText1;

    @NonNull
    public final EditText editText2;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    /**
     * The two EditTexts and two TextViews bind by position. Swapping same-typed arguments compiles
     * but exchanges the fields.
     */
    public ActivityRegisterBinding(@NonNull ScrollView rootView, @NonNull Button button,
            @NonNull EditText editText1, @NonNull EditText editText2, @NonNull TextView textView1,
            @NonNull TextView textView2) {
        this.rootView = rootView;
        this.button = button;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
