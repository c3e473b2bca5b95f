package app.face.ui.callback;

import com.webank.facelight.ui.fragment.SybeRoFragment;

public class QuitThreadTask
        implements Runnable
{

    public final SybeRoFragment fragment;

    @Override
    public void run() {
        // When previewThread is set, quits it and nulls previewHandler. The end state in PreviewStateListener
        // then skips its message and upload.
        if (fragment.previewThread != null) {
            fragment.previewThread.quit();
            fragment.previewHandler = null;
        }
    }

    public QuitThreadTask(SybeRoFragment fragment) {
        this.fragment = fragment;
    }
}
