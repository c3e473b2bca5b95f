/*
 * Reads the stored UserInfo once at creation and exposes its uid and name as the doctor code and
 * name; both stay null if none is stored.
 */
package uni.UNI9A88F00.ui.me.doctor.vm

import util.storage.PreferencesStore
import uni.UNI9A88F00.base.vm.BaseViewModel
import uni.UNI9A88F00.bean.UserInfo

class MyPatientsViewModel : BaseViewModel() {

    var doctorCode: String? = null
        private set
    var doctorName: String? = null
        private set

    init {
        PreferencesStore.getObject(UserInfo::class.java)?.let {
            doctorCode = it.uid
            doctorName = it.name
        }
    }
}
