/*
 * Binds fragment_order_pool_store: a LinearLayout root holding a search EditText and three
 * TextViews. inflate creates the tree and calls bind. bind looks up the search field, the two
 * see-a-doctor labels and the search label under snake_case ids, then builds the binding. If a
 * lookup fails it throws with the first missing id. Each child is exposed under two names sharing
 * one object.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.ViewGroup;
import uni.UNI9A88F00.R;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;

public final class FragmentAlviBexStoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * editText and edtSearch are one EditText, the one under R.id.edt_search.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText edtSearch;

  /**
   * textView1 is tvImageSeeADoctor, textView2 is tvVideoSeeADoctor and textView3 is tvSearch; each
   * pair is a single view.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvImageSeeADoctor;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvVideoSeeADoctor;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvSearch;

  public FragmentAlviBexStoreBinding(@NonNull LinearLayout root, @NonNull EditText editText,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3) {
    this.root = root;
    this.editText = editText;
    this.edtSearch = editText;
    this.textView1 = textView1;
    this.tvImageSeeADoctor = textView1;
    this.textView2 = textView2;
    this.tvVideoSeeADoctor = textView2;
    this.textView3 = textView3;
    this.tvSearch = textView3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentAlviBexStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlviBexStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    // Inflates R.layout.fragment_order_pool_store with the parent used only for layout parameters;
    // attaching is left to addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order_pool_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlviBexStoreBinding bind(@NonNull View rootView) {
    int id;
    // This layout's ids are snake_case, while the fields are camelCase; id is set before each
    // lookup so a failure names the exact resource.
    missingId: {
      id = R.id.edt_search;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.tv_image_see_a_doctor;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_video_see_a_doctor;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      // The three TextViews go to textView1 to textView3 in image, video, search order, matching
      // the field pairs.
      return new FragmentAlviBexStoreBinding((LinearLayout) rootView, editText, textView1, textView2, textView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
