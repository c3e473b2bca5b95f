package app.pharmacist.videolog

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import app.ui.store.videolog.StoreVideoLogBinder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uni.UNI9A88F00.R
import uni.UNI9A88F00.bean.VideoLog

/** P7 / S10 rows of the video call records: the pharmacist's kind by role code, the duration after its label. */
@RunWith(RobolectricTestRunner::class)
class VideoLogBindersTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun <T : app.binder.base.ItemTypeBinder<VideoLog>> bind(binder: T, log: VideoLog): android.view.View {
        val holder = binder.onCreateViewHolder(LayoutInflater.from(context), FrameLayout(context))
        binder.onBindViewHolder(holder, log)
        return holder.itemView
    }

    private fun android.view.View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun pharmacistRowsNameTheKindByRole() {
        val kinds = listOf(2, 3, 1).map { role ->
            bind(PharmacistVideoLogBinder(), VideoLog(null, "李芳", role, "2026-12-16 08:00:00", "01:05")).text(R.id.tvType)
        }
        assertEquals(listOf("发药药师", "配药药师", "药师"), kinds)
    }

    @Test
    fun durationFollowsItsLabelAndAMissingOneLeavesTheLabel() {
        val row = bind(StoreVideoLogBinder(), VideoLog(null, "康宁大药房", 0, "2026-12-16 08:00:00", "01:05"))
        assertEquals("康宁大药房", row.text(R.id.tvName))
        assertEquals("视频时长：01:05", row.text(R.id.tvDuration))
        assertEquals("视频时长：", bind(PharmacistVideoLogBinder(), VideoLog(null, "李芳", 2, null, null)).text(R.id.tvDuration))
    }
}
