/*
 * Binds R.layout.activity_register under a ScrollView root. inflate builds the tree and can attach
 * it to a parent, then bind looks up five required ids in order: btn, etPhone, etCode, tvGetCode
 * and tvMsg. It throws on the first id that is missing; otherwise each view is exposed under a
 * generic name and an id-based alias.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.annotation.Nullable;
import uni.UNI9A88F00.R;

public final class ActivityRegisterBinding implements ViewBinding {
    /**
     * bind casts the root to ScrollView, so a different top-level element fails with
     * ClassCastException after the lookups.
     */
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final Button btn;

    /**
     * editText1 and etPhone share R.id.etPhone; editText2 and etCode share R.id.etCode.
     */
    @NonNull
    public final EditText editText1;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText editText2;

    @NonNull
    public final EditText etCode;

    /**
     * textView1 and tvGetCode share R.id.tvGetCode; textView2 and tvMsg share R.id.tvMsg.
     */
    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView tvGetCode;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView tvMsg;

    /**
     * The two EditText and two TextView parameters share types, so bind must keep the phone field
     * before the code field and tvGetCode before tvMsg.
     */
    public ActivityRegisterBinding(@NonNull ScrollView rootView, @NonNull Button button,
            @NonNull EditText editText1, @NonNull EditText editText2, @NonNull TextView textView1,
            @NonNull TextView textView2) {
        this.rootView = rootView;
        this.button = button;
        this.btn = button;
        this.editText1 = editText1;
        this.etPhone = editText1;
        this.editText2 = editText2;
        this.etCode = editText2;
        this.textView1 = textView1;
        this.tvGetCode = textView1;
        this.textView2 = textView2;
        this.tvMsg = textView2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the ScrollView root itself is returned and cast in bind.
        View root = inflater.inflate(R.layout.activity_register, parent, false);
        // Attaching needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn;
            Button btn = rootView.findViewById(id);
            if (btn == null) {
                break missingId;
            }

            id = R.id.etPhone;
            EditText etPhone = rootView.findViewById(id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.etCode;
            EditText etCode = rootView.findViewById(id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.tvGetCode;
            TextView tvGetCode = rootView.findViewById(id);
            if (tvGetCode == null) {
                break missingId;
            }

            id = R.id.tvMsg;
            TextView tvMsg = rootView.findViewById(id);
            if (tvMsg == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed.
            return new ActivityRegisterBinding((ScrollView) rootView, btn, etPhone, etCode, tvGetCode, tvMsg);
        }
        // If etCode is missing, btn and etPhone resolve first, id is R.id.etCode, and its resource
        // name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
