package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with an editable field, a title and value pair, and a content LinearLayout.
 */
public final class ViewLayoutPrescribingInfoTcmBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /**
   * The input comes before the content layout here, so keep that order when constructing.
   */
  public ViewLayoutPrescribingInfoTcmBinding(@NonNull LinearLayout rootView,
      @NonNull EditText inputText, @NonNull LinearLayout contentLayout,
      @NonNull TextView titleText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.inputText = inputText;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
