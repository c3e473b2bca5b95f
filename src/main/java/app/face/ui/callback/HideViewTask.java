package app.face.ui.callback;

import android.view.View;

import com.webank.facelight.ui.fragment.b;

/**
 * Hides the fragment's OooOOo0 view. As a view change, it must run on the UI thread.
 */
public class HideViewTask
        implements Runnable
{

    public final b fragment;

    @Override
    public void run() {
        fragment.OooOOo0.setVisibility(View.GONE);
    }
    public HideViewTask(b fragment) {
        this.fragment = fragment;
    }


}
