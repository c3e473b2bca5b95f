package app.face.ui.callback;

import com.tencent.youtufacelive.listeners.TickCallback;
import com.webank.facelight.ui.fragment.b;

/**
 * Passes each tick's index, mask tick and algorithm result to Oooo0 unchanged.
 */
public class TickListener implements TickCallback {
    public final b fragment;

    @Override
    public void onTick(int i, int maskInTick, int mAlgRet) {
        fragment.Oooo0.setIndex(i, maskInTick, mAlgRet);
    }

    public TickListener(b fragment) {
        this.fragment = fragment;
    }
}
