package app.gpu.filter.beauty;

/**
 * Stand-in for the GPU beauty filter of the face preview (an OpenGL renderer, which can't run on the JVM): it
 * leaves the frames as they are and counts them.
 */
public class BeautyFilter {
    public int frames;

    public void onFrame(byte[] nv21, int width, int height) {
        frames++;
    }
}
