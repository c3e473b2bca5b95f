/*
 * Camera parameter step that points autofocus at the head outline: the border rectangle
 * HeadBorderView computes for the fragment's activity becomes the single focus area.
 */
package app.face.ui.callback;

import android.graphics.Rect;
import android.hardware.Camera;

import thirdparty.sdk.mobile.camera.device.v1.CameraV1;
import app.face.dispatch.handler.config.param.CameraParameterSetter;
import com.webank.facelight.ui.component.HeadBorderView;
import com.webank.facelight.ui.fragment.SybeRoFragment;
import com.webank.normal.tools.WLogger;

import java.util.ArrayList;
import java.util.List;

public class FocusAreaSetter implements CameraParameterSetter {
    public final SybeRoFragment fragment;

    public FocusAreaSetter(SybeRoFragment sybeRoFragment) {
        this.fragment = sybeRoFragment;
    }

    @Override
    public void apply(Camera.Parameters params, CameraV1 callback) {
        // Devices reporting zero focus areas are left untouched, since they do not support setting
        // areas.
        if (params.getMaxNumFocusAreas() > 0) {
            WLogger.d(SybeRoFragment.TAG, "camera support set FocusAreas");
            List<Camera.Area> focusAreas = new ArrayList<>();
            Rect rect = HeadBorderView.computeBorderRect(fragment.getActivity());
            // Weight 900 sits near the top of the Camera.Area weight range of 1 to 1000.
            focusAreas.add(new Camera.Area(rect, 900));
            params.setFocusAreas(focusAreas);
        }
    }
}
