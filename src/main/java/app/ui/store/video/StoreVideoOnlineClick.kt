/*
 * Gives each StoreVide a click handler that sends a call request with that store's id and the
 * store role through SocketDispatcher, but only while onlineStatus is 1.
 */
package app.ui.store.video

import android.view.View
import app.util2.Role
import uni.UNI9A88F00.bean.StoreVide
import uni.UNI9A88F00.socket.SocketDispatcher

/**
 * 发起门店视频点击事件监听器（Lambda 风格）
 */
val StoreVide.StoreVideoOnlineClick: (View) -> Unit
    get() = {

        // 检查在线状态是否为在线（1=在线，0/其他=离线）
        if (onlineStatus == 1) {

            val map = hashMapOf(
                "packageCode" to 4,
                "targetUserId" to id,      // 目标用户（门店）ID
                "targetUserType" to Role.STORE.type // 目标用户类型（门店）
            )
            SocketDispatcher.send(map)
        }
    }
