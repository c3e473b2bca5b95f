/*
 * Binds R.layout.activity_screen_on_duty_plan, whose root is a LinearLayout, to typed fields.
 * inflate builds the tree and can attach it to a parent. bind then resolves seven ids in order:
 * btn, btn_reset, et_name, et_group, et_store_name, tv_choice_start_time and tv_choice_end_time.
 * It throws NullPointerException on the first id that is absent. Each view is reachable through a
 * numbered generic field and an id-based alias that refer to the same object.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.ViewGroup;
import uni.UNI9A88F00.R;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;

public final class ActivityScreenOnDutyPlanBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * button1 and btn both hold the Button with id R.id.btn; button2 and btnReset both hold
     * R.id.btn_reset.
     */
    @NonNull
    public final Button button1;

    @NonNull
    public final Button btn;

    @NonNull
    public final Button button2;

    @NonNull
    public final Button btnReset;

    /**
     * editText1, editText2 and editText3 map in bind's order to et_name, et_group and
     * et_store_name, each shared with the alias declared after it.
     */
    @NonNull
    public final EditText editText1;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText editText2;

    @NonNull
    public final EditText etGroup;

    @NonNull
    public final EditText editText3;

    @NonNull
    public final EditText etStoreName;

    /**
     * textView1 and tvChoiceStartTime share R.id.tv_choice_start_time; textView2 and
     * tvChoiceEndTime share R.id.tv_choice_end_time.
     */
    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView tvChoiceStartTime;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView tvChoiceEndTime;

    /**
     * Two Buttons, three EditTexts and two TextViews are passed by position. Swapping same-typed
     * arguments in bind would still compile, but it would bind, for example, etName to the group
     * field's view.
     */
    public ActivityScreenOnDutyPlanBinding(@NonNull LinearLayout rootView,
            @NonNull Button button1, @NonNull Button button2, @NonNull EditText editText1,
            @NonNull EditText editText2, @NonNull EditText editText3, @NonNull TextView textView1,
            @NonNull TextView textView2) {
        this.rootView = rootView;
        this.button1 = button1;
        this.btn = button1;
        this.button2 = button2;
        this.btnReset = button2;
        this.editText1 = editText1;
        this.etName = editText1;
        this.editText2 = editText2;
        this.etGroup = editText2;
        this.editText3 = editText3;
        this.etStoreName = editText3;
        this.textView1 = textView1;
        this.tvChoiceStartTime = textView1;
        this.textView2 = textView2;
        this.tvChoiceEndTime = textView2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScreenOnDutyPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScreenOnDutyPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind casts, not the
        // parent.
        View root = inflater.inflate(R.layout.activity_screen_on_duty_plan, parent, false);
        // When attachToParent is true the parent must not be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScreenOnDutyPlanBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves id at the value that failed; success returns from inside the block.
        missingId: {
            id = R.id.btn;
            Button button1 = rootView.findViewById(id);
            if (button1 == null) {
                break missingId;
            }

            id = R.id.btn_reset;
            Button button2 = rootView.findViewById(id);
            if (button2 == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText editText1 = rootView.findViewById(id);
            if (editText1 == null) {
                break missingId;
            }

            id = R.id.et_group;
            EditText editText2 = rootView.findViewById(id);
            if (editText2 == null) {
                break missingId;
            }

            id = R.id.et_store_name;
            EditText editText3 = rootView.findViewById(id);
            if (editText3 == null) {
                break missingId;
            }

            id = R.id.tv_choice_start_time;
            TextView textView1 = rootView.findViewById(id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.tv_choice_end_time;
            TextView textView2 = rootView.findViewById(id);
            if (textView2 == null) {
                break missingId;
            }

            // Reached only once all seven lookups have found their views.
            return new ActivityScreenOnDutyPlanBinding((LinearLayout) rootView, button1, button2, editText1, editText2, editText3, textView1, textView2);
        }
        // For example, if et_group is missing, btn, btn_reset and et_name resolve, and the message
        // names R.id.et_group by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
