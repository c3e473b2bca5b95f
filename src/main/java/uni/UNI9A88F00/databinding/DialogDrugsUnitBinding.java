package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import uni.UNI9A88F00.widget.WheelView;

/**
 * Binding whose root is a LinearLayout. It also holds a nested LinearLayout, two text views and a
 * WheelView.
 */
public final class DialogDrugsUnitBinding implements ViewBinding {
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
   * Each argument is assigned directly to the field of the same name.
   */
  public DialogDrugsUnitBinding(@NonNull LinearLayout root, @NonNull LinearLayout linearLayout,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull WheelView wheelView) {
    this.root = root;
    this.linearLayout = linearLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.wheelView = wheelView;
  }

  /**
   * Returns the outer root LinearLayout, not the nested linearLayout field.
   */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
