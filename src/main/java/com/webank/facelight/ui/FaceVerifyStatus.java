package com.webank.facelight.ui;

/**
 * 刷脸流程的状态机：当前步骤 OooO_2、步骤开始的时间 OooO0OO、动作活体的当前动作 OooO0Oo。
 * 每进入一个步骤都记下时间并通知监听者对应的方法
 */
public class FaceVerifyStatus {
    /**
     * 比对模式：动作活体或反光活体
     */
    public enum Mode {
        ACT, REFLECTION
    }

    /**
     * 步骤
     */
    public enum OooO_2 {
        PREVIEW, FINDFACE, LIVEPREPARE, ACTPREPARE, ACTIVEDETECT, SYBERO, UPLOAD, ERROR, OUTOFTIME, FINISHED
    }

    /**
     * 动作活体的动作，按顺序做完
     */
    public enum OooO0o {
        BLINKING, OPENMOUTH, SHAKEHEAD
    }

    public interface StatusListener {
        boolean preview();

        boolean findFace();

        boolean livePrepare();

        boolean sybeRo();

        boolean detectDone();

        boolean upload();

        boolean uploadDone();

        boolean outOfTime();

        boolean riskControlExceeded();

        boolean finished();

        default boolean actPrepare() {
            return false;
        }

        default boolean activeDetect() {
            return false;
        }
    }

    public final StatusListener listener;
    /** 当前步骤 */
    public volatile OooO_2 OooO00o_4;
    /** 当前步骤开始的时间（毫秒） */
    public volatile long OooO0OO;
    /** 当前动作 */
    public volatile OooO0o OooO0Oo = OooO0o.BLINKING;
    /** 动作活体时是否拿最佳照片 */
    public volatile boolean OooO0o_3 = true;

    public FaceVerifyStatus(StatusListener listener) {
        this.listener = listener;
    }

    /**
     * 进入步骤：记下时间，通知监听者
     */
    public void OooO0O0(OooO_2 step) {
        OooO00o_4 = step;
        OooO0OO = System.currentTimeMillis();
        if (listener == null) {
            return;
        }
        switch (step) {
            case PREVIEW:
                // 预览准备好后开始找脸
                if (listener.preview()) {
                    OooO0O0(OooO_2.FINDFACE);
                }
                break;
            case FINDFACE:
                listener.findFace();
                break;
            case LIVEPREPARE:
                listener.livePrepare();
                break;
            case ACTPREPARE:
                OooO0Oo = OooO0o.BLINKING;
                listener.actPrepare();
                break;
            case ACTIVEDETECT:
                listener.activeDetect();
                break;
            case SYBERO:
                listener.sybeRo();
                break;
            case UPLOAD:
                listener.upload();
                break;
            case ERROR:
                listener.riskControlExceeded();
                break;
            case OUTOFTIME:
                listener.outOfTime();
                break;
            case FINISHED:
                listener.finished();
                break;
            default:
                break;
        }
    }

    /**
     * 当前动作通过：换下一个动作；动作都做完后检测结束，进入上传
     */
    public void OooO0OO() {
        OooO0o[] actions = OooO0o.values();
        int next = OooO0Oo.ordinal() + 1;
        if (next < actions.length) {
            OooO0Oo = actions[next];
            OooO0O0(OooO_2.ACTIVEDETECT);
        } else {
            if (listener != null) {
                listener.detectDone();
            }
            OooO0O0(OooO_2.UPLOAD);
        }
    }
}
