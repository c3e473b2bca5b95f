package app.ui.history.prescription

import kotlin.jvm.internal.Lambda

internal class ObservePhotoAlbumSave(private val holder: EndTimeHolder) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // A null img takes the String branch; results follow this activity's lifecycle.
        with(holder.activity) { savePhotoAlbum(holder.img ?: "").observe(this, SaveResultObserver) }
    }
}
