/*
 * Binds fragment_me: a LinearLayout root with a log-out card, a ShapeableImageView, an inner
 * layout and name and job labels. inflate builds the tree and calls bind. bind finds the five
 * children by id and builds the binding, or throws naming the first missing id. Each child is
 * reachable under two field names that refer to the same view.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import uni.UNI9A88F00.R;

public final class FragmentMeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CardView cardView;

  /**
   * cardView and cardViewLogOut are one CardView, the one under R.id.cardViewLogOut.
   */
  @NonNull
  public final CardView cardViewLogOut;

  @NonNull
  public final ShapeableImageView imageView;

  /**
   * imageView and ivHeadPortrait share the view under R.id.ivHeadPortrait.
   */
  @NonNull
  public final ShapeableImageView ivHeadPortrait;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * linearLayout and linearLayoutCardView both point at the child under R.id.linearLayoutCardView.
   */
  @NonNull
  public final LinearLayout linearLayoutCardView;

  @NonNull
  public final TextView textView1;

  /**
   * textView1/tvName and textView2/tvJob are the views under R.id.tvName and R.id.tvJob.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvJob;

  public FragmentMeBinding(@NonNull LinearLayout root, @NonNull CardView cardView,
      @NonNull ShapeableImageView imageView, @NonNull LinearLayout linearLayout,
      @NonNull TextView textView1, @NonNull TextView textView2) {
    this.root = root;
    this.cardView = cardView;
    this.cardViewLogOut = cardView;
    this.imageView = imageView;
    this.ivHeadPortrait = imageView;
    this.linearLayout = linearLayout;
    this.linearLayoutCardView = linearLayout;
    this.textView1 = textView1;
    this.tvName = textView1;
    this.textView2 = textView2;
    this.tvJob = textView2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; addView attaches afterwards only when asked and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is card, image, inner layout, name, job; the first null breaks out with id
    // naming that view.
    missingId: {
      id = R.id.cardViewLogOut;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivHeadPortrait;
      ShapeableImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearLayoutCardView;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tvJob;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      return new FragmentMeBinding((LinearLayout) rootView, cardView, imageView, linearLayout, textView1, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
