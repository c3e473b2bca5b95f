/*
 * Binds the main layout, rooted in a ConstraintLayout, to its bottom navigation, a
 * NoTouchViewPager and a RedDotView. bind checks five ids in order, including a frame layout and a
 * guideline that must exist for binding to succeed.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import uni.UNI9A88F00.widget.NoTouchViewPager;
import uni.UNI9A88F00.widget.RedDotView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import uni.UNI9A88F00.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * bnv and bottomNav are the same BottomNavigationView from R.id.bottomNav.
   */
  @NonNull
  public final BottomNavigationView bnv;

  @NonNull
  public final BottomNavigationView bottomNav;

  /**
   * The pager found under R.id.viewPager is held under this one field name.
   */
  @NonNull
  public final NoTouchViewPager viewPager;

  /**
   * rdvMessage and viewRedDot are one RedDotView from R.id.viewRedDot.
   */
  @NonNull
  public final RedDotView rdvMessage;

  @NonNull
  public final RedDotView viewRedDot;

  public ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bnv, @NonNull FrameLayout flMessage,
      @NonNull Guideline guideline, @NonNull NoTouchViewPager viewPager,
      @NonNull RedDotView rdvMessage) {
    this.rootLayout = rootView;
    this.bnv = bnv;
    this.bottomNav = bnv;
    this.viewPager = viewPager;
    this.rdvMessage = rdvMessage;
    this.viewRedDot = rdvMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the new root is returned; addView attaches it only if asked,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomNav;
      BottomNavigationView bnv = rootView.findViewById(id);
      if (bnv == null) {
        break missingId;
      }

      id = R.id.flMessage;
      FrameLayout flMessage = rootView.findViewById(id);
      if (flMessage == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoTouchViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewRedDot;
      RedDotView rdvMessage = rootView.findViewById(id);
      if (rdvMessage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, bnv, flMessage, guideline, viewPager, rdvMessage);
    }
    // Reports the first missing id among bottomNav, flMessage, guideline, viewPager and
    // viewRedDot, checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
