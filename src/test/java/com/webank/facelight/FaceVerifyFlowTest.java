package com.webank.facelight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Fragment;
import android.content.Intent;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.os.Bundle;
import android.os.Looper;

import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.listerners.WbCloudFaceVeirfyLoginListner;
import com.webank.facelight.tools.WbCloudFaceVerifySdk;
import com.webank.facelight.ui.FaceVerifyActivity;
import com.webank.facelight.ui.FaceVerifyStatus;
import com.webank.facelight.ui.fragment.FaceRecordFragment;
import com.webank.facelight.ui.fragment.FaceResultFragment;
import com.webank.facelight.ui.fragment.SybeRoFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import app.dispatch.handler.CameraController;
import thirdparty.sdk.mobile.camera.device.v1.CameraV1;

/**
 * The face check as the SDK runs it (the log-in's whole path is PharmacistFaceLoginTest): initSdk, then
 * startWbFaceVeirifySdk opens FaceVerifyActivity,
 * the front camera feeds frames to FaceRecordFragment (action mode, the log-in's) or SybeRoFragment (colour
 * reflection), the best photo goes to the compare service and the result comes back to the listener.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceVerifyFlowTest {
    private static final int W = 640;
    private static final int H = 480;

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        info.orientation = 270;
        ShadowCamera.addCameraInfo(0, info);
        CamcorderProfile profile = ShadowCamcorderProfile.createProfile(10, 4, 2, 2, 1000000, 30, W, H, 3, 64000, 44100, 1);
        ShadowCamcorderProfile.addProfile(0, 4, profile);
    }

    private FaceVerifyStatus.Mode mode = FaceVerifyStatus.Mode.ACT;
    private boolean showSuccessPage;

    private Bundle bundle(String userId, String orderNo, String sign) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("inputData", new WbCloudFaceVerifySdk.InputData("face-1", orderNo, "app-1", "1.0.0",
                "nonce", userId, sign, mode, "licence"));
        bundle.putBoolean("showSuccessPage", showSuccessPage);
        bundle.putBoolean("showFailPage", false);
        bundle.putString("colorMode", "black");
        bundle.putString("compareType", "idCard");
        return bundle;
    }

    private static byte[] frame(int luma) {
        byte[] data = new byte[W * H * 3 / 2];
        java.util.Arrays.fill(data, 0, W * H, (byte) luma);
        java.util.Arrays.fill(data, W * H, data.length, (byte) 128);
        return data;
    }

    /**
     * Logs in (the service's licence check refuses it: it stays in force), then begins behind that check, as the test's
     * own step: the verification counts as started at the service; opens the face page and waits for the camera preview.
     */
    private Camera start(String userId, String orderNo, AtomicReference<WbFaceVerifyResult> result,
                         AtomicReference<ActivityController<FaceVerifyActivity>> page) throws Exception {
        AtomicReference<String> login = new AtomicReference<>();
        WbCloudFaceVerifySdk sdk = WbCloudFaceVerifySdk.getInstance();
        sdk.initSdk(app, bundle(userId, orderNo, "sign-1"), new WbCloudFaceVeirfyLoginListner() {
            @Override
            public void onLoginSuccess() {
                login.set("ok");
            }

            @Override
            public void onLoginFailed(WbFaceError error) {
                login.set(error.getDomain());
            }
        });
        assertEquals("WBFaceErrorDomainLoginServer", login.get());
        java.lang.reflect.Field started = com.webank.mbank.wehttp2.WeOkHttp.class.getDeclaredField("startedOrders");
        started.setAccessible(true);
        ((java.util.Map<String, String>) started.get(sdk.getWeOkHttp())).put(orderNo, userId);
        sdk.startWbFaceVeirifySdk(app, result::set);
        return openPage(shadowOf(app).getNextStartedActivity(), page);
    }

    /** Opens the face page the SDK started and waits for the camera preview; returns the camera the frames come from. */
    private Camera openPage(Intent started, AtomicReference<ActivityController<FaceVerifyActivity>> page) throws Exception {
        assertEquals(FaceVerifyActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<FaceVerifyActivity> controller = Robolectric.buildActivity(FaceVerifyActivity.class, started).setup();
        page.set(controller);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment fragment = controller.get().getFragmentManager().findFragmentByTag("rootFragment");
        CameraController weCamera = fragment instanceof FaceRecordFragment ? ((FaceRecordFragment) fragment).weCamera
                : ((SybeRoFragment) fragment).weCamera;

        for (int i = 0; i < 200; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            if (weCamera.previewCallbackStarted && weCamera.cameraDevice != null
                    && shadowOf(((CameraV1) weCamera.cameraDevice).camera).isPreviewing()) {
                return ((CameraV1) weCamera.cameraDevice).camera;
            }
        }
        throw new AssertionError("camera preview did not start");
    }

    @Test
    public void startedUserPassesAfterTheActions() throws Exception {
        AtomicReference<WbFaceVerifyResult> result = new AtomicReference<>();
        AtomicReference<ActivityController<FaceVerifyActivity>> page = new AtomicReference<>();
        Camera camera = start("u-1", "order-1", result, page);

        for (int i = 0; i < 400 && result.get() == null; i++) {
            shadowOf(camera).invokePreviewCallback(frame(i % 2 == 0 ? 110 : 170));
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(120));
        }
        WbFaceVerifyResult verifyResult = result.get();
        assertNotNull("a result came back", verifyResult);
        assertTrue(String.valueOf(verifyResult.getError()), verifyResult.isSuccess());
        assertEquals("order-1", verifyResult.getOrderNo());
        assertNotNull(verifyResult.getSign());
        assertNotNull(verifyResult.getUserImageString());
        assertTrue(page.get().get().isFinishing());
    }

    @Test
    public void faceLostTenTimesEndsTheCheck() throws Exception {
        AtomicReference<WbFaceVerifyResult> result = new AtomicReference<>();
        AtomicReference<ActivityController<FaceVerifyActivity>> page = new AtomicReference<>();
        Camera camera = start("u-2", "order-2", result, page);

        for (int i = 0; i < 200 && result.get() == null; i++) {
            shadowOf(camera).invokePreviewCallback(frame(i % 2 == 0 ? 110 : 10));
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(120));
        }
        WbFaceVerifyResult verifyResult = result.get();
        assertNotNull("a result came back", verifyResult);
        assertFalse(verifyResult.isSuccess());
        assertEquals("41010", verifyResult.getError().getCode());
        assertTrue(page.get().get().isFinishing());
    }

    @Test
    public void reflectionModePassesTheStartedUser() throws Exception {
        mode = FaceVerifyStatus.Mode.REFLECTION;
        AtomicReference<WbFaceVerifyResult> result = new AtomicReference<>();
        AtomicReference<ActivityController<FaceVerifyActivity>> page = new AtomicReference<>();
        Camera camera = start("u-3", "order-3", result, page);
        for (int i = 0; i < 400 && result.get() == null; i++) {
            shadowOf(camera).invokePreviewCallback(frame(i % 2 == 0 ? 110 : 170));
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(120));
        }
        WbFaceVerifyResult verifyResult = result.get();
        assertNotNull("a result came back", verifyResult);
        assertTrue(String.valueOf(verifyResult.getError()), verifyResult.isSuccess());
        assertEquals("order-3", verifyResult.getOrderNo());
    }

    @Test
    public void successPageHandsTheResultOverOnComplete() throws Exception {
        showSuccessPage = true;
        AtomicReference<WbFaceVerifyResult> result = new AtomicReference<>();
        AtomicReference<ActivityController<FaceVerifyActivity>> page = new AtomicReference<>();
        Camera camera = start("u-4", "order-4", result, page);
        Fragment shown = null;
        for (int i = 0; i < 400 && !(shown instanceof FaceResultFragment); i++) {
            shadowOf(camera).invokePreviewCallback(frame(i % 2 == 0 ? 110 : 170));
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(120));
            shown = page.get().get().getFragmentManager().findFragmentByTag("rootFragment");
        }
        assertTrue("the result page", shown instanceof FaceResultFragment);
        assertNull(result.get());
        ((FaceResultFragment) shown).completeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(result.get());
        assertTrue(result.get().isSuccess());
        assertEquals("order-4", result.get().getOrderNo());
    }
}
