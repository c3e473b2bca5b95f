/*
 * Binds view_picture: bind finds the RecyclerView under R.id.recyclerView and the title under
 * R.id.tv_title, throwing with the missing id's name if either is absent. The constructor exposes
 * them as pictureList/recyclerView and titleText/tvTitle.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import uni.UNI9A88F00.R;

public final class ViewPictureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView pictureList;

  /**
   * Same RecyclerView as pictureList; an adapter set through either name drives the one list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvTitle;

  public ViewPictureBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView pictureList,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.pictureList = pictureList;
    this.recyclerView = pictureList;
    this.titleText = titleText;
    this.tvTitle = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only provides layout params; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPictureBinding bind(@NonNull View rootView) {
    int id;
    // The list is looked up first, so when both views are absent the message names recyclerView.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView pictureList = rootView.findViewById(id);
      if (pictureList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Root must be a LinearLayout; reached only after both children resolve.
      return new ViewPictureBinding((LinearLayout) rootView, pictureList, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
