package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import uni.UNI9A88F00.widget.WheelView;

/**
 * Binding for a LinearLayout root that holds a nested LinearLayout, two text views and a
 * WheelView.
 */
public final class DialogMedicineUsageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final WheelView wheelView;

  /**
   * Each argument is stored in the field of the same name.
   */
  public DialogMedicineUsageBinding(@NonNull LinearLayout root, @NonNull LinearLayout linearLayout,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull WheelView wheelView) {
    this.root = root;
    this.linearLayout = linearLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.wheelView = wheelView;
  }

  /**
   * Returns the outer root, which is a separate view from the linearLayout field.
   */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
