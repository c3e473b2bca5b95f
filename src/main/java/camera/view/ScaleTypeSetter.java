/*
 * Contract for any object that accepts a ScaleType to apply to itself.
 */
package camera.view;

import app.dispatch.handler.camera.scale.ScaleType;

public interface ScaleTypeSetter {

    void setScaleType(ScaleType scaleType);
}
