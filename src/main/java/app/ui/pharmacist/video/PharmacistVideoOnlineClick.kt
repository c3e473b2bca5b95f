/*
 * Defines, for each PharmacistVideo, a click handler that sends a call request through
 * SocketDispatcher with that pharmacist's id and the pharmacist role, and sends nothing when the
 * pharmacist is offline.
 */
package app.ui.pharmacist.video

import android.view.View
import app.util2.Role
import uni.UNI9A88F00.bean.PharmacistVideo
import uni.UNI9A88F00.socket.SocketDispatcher

/**
 * 发起药师视频点击事件监听器（Lambda 风格）
 */
val PharmacistVideo.PharmacistVideoOnlineClick: (View) -> Unit
    get() = {

        // 检查在线状态是否为在线（1=在线，0/其他=离线）
        if (onlineStatus == 1) {
            val map = hashMapOf(
                "packageCode" to 4,
                "targetUserId" to id,      // 目标用户（药师）ID
                "targetUserType" to Role.PHARMACIST.type   // 目标用户类型（药师）
            )
            SocketDispatcher.send(map)
        }
    }
