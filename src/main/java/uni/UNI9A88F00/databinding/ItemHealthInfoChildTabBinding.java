/*
 * Binds a layout whose root is itself a single TextView. The root, subtitleText and textView all
 * refer to that one view, and inflate and bind add no lookups of their own.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import uni.UNI9A88F00.R;

public final class ItemHealthInfoChildTabBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView textView;

  /**
   * subtitleText and textView get the same argument, and bind passes the root for it as well.
   */
  public ItemHealthInfoChildTabBinding(@NonNull TextView rootView,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.subtitleText = subtitleText;
    this.textView = subtitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  @NonNull
  public static ItemHealthInfoChildTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthInfoChildTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_health_info_child_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthInfoChildTabBinding bind(@NonNull View rootView) {
    // No child lookup is made, so this bind never throws for a missing view. It fails only with
    // ClassCastException when the view passed in is not a TextView.
    return new ItemHealthInfoChildTabBinding((TextView) rootView, (TextView) rootView);
  }
}
