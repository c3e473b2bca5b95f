/*
 * Orders modes ascending by refresh rate, so a 60 Hz mode sorts before 90 Hz.
 */
package app.login.display

import android.view.Display

/**
 * 按刷新率比较显示模式。
 */
object DisplayModeComparator : Comparator<Display.Mode> {
    override fun compare(mode1: Display.Mode, mode2: Display.Mode): Int =
        mode1.refreshRate.compareTo(mode2.refreshRate)
}
