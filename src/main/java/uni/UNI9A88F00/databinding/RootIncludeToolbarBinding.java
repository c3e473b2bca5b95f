/*
 * Binds a toolbar layout whose root view is itself a Toolbar. Only bind is provided, so callers
 * must pass an already inflated root. bind checks the right-hand layout, the back text and the
 * title text, and throws naming the first id not found. rightLayout is a second name for
 * linearLayoutToolbarRight.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import uni.UNI9A88F00.R;

public final class RootIncludeToolbarBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final LinearLayout linearLayoutToolbarRight;

  /**
   * Same LinearLayout as linearLayoutToolbarRight, the view under R.id.linearLayout_toolbar_right.
   */
  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView tvToolbarBack;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * bind passes the same Toolbar object as both rootView and toolbar.
   */
  public RootIncludeToolbarBinding(@NonNull Toolbar rootView,
      @NonNull LinearLayout linearLayoutToolbarRight, @NonNull Toolbar toolbar,
      @NonNull TextView tvToolbarBack, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.linearLayoutToolbarRight = linearLayoutToolbarRight;
    this.rightLayout = linearLayoutToolbarRight;
    this.tvToolbarBack = tvToolbarBack;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public static RootIncludeToolbarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id last tried names the missing view.
    int id;
    missingId: {
      id = R.id.linearLayout_toolbar_right;
      LinearLayout linearLayoutToolbarRight = rootView.findViewById(id);
      if (linearLayoutToolbarRight == null) {
        break missingId;
      }

      // The cast follows the first lookup: a non-Toolbar root without linearLayout_toolbar_right
      // gets the missing-view exception, while one that has it fails here with a
      // ClassCastException.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_toolbar_back;
      TextView tvToolbarBack = rootView.findViewById(id);
      if (tvToolbarBack == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new RootIncludeToolbarBinding(toolbar, linearLayoutToolbarRight, toolbar,
          tvToolbarBack, tvToolbarTitle);
    }
    // Resolves the id left by the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
