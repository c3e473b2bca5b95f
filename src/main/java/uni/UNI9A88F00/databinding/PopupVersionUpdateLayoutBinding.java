package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes the title, version and update button of the version update layout, under a LinearLayout
 * root.
 */
public final class PopupVersionUpdateLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView versionView;

  @NonNull
  public final TextView updateButton;

  /**
   * Parameters follow the layout's view order, so the update button comes last, after the image
   * and info text.
   */
  public PopupVersionUpdateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleView, @NonNull TextView versionView, @NonNull Space divider,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull ImageView imageView, @NonNull TextView infoText, @NonNull TextView updateButton) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.versionView = versionView;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
