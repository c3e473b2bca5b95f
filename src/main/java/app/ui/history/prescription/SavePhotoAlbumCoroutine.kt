/*
 * Loads an image on the IO dispatcher, saves it to the album as PNG and emits one SaveImage result
 * through LiveData. A String is read as a URL, a File through its file URI, and anything else
 * through Glide at original size. Every load or save failure ends in SaveImage(false, null)
 * instead of an exception.
 */
package app.ui.history.prescription

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import java.io.File
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lib.common.util.image.ImageSaver
import uni.UNI9A88F00.BasicApp
import uni.UNI9A88F00.bean.SaveImage
import uni.UNI9A88F00.ui.historyOfPrescription.ElectronicPrescriptionActivity

internal fun ElectronicPrescriptionActivity.savePhotoAlbum(img: Any): LiveData<SaveImage> = liveData {
    withContext(Dispatchers.IO) {
        var bitmap: Bitmap? = null
        try {
            bitmap = when (img) {
                is String -> URL(img).openStream().use { BitmapFactory.decodeStream(it) }
                is File -> img.toURI().toURL().openStream().use { BitmapFactory.decodeStream(it) }
                else -> Glide.with(BasicApp.getApp()).asBitmap().load(img).submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get()
            }
        } catch (e: Throwable) {
            // a failed load leaves the bitmap null and is reported as a failed save
        }
        val image = if (bitmap == null) {
            SaveImage(false, null)
        } else {
            try {
                SaveImage(true, ImageSaver.saveToAlbum(bitmap, Bitmap.CompressFormat.PNG))
            } catch (e: Exception) {
                SaveImage(false, null)
            }
        }
        // Emitted from inside the IO context; the liveData builder starts this block only once the
        // LiveData is observed.
        emit(image)
    }
}
