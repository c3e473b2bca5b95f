package app.face.ui.callback;

import com.webank.facelight.ui.fragment.b;

public class QuitThreadTask
        implements Runnable
{

    public final b fragment;

    @Override
    public void run() {
        // When Oooo0 is set, quits it and nulls Oooo00o. The end state in PreviewStateListener
        // then skips its message and upload.
        if (fragment.Oooo0 != null) {
            fragment.Oooo0.quit();
            fragment.Oooo00o = null;
        }
    }

    public QuitThreadTask(b fragment) {
        this.fragment = fragment;
    }
}
