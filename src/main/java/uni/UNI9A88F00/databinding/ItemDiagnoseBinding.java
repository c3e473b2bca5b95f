package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Item binding with a LinearLayout root and one TextView.
 */
public final class ItemDiagnoseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  /**
   * The first LinearLayout argument, rootView, is the one getRoot returns. The second one, named
   * root, is not assigned to a field.
   */
  public ItemDiagnoseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
