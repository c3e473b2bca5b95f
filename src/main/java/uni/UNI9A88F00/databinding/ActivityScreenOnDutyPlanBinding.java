package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with a LinearLayout root. All seven child references are fixed at construction.
 */
public final class ActivityScreenOnDutyPlanBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button button1;

    @NonNull
    public final Button button2;

    @NonNull
    public final EditText editText1;

    @NonNull
    public final EditText editText2;

    @NonNull
    public final EditText editText3;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    /**
     * button1 and button2, the three EditTexts and the two TextViews are told apart only by
     * argument position. Callers must keep this order, because a swap still compiles.
     */
    public ActivityScreenOnDutyPlanBinding(@NonNull LinearLayout rootView,
            @NonNull Button button1, @NonNull Button button2, @NonNull EditText editText1,
            @NonNull EditText editText2, @NonNull EditText editText3, @NonNull TextView textView1,
            @NonNull TextView textView2) {
        this.rootView = rootView;
        this.button1 = button1;
        this.button2 = button2;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
