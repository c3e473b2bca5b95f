package com.tencent.youtufacelive;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.tencent.youtuface.DataPack;
import com.tencent.youtuface.FrameStats;
import com.tencent.youtuface.YoutuFaceReflect;

/**
 * Stand-in for the liveness engine's frame thread. Message 1 carries a frame (Bundle frame_data, width, height); the
 * thread counts the lit ones (FrameStats) and asks for metering on the frame's centre. Message 2 (the colour mask
 * ended) reports the result: an upload id when lit frames came in during the mask, else error -1491 (no face).
 */
public class YTPreviewHandlerThread extends HandlerThread implements Handler.Callback {
    private final IUploadListener uploadListener;
    private final ISetCameraParameterListener parameterListener;
    private int state;
    private int tag;
    private int litFrames;
    private int frames;

    public YTPreviewHandlerThread(String name, IUploadListener uploadListener, ISetCameraParameterListener parameterListener) {
        super(name);
        this.uploadListener = uploadListener;
        this.parameterListener = parameterListener;
    }

    public void setState(int state) { this.state = state; }

    public void setTag(int tag) { this.tag = tag; }

    public void setIndex(int index, int maskInTick, int algRet) {}

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 1) {
            Bundle data = msg.getData();
            byte[] frame = data.getByteArray("frame_data");
            int width = data.getInt("width");
            int height = data.getInt("height");
            frames++;
            if (YoutuFaceReflect.getInstance().FRPoseCheck(frame, width, height, tag) == 0) {
                litFrames++;
                if (frames == 1 && parameterListener != null) {
                    parameterListener.onSetMeteringAreas(new Rect(width / 4, height / 4, width * 3 / 4, height * 3 / 4), 0f, 0f, 0f);
                }
            } else if (parameterListener != null) {
                parameterListener.onNoFace();
            }
            return true;
        }
        if (msg.what == 2) {
            if (litFrames > 0) {
                uploadListener.onUpload("local-" + litFrames + "-" + frames, new DataPack(litFrames));
            } else {
                uploadListener.onError(-1491, "no face in " + frames + " frames");
            }
            litFrames = 0;
            frames = 0;
            return true;
        }
        return false;
    }

    public interface IUploadListener {
        void onUpload(String uploadId, DataPack dataPack);

        void onError(int errorNo, String msg);
    }

    public interface ISetCameraParameterListener {
        void onNoFace();

        void onSetMeteringAreas(Rect rect, float v, float v1, float v2);
    }
}
