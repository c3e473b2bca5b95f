/*
 * Binds fragment_health_info_child, a LinearLayout root holding one RecyclerView. inflate creates
 * the tree and passes it to bind, which looks up the list by id and builds the binding. The list
 * is exposed as both recyclerView and recyclerViewTab, which are one object.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import uni.UNI9A88F00.R;

public final class FragmentHealthInfoChildBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Alias of recyclerView; both hold the RecyclerView under R.id.recyclerViewTab.
   */
  @NonNull
  public final RecyclerView recyclerViewTab;

  public FragmentHealthInfoChildBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.recyclerViewTab = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentHealthInfoChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthInfoChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; addView attaches only when attachToParent is true, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_health_info_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first view id the layout lacks.
   */
  @NonNull
  public static FragmentHealthInfoChildBinding bind(@NonNull View rootView) {
    int id;
    // A single lookup, so any failure reports R.id.recyclerViewTab.
    missingId: {
      id = R.id.recyclerViewTab;
      RecyclerView recyclerViewTab = rootView.findViewById(id);
      if (recyclerViewTab == null) {
        break missingId;
      }

      return new FragmentHealthInfoChildBinding((LinearLayout) rootView, recyclerViewTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
