/*
 * Mutable holder for one Path, created empty with each instance.
 */
package app.sybero.mask;

import android.graphics.Path;

public class PathHolder
{
    public Path path = new Path();
}
