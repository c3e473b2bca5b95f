package app.face.ui.callback;

import com.tencent.youtufacelive.listeners.TickCallback;
import com.webank.facelight.ui.fragment.SybeRoFragment;

/**
 * Passes each tick's index, mask tick and algorithm result to previewThread unchanged.
 */
public class TickListener implements TickCallback {
    public final SybeRoFragment fragment;

    @Override
    public void onTick(int i, int maskInTick, int mAlgRet) {
        fragment.previewThread.setIndex(i, maskInTick, mAlgRet);
    }

    public TickListener(SybeRoFragment fragment) {
        this.fragment = fragment;
    }
}
