/*
 * Orders LocalMediaFolder objects so that folders with more images come first. A pair where either
 * folder's getData() is null compares as equal.
 */
package app.picture.folder.sort;

import com.luck.picture.lib.entity.LocalMediaFolder;
import com.luck.picture.lib.model.LocalMediaLoader;

import java.util.Comparator;

/**
 * Orders media folders by image count, largest first.
 */
public final class FolderImageCountComparator implements Comparator {

    /**
     * Holds no state, so this single instance can serve every sort.
     */
    public static final FolderImageCountComparator INSTANCE = new FolderImageCountComparator();

    @Override
    public final int compare(Object o1, Object o2) {
        LocalMediaFolder first = (LocalMediaFolder) o1;
        LocalMediaFolder second = (LocalMediaFolder) o2;
        int result = 0;
        if (first.getData() != null && second.getData() != null) {
            int firstImageNum = first.getImageNum();
            // The arguments are swapped to get descending order: counts 3 and 10 give
            // Integer.compare(10, 3) = 1, so the 10-image folder sorts first.
            result = Integer.compare(second.getImageNum(), firstImageNum);
        }
        return result;
    }
}
