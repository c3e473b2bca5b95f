package app.face.ui.callback;

import android.view.View;

import com.webank.facelight.ui.fragment.SybeRoFragment;

/**
 * Hides the fragment's previewMask view. As a view change, it must run on the UI thread.
 */
public class HideViewTask
        implements Runnable
{

    public final SybeRoFragment fragment;

    @Override
    public void run() {
        fragment.previewMask.setVisibility(View.GONE);
    }
    public HideViewTask(SybeRoFragment fragment) {
        this.fragment = fragment;
    }


}
