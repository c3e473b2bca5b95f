/*
 * Sorts LocalMediaFolder objects by image count, largest first. Any pair where either folder's
 * getData() is null compares as 0 and keeps no set order.
 */
package app.picture.folder.sort;

import com.luck.picture.lib.entity.LocalMediaFolder;
import com.luck.picture.lib.model.LocalMediaPageLoader;

import java.util.Comparator;

/**
 * Orders media folders by image count, largest first.
 */
public final class PageFolderImageCountComparator implements Comparator {

    public static final PageFolderImageCountComparator INSTANCE = new PageFolderImageCountComparator();

    @Override
    public final int compare(Object o1, Object o2) {
        // This is a raw Comparator, so an argument that is not a LocalMediaFolder fails on these
        // casts with a ClassCastException.
        LocalMediaFolder first = (LocalMediaFolder) o1;
        LocalMediaFolder second = (LocalMediaFolder) o2;
        int result = 0;
        if (first.getData() != null && second.getData() != null) {
            int firstImageNum = first.getImageNum();
            // The second folder's count comes first here, which gives descending order: for counts
            // 7 and 2, compare(2, 7) = -1, so the first folder, with 7 images, stays ahead.
            result = Integer.compare(second.getImageNum(), firstImageNum);
        }
        return result;
    }
}
