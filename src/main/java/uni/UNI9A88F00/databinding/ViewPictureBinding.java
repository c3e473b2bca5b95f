package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a titled RecyclerView of pictures. The list still needs an adapter and a layout
 * manager before it shows items.
 */
public final class ViewPictureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView pictureList;

  @NonNull
  public final TextView titleText;

  public ViewPictureBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView pictureList,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.pictureList = pictureList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
