package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import uni.UNI9A88F00.ui.alviBex.view.DiagnoseListView;

/**
 * Groups an editable input, six positional text views and a DiagnoseListView. The binding holds
 * only references, so current input must be read from inputText each time.
 */
public final class ViewDiseaseInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final DiagnoseListView diagnoseList;

  /**
   * Nine required views in field order. Swapping two TextView arguments still compiles but binds
   * the wrong views.
   */
  public ViewDiseaseInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText inputText,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull TextView fourthText, @NonNull TextView fifthText, @NonNull TextView sixthText,
      @NonNull DiagnoseListView diagnoseList) {
    this.rootView = rootView;
    this.inputText = inputText;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.diagnoseList = diagnoseList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
