/*
 * A view model with no members of its own beyond BaseViewModel.
 */
package uni.UNI9A88F00.dialog.vm

import uni.UNI9A88F00.base.vm.BaseViewModel

class MedicineUsageViewModel: BaseViewModel()
