/*
 * Holds nullable diagnosis code, name and note strings, each null until assigned.
 */
package uni.UNI9A88F00.ui.alviBex.diagnose.vm

import uni.UNI9A88F00.base.vm.BaseViewModel

/**
 * 诊断
 */
class AddDiagnoseViewModel : BaseViewModel() {
    // 诊断
    var diagnosisCode:String? = null
    var diagnosis:String? = null
    var diagnosisNote:String? = null
}
