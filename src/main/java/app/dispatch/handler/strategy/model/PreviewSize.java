/*
 * Immutable width-and-height pair whose string form joins the two with an x, so 1280 by 720 prints
 * as 1280x720.
 */
package app.dispatch.handler.strategy.model;

/**
 * 宽高尺寸
 */
public class PreviewSize {
    public final int width;
    public final int height;

    public PreviewSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
