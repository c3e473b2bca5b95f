/*
 * Contract for an overlay view fed the face rectangle, orientation, progress, status code and tip
 * texts; toRectF converts integer Rects.
 */
package app.face.ui.callback;

import android.graphics.Rect;
import android.graphics.RectF;

public interface FaceOverlay {
    void setFaceRect(RectF rectF);

    RectF toRectF(Rect rect);

    RectF getFaceRect();

    void setOrientation(int i);

    void setProgress(int i);

    void setSign(String str);

    void setStatusCode(int i);

    void setTipMessage(String str);

    void setLightPercentText(String str);
}
