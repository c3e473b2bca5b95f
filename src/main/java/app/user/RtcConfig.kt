/*
 * Holds RTC settings; rtcAppId starts from preferences and defaults to 0.
 */
package app.user

import util.storage.PreferencesStore

object RtcConfig {

    var rtcAppId: Int = PreferencesStore.getValue("rtcAppId", 0) as Int

    var rtcName: String? = null

}
