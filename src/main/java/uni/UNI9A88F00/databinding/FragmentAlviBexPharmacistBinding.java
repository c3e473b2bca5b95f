package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with a LinearLayout root, a CheckBox, a LinearLayout and one TextView.
 */
public final class FragmentAlviBexPharmacistBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView;

  /**
   * Of the two LinearLayout arguments, the field takes the fourth one, named linearLayout. The
   * third one, linearLayout2, comes before it.
   */
  public FragmentAlviBexPharmacistBinding(@NonNull LinearLayout root,
      @NonNull CheckBox checkBox, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout, @NonNull TextView textView) {
    this.root = root;
    this.checkBox = checkBox;
    this.linearLayout = linearLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
