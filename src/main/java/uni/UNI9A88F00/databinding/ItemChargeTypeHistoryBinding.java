package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Item binding with a LinearLayout root and two text views.
 */
public final class ItemChargeTypeHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * Each argument is stored in the field of the same name.
   */
  public ItemChargeTypeHistoryBinding(@NonNull LinearLayout root, @NonNull TextView textView1,
      @NonNull TextView textView2) {
    this.root = root;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
