/*
 * Binds popup_version_update_layout. bind looks up ten views by id, among them a Space, three
 * Guidelines and an image, and throws naming the first absent one. The constructor fills the
 * title, version, update text and update button fields, and bind then sets btnNext on the new
 * object. updateButton and btnUpdate are the same view, found under R.id.btnUpdate, while tvUpdate
 * holds the separate view under R.id.tvUpdate.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import uni.UNI9A88F00.R;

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
   * Holds the view found under R.id.tvUpdate, which the constructor receives as infoText; it is a
   * different object from btnUpdate.
   */
  @NonNull
  public final TextView tvUpdate;

  /**
   * Same object as updateButton: the view under R.id.btnUpdate.
   */
  @NonNull
  public final TextView btnUpdate;

  /**
   * Not final and not set by the constructor: bind assigns it after construction, so a binding
   * built by calling the constructor directly has btnNext null until something sets it.
   */
  public TextView btnNext;

  /**
   * Parameters arrive in bind's lookup order: title, version, space, three guidelines, image,
   * update text, update button.
   */
  public PopupVersionUpdateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleView, @NonNull TextView versionView, @NonNull Space divider,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull ImageView imageView, @NonNull TextView infoText, @NonNull TextView updateButton) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.versionView = versionView;
    this.updateButton = updateButton;
    this.tvUpdate = infoText;
    this.btnUpdate = updateButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupVersionUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVersionUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.popup_version_update_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVersionUpdateLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the ten lookups, so a break leaves the id of the first missing
    // view.
    missingId: {
      id = R.id.tvTitle;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView versionView = rootView.findViewById(id);
      if (versionView == null) {
        break missingId;
      }

      id = R.id.spaceVersion;
      Space divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = rootView.findViewById(id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.ivVersion;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView infoText = rootView.findViewById(id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      TextView updateButton = rootView.findViewById(id);
      if (updateButton == null) {
        break missingId;
      }

      // btnNext is required as well: a layout without it throws here even though every view the
      // constructor takes was found.
      id = R.id.btnNext;
      TextView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast runs only after all ten lookups succeed.
      PopupVersionUpdateLayoutBinding binding = new PopupVersionUpdateLayoutBinding((LinearLayout) rootView, titleView, versionView, divider, guideline1, guideline2, guideline3, imageView, infoText, updateButton);
      // Set after construction because the constructor has no parameter for it.
      binding.btnNext = btnNext;
      return binding;
    }
    // Example: a layout missing guideline2 breaks after tvTitle, tvVersion, spaceVersion and
    // guideline1 resolve, and the message names R.id.guideline2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
