package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the drug-dictionary root plus one input and one label. It is built only through the
 * constructor, which does no lookup or null check.
 */
public final class ActivityDrugDictionaryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView textView8;

  public ActivityDrugDictionaryBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull TextView textView8) {
    this.rootLayout = rootView;
    this.editText = editText;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
