package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import uni.UNI9A88F00.widget.BlueDotView;

/**
 * Has the same row fields as the TCM child binding plus seven numbered extra texts. The two
 * classes share no type, so code handling both must address each separately.
 */
public final class ViewRpWesternMedicineChildBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView rangeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView extraText1;

  @NonNull
  public final TextView extraText2;

  @NonNull
  public final TextView extraText3;

  @NonNull
  public final TextView extraText4;

  @NonNull
  public final TextView extraText5;

  @NonNull
  public final TextView extraText6;

  @NonNull
  public final TextView extraText7;

  @NonNull
  public final BlueDotView blueDot;

  /**
   * Takes sixteen arguments, fourteen of them TextView, so a swapped pair is not caught when
   * compiling. extraText1 to extraText7 follow remarkText and precede blueDot.
   */
  public ViewRpWesternMedicineChildBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nameText, @NonNull TextView valueText, @NonNull TextView unitText,
      @NonNull TextView rangeText, @NonNull TextView statusText, @NonNull TextView dateText,
      @NonNull TextView remarkText, @NonNull TextView extraText1, @NonNull TextView extraText2,
      @NonNull TextView extraText3, @NonNull TextView extraText4, @NonNull TextView extraText5,
      @NonNull TextView extraText6, @NonNull TextView extraText7, @NonNull BlueDotView blueDot) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.valueText = valueText;
    this.unitText = unitText;
    this.rangeText = rangeText;
    this.statusText = statusText;
    this.dateText = dateText;
    this.remarkText = remarkText;
    this.extraText1 = extraText1;
    this.extraText2 = extraText2;
    this.extraText3 = extraText3;
    this.extraText4 = extraText4;
    this.extraText5 = extraText5;
    this.extraText6 = extraText6;
    this.extraText7 = extraText7;
    this.blueDot = blueDot;
  }

  /**
   * Returns the row root LinearLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
