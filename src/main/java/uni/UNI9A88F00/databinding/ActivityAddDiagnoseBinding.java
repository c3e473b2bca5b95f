package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the add-diagnosis views. The constructor only stores the given references and does no
 * lookup or null check.
 */
public final class ActivityAddDiagnoseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final TextView label;

  public ActivityAddDiagnoseBinding(@NonNull LinearLayout rootView, @NonNull EditText inputText,
      @NonNull TextView label) {
    this.rootLayout = rootView;
    this.inputText = inputText;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
