package app.ui.history.prescription

import kotlin.jvm.internal.Lambda
import uni.UNI9A88F00.ui.historyOfPrescription.ElectronicPrescriptionActivity

internal class ObservePhotoAlbumSave(private val holder: ElectronicPrescriptionActivity, private val img: String?) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // A null img takes the String branch; results follow this activity's lifecycle.
        with(holder) { savePhotoAlbum(img ?: "").observe(this, SaveResultObserver) }
    }
}

/** Saves the picture at img to the album and toasts the result (ElectronicPrescriptionActivity's save button). */
internal fun ElectronicPrescriptionActivity.saveImageToAlbum(img: String?) = ObservePhotoAlbumSave(this, img).invoke()
