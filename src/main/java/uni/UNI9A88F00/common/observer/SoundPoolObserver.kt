/*
 * Plays one raw sound resource through a SoundPool that follows a lifecycle: ON_CREATE builds the
 * pool and starts loading the sound, playSound plays it, and ON_DESTROY releases the pool. It does
 * not register itself, so the caller must add it to a lifecycle before playSound has a pool to
 * use.
 */
package uni.UNI9A88F00.common.observer

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Build
import androidx.annotation.RawRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class SoundPoolObserver(
    private val context: Context,
    @RawRes private val rawResId: Int
) : LifecycleObserver {
    private var soundPool: SoundPool? = null
    private var soundId: Int? = -1
    fun playSound() {
        // Before ON_CREATE the pool is null and nothing plays.
        soundPool?.play(soundId ?: 0, 1f, 1f, 0, 0, 1f)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE) fun onCreate() {
        // Both branches allow one stream at a time; API 21 and later use default attributes, older
        // versions the music stream.
        soundPool = if (Build.VERSION.SDK_INT >= 21) {
            val builder = SoundPool.Builder()
            builder.setMaxStreams(1)
            val attrBuilder = AudioAttributes.Builder()
            builder.setAudioAttributes(attrBuilder.build())
            builder.build()
        } else {
            SoundPool(1, AudioManager.STREAM_MUSIC, 1)
        }
        soundId = soundPool?.load(context, rawResId, 1)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY) fun onDestroy() {
        soundPool?.release()
    }
}
