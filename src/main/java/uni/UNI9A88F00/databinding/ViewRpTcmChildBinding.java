package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import uni.UNI9A88F00.widget.BlueDotView;

/**
 * Binding for one row with name, value, unit, range, status, date and remark texts plus a
 * BlueDotView.
 */
public final class ViewRpTcmChildBinding implements ViewBinding {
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
  public final BlueDotView blueDot;

  /**
   * Every view is required and stored unchanged. The seven TextView arguments share a type, so
   * their order is the only thing mapping each to its field.
   */
  public ViewRpTcmChildBinding(@NonNull LinearLayout rootView, @NonNull TextView nameText,
      @NonNull TextView valueText, @NonNull TextView unitText, @NonNull TextView rangeText,
      @NonNull TextView statusText, @NonNull TextView dateText, @NonNull TextView remarkText,
      @NonNull BlueDotView blueDot) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.valueText = valueText;
    this.unitText = unitText;
    this.rangeText = rangeText;
    this.statusText = statusText;
    this.dateText = dateText;
    this.remarkText = remarkText;
    this.blueDot = blueDot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
