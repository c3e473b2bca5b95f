/*
 * An empty view model for the forgot-password screen, inheriting all behaviour from BaseViewModel.
 */
package uni.UNI9A88F00.ui.login.forgot.vm

import uni.UNI9A88F00.base.vm.BaseViewModel

class ForgotPasswordViewModel : BaseViewModel() {


}
