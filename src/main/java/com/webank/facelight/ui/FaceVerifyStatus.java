/*
 * Steps move forward only through enterStep and nextAction. Of the listener's boolean returns,
 * only preview's is read, and true advances straight to FINDFACE. nextAction walks BLINKING,
 * OPENMOUTH and SHAKEHEAD, entering ACTIVEDETECT again for each one, and after the last calls
 * detectDone and moves to UPLOAD. The fields are volatile, so a step written on one thread is
 * visible to others.
 */
package com.webank.facelight.ui;

/**
 * 刷脸流程的状态机：当前步骤 currentStep、步骤开始的时间 stepStartTime、动作活体的当前动作 currentAction。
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
    public enum Step {
        PREVIEW, FINDFACE, LIVEPREPARE, ACTPREPARE, ACTIVEDETECT, SYBERO, UPLOAD, ERROR, OUTOFTIME, FINISHED
    }

    /**
     * 动作活体的动作，按顺序做完
     */
    public enum Action {
        BLINKING, OPENMOUTH, SHAKEHEAD
    }

    /**
     * actPrepare and activeDetect have default bodies that return false, so listeners without
     * action liveness need not implement them.
     */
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

    /**
     * May be null, in which case enterStep only records the step and the time.
     */
    public final StatusListener listener;
    /** 当前步骤 */
    public volatile Step currentStep;
    /** 当前步骤开始的时间（毫秒） */
    public volatile long stepStartTime;
    /** 当前动作 */
    public volatile Action currentAction = Action.BLINKING;
    /** 动作活体时是否拿最佳照片 */
    public volatile boolean takeBestImage = true;

    public FaceVerifyStatus(StatusListener listener) {
        this.listener = listener;
    }

    /**
     * 进入步骤：记下时间，通知监听者
     */
    public void enterStep(Step step) {
        currentStep = step;
        stepStartTime = System.currentTimeMillis();
        if (listener == null) {
            return;
        }
        // ERROR is reported through riskControlExceeded, and detectDone is reached only from
        // nextAction.
        switch (step) {
            case PREVIEW:
                // 预览准备好后开始找脸
                if (listener.preview()) {
                    // This is recursive: the inner call overwrites the step and start time just
                    // recorded for PREVIEW.
                    enterStep(Step.FINDFACE);
                }
                break;
            case FINDFACE:
                listener.findFace();
                break;
            case LIVEPREPARE:
                listener.livePrepare();
                break;
            case ACTPREPARE:
                // Each ACTPREPARE restarts the sequence at BLINKING before the listener runs, so a
                // retry begins with the first action.
                currentAction = Action.BLINKING;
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
    public void nextAction() {
        // Example: from BLINKING (ordinal 0), next is 1, so OPENMOUTH becomes current and
        // ACTIVEDETECT is entered again. From SHAKEHEAD, next is 3, equal to the length, so
        // detection ends and currentAction stays SHAKEHEAD until the next ACTPREPARE.
        Action[] actions = Action.values();
        int next = currentAction.ordinal() + 1;
        if (next < actions.length) {
            currentAction = actions[next];
            enterStep(Step.ACTIVEDETECT);
        } else {
            if (listener != null) {
                // detectDone runs before UPLOAD is entered, so the listener learns that detection
                // ended before the upload step starts.
                listener.detectDone();
            }
            enterStep(Step.UPLOAD);
        }
    }
}
