package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeTextView;

import uni.UNI9A88F00.ui.login.register.view.AuthImageView;

/**
 * ScrollView-rooted binding with two EditTexts, six RadioButtons, a TextView and two
 * AuthImageViews. Every reference is set once in the constructor.
 */
public final class ActivityUploadIdentityInfoBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final EditText editText1;

    @NonNull
    public final EditText editText2;

    @NonNull
    public final RadioButton radioButton1;

    @NonNull
    public final RadioButton radioButton2;

    @NonNull
    public final RadioButton radioButton3;

    @NonNull
    public final RadioButton radioButton4;

    @NonNull
    public final RadioButton radioButton5;

    @NonNull
    public final RadioButton radioButton6;

    @NonNull
    public final TextView textView;

    @NonNull
    public final AuthImageView authImageView1;

    @NonNull
    public final AuthImageView authImageView2;

    /**
     * Six RadioButtons in a row, then two AuthImageViews of the same type, leave argument position
     * as the only link between a view and its field. Reordering these parameters without
     * reordering every caller rebinds them silently, and the compiler cannot catch it.
     */
    public ActivityUploadIdentityInfoBinding(@NonNull ScrollView rootView,
            @NonNull Button button, @NonNull EditText editText1, @NonNull EditText editText2,
            @NonNull RadioButton radioButton1, @NonNull RadioButton radioButton2,
            @NonNull RadioButton radioButton3, @NonNull RadioButton radioButton4,
            @NonNull RadioButton radioButton5, @NonNull RadioButton radioButton6,
            @NonNull RadioGroup radioGroup, @NonNull TextView textView,
            @NonNull RShapeTextView shapeTextView1, @NonNull RShapeTextView shapeTextView2,
            @NonNull RShapeTextView shapeTextView3, @NonNull AuthImageView authImageView1,
            @NonNull AuthImageView authImageView2) {
        this.rootView = rootView;
        this.button = button;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.radioButton4 = radioButton4;
        this.radioButton5 = radioButton5;
        this.radioButton6 = radioButton6;
        this.textView = textView;
        this.authImageView1 = authImageView1;
        this.authImageView2 = authImageView2;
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
