package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a drug dictionary row: a CardView root holding five text views.
 */
public final class ItemDrugDictionaryBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView specText;

  @NonNull
  public final TextView usageText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView stockText;

  /**
   * All five detail parameters are TextView, so argument order alone decides which field gets
   * which view.
   */
  public ItemDrugDictionaryBinding(@NonNull CardView rootView, @NonNull TextView nameText,
      @NonNull TextView specText, @NonNull TextView usageText, @NonNull TextView priceText,
      @NonNull TextView stockText) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.specText = specText;
    this.usageText = usageText;
    this.priceText = priceText;
    this.stockText = stockText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
