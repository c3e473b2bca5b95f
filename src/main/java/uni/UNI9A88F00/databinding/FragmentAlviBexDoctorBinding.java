package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with a LinearLayout root, a CheckBox, a LinearLayout and three text views.
 */
public final class FragmentAlviBexDoctorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Takes two LinearLayout arguments after the CheckBox. The order in which they are passed
   * decides which view the field refers to.
   */
  public FragmentAlviBexDoctorBinding(@NonNull LinearLayout root, @NonNull CheckBox checkBox,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3) {
    this.root = root;
    this.checkBox = checkBox;
    // The field is set from the fourth argument, linearLayout2, not from the parameter named
    // linearLayout.
    this.linearLayout = linearLayout2;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
