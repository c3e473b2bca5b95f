/*
 * Binds the drug-dictionary list item. inflate builds the layout, and bind looks up five text
 * views by their snake_case IDs, casts the root to CardView and builds the holder. Each text view
 * can be reached through two fields that hold the same object. The first view found missing stops
 * binding with an exception that names it.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import android.view.ViewGroup;
import uni.UNI9A88F00.R;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;

public final class ItemDrugDictionaryBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView specText;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView usageText;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final TextView tvMark;

  /**
   * Each field is paired with the one named after its layout ID. For example, the view with ID
   * tv_spec arrives as priceText and is stored in both priceText and tvSpec, so either name
   * reaches the same view.
   */
  public ItemDrugDictionaryBinding(@NonNull CardView rootView, @NonNull TextView nameText,
      @NonNull TextView specText, @NonNull TextView usageText, @NonNull TextView priceText,
      @NonNull TextView stockText) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.tvTitle = nameText;
    this.specText = specText;
    this.tvSize = specText;
    this.usageText = usageText;
    this.tvUse = usageText;
    this.priceText = priceText;
    this.tvSpec = priceText;
    this.stockText = stockText;
    this.tvMark = stockText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  @NonNull
  public static ItemDrugDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrugDictionaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    // The inflater does not attach the view. The parent only supplies layout parameters, so the
    // root handed to bind is the item itself.
    View root = inflater.inflate(R.layout.item_drug_dictionary, parent, false);
    // Setting attachToParent to true with a null parent throws, because addView is called on the
    // parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrugDictionaryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: tv_title, tv_size, tv_use, tv_spec, tv_mark. Only the first
    // absent one is reported, because its ID is what id holds when the block is left.
    missingId: {
      id = R.id.tv_title;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView specText = rootView.findViewById(id);
      if (specText == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView usageText = rootView.findViewById(id);
      if (usageText == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      TextView stockText = rootView.findViewById(id);
      if (stockText == null) {
        break missingId;
      }

      // The root must be a CardView, or the cast throws ClassCastException.
      return new ItemDrugDictionaryBinding((CardView) rootView, nameText, specText, usageText, priceText, stockText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
