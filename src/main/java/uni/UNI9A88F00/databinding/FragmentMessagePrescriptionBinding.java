/*
 * A ViewBinding with no fields, views or factory methods; getRoot is its only member.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentMessagePrescriptionBinding implements ViewBinding {
  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
