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

/**
 * Binds the main screen: a BottomNavigationView, a NoTouchViewPager and a RedDotView under a
 * ConstraintLayout root.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final BottomNavigationView bnv;

  @NonNull
  public final NoTouchViewPager viewPager;

  @NonNull
  public final RedDotView rdvMessage;

  /**
   * rootView is what getRoot returns. The other views are stored as given, with no check that they
   * belong to it.
   */
  public ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bnv, @NonNull FrameLayout flMessage,
      @NonNull Guideline guideline, @NonNull NoTouchViewPager viewPager,
      @NonNull RedDotView rdvMessage) {
    this.rootLayout = rootView;
    this.bnv = bnv;
    this.viewPager = viewPager;
    this.rdvMessage = rdvMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
