/*
 * Implements ViewBinding without holding any view, so getRoot returns null.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutCommonListBinding implements ViewBinding {
  @Override
  @NonNull
  public View getRoot() {
    return null;
  }

}
