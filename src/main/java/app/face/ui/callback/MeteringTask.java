/*
 * Runnable that saves a list of metering areas on the face fragment and may then ask the
 * fragment's camera for a parameter update. The update request carries one MeteringAreaSetter
 * built from the fragment.
 */
package app.face.ui.callback;

import com.webank.facelight.ui.fragment.SybeRoFragment;
import com.webank.normal.tools.WLogger;

import java.util.ArrayList;
import java.util.List;

import app.face.dispatch.handler.config.param.CameraParameterSetter;
import thirdparty.sdk.mobile.camera.config.UpdateRequest;

/**
 * Stores metering areas on the fragment and pushes them to the camera only when meteringSupported is set.
 */
public class MeteringTask
        implements Runnable
{
    public final SybeRoFragment fragment;
    public final List areas;

    @Override
    public void run() {
        WLogger.e(SybeRoFragment.TAG, "onDrawRect setMeteringRect threadName=" + Thread.currentThread().getName());
        SybeRoFragment owner = fragment;
        List bean = areas;
        WLogger.e(SybeRoFragment.TAG, "WeCamera setMeteringAreas threadName="+Thread.currentThread().getName());
        // The areas are assigned before the setter is built, so the fragment already holds the new
        // list when MeteringAreaSetter receives it.
        owner.meteringAreas = bean;
        if (owner.meteringSupported) {
            try {
                ArrayList<CameraParameterSetter> setters = new ArrayList<>();
                MeteringAreaSetter setter = new MeteringAreaSetter(owner);
                if (!setters.contains(setter)) {
                    setters.add(setter);
                }
                // The two nulls leave the other request slots unset. Only the setters list is
                // filled.
                owner.weCamera.updateParameters(new UpdateRequest(null, null, setters));
            } catch (Exception exp) {
                exp.printStackTrace();
            }
        }
    }

    public MeteringTask(SybeRoFragment fragment, List areas) {
        this.fragment = fragment;
        this.areas = areas;
    }
}
