/*
 * Binds fragment_health_info, a LinearLayout root with a TabLayout and a ViewPager. inflate builds
 * the tree and passes its root to bind. bind finds both children by id and constructs the binding,
 * throwing if either is missing. The two children are stored as separate fields with no aliases.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import uni.UNI9A88F00.R;

public final class FragmentHealthInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * The TabLayout found under R.id.tabLayout.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * The ViewPager from the androidx viewpager library, found under R.id.viewPager.
   */
  @NonNull
  public final ViewPager viewPager;

  public FragmentHealthInfoBinding(@NonNull LinearLayout root, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.root = root;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentHealthInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout parameters only; if attachToParent is true, addView attaches the root
    // and parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_health_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first view id the layout lacks.
   */
  @NonNull
  public static FragmentHealthInfoBinding bind(@NonNull View rootView) {
    int id;
    // The tab layout is looked up first, so when both views are missing the message names
    // R.id.tabLayout.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentHealthInfoBinding((LinearLayout) rootView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
