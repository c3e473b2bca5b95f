/*
 * Declares a ViewBinding with no fields or factory methods; getRoot simply returns null.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityPharmacistVideoLogListBinding implements ViewBinding {
  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
