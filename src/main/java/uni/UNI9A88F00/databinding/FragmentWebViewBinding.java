package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.smtt.sdk.WebView;

/**
 * Binding with a LinearLayout root, a nested LinearLayout, a ProgressBar and the WebView type
 * imported from the SDK package above.
 */
public final class FragmentWebViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  /**
   * Each argument is assigned directly. The webView field is that SDK's WebView, not
   * android.webkit.WebView.
   */
  public FragmentWebViewBinding(@NonNull LinearLayout root, @NonNull LinearLayout linearLayout,
      @NonNull ProgressBar progressBar, @NonNull WebView webView) {
    this.root = root;
    this.linearLayout = linearLayout;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
