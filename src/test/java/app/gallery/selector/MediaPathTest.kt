package app.gallery.selector

import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** C10/C11: which file of a picked photo is uploaded (the registration's ID and certificate photos). */
@RunWith(RobolectricTestRunner::class)
class MediaPathTest {

    private fun media(cut: Boolean = false, compressed: Boolean = false, qCopy: String? = null, real: String? = null) =
        LocalMedia().apply {
            path = "content://media/1"
            cutPath = "/cut.jpg"
            compressPath = "/small.jpg"
            isCut = cut
            isCompressed = compressed
            androidQToPath = qCopy
            realPath = real
        }

    @Test
    fun compressedFileWinsOverTheCutOne() {
        assertEquals("/cut.jpg", media(cut = true).getMediaPath())
        assertEquals("/small.jpg", media(cut = true, compressed = true).getMediaPath())
        assertEquals("/small.jpg", media(compressed = true, qCopy = "/q.jpg").getMediaPath())
    }

    @Test
    fun uncutUncompressedPhotoFallsBackToTheCopyThenTheRealPath() {
        assertEquals("/q.jpg", media(qCopy = "/q.jpg", real = "/real.jpg").getMediaPath())
        assertEquals("/real.jpg", media(real = "/real.jpg").getMediaPath())
        assertEquals("content://media/1", media().getMediaPath())
    }
}
