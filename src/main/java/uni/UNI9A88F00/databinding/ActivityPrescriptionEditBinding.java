package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import uni.UNI9A88F00.ui.alviBex.store.view.RpView;
import uni.UNI9A88F00.ui.alviBex.view.DiagnoseListView;
import uni.UNI9A88F00.widget.picture.PictureView;

/**
 * Holds references to the views of one screen, all handed in by the caller. The class creates no
 * views and never changes a field after construction.
 */
public final class ActivityPrescriptionEditBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final CheckBox checkBox1;

    @NonNull
    public final CheckBox checkBox2;

    @NonNull
    public final CheckBox checkBox3;

    @NonNull
    public final CheckBox checkBox4;

    @NonNull
    public final CheckBox checkBox5;

    @NonNull
    public final CheckBox checkBox6;

    @NonNull
    public final CheckBox checkBox7;

    @NonNull
    public final CheckBox checkBox8;

    @NonNull
    public final EditText editText1;

    @NonNull
    public final EditText editText2;

    @NonNull
    public final EditText editText3;

    @NonNull
    public final EditText editText4;

    @NonNull
    public final EditText editText5;

    @NonNull
    public final EditText editText6;

    @NonNull
    public final EditText editText7;

    @NonNull
    public final EditText editText8;

    @NonNull
    public final EditText editText9;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final PictureView pictureView1;

    @NonNull
    public final PictureView pictureView2;

    @NonNull
    public final RpView rpView;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final View view;

    @NonNull
    public final DiagnoseListView diagnoseListView;

    /**
     * Every argument is matched to its field only by position, and many neighbours share a type:
     * eight CheckBoxes, nine EditTexts and eleven TextViews. Passing two of the same type in
     * swapped order still compiles and silently binds the wrong views, so callers must follow this
     * exact order when a view is added or removed.
     */
    public ActivityPrescriptionEditBinding(@NonNull LinearLayout rootView, @NonNull Button button,
            @NonNull CheckBox checkBox1, @NonNull CheckBox checkBox2, @NonNull CheckBox checkBox3,
            @NonNull CheckBox checkBox4, @NonNull CheckBox checkBox5, @NonNull CheckBox checkBox6,
            @NonNull CheckBox checkBox7, @NonNull CheckBox checkBox8, @NonNull EditText editText1,
            @NonNull EditText editText2, @NonNull EditText editText3, @NonNull EditText editText4,
            @NonNull EditText editText5, @NonNull EditText editText6, @NonNull EditText editText7,
            @NonNull EditText editText8, @NonNull EditText editText9, @NonNull FrameLayout frameLayout,
            @NonNull ImageView imageView, @NonNull LinearLayout linearLayout,
            @NonNull PictureView pictureView1, @NonNull PictureView pictureView2,
            @NonNull RpView rpView, @NonNull TextView textView1, @NonNull TextView textView2,
            @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
            @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8,
            @NonNull TextView textView9, @NonNull TextView textView10, @NonNull TextView textView11,
            @NonNull View view, @NonNull DiagnoseListView diagnoseListView) {
        // Each argument is stored as the same reference and nothing is checked here. The @NonNull
        // promise on each field therefore holds only if callers honour the @NonNull parameters.
        this.rootView = rootView;
        this.button = button;
        this.checkBox1 = checkBox1;
        this.checkBox2 = checkBox2;
        this.checkBox3 = checkBox3;
        this.checkBox4 = checkBox4;
        this.checkBox5 = checkBox5;
        this.checkBox6 = checkBox6;
        this.checkBox7 = checkBox7;
        this.checkBox8 = checkBox8;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.editText5 = editText5;
        this.editText6 = editText6;
        this.editText7 = editText7;
        this.editText8 = editText8;
        this.editText9 = editText9;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.pictureView1 = pictureView1;
        this.pictureView2 = pictureView2;
        this.rpView = rpView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.view = view;
        this.diagnoseListView = diagnoseListView;
    }

    /**
     * Returns the same object as rootView, typed as View to satisfy ViewBinding. Use rootView
     * directly when LinearLayout methods are needed.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
