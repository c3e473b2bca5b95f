package app.face.ui.callback;

import com.webank.facelight.ui.fragment.b;
import com.webank.normal.tools.WLogger;

import java.util.ArrayList;
import java.util.List;

import app.face.camera.core.config.ParameterSetter;
import app.face.camera.core.config.ParameterUpdate;

/**
 * Stores metering areas on the fragment and pushes them to the camera only when OoooOoo is set.
 */
public class MeteringTask
        implements Runnable
{
    public final b fragment;
    public final List areas;

    @Override
    public void run() {
        WLogger.e(b.o00o0O, "onDrawRect setMeteringRect threadName=" + Thread.currentThread().getName());
        b owner = fragment;
        List bean = areas;
        WLogger.e(b.o00o0O, "WeCamera setMeteringAreas threadName="+Thread.currentThread().getName());
        // The areas are kept even when the camera update is skipped or fails.
        owner.o00O0O = bean;
        if (owner.OoooOoo) {
            try {
                ArrayList<ParameterSetter> setters = new ArrayList<>();
                MeteringAreaSetter setter = new MeteringAreaSetter(owner);
                if (!setters.contains(setter)) {
                    setters.add(setter);
                }
                // Only the metering setter is applied, since the other two slots are null.
                // Exceptions are printed and swallowed.
                owner.OoooO0O.updateParameters(new ParameterUpdate(null, null, setters));
            } catch (Exception exp) {
                exp.printStackTrace();
            }
        }
    }

    public MeteringTask(b fragment, List areas) {
        this.fragment = fragment;
        this.areas = areas;
    }
}
